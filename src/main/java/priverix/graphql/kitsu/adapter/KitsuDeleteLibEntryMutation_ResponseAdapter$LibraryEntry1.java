/*
 * Handles the library entry nested in the delete payload, converting an object with just an id to
 * and from KitsuDeleteLibEntryMutation$LibraryEntry1.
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

import priverix.graphql.kitsu.KitsuDeleteLibEntryMutation$LibraryEntry1;

public final class KitsuDeleteLibEntryMutation_ResponseAdapter$LibraryEntry1 implements Adapter {
    public static final KitsuDeleteLibEntryMutation_ResponseAdapter$LibraryEntry1 INSTANCE = new KitsuDeleteLibEntryMutation_ResponseAdapter$LibraryEntry1();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("id");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String id = null;
        // For {"id": "9"}, one pass sets id to "9", and the next selectName result, not being 0,
        // ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (id != null) {
            return new KitsuDeleteLibEntryMutation$LibraryEntry1(id);
        }
        // An entry with no id is rejected: missingField is called, and throw null stops the method
        // if it returns.
        Utils.missingField(reader, "id");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws java.io.IOException {
        KitsuDeleteLibEntryMutation$LibraryEntry1 libraryEntry1 = (KitsuDeleteLibEntryMutation$LibraryEntry1) o;
        // Only the id field is emitted; opening and closing the object is left to the caller.
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, libraryEntry1.id);
    }
}
