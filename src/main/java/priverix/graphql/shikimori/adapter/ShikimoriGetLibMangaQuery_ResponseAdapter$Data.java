/*
 * Reads and writes the top-level data of the library-manga query, which holds one required mangas
 * array. The Manga response adapter handles each element of that array. Reading builds an
 * ArrayList of parsed mangas and fails if the key never appears. Writing emits the array with each
 * element wrapped in its own JSON object.
 */
package priverix.graphql.shikimori.adapter;

import androidx.biometric.BiometricPrompt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.hippo.unifile.Utils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import priverix.graphql.shikimori.ShikimoriGetLibMangaQuery$Data;

public final class ShikimoriGetLibMangaQuery_ResponseAdapter$Data implements Adapter {
    public static final ShikimoriGetLibMangaQuery_ResponseAdapter$Data INSTANCE = new ShikimoriGetLibMangaQuery_ResponseAdapter$Data();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("mangas");

    @Override // com.apollographql.apollo.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        List list = null;
        // The loop runs while the next selected key is mangas; if the key repeats, the later array
        // replaces the earlier one.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            // The element adapter is wrapped in BiometricPrompt with the flag false, and every
            // array element is read through that wrapper.
            BiometricPrompt mangaAdapter = new BiometricPrompt(ShikimoriGetLibMangaQuery_ResponseAdapter$Manga.INSTANCE, false);
            jsonReader.beginArray();
            ArrayList mangas = new ArrayList();
            while (jsonReader.hasNext()) {
                mangas.add(mangaAdapter.fromJson(jsonReader, customScalarAdapters));
            }
            jsonReader.endArray();
            list = mangas;
        }
        // An empty array still yields a non-null list, so the only response that fails here is one
        // lacking the mangas key.
        if (list != null) {
            return new ShikimoriGetLibMangaQuery$Data(list);
        }
        Utils.missingField(jsonReader, "mangas");
        throw null;
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        ShikimoriGetLibMangaQuery$Data data = (ShikimoriGetLibMangaQuery$Data) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        jsonWriter.name("mangas");
        Adapter mangaAdapter = ShikimoriGetLibMangaQuery_ResponseAdapter$Manga.INSTANCE;
        Iterable mangas = data.mangas;
        jsonWriter.beginArray();
        for (Object manga : mangas) {
            // The Manga adapter writes only field names and values, so each element needs its own
            // beginObject and endObject here.
            jsonWriter.beginObject();
            mangaAdapter.toJson(jsonWriter, customScalarAdapters, manga);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
    }
}
