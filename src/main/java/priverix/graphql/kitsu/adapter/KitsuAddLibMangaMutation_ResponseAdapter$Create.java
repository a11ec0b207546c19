/*
 * Converts the create payload of the add-library-entry mutation between JSON and a
 * KitsuAddLibMangaMutation$Create, which holds an optional error list and an optional library
 * entry. fromJson reads the errors field through a list adapter built over the Error adapter, and
 * the libraryEntry field through a wrapper over the LibraryEntry1 adapter. toJson writes both
 * fields back in the same order. The class keeps only static fields, so the single INSTANCE is
 * shared.
 */
package priverix.graphql.kitsu.adapter;

import androidx.biometric.BiometricPrompt;
import androidx.room.RoomRawQuery;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonReader.Token;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import priverix.graphql.kitsu.KitsuAddLibMangaMutation$Create;
import priverix.graphql.kitsu.KitsuAddLibMangaMutation$LibraryEntry1;

public final class KitsuAddLibMangaMutation_ResponseAdapter$Create implements Adapter {
    public static final KitsuAddLibMangaMutation_ResponseAdapter$Create INSTANCE = new KitsuAddLibMangaMutation_ResponseAdapter$Create();
    /**
     * selectName returns a position in this list, so index 0 always means errors and index 1 means
     * libraryEntry in fromJson.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"errors", "libraryEntry"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        List list = null;
        KitsuAddLibMangaMutation$LibraryEntry1 libraryEntry = null;
        while (true) {
            // Each pass reads one field. A repeated field overwrites the earlier value, and a
            // field that never appears stays null.
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                RoomRawQuery listAdapter = new RoomRawQuery(new BiometricPrompt(KitsuAddLibMangaMutation_ResponseAdapter$Error.INSTANCE, false), (byte) 25);
                // A JSON null is consumed with skipValue so the reader moves past it, and the
                // value is stored as null instead of being handed to the list adapter.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                    list = null;
                } else {
                    list = (List) listAdapter.fromJson(reader, customScalarAdapters);
                }
            } else if (selectName != 1) {
                // Any index other than 0 or 1 ends the read, and both fields may still be null.
                // For example, {"libraryEntry": {"id": "7"}} gives a Create with null errors and
                // that entry.
                return new KitsuAddLibMangaMutation$Create(list, libraryEntry);
            } else {
                BiometricPrompt entryAdapter = new BiometricPrompt(KitsuAddLibMangaMutation_ResponseAdapter$LibraryEntry1.INSTANCE, false);
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                    libraryEntry = null;
                } else {
                    libraryEntry = (KitsuAddLibMangaMutation$LibraryEntry1) entryAdapter.fromJson(reader, customScalarAdapters);
                }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws java.io.IOException {
        KitsuAddLibMangaMutation$Create create = (KitsuAddLibMangaMutation$Create) o;
        writer.name("errors");
        RoomRawQuery listAdapter = new RoomRawQuery(new BiometricPrompt(KitsuAddLibMangaMutation_ResponseAdapter$Error.INSTANCE, false), (byte) 25);
        List errors = create.errors;
        // A null error list is written as an explicit JSON null, so the errors field is always
        // present in the output.
        if (errors == null) {
            writer.nullValue();
        } else {
            listAdapter.toJson(writer, customScalarAdapters, errors);
        }
        writer.name("libraryEntry");
        BiometricPrompt entryAdapter = new BiometricPrompt(KitsuAddLibMangaMutation_ResponseAdapter$LibraryEntry1.INSTANCE, false);
        KitsuAddLibMangaMutation$LibraryEntry1 libraryEntry = create.libraryEntry;
        // The method returns right after writing null, so the entry adapter only ever receives a
        // non-null LibraryEntry1.
        if (libraryEntry == null) {
            writer.nullValue();
            return;
        }
        entryAdapter.toJson(writer, customScalarAdapters, libraryEntry);
    }
}
