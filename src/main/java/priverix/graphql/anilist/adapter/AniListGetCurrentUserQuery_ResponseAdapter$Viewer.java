/*
 * Reads and writes the Viewer object of the current-user query. fromJson loops over the object's
 * names, collecting the required id and name and the optional mediaListOptions. It builds
 * AniListGetCurrentUserQuery$Viewer only once selectName gives an index outside RESPONSE_NAMES.
 * toJson writes the three fields in the same order. Nested options go through
 * AniListGetCurrentUserQuery_ResponseAdapter$MediaListOptions.INSTANCE wrapped in a
 * BiometricPrompt built with false, and that wrapper is built the same way in both directions.
 */
package priverix.graphql.anilist.adapter;

import androidx.biometric.BiometricPrompt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonReader.Token;
import com.apollographql.apollo.api.json.JsonWriter;
import com.hippo.unifile.Utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import priverix.graphql.anilist.AniListGetCurrentUserQuery$MediaListOptions;
import priverix.graphql.anilist.AniListGetCurrentUserQuery$Viewer;

public final class AniListGetCurrentUserQuery_ResponseAdapter$Viewer implements Adapter {
    public static final AniListGetCurrentUserQuery_ResponseAdapter$Viewer INSTANCE = new AniListGetCurrentUserQuery_ResponseAdapter$Viewer();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "mediaListOptions"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws java.io.IOException {
        Object value;
        // The getClass calls throw NullPointerException for a null reader or adapters before
        // parsing begins.
        reader.getClass();
        adapters.getClass();
        String name = null;
        Integer id = null;
        AniListGetCurrentUserQuery$MediaListOptions mediaListOptions = null;
        while (true) {
            // Index 0 is id, 1 is name and 2 is mediaListOptions. Any other value means no further
            // listed field, which sends control to validation and return.
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName == 1) {
                    name = (String) Adapters.StringAdapter.fromJson(reader, adapters);
                } else if (selectName != 2) {
                    // id is checked before name, so an object missing both reports id. Example:
                    // {"id": 7, "name": "a"} with no options yields Viewer(7, "a", null), because
                    // mediaListOptions is allowed to stay null.
                    if (id == null) {
                        Utils.missingField(reader, "id");
                        throw null;
                    }
                    int intValue = id;
                    if (name != null) {
                        return new AniListGetCurrentUserQuery$Viewer(intValue, name, mediaListOptions);
                    }
                    Utils.missingField(reader, "name");
                    throw null;
                } else {
                    AniListGetCurrentUserQuery_ResponseAdapter$MediaListOptions optionsAdapter = AniListGetCurrentUserQuery_ResponseAdapter$MediaListOptions.INSTANCE;
                    BiometricPrompt prompt = new BiometricPrompt(optionsAdapter, false);
                    // A JSON null is consumed with skipValue and leaves mediaListOptions null, so
                    // the wrapped adapter is only called on a non-null value.
                    JsonReader.Token peek = reader.peek();
                    JsonReader.Token nullToken = JsonReader.Token.NULL;
                    value = null;
                    if (peek == nullToken) {
                        reader.skipValue();
                    } else {
                        value = prompt.fromJson(reader, adapters);
                    }
                    mediaListOptions = (AniListGetCurrentUserQuery$MediaListOptions) value;
                }
            } else {
                // A repeated id replaces the earlier value, as name and mediaListOptions do.
                id = (Integer) Adapters.IntAdapter.fromJson(reader, adapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object value) throws java.io.IOException {
        AniListGetCurrentUserQuery$Viewer viewer = (AniListGetCurrentUserQuery$Viewer) value;
        writer.getClass();
        adapters.getClass();
        viewer.getClass();
        writer.name("id");
        Adapters.IntAdapter.toJson(writer, adapters, viewer.id);
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, adapters, viewer.name);
        writer.name("mediaListOptions");
        AniListGetCurrentUserQuery_ResponseAdapter$MediaListOptions optionsAdapter = AniListGetCurrentUserQuery_ResponseAdapter$MediaListOptions.INSTANCE;
        BiometricPrompt prompt = new BiometricPrompt(optionsAdapter, false);
        AniListGetCurrentUserQuery$MediaListOptions mediaListOptions = viewer.mediaListOptions;
        // Null options are written as JSON null, so the wrapper only ever receives a real
        // MediaListOptions.
        if (mediaListOptions == null) {
            writer.nullValue();
            return;
        }
        prompt.toJson(writer, adapters, mediaListOptions);
    }
}
