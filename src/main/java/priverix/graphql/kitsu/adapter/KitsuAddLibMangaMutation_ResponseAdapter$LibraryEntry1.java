/*
 * Converts the library entry returned inside the create payload, which carries only its id, to and
 * from KitsuAddLibMangaMutation$LibraryEntry1.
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

import priverix.graphql.kitsu.KitsuAddLibMangaMutation$LibraryEntry1;

public final class KitsuAddLibMangaMutation_ResponseAdapter$LibraryEntry1 implements Adapter {
    public static final KitsuAddLibMangaMutation_ResponseAdapter$LibraryEntry1 INSTANCE = new KitsuAddLibMangaMutation_ResponseAdapter$LibraryEntry1();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("id");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String id = null;
        // The loop consumes fields while the next name is id. For {"id": "42"} it runs once, sets
        // id to "42", and stops when selectName no longer returns 0.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (id != null) {
            return new KitsuAddLibMangaMutation$LibraryEntry1(id);
        }
        // The id is required: without it no entry is built, and throw null ensures the method
        // cannot fall through to a normal return.
        Utils.missingField(reader, "id");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws java.io.IOException {
        KitsuAddLibMangaMutation$LibraryEntry1 libraryEntry1 = (KitsuAddLibMangaMutation$LibraryEntry1) o;
        // Only the id field is written; the enclosing object is opened by whoever called this
        // adapter.
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, libraryEntry1.id);
    }
}
