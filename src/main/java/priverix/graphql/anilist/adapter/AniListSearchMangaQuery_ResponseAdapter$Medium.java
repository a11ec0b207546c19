/*
 * Turns one search-result media object from a GraphQL JSON response into an
 * AniListSearchMangaQuery$Medium, and writes it back out. Reading takes two passes. The loop picks
 * up __typename, then the reader is rewound and the whole object goes to the MangaFragment reader,
 * so both parts come from the same JSON object. Writing mirrors this: it emits __typename, then
 * lets the fragment writer add its fields to the same object.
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

import priverix.graphql.anilist.AniListSearchMangaQuery$Medium;
import priverix.graphql.anilist.fragment.MangaFragment;
import priverix.graphql.anilist.fragment.MangaFragmentImpl_ResponseAdapter$MangaFragment;

public final class AniListSearchMangaQuery_ResponseAdapter$Medium implements Adapter {
    public static final AniListSearchMangaQuery_ResponseAdapter$Medium INSTANCE = new AniListSearchMangaQuery_ResponseAdapter$Medium();
    /**
     * Only __typename is matched here; every other key belongs to the fragment and is consumed in
     * the second pass.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override // com.apollographql.apollo.api.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        while (true) {
            // selectName gives the index of the key within RESPONSE_NAMES; any other result ends
            // this first pass.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                default:
                    // The fragment fields are read from the same object, so start over
                    reader.rewind();
                    MangaFragment fromJson = MangaFragmentImpl_ResponseAdapter$MangaFragment.fromJson_2(reader, customScalarAdapters);
                    // __typename is required, so an object without it never yields a Medium, even
                    // when the fragment fields parsed.
                    if (str == null) {
                        Utils.missingField(reader, "__typename");
                        throw null;
                    }
                    return new AniListSearchMangaQuery$Medium(str, fromJson);
            }
        }
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object o) throws java.io.IOException {
        AniListSearchMangaQuery$Medium value = (AniListSearchMangaQuery$Medium) o;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        // No object is opened here, so the caller must already be inside one; the fragment writer
        // appends its keys after __typename.
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.__typename);
        MangaFragmentImpl_ResponseAdapter$MangaFragment.toJson(jsonWriter, customScalarAdapters, value.mangaFragment);
    }
}
