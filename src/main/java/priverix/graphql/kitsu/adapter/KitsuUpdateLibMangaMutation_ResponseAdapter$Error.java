/*
 * Reads and writes one mutation error, an object whose only field is a required message string, as
 * KitsuUpdateLibMangaMutation$Error. The Update adapter uses it for each element of its errors
 * list.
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

import priverix.graphql.kitsu.KitsuUpdateLibMangaMutation$Error;

public final class KitsuUpdateLibMangaMutation_ResponseAdapter$Error implements Adapter {
    public static final KitsuUpdateLibMangaMutation_ResponseAdapter$Error INSTANCE = new KitsuUpdateLibMangaMutation_ResponseAdapter$Error();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("message");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws java.io.IOException {
        String message = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // A repeated message key overwrites the earlier string, so the last one wins.
            message = (String) Adapters.StringAdapter.fromJson(reader, adapters);
        }
        if (message != null) {
            return new KitsuUpdateLibMangaMutation$Error(message);
        }
        // With no message key, the local stays null and missingField is called; throw null then
        // ensures that no Error without a message is returned.
        Utils.missingField(reader, "message");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object value) throws java.io.IOException {
        KitsuUpdateLibMangaMutation$Error error = (KitsuUpdateLibMangaMutation$Error) value;
        writer.name("message");
        // There is no null check because reading always requires message, so it is written as a
        // plain string.
        Adapters.StringAdapter.toJson(writer, adapters, error.message);
    }
}
