/*
 * Builds the Media entry of the library query from one JSON object that carries a __typename plus
 * the fields of MangaFragment. fromJson first scans for __typename, then rewinds and hands the
 * whole object to MangaFragmentImpl_ResponseAdapter$MangaFragment.fromJson_2. toJson writes
 * __typename and then the fragment's fields into the same object, so both halves share one JSON
 * object.
 */
package priverix.graphql.anilist.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.hippo.unifile.Utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import priverix.graphql.anilist.AniListGetLibMangaQuery$Media;
import priverix.graphql.anilist.fragment.MangaFragment;
import priverix.graphql.anilist.fragment.MangaFragmentImpl_ResponseAdapter$MangaFragment;

public final class AniListGetLibMangaQuery_ResponseAdapter$Media implements Adapter {
    public static final AniListGetLibMangaQuery_ResponseAdapter$Media INSTANCE = new AniListGetLibMangaQuery_ResponseAdapter$Media();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws java.io.IOException {
        String typename = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, adapters);
        }
        // The scan above has already moved through the object. rewind puts the reader back at its
        // start so that the fragment adapter does not begin where the loop stopped.
        reader.rewind();
        MangaFragment fragment = MangaFragmentImpl_ResponseAdapter$MangaFragment.fromJson_2(reader, adapters);
        // The __typename check runs only after the fragment has been parsed, so a fragment error
        // surfaces before a missing __typename would.
        if (typename == null) {
            Utils.missingField(reader, "__typename");
            throw null;
        }
        return new AniListGetLibMangaQuery$Media(typename, fragment);
    }

    public final void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object value) throws java.io.IOException {
        AniListGetLibMangaQuery$Media media = (AniListGetLibMangaQuery$Media) value;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, adapters, media.__typename);
        MangaFragmentImpl_ResponseAdapter$MangaFragment.toJson(writer, adapters, media.mangaFragment);
    }
}
