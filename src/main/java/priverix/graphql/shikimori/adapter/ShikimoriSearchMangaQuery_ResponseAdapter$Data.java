/*
 * Converts the data object of the manga search query between JSON and
 * ShikimoriSearchMangaQuery$Data, whose only field is the mangas array. Reading hands each array
 * element to a wrapper around the Manga adapter. That adapter in turn passes the manga's fields to
 * the MangaFragment adapter. Writing goes down the same chain, element by element. The shared
 * INSTANCE is the entry point, and RESPONSE_NAMES fixes the index that selectName returns for each
 * field.
 */
package priverix.graphql.shikimori.adapter;

import androidx.biometric.BiometricPrompt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import com.hippo.unifile.Utils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import priverix.graphql.shikimori.ShikimoriSearchMangaQuery$Data;

public final class ShikimoriSearchMangaQuery_ResponseAdapter$Data implements Adapter {
    public static final ShikimoriSearchMangaQuery_ResponseAdapter$Data INSTANCE;
    /**
     * selectName returns 0 for "mangas", and any other result ends the read loop in fromJson.
     */
    public static final List<String> RESPONSE_NAMES;

    static {
        ShikimoriSearchMangaQuery_ResponseAdapter$Data shikimoriSearchMangaQuery_ResponseAdapter$Data = new ShikimoriSearchMangaQuery_ResponseAdapter$Data();
        INSTANCE = shikimoriSearchMangaQuery_ResponseAdapter$Data;
        RESPONSE_NAMES = CollectionsKt.listOf("mangas");
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        List list = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // A new wrapper around the Manga adapter is built on each pass, and it reads every
            // element of the array that follows.
            BiometricPrompt mangaAdapter = new BiometricPrompt(ShikimoriSearchMangaQuery_ResponseAdapter$Manga.INSTANCE, true);
            reader.beginArray();
            // The list is replaced, not appended to, so if "mangas" occurs twice only the second
            // array is kept. An empty array gives an empty, non-null list and so still a valid
            // Data.
            list = new ArrayList<>();
            while (reader.hasNext()) {
                list.add(mangaAdapter.fromJson(reader, customScalarAdapters));
            }
            reader.endArray();
        }
        if (list != null) {
            return new ShikimoriSearchMangaQuery$Data(list);
        }
        // Reached only when no "mangas" key was seen. If missingField returns, throw null raises a
        // NullPointerException, so no Data is ever built without its list.
        Utils.missingField(reader, "mangas");
        throw null;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object data) throws java.io.IOException {
        writer.name("mangas");
        Adapter adapter = ShikimoriSearchMangaQuery_ResponseAdapter$Manga.INSTANCE;
        Iterable mangas = ((ShikimoriSearchMangaQuery$Data) data).mangas;
        writer.beginArray();
        for (Object manga : mangas) {
            // Each element gets its own object braces here because the Manga adapter writes only
            // the fields and leaves opening and closing the object to its caller.
            if (!(writer instanceof MapJsonWriter)) {
                // Write the object into a map first, then copy the map to the real writer
                MapJsonWriter buffer = new MapJsonWriter();
                buffer.beginObject();
                adapter.toJson(buffer, customScalarAdapters, manga);
                buffer.endObject();
                Object root = buffer.root();
                Utils.writeAny(writer, root);
            } else {
                writer.beginObject();
                adapter.toJson(writer, customScalarAdapters, manga);
                writer.endObject();
            }
        }
        writer.endArray();
    }
}
