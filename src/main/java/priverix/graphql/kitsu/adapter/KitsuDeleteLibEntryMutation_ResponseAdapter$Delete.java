/*
 * Converts the delete payload of the delete-library-entry mutation to and from
 * KitsuDeleteLibEntryMutation$Delete, which holds a nullable error list and a nullable library
 * entry. Both fields are optional: fromJson accepts them in any order, absent or null, and toJson
 * always writes both, using null where a value is missing. errors goes through a list adapter
 * built over the delete Error adapter, and libraryEntry goes through a wrapper over the delete
 * LibraryEntry1 adapter.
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

import priverix.graphql.kitsu.KitsuDeleteLibEntryMutation$Delete;
import priverix.graphql.kitsu.KitsuDeleteLibEntryMutation$LibraryEntry1;

public final class KitsuDeleteLibEntryMutation_ResponseAdapter$Delete implements Adapter {
    public static final KitsuDeleteLibEntryMutation_ResponseAdapter$Delete INSTANCE = new KitsuDeleteLibEntryMutation_ResponseAdapter$Delete();
    /**
     * The indexes 0 and 1 that fromJson switches on are the positions of these names, so
     * reordering this list would swap how the two fields are read.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"errors", "libraryEntry"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        List list = null;
        KitsuDeleteLibEntryMutation$LibraryEntry1 libraryEntry = null;
        while (true) {
            // Each iteration reads one field. If a field appears twice, the later value replaces
            // the earlier one.
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                RoomRawQuery listAdapter = new RoomRawQuery(new BiometricPrompt(KitsuDeleteLibEntryMutation_ResponseAdapter$Error.INSTANCE, false), (byte) 25);
                // peek lets a JSON null be consumed and stored as null without passing through the
                // list adapter.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                    list = null;
                } else {
                    list = (List) listAdapter.fromJson(reader, customScalarAdapters);
                }
            } else if (selectName != 1) {
                // Any other index ends parsing. For {"errors": [{"message": "x"}], "libraryEntry":
                // null} this returns a Delete with one error and a null entry.
                return new KitsuDeleteLibEntryMutation$Delete(list, libraryEntry);
            } else {
                BiometricPrompt entryAdapter = new BiometricPrompt(KitsuDeleteLibEntryMutation_ResponseAdapter$LibraryEntry1.INSTANCE, false);
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                    libraryEntry = null;
                } else {
                    libraryEntry = (KitsuDeleteLibEntryMutation$LibraryEntry1) entryAdapter.fromJson(reader, customScalarAdapters);
                }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws java.io.IOException {
        KitsuDeleteLibEntryMutation$Delete delete = (KitsuDeleteLibEntryMutation$Delete) o;
        // Fields are written in the same order as RESPONSE_NAMES: errors first, then libraryEntry.
        writer.name("errors");
        RoomRawQuery listAdapter = new RoomRawQuery(new BiometricPrompt(KitsuDeleteLibEntryMutation_ResponseAdapter$Error.INSTANCE, false), (byte) 25);
        List errors = delete.errors;
        if (errors == null) {
            writer.nullValue();
        } else {
            listAdapter.toJson(writer, customScalarAdapters, errors);
        }
        writer.name("libraryEntry");
        BiometricPrompt entryAdapter = new BiometricPrompt(KitsuDeleteLibEntryMutation_ResponseAdapter$LibraryEntry1.INSTANCE, false);
        KitsuDeleteLibEntryMutation$LibraryEntry1 libraryEntry = delete.libraryEntry;
        // A null entry is written as JSON null and the method returns early, so the entry adapter
        // never receives null.
        if (libraryEntry == null) {
            writer.nullValue();
            return;
        }
        entryAdapter.toJson(writer, customScalarAdapters, libraryEntry);
    }
}
