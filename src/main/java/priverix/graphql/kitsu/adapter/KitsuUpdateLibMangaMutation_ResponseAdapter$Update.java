/*
 * Converts the mutation's update result, holding an optional errors list of Error entries and an
 * optional libraryEntry, to and from KitsuUpdateLibMangaMutation$Update. fromJson loops over field
 * names, dispatches on each name's index in RESPONSE_NAMES, and builds the result once selectName
 * returns neither 0 nor 1. toJson writes both keys every time, errors first, and uses JSON null
 * for any absent value.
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

import priverix.graphql.kitsu.KitsuUpdateLibMangaMutation$LibraryEntry1;
import priverix.graphql.kitsu.KitsuUpdateLibMangaMutation$Update;

public final class KitsuUpdateLibMangaMutation_ResponseAdapter$Update implements Adapter {
    public static final KitsuUpdateLibMangaMutation_ResponseAdapter$Update INSTANCE = new KitsuUpdateLibMangaMutation_ResponseAdapter$Update();
    /**
     * Index 0 is errors and index 1 is libraryEntry, and the branches in fromJson depend on this
     * order.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"errors", "libraryEntry"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws java.io.IOException {
        KitsuUpdateLibMangaMutation$LibraryEntry1 libraryEntry = null;
        List list = null;
        while (true) {
            int selectName = reader.selectName(RESPONSE_NAMES);
            // Example: {"errors":null,"libraryEntry":{"id":"5"}}. Index 0 stores a null list,
            // index 1 reads a LibraryEntry1 with id "5", and the next call returns neither index,
            // giving Update(null, that entry).
            if (selectName != 0) {
                if (selectName != 1) {
                    // This is the loop's only exit, and no field is required here, so an empty
                    // object yields Update(null, null). A repeated key simply overwrites its
                    // earlier value.
                    return new KitsuUpdateLibMangaMutation$Update(list, libraryEntry);
                }
                BiometricPrompt entryAdapter = new BiometricPrompt(KitsuUpdateLibMangaMutation_ResponseAdapter$LibraryEntry1.INSTANCE, false);
                // An explicit null entry is consumed and kept as null rather than handed to
                // entryAdapter.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                    libraryEntry = null;
                } else {
                    libraryEntry = (KitsuUpdateLibMangaMutation$LibraryEntry1) entryAdapter.fromJson(reader, adapters);
                }
            } else {
                // Unlike the search nodes, the Error adapter is not wrapped in NullableAdapter
                // before the RoomRawQuery wrapper.
                RoomRawQuery errorsAdapter = new RoomRawQuery(new BiometricPrompt(KitsuUpdateLibMangaMutation_ResponseAdapter$Error.INSTANCE, false), (byte) 25);
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                    list = null;
                } else {
                    list = (List) errorsAdapter.fromJson(reader, adapters);
                }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object value) throws java.io.IOException {
        KitsuUpdateLibMangaMutation$Update update = (KitsuUpdateLibMangaMutation$Update) value;
        writer.name("errors");
        RoomRawQuery errorsAdapter = new RoomRawQuery(new BiometricPrompt(KitsuUpdateLibMangaMutation_ResponseAdapter$Error.INSTANCE, false), (byte) 25);
        List errors = update.errors;
        // A null list writes JSON null but does not return, unlike the libraryEntry branch, so the
        // libraryEntry key is still written afterwards.
        if (errors == null) {
            writer.nullValue();
        } else {
            errorsAdapter.toJson(writer, adapters, errors);
        }
        writer.name("libraryEntry");
        BiometricPrompt entryAdapter = new BiometricPrompt(KitsuUpdateLibMangaMutation_ResponseAdapter$LibraryEntry1.INSTANCE, false);
        KitsuUpdateLibMangaMutation$LibraryEntry1 libraryEntry = update.libraryEntry;
        // A null entry is written as JSON null and entryAdapter is skipped.
        if (libraryEntry == null) {
            writer.nullValue();
            return;
        }
        entryAdapter.toJson(writer, adapters, libraryEntry);
    }
}
