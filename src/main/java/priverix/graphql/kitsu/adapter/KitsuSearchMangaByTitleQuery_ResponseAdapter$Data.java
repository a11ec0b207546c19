/*
 * Converts the top-level data object of the manga title search response to and from a
 * KitsuSearchMangaByTitleQuery$Data holding one required searchMangaByTitle value. fromJson passes
 * that field's value to the SearchMangaByTitle adapter through a BiometricPrompt wrapper. toJson
 * writes the value back through the bare adapter, inside braces it opens itself.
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

import priverix.graphql.kitsu.KitsuSearchMangaByTitleQuery$Data;
import priverix.graphql.kitsu.KitsuSearchMangaByTitleQuery$SearchMangaByTitle;

public final class KitsuSearchMangaByTitleQuery_ResponseAdapter$Data implements Adapter {
    public static final KitsuSearchMangaByTitleQuery_ResponseAdapter$Data INSTANCE = new KitsuSearchMangaByTitleQuery_ResponseAdapter$Data();
    /**
     * Each name's position is the index selectName returns, so the loop below compares against 0
     * for searchMangaByTitle.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("searchMangaByTitle");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws java.io.IOException {
        KitsuSearchMangaByTitleQuery$SearchMangaByTitle searchMangaByTitle = null;
        // A repeated searchMangaByTitle key runs the body again, so the last value read wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            searchMangaByTitle = (KitsuSearchMangaByTitleQuery$SearchMangaByTitle) new BiometricPrompt(KitsuSearchMangaByTitleQuery_ResponseAdapter$SearchMangaByTitle.INSTANCE, false).fromJson(reader, adapters);
        }
        if (searchMangaByTitle != null) {
            return new KitsuSearchMangaByTitleQuery$Data(searchMangaByTitle);
        }
        // With the key absent, the local stays null and missingField is called. If that call ever
        // returns, throw null raises a NullPointerException, so no Data is built without the
        // field.
        Utils.missingField(reader, "searchMangaByTitle");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object value) throws java.io.IOException {
        KitsuSearchMangaByTitleQuery$Data data = (KitsuSearchMangaByTitleQuery$Data) value;
        writer.name("searchMangaByTitle");
        Adapter adapter = KitsuSearchMangaByTitleQuery_ResponseAdapter$SearchMangaByTitle.INSTANCE;
        // The nested toJson starts straight with writer.name, so the enclosing braces for the
        // searchMangaByTitle object have to be opened and closed here.
        writer.beginObject();
        adapter.toJson(writer, adapters, data.searchMangaByTitle);
        writer.endObject();
    }
}
