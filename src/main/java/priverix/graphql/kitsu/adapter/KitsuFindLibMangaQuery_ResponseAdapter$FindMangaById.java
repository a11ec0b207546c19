/*
 * Converts the manga-by-id result of the library lookup query between JSON and
 * KitsuFindLibMangaQuery$FindMangaById, which holds a type name, an optional library entry and a
 * manga fragment. fromJson first collects __typename and myLibraryEntry, handing the entry to the
 * MyLibraryEntry adapter. It then rewinds and lets the MangaFragment adapter read the same object.
 * toJson writes the same two fields and then the fragment's fields into one object.
 */
package priverix.graphql.kitsu.adapter;

import androidx.biometric.BiometricPrompt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonReader.Token;
import com.apollographql.apollo.api.json.JsonWriter;
import com.hippo.unifile.Utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import priverix.graphql.kitsu.KitsuFindLibMangaQuery$FindMangaById;
import priverix.graphql.kitsu.KitsuFindLibMangaQuery$MyLibraryEntry;
import priverix.graphql.kitsu.fragment.MangaFragment;
import priverix.graphql.kitsu.fragment.MangaFragmentImpl_ResponseAdapter$MangaFragment;

public final class KitsuFindLibMangaQuery_ResponseAdapter$FindMangaById implements Adapter {
    public static final KitsuFindLibMangaQuery_ResponseAdapter$FindMangaById INSTANCE = new KitsuFindLibMangaQuery_ResponseAdapter$FindMangaById();
    /**
     * The list order fixes the indices selectName returns: 0 for __typename and 1 for
     * myLibraryEntry, and any other result ends the field loop.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "myLibraryEntry"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        KitsuFindLibMangaQuery$MyLibraryEntry myLibraryEntry = null;
        while (true) {
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    // Rewinding puts the reader back at the start of the current object, so the
                    // fragment adapter reads its own fields from the same JSON, including any the
                    // loop already passed.
                    reader.rewind();
                    MangaFragment mangaFragment = MangaFragmentImpl_ResponseAdapter$MangaFragment.fromJson_2(reader, customScalarAdapters);
                    // Only __typename is required here; the library entry may still be null when
                    // the result is built.
                    if (str != null) {
                        return new KitsuFindLibMangaQuery$FindMangaById(str, myLibraryEntry, mangaFragment);
                    }
                    Utils.missingField(reader, "__typename");
                    throw null;
                }
                KitsuFindLibMangaQuery_ResponseAdapter$MyLibraryEntry entryAdapter = KitsuFindLibMangaQuery_ResponseAdapter$MyLibraryEntry.INSTANCE;
                // The entry adapter is wrapped each time this field is read, and the wrapped call
                // is made only for non-null values.
                BiometricPrompt prompt = new BiometricPrompt(entryAdapter, false);
                // a JSON null leaves the library entry unset
                Object value;
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                    value = null;
                } else {
                    value = prompt.fromJson(reader, customScalarAdapters);
                }
                myLibraryEntry = (KitsuFindLibMangaQuery$MyLibraryEntry) value;
            } else {
                // A repeated __typename key overwrites the earlier value, so the last one wins.
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        KitsuFindLibMangaQuery$FindMangaById findMangaById = (KitsuFindLibMangaQuery$FindMangaById) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        findMangaById.getClass();
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, findMangaById.__typename);
        jsonWriter.name("myLibraryEntry");
        // A missing library entry is written as JSON null, so the myLibraryEntry key always
        // appears in the output.
        BiometricPrompt prompt = new BiometricPrompt(KitsuFindLibMangaQuery_ResponseAdapter$MyLibraryEntry.INSTANCE, false);
        KitsuFindLibMangaQuery$MyLibraryEntry myLibraryEntry = findMangaById.myLibraryEntry;
        if (myLibraryEntry == null) {
            jsonWriter.nullValue();
        } else {
            prompt.toJson(jsonWriter, customScalarAdapters, myLibraryEntry);
        }
        // The fragment's fields are written into the same object after myLibraryEntry, matching
        // how fromJson reads them back from one shared object.
        MangaFragmentImpl_ResponseAdapter$MangaFragment.toJson(jsonWriter, customScalarAdapters, findMangaById.mangaFragment);
    }
}
