/*
 * Reads and writes one search result node: a required __typename string plus a MangaFragment
 * parsed from the same JSON object. fromJson first scans the object's names for __typename,
 * rewinds, and then lets the fragment adapter read the object again from its start. toJson writes
 * __typename and then the fragment's fields at the same level with no nested braces, so the caller
 * must open and close the object.
 */
package priverix.graphql.kitsu.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.hippo.unifile.Utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import priverix.graphql.kitsu.KitsuSearchMangaByTitleQuery$Node;
import priverix.graphql.kitsu.fragment.MangaFragment;
import priverix.graphql.kitsu.fragment.MangaFragmentImpl_ResponseAdapter$MangaFragment;

public final class KitsuSearchMangaByTitleQuery_ResponseAdapter$Node implements Adapter {
    public static final KitsuSearchMangaByTitleQuery_ResponseAdapter$Node INSTANCE = new KitsuSearchMangaByTitleQuery_ResponseAdapter$Node();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws java.io.IOException {
        String typename = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, adapters);
        }
        // The fragment is read from the same object, so start over
        reader.rewind();
        // The fragment is parsed before __typename is checked, so an error raised while reading
        // the fragment surfaces ahead of the missing-field report.
        MangaFragment mangaFragment = MangaFragmentImpl_ResponseAdapter$MangaFragment.fromJson_2(reader, adapters);
        if (typename != null) {
            return new KitsuSearchMangaByTitleQuery$Node(typename, mangaFragment);
        }
        // Reached only when no __typename key was found; throw null ensures no Node is returned
        // without it.
        Utils.missingField(reader, "__typename");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object value) throws java.io.IOException {
        KitsuSearchMangaByTitleQuery$Node node = (KitsuSearchMangaByTitleQuery$Node) value;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, adapters, node.__typename);
        // Fragment fields share the node's object rather than sitting under a key of their own,
        // mirroring how fromJson reads them from the same object.
        MangaFragmentImpl_ResponseAdapter$MangaFragment.toJson(writer, adapters, node.mangaFragment);
    }
}
