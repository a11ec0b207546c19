/*
 * Maps one mutation error object to and from KitsuAddLibMangaMutation$Error, whose single required
 * field is the message string.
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

import priverix.graphql.kitsu.KitsuAddLibMangaMutation$Error;

public final class KitsuAddLibMangaMutation_ResponseAdapter$Error implements Adapter {
    public static final KitsuAddLibMangaMutation_ResponseAdapter$Error INSTANCE = new KitsuAddLibMangaMutation_ResponseAdapter$Error();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("message");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String message = null;
        // Fields are read straight from the reader with no beginObject, so the caller must already
        // have entered the error object. The last message seen wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            message = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (message != null) {
            return new KitsuAddLibMangaMutation$Error(message);
        }
        // An object without a message never yields an Error, because the throw null below fires
        // even if missingField returns.
        Utils.missingField(reader, "message");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws java.io.IOException {
        KitsuAddLibMangaMutation$Error error = (KitsuAddLibMangaMutation$Error) o;
        // Only the field is written, with no braces, so the caller must already have an object
        // open.
        writer.name("message");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, error.message);
    }
}
