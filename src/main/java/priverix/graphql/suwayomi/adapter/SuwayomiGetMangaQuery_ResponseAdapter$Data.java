/*
 * Converts the top-level data object of a get-manga query to and from JSON. The fromJson method
 * reads the single key "manga" and parses its value with the Manga response adapter wrapped in a
 * BiometricPrompt with flag true, then wraps the result in a Data object. The toJson method writes
 * that key and passes the value to the same Manga adapter. That adapter writes only the fields, so
 * this class opens and closes the object around them.
 */
package priverix.graphql.suwayomi.adapter;

import androidx.biometric.BiometricPrompt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import com.hippo.unifile.Utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import priverix.graphql.suwayomi.SuwayomiGetMangaQuery$Data;
import priverix.graphql.suwayomi.SuwayomiGetMangaQuery$Manga;

public final class SuwayomiGetMangaQuery_ResponseAdapter$Data implements Adapter {
    public static final SuwayomiGetMangaQuery_ResponseAdapter$Data INSTANCE = new SuwayomiGetMangaQuery_ResponseAdapter$Data();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("manga");

    @Override // com.apollographql.apollo.api.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        // This stays null unless a "manga" key is matched and parsed to a value.
        SuwayomiGetMangaQuery$Manga suwayomiGetMangaQuery$Manga = null;
        // The loop repeats while selectName returns 0, the index of "manga" in RESPONSE_NAMES. If
        // the key repeats, the last parsed value is kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            suwayomiGetMangaQuery$Manga = (SuwayomiGetMangaQuery$Manga) new BiometricPrompt(SuwayomiGetMangaQuery_ResponseAdapter$Manga.INSTANCE, true).fromJson(reader, customScalarAdapters);
        }
        // A Data object is built only when a manga value was read; otherwise missingField reports
        // the absent "manga" key.
        if (suwayomiGetMangaQuery$Manga != null) {
            return new SuwayomiGetMangaQuery$Data(suwayomiGetMangaQuery$Manga);
        }
        Utils.missingField(reader, "manga");
        throw null;
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws java.io.IOException {
        SuwayomiGetMangaQuery$Data value = (SuwayomiGetMangaQuery$Data) o;
        writer.name("manga");
        SuwayomiGetMangaQuery_ResponseAdapter$Manga mangaAdapter = SuwayomiGetMangaQuery_ResponseAdapter$Manga.INSTANCE;
        SuwayomiGetMangaQuery$Manga manga = value.manga;
        // For any other writer, the object is first built in a MapJsonWriter buffer with explicit
        // braces.
        if (!(writer instanceof MapJsonWriter)) {
            // Buffer the object first, then copy it into the target writer
            MapJsonWriter mapJsonWriter = new MapJsonWriter();
            mapJsonWriter.beginObject();
            mangaAdapter.toJson(mapJsonWriter, customScalarAdapters, manga);
            mapJsonWriter.endObject();
            // root() returns the in-memory structure built by the buffer, and writeAny replays it
            // into the real writer.
            Object root = mapJsonWriter.root();
            Utils.writeAny(writer, root);
            return;
        }
        // When the target already is a MapJsonWriter, the object is written straight into it
        // without a second buffer.
        MapJsonWriter mapJsonWriter2 = (MapJsonWriter) writer;
        mapJsonWriter2.beginObject();
        mangaAdapter.toJson(writer, customScalarAdapters, manga);
        mapJsonWriter2.endObject();
    }
}
