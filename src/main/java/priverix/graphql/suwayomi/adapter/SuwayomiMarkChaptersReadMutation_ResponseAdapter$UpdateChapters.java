/*
 * Covers the update-chapters result of the mark-chapters-read mutation, which holds only its
 * "__typename" string. fromJson accepts that string at any position among the object's keys and
 * fails via missingField when it is absent. toJson emits the single field inside the object its
 * caller opened.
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

import priverix.graphql.suwayomi.SuwayomiMarkChaptersReadMutation$UpdateChapters;

public final class SuwayomiMarkChaptersReadMutation_ResponseAdapter$UpdateChapters implements Adapter {
    public static final SuwayomiMarkChaptersReadMutation_ResponseAdapter$UpdateChapters INSTANCE = new SuwayomiMarkChaptersReadMutation_ResponseAdapter$UpdateChapters();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        // The loop body runs once for each "__typename" key found; with a duplicate key, the
        // second value overwrites the first.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (str != null) {
            return new SuwayomiMarkChaptersReadMutation$UpdateChapters(str);
        }
        Utils.missingField(reader, "__typename");
        throw null;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        SuwayomiMarkChaptersReadMutation$UpdateChapters updateChapters = (SuwayomiMarkChaptersReadMutation$UpdateChapters) value;
        writer.getClass();
        customScalarAdapters.getClass();
        updateChapters.getClass();
        // There is no beginObject here: the enclosing adapter writes the braces, and this method
        // adds just one name-value pair.
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, updateChapters.__typename);
    }
}
