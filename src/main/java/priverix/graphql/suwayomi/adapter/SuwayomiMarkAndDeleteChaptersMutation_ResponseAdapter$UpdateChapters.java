/*
 * Maps the update-chapters part of the mark-and-delete mutation result, where only the
 * "__typename" string is selected. The string must be present for fromJson to build a result.
 * toJson writes exactly that one field and leaves the object's braces to its caller.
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

import priverix.graphql.suwayomi.SuwayomiMarkAndDeleteChaptersMutation$UpdateChapters;

public final class SuwayomiMarkAndDeleteChaptersMutation_ResponseAdapter$UpdateChapters implements Adapter {
    public static final SuwayomiMarkAndDeleteChaptersMutation_ResponseAdapter$UpdateChapters INSTANCE = new SuwayomiMarkAndDeleteChaptersMutation_ResponseAdapter$UpdateChapters();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // An empty string is still non-null and is accepted; only an absent key takes the
        // missingField path.
        if (str != null) {
            return new SuwayomiMarkAndDeleteChaptersMutation$UpdateChapters(str);
        }
        Utils.missingField(reader, "__typename");
        // The throw null guarantees this branch ends in an exception rather than returning.
        throw null;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        SuwayomiMarkAndDeleteChaptersMutation$UpdateChapters updateChapters = (SuwayomiMarkAndDeleteChaptersMutation$UpdateChapters) value;
        writer.getClass();
        customScalarAdapters.getClass();
        // Dereferencing the value first makes a null value fail before anything is written.
        updateChapters.getClass();
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, updateChapters.__typename);
    }
}
