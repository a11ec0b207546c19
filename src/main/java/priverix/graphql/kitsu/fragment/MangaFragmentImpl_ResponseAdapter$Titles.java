/*
 * Reads and writes the titles object, which carries one required preferred string.
 */
package priverix.graphql.kitsu.fragment;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.hippo.unifile.Utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MangaFragmentImpl_ResponseAdapter$Titles implements Adapter {
    public static final MangaFragmentImpl_ResponseAdapter$Titles INSTANCE = new MangaFragmentImpl_ResponseAdapter$Titles();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("preferred");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        MangaFragment$Titles titles = (MangaFragment$Titles) obj;
        jsonWriter.name("preferred");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, titles.preferred);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String preferred = null;
        // Only index 0 keeps the loop going; if preferred appears more than once, the last value
        // read wins.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            preferred = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        if (preferred != null) {
            return new MangaFragment$Titles(preferred);
        }
        // With no preferred field, the method reports it and throw null ends it with an exception,
        // so a Titles is only built around a non-null string.
        Utils.missingField(jsonReader, "preferred");
        throw null;
    }
}
