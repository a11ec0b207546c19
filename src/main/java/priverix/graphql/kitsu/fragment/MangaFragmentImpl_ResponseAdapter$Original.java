/*
 * Decodes and encodes a required name and url string pair; the PosterImage adapter uses it for the
 * poster's original entry.
 */
package priverix.graphql.kitsu.fragment;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.hippo.unifile.Utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MangaFragmentImpl_ResponseAdapter$Original implements Adapter {
    public static final MangaFragmentImpl_ResponseAdapter$Original INSTANCE = new MangaFragmentImpl_ResponseAdapter$Original();
    /**
     * Index 0 is name and 1 is url.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"name", "url"});

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        MangaFragment$Original original = (MangaFragment$Original) obj;
        jsonWriter.name("name");
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(jsonWriter, customScalarAdapters, original.name);
        jsonWriter.name("url");
        // Both values go through the same non-null StringAdapter; the surrounding object is opened
        // and closed by PosterImage.toJson.
        adapter.toJson(jsonWriter, customScalarAdapters, original.url);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String name = null;
        String url = null;
        while (true) {
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                // Validation sits inside the loop here: the first index other than 0 or 1 ends
                // reading, checks name then url, and either returns or reports the missing one. An
                // object holding only url reaches this point with name null, so "name" is
                // reported.
                if (selectName == 1) {
                    url = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                } else if (name == null) {
                    Utils.missingField(jsonReader, "name");
                    throw null;
                } else if (url != null) {
                    return new MangaFragment$Original(name, url);
                } else {
                    Utils.missingField(jsonReader, "url");
                    throw null;
                }
            } else {
                name = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }
}
