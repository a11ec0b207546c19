/*
 * Converts a manga's poster object, which holds the single required string mainUrl, between JSON
 * and MangaFragment$Poster. When called from the manga fragment adapter, it is reached through a
 * wrapper and only for a non-null poster, so fromJson sees an object and toJson a real poster
 * there.
 */
package priverix.graphql.shikimori.fragment;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.hippo.unifile.Utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MangaFragmentImpl_ResponseAdapter$Poster implements Adapter {
    public static final MangaFragmentImpl_ResponseAdapter$Poster INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        MangaFragmentImpl_ResponseAdapter$Poster mangaFragmentImpl_ResponseAdapter$Poster = new MangaFragmentImpl_ResponseAdapter$Poster();
        INSTANCE = mangaFragmentImpl_ResponseAdapter$Poster;
        RESPONSE_NAMES = CollectionsKt.listOf("mainUrl");
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String str = null;
        // Reads mainUrl each time selectName returns 0 and stops at any other result. If the key
        // repeats, the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // A poster object without mainUrl is rejected: missingField is called, and throw null
        // raises a NullPointerException if it returns.
        if (str != null) {
            return new MangaFragment$Poster(str);
        }
        Utils.missingField(reader, "mainUrl");
        throw null;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object data) throws java.io.IOException {
        // Writes only the field, since the braces come from whoever calls this adapter.
        writer.name("mainUrl");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, ((MangaFragment$Poster) data).mainUrl);
    }
}
