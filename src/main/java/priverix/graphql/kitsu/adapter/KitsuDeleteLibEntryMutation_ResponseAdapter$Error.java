/*
 * Reads and writes one error of the delete mutation as a KitsuDeleteLibEntryMutation$Error, whose
 * message string is required.
 */
package priverix.graphql.kitsu.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.hippo.unifile.Utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import priverix.graphql.kitsu.KitsuDeleteLibEntryMutation$Error;

public final class KitsuDeleteLibEntryMutation_ResponseAdapter$Error implements Adapter {
    public static final KitsuDeleteLibEntryMutation_ResponseAdapter$Error INSTANCE = new KitsuDeleteLibEntryMutation_ResponseAdapter$Error();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("message");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String message = null;
        // selectName is called with no beginObject, so the reader has to be inside the error
        // object already. A duplicated message keeps its last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            message = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (message != null) {
            return new KitsuDeleteLibEntryMutation$Error(message);
        }
        // A missing message is a hard failure; throw null ensures an exception even if
        // missingField does not throw.
        Utils.missingField(reader, "message");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws java.io.IOException {
        KitsuDeleteLibEntryMutation$Error error = (KitsuDeleteLibEntryMutation$Error) o;
        // Only the name and the string value are written; the surrounding object belongs to the
        // caller.
        writer.name("message");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, error.message);
    }
}
