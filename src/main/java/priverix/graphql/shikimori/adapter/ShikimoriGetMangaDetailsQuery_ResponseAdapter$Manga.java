/*
 * Reads and writes one manga of the manga-details query as a __typename string plus a
 * MangaFragment parsed from the same JSON object. fromJson reads the object twice: first for
 * __typename, then, after rewind, through the fragment adapter.
 */
package priverix.graphql.shikimori.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.hippo.unifile.Utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import priverix.graphql.shikimori.ShikimoriGetMangaDetailsQuery$Manga;
import priverix.graphql.shikimori.fragment.MangaFragment;
import priverix.graphql.shikimori.fragment.MangaFragmentImpl_ResponseAdapter$MangaFragment;

public final class ShikimoriGetMangaDetailsQuery_ResponseAdapter$Manga implements Adapter {
    public static final ShikimoriGetMangaDetailsQuery_ResponseAdapter$Manga INSTANCE = new ShikimoriGetMangaDetailsQuery_ResponseAdapter$Manga();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override // com.apollographql.apollo.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String typename = null;
        // Only __typename is selected, so this loop just records it, and a repeated key overwrites
        // the earlier value.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // rewind returns the reader to the start of the current object, so the fragment adapter
        // sees every field, including those the loop passed over. Without it, the fragment would
        // start where the loop stopped.
        jsonReader.rewind();
        MangaFragment fragment = MangaFragmentImpl_ResponseAdapter$MangaFragment.fromJson_2(jsonReader, customScalarAdapters);
        // The fragment is parsed before __typename is checked, so a fragment error surfaces ahead
        // of a missing __typename.
        if (typename != null) {
            return new ShikimoriGetMangaDetailsQuery$Manga(typename, fragment);
        }
        Utils.missingField(jsonReader, "__typename");
        throw null;
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        ShikimoriGetMangaDetailsQuery$Manga manga = (ShikimoriGetMangaDetailsQuery$Manga) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        manga.getClass();
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, manga.__typename);
        MangaFragment mangaFragment = manga.mangaFragment;
        // The fragment's fields follow __typename in the same object, which mirrors the
        // single-object read.
        MangaFragmentImpl_ResponseAdapter$MangaFragment.toJson(jsonWriter, customScalarAdapters, mangaFragment);
    }
}
