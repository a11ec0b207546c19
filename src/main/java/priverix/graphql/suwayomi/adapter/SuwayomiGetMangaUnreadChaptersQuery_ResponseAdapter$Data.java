/*
 * Converts the top-level data of the unread-chapters query, which holds a single required
 * "chapters" object. fromJson decodes that object through a BiometricPrompt built around the
 * Chapters adapter and builds the result once the reader has no more matching keys. toJson writes
 * the "chapters" name and wraps the Chapters adapter's output in an object.
 */
package priverix.graphql.suwayomi.adapter;

import androidx.biometric.BiometricPrompt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.hippo.unifile.Utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import priverix.graphql.suwayomi.SuwayomiGetMangaUnreadChaptersQuery$Chapters;
import priverix.graphql.suwayomi.SuwayomiGetMangaUnreadChaptersQuery$Data;

public final class SuwayomiGetMangaUnreadChaptersQuery_ResponseAdapter$Data implements Adapter {
    public static final SuwayomiGetMangaUnreadChaptersQuery_ResponseAdapter$Data INSTANCE = new SuwayomiGetMangaUnreadChaptersQuery_ResponseAdapter$Data();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("chapters");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        SuwayomiGetMangaUnreadChaptersQuery$Chapters chapters = null;
        // selectName returns 0 only for "chapters" and -1 at the end of the object, which stops
        // the loop; a repeated key overwrites the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            chapters = (SuwayomiGetMangaUnreadChaptersQuery$Chapters) new BiometricPrompt(
                    SuwayomiGetMangaUnreadChaptersQuery_ResponseAdapter$Chapters.INSTANCE,
                    false
            ).fromJson(reader, customScalarAdapters);
        }
        if (chapters != null) {
            return new SuwayomiGetMangaUnreadChaptersQuery$Data(chapters);
        }
        // Reached only when no "chapters" key was read; the throw null after the call means this
        // path never returns a value.
        Utils.missingField(reader, "chapters");
        throw null;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        SuwayomiGetMangaUnreadChaptersQuery$Data data = (SuwayomiGetMangaUnreadChaptersQuery$Data) value;
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        writer.name("chapters");
        Adapter adapter = SuwayomiGetMangaUnreadChaptersQuery_ResponseAdapter$Chapters.INSTANCE;
        SuwayomiGetMangaUnreadChaptersQuery$Chapters chapters = data.chapters;
        // Chapters.toJson emits only the "nodes" entry, so the braces around it must be written
        // here.
        writer.beginObject();
        adapter.toJson(writer, customScalarAdapters, chapters);
        writer.endObject();
    }
}
