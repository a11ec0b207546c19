/*
 * Reads and writes the top-level data object of the add-library-entry mutation, whose only field,
 * libraryEntry, is required. fromJson passes the nested object to a wrapper over the LibraryEntry
 * adapter and fails if the field never appears. toJson calls that adapter directly and brackets
 * its output with the object's braces.
 */
package priverix.graphql.kitsu.adapter;

import androidx.biometric.BiometricPrompt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.hippo.unifile.Utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import priverix.graphql.kitsu.KitsuAddLibMangaMutation$Data;
import priverix.graphql.kitsu.KitsuAddLibMangaMutation$LibraryEntry;

public final class KitsuAddLibMangaMutation_ResponseAdapter$Data implements Adapter {
    public static final KitsuAddLibMangaMutation_ResponseAdapter$Data INSTANCE = new KitsuAddLibMangaMutation_ResponseAdapter$Data();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("libraryEntry");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        KitsuAddLibMangaMutation$LibraryEntry libraryEntry = null;
        // The loop runs while the next name is libraryEntry at index 0, and any other result stops
        // it. A repeated field keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            BiometricPrompt adapter = new BiometricPrompt(KitsuAddLibMangaMutation_ResponseAdapter$LibraryEntry.INSTANCE, false);
            libraryEntry = (KitsuAddLibMangaMutation$LibraryEntry) adapter.fromJson(reader, customScalarAdapters);
        }
        if (libraryEntry != null) {
            return new KitsuAddLibMangaMutation$Data(libraryEntry);
        }
        // Whatever missingField does, the throw null after it raises a NullPointerException, so
        // this method never returns without a libraryEntry.
        Utils.missingField(reader, "libraryEntry");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws java.io.IOException {
        KitsuAddLibMangaMutation$Data data = (KitsuAddLibMangaMutation$Data) o;
        writer.name("libraryEntry");
        Adapter adapter = KitsuAddLibMangaMutation_ResponseAdapter$LibraryEntry.INSTANCE;
        KitsuAddLibMangaMutation$LibraryEntry libraryEntry = data.libraryEntry;
        // The nested adapter is called here without a wrapper, so this method writes beginObject
        // and endObject around its output itself.
        writer.beginObject();
        adapter.toJson(writer, customScalarAdapters, libraryEntry);
        writer.endObject();
    }
}
