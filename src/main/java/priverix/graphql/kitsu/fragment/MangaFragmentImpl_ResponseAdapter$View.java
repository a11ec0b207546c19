/*
 * Maps one poster view entry, a required name and url pair, to and from JSON, with the same shape
 * and checks as the Original adapter.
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

public final class MangaFragmentImpl_ResponseAdapter$View implements Adapter {
    public static final MangaFragmentImpl_ResponseAdapter$View INSTANCE = new MangaFragmentImpl_ResponseAdapter$View();
    /**
     * Index 0 is name and 1 is url.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"name", "url"});

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        MangaFragment$View view = (MangaFragment$View) obj;
        jsonWriter.name("name");
        // One StringAdapter serves both fields. PosterImage.toJson opens and closes the object
        // around them.
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(jsonWriter, customScalarAdapters, view.name);
        jsonWriter.name("url");
        adapter.toJson(jsonWriter, customScalarAdapters, view.url);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String name = null;
        String url = null;
        while (true) {
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                // Reading ends at the first index other than 0 or 1, where the fields are
                // validated in place, name first and then url. For example, an object with only
                // name set reaches this point with url null and reports "url".
                if (selectName == 1) {
                    url = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                } else if (name == null) {
                    Utils.missingField(jsonReader, "name");
                    throw null;
                } else if (url != null) {
                    return new MangaFragment$View(name, url);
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
