/*
 * Turns the track-progress result of the manga-progress mutation, which contains only a
 * "__typename" string, into an object and back. fromJson keeps reading keys until selectName
 * reports no match, then either builds the result or calls missingField. toJson writes that string
 * under its name through StringAdapter.
 */
package priverix.graphql.suwayomi.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.hippo.unifile.Utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import priverix.graphql.suwayomi.SuwayomiUpdateMangaProgressMutation$TrackProgress;

public final class SuwayomiUpdateMangaProgressMutation_ResponseAdapter$TrackProgress implements Adapter {
    public static final SuwayomiUpdateMangaProgressMutation_ResponseAdapter$TrackProgress INSTANCE = new SuwayomiUpdateMangaProgressMutation_ResponseAdapter$TrackProgress();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        // Stays null until a "__typename" value is read, which is how the check after the loop
        // detects a missing field.
        String str = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (str != null) {
            return new SuwayomiUpdateMangaProgressMutation$TrackProgress(str);
        }
        Utils.missingField(reader, "__typename");
        // Because of throw null, the method can only end here with an exception, never with a null
        // result.
        throw null;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        SuwayomiUpdateMangaProgressMutation$TrackProgress trackProgress = (SuwayomiUpdateMangaProgressMutation$TrackProgress) value;
        writer.getClass();
        customScalarAdapters.getClass();
        // A null value fails on this dereference before the name is written, so no half-written
        // field is left behind.
        trackProgress.getClass();
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, trackProgress.__typename);
    }
}
