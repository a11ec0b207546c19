/*
 * Converts the result of the add-manga mutation between JSON and
 * AniListAddMangaMutation$SaveMediaListEntry. fromJson pulls the required integer id out of the
 * response object, and toJson writes it back under the same name. The shared INSTANCE and
 * RESPONSE_NAMES are never changed here, so one adapter serves every call.
 */
package priverix.graphql.anilist.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.hippo.unifile.Utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import priverix.graphql.anilist.AniListAddMangaMutation$SaveMediaListEntry;

public final class AniListAddMangaMutation_ResponseAdapter$SaveMediaListEntry implements Adapter {
    public static final AniListAddMangaMutation_ResponseAdapter$SaveMediaListEntry INSTANCE = new AniListAddMangaMutation_ResponseAdapter$SaveMediaListEntry();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("id");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws java.io.IOException {
        // The getClass calls throw NullPointerException for a null reader or adapters before any
        // reading starts.
        reader.getClass();
        adapters.getClass();
        Integer id = null;
        // Each time the next known name is "id" (index 0), its integer is read, and a repeated id
        // overwrites the earlier one. Any other index ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            id = (Integer) Adapters.IntAdapter.fromJson(reader, adapters);
        }
        // id is required. When it never appeared, missingField is called, and throw null makes
        // sure no entry is built even if that call returns.
        if (id == null) {
            Utils.missingField(reader, "id");
            throw null;
        }
        return new AniListAddMangaMutation$SaveMediaListEntry(id);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object value) throws java.io.IOException {
        AniListAddMangaMutation$SaveMediaListEntry entry = (AniListAddMangaMutation$SaveMediaListEntry) value;
        writer.getClass();
        adapters.getClass();
        entry.getClass();
        writer.name("id");
        Adapters.IntAdapter.toJson(writer, adapters, entry.id);
    }
}
