/*
 * Reads and writes the top-level data of the manga-details query, a required mangas array whose
 * elements the details Manga adapter handles. Reading matches the library-manga version, except
 * that the element wrapper is built with the flag true. Writing differs: each element is first
 * rendered into a MapJsonWriter, unless the target writer already is one, and is then copied into
 * the real writer.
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

import priverix.graphql.shikimori.ShikimoriGetMangaDetailsQuery$Data;

public final class ShikimoriGetMangaDetailsQuery_ResponseAdapter$Data implements Adapter {
    public static final ShikimoriGetMangaDetailsQuery_ResponseAdapter$Data INSTANCE = new ShikimoriGetMangaDetailsQuery_ResponseAdapter$Data();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("mangas");

    @Override // com.apollographql.apollo.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        List list = null;
        // A repeated mangas key replaces the earlier list, and an empty array still gives a
        // non-null list.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            // A new wrapper is built on each mangas key and is reused for every element of that
            // array.
            BiometricPrompt mangaAdapter = new BiometricPrompt(ShikimoriGetMangaDetailsQuery_ResponseAdapter$Manga.INSTANCE, true);
            jsonReader.beginArray();
            ArrayList mangas = new ArrayList();
            while (jsonReader.hasNext()) {
                mangas.add(mangaAdapter.fromJson(jsonReader, customScalarAdapters));
            }
            jsonReader.endArray();
            list = mangas;
        }
        if (list != null) {
            return new ShikimoriGetMangaDetailsQuery$Data(list);
        }
        Utils.missingField(jsonReader, "mangas");
        throw null;
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        ShikimoriGetMangaDetailsQuery$Data data = (ShikimoriGetMangaDetailsQuery$Data) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        jsonWriter.name("mangas");
        Adapter mangaAdapter = ShikimoriGetMangaDetailsQuery_ResponseAdapter$Manga.INSTANCE;
        Iterable mangas = data.mangas;
        jsonWriter.beginArray();
        for (Object manga : mangas) {
            // When the target is a MapJsonWriter, the element goes to it directly, wrapped in its
            // own object because the Manga adapter writes no braces.
            if (jsonWriter instanceof MapJsonWriter) {
                jsonWriter.beginObject();
                mangaAdapter.toJson(jsonWriter, customScalarAdapters, manga);
                jsonWriter.endObject();
            } else {
                // For any other writer, the element is first built into a fresh in-memory map, and
                // its root is then written with Utils.writeAny. The root.getClass call fails fast
                // if no root was produced.
                MapJsonWriter mapJsonWriter = new MapJsonWriter();
                mapJsonWriter.beginObject();
                mangaAdapter.toJson(mapJsonWriter, customScalarAdapters, manga);
                mapJsonWriter.endObject();
                Object root = mapJsonWriter.root();
                root.getClass();
                Utils.writeAny(jsonWriter, root);
            }
        }
        jsonWriter.endArray();
    }
}
