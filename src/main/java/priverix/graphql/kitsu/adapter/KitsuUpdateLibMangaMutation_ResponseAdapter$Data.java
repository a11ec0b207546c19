/*
 * Converts the top-level data of the library update mutation response, one required libraryEntry
 * field, to and from KitsuUpdateLibMangaMutation$Data. On reading, the field value goes through
 * the LibraryEntry adapter wrapped in a BiometricPrompt. On writing, it goes through the bare
 * LibraryEntry adapter inside braces opened here.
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

import priverix.graphql.kitsu.KitsuUpdateLibMangaMutation$Data;
import priverix.graphql.kitsu.KitsuUpdateLibMangaMutation$LibraryEntry;

public final class KitsuUpdateLibMangaMutation_ResponseAdapter$Data implements Adapter {
    public static final KitsuUpdateLibMangaMutation_ResponseAdapter$Data INSTANCE = new KitsuUpdateLibMangaMutation_ResponseAdapter$Data();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("libraryEntry");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws java.io.IOException {
        KitsuUpdateLibMangaMutation$LibraryEntry libraryEntry = null;
        // A repeated libraryEntry key is read again and the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            libraryEntry = (KitsuUpdateLibMangaMutation$LibraryEntry) new BiometricPrompt(KitsuUpdateLibMangaMutation_ResponseAdapter$LibraryEntry.INSTANCE, false).fromJson(reader, adapters);
        }
        if (libraryEntry != null) {
            return new KitsuUpdateLibMangaMutation$Data(libraryEntry);
        }
        // With no libraryEntry key, missingField is called; throw null keeps the method from ever
        // returning a Data without the entry.
        Utils.missingField(reader, "libraryEntry");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object value) throws java.io.IOException {
        KitsuUpdateLibMangaMutation$Data data = (KitsuUpdateLibMangaMutation$Data) value;
        writer.name("libraryEntry");
        Adapter adapter = KitsuUpdateLibMangaMutation_ResponseAdapter$LibraryEntry.INSTANCE;
        // This method writes only the key and value, so its caller must open the enclosing object,
        // while the braces of the nested entry are opened here.
        writer.beginObject();
        adapter.toJson(writer, adapters, data.libraryEntry);
        writer.endObject();
    }
}
