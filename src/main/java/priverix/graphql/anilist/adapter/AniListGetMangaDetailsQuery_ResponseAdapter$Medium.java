/*
 * Builds each Medium of the manga-details query from one JSON object carrying __typename plus
 * MangaFragment fields, in the same two-pass way as the library query's Media. fromJson reads
 * __typename, rewinds, and lets MangaFragmentImpl_ResponseAdapter$MangaFragment.fromJson_2 parse
 * the whole object again. toJson writes __typename and then the fragment fields into the same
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

import priverix.graphql.anilist.AniListGetMangaDetailsQuery$Medium;
import priverix.graphql.anilist.fragment.MangaFragment;
import priverix.graphql.anilist.fragment.MangaFragmentImpl_ResponseAdapter$MangaFragment;

public final class AniListGetMangaDetailsQuery_ResponseAdapter$Medium implements Adapter {
    public static final AniListGetMangaDetailsQuery_ResponseAdapter$Medium INSTANCE = new AniListGetMangaDetailsQuery_ResponseAdapter$Medium();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws java.io.IOException {
        // The getClass calls throw NullPointerException for a null reader or adapters before
        // reading starts.
        reader.getClass();
        adapters.getClass();
        String typename = null;
        // The loop runs while the next known name is __typename, and a repeated __typename keeps
        // the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, adapters);
        }
        // Without rewind, the fragment adapter would start where the loop above stopped instead of
        // at the start of the object.
        reader.rewind();
        MangaFragment fragment = MangaFragmentImpl_ResponseAdapter$MangaFragment.fromJson_2(reader, adapters);
        // __typename is checked only after the fragment is parsed, so fragment errors surface
        // first.
        if (typename == null) {
            Utils.missingField(reader, "__typename");
            throw null;
        }
        return new AniListGetMangaDetailsQuery$Medium(typename, fragment);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object value) throws java.io.IOException {
        AniListGetMangaDetailsQuery$Medium medium = (AniListGetMangaDetailsQuery$Medium) value;
        writer.getClass();
        adapters.getClass();
        medium.getClass();
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, adapters, medium.__typename);
        MangaFragmentImpl_ResponseAdapter$MangaFragment.toJson(writer, adapters, medium.mangaFragment);
    }
}
