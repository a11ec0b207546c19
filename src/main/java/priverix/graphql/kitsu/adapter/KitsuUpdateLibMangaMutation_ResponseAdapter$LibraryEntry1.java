/*
 * Converts the entry object nested in the mutation's update result, which carries only a required
 * id string, to and from KitsuUpdateLibMangaMutation$LibraryEntry1. In the Update adapter the
 * whole object may be null, but once present its id may not.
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

import priverix.graphql.kitsu.KitsuUpdateLibMangaMutation$LibraryEntry1;

public final class KitsuUpdateLibMangaMutation_ResponseAdapter$LibraryEntry1 implements Adapter {
    public static final KitsuUpdateLibMangaMutation_ResponseAdapter$LibraryEntry1 INSTANCE = new KitsuUpdateLibMangaMutation_ResponseAdapter$LibraryEntry1();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("id");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws java.io.IOException {
        String id = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // A repeated id key overwrites the earlier value, so the last one read wins.
            id = (String) Adapters.StringAdapter.fromJson(reader, adapters);
        }
        if (id != null) {
            return new KitsuUpdateLibMangaMutation$LibraryEntry1(id);
        }
        // With no id key, missingField is called and throw null prevents returning an entry
        // without an id.
        Utils.missingField(reader, "id");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object value) throws java.io.IOException {
        KitsuUpdateLibMangaMutation$LibraryEntry1 libraryEntry = (KitsuUpdateLibMangaMutation$LibraryEntry1) value;
        writer.name("id");
        // The value is written unchecked, relying on fromJson having required a non-null id.
        Adapters.StringAdapter.toJson(writer, adapters, libraryEntry.id);
    }
}
