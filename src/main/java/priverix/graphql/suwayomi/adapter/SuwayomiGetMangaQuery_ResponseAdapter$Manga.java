/*
 * Reads and writes the manga object of a get-manga query, which pairs a __typename with the fields
 * of a shared manga fragment. The fromJson method first scans for __typename, then rewinds the
 * reader and hands the whole object to the fragment adapter's fromJson_2, so the same JSON is read
 * twice. The toJson method writes __typename and then every fragment field itself, in a fixed
 * order, using built-in scalar adapters and the fragment's nested adapters. It writes no enclosing
 * braces, which leaves the Data adapter to supply them.
 */
package priverix.graphql.suwayomi.adapter;

import androidx.biometric.BiometricPrompt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.hippo.unifile.Utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import priverix.graphql.suwayomi.SuwayomiGetMangaQuery$Manga;
import priverix.graphql.suwayomi.fragment.MangaFragment;
import priverix.graphql.suwayomi.fragment.MangaFragment$Chapters;
import priverix.graphql.suwayomi.fragment.MangaFragment$LatestReadChapter;
import priverix.graphql.suwayomi.fragment.MangaFragmentImpl_ResponseAdapter$Chapters;
import priverix.graphql.suwayomi.fragment.MangaFragmentImpl_ResponseAdapter$LatestReadChapter;
import priverix.graphql.suwayomi.fragment.MangaFragmentImpl_ResponseAdapter$MangaFragment;

public final class SuwayomiGetMangaQuery_ResponseAdapter$Manga implements Adapter {
    public static final SuwayomiGetMangaQuery_ResponseAdapter$Manga INSTANCE = new SuwayomiGetMangaQuery_ResponseAdapter$Manga();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override // com.apollographql.apollo.api.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        // This stays null until __typename is matched and read.
        String str = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Rewinding returns the reader to the start of the object, so the fragment parse sees
        // every field and not only those left after the __typename scan.
        reader.rewind();
        MangaFragment mangaFragment = MangaFragmentImpl_ResponseAdapter$MangaFragment.fromJson_2(reader, customScalarAdapters);
        // The __typename check runs after the fragment parse, so a missing __typename is reported
        // only once the fragment has been read.
        if (str != null) {
            return new SuwayomiGetMangaQuery$Manga(str, mangaFragment);
        }
        Utils.missingField(reader, "__typename");
        throw null;
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws java.io.IOException {
        SuwayomiGetMangaQuery$Manga value = (SuwayomiGetMangaQuery$Manga) o;
        // The keys are written in this order: __typename, description, id, status, thumbnailUrl,
        // title, url, chapters, latestReadChapter, unreadCount.
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
        MangaFragment mangaFragment = value.mangaFragment;
        writer.name("description");
        // Description and thumbnailUrl go through the nullable string adapter, while title and url
        // use the non-null StringAdapter.
        NullableAdapter nullableStringAdapter = Adapters.NullableStringAdapter;
        nullableStringAdapter.toJson(writer, customScalarAdapters, mangaFragment.description);
        writer.name("id");
        Adapter intAdapter = Adapters.IntAdapter;
        intAdapter.toJson(writer, customScalarAdapters, mangaFragment.id);
        writer.name("status");
        // Status uses no adapter; its rawValue is written directly as the value.
        writer.value(mangaFragment.status.rawValue);
        writer.name("thumbnailUrl");
        nullableStringAdapter.toJson(writer, customScalarAdapters, mangaFragment.thumbnailUrl);
        writer.name("title");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, mangaFragment.title);
        writer.name("url");
        stringAdapter.toJson(writer, customScalarAdapters, mangaFragment.url);
        writer.name("chapters");
        Adapter chaptersAdapter = MangaFragmentImpl_ResponseAdapter$Chapters.INSTANCE;
        MangaFragment$Chapters chapters = mangaFragment.chapters;
        // The chapters adapter writes bare fields, so the braces are added here, the same way the
        // Data adapter does it for manga.
        writer.beginObject();
        chaptersAdapter.toJson(writer, customScalarAdapters, chapters);
        writer.endObject();
        writer.name("latestReadChapter");
        BiometricPrompt latestReadChapterAdapter = new BiometricPrompt(MangaFragmentImpl_ResponseAdapter$LatestReadChapter.INSTANCE, false);
        MangaFragment$LatestReadChapter latestReadChapter = mangaFragment.latestReadChapter;
        // A null latestReadChapter is written as an explicit JSON null. Otherwise the
        // BiometricPrompt wrapper, built with flag false, writes the object.
        if (latestReadChapter == null) {
            writer.nullValue();
        } else {
            latestReadChapterAdapter.toJson(writer, customScalarAdapters, latestReadChapter);
        }
        writer.name("unreadCount");
        // UnreadCount reuses the IntAdapter fetched earlier for id.
        intAdapter.toJson(writer, customScalarAdapters, mangaFragment.unreadCount);
    }
}
