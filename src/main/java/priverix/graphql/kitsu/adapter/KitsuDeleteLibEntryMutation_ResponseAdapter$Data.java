/*
 * Parses and writes the top-level data of the delete-library-entry mutation, which is a single
 * required libraryEntry object. Reading goes through a wrapper over the delete mutation's
 * LibraryEntry adapter and rejects data with no libraryEntry. Writing calls that adapter directly
 * and adds the object braces around it.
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

import priverix.graphql.kitsu.KitsuDeleteLibEntryMutation$Data;
import priverix.graphql.kitsu.KitsuDeleteLibEntryMutation$LibraryEntry;

public final class KitsuDeleteLibEntryMutation_ResponseAdapter$Data implements Adapter {
    public static final KitsuDeleteLibEntryMutation_ResponseAdapter$Data INSTANCE = new KitsuDeleteLibEntryMutation_ResponseAdapter$Data();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("libraryEntry");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        KitsuDeleteLibEntryMutation$LibraryEntry libraryEntry = null;
        // Unlike the Delete payload adapter, this code does not check for a JSON null token. The
        // value is always handed to the wrapper adapter.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            BiometricPrompt adapter = new BiometricPrompt(KitsuDeleteLibEntryMutation_ResponseAdapter$LibraryEntry.INSTANCE, false);
            libraryEntry = (KitsuDeleteLibEntryMutation$LibraryEntry) adapter.fromJson(reader, customScalarAdapters);
        }
        if (libraryEntry != null) {
            // This line is reached only when libraryEntry was read at least once and came back
            // non-null.
            return new KitsuDeleteLibEntryMutation$Data(libraryEntry);
        }
        Utils.missingField(reader, "libraryEntry");
        // throw null makes the missing-field path end in an exception even if missingField returns
        // normally.
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws java.io.IOException {
        KitsuDeleteLibEntryMutation$Data data = (KitsuDeleteLibEntryMutation$Data) o;
        writer.name("libraryEntry");
        Adapter adapter = KitsuDeleteLibEntryMutation_ResponseAdapter$LibraryEntry.INSTANCE;
        KitsuDeleteLibEntryMutation$LibraryEntry libraryEntry = data.libraryEntry;
        // The braces are written here because the nested adapter is called without a wrapper.
        writer.beginObject();
        adapter.toJson(writer, customScalarAdapters, libraryEntry);
        writer.endObject();
    }
}
