/*
 * Reads and writes one manga element of the search result: the __typename string plus the manga
 * fragment's fields, all in the same JSON object. fromJson collects __typename, and at the first
 * other selectName result it rewinds the reader and passes the whole object to
 * MangaFragmentImpl_ResponseAdapter$MangaFragment.fromJson_2. toJson writes __typename followed by
 * the fragment's fields. Neither method opens or closes the object, so the caller must do that
 * around each call.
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

import priverix.graphql.shikimori.ShikimoriSearchMangaQuery$Manga;
import priverix.graphql.shikimori.fragment.MangaFragment;
import priverix.graphql.shikimori.fragment.MangaFragmentImpl_ResponseAdapter$MangaFragment;

public final class ShikimoriSearchMangaQuery_ResponseAdapter$Manga implements Adapter {
    public static final ShikimoriSearchMangaQuery_ResponseAdapter$Manga INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        ShikimoriSearchMangaQuery_ResponseAdapter$Manga shikimoriSearchMangaQuery_ResponseAdapter$Manga = new ShikimoriSearchMangaQuery_ResponseAdapter$Manga();
        INSTANCE = shikimoriSearchMangaQuery_ResponseAdapter$Manga;
        RESPONSE_NAMES = CollectionsKt.listOf("__typename");
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String str = null;
        while (true) {
            // __typename is kept only if selectName matched it before the loop reaches the
            // fragment branch; otherwise str stays null.
            if (reader.selectName(RESPONSE_NAMES) == 0) {
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // The fragment fields are read from the start of the object again
                reader.rewind();
                MangaFragment fromJson = MangaFragmentImpl_ResponseAdapter$MangaFragment.fromJson_2(reader, customScalarAdapters);
                // The fragment is read first, so an object lacking both __typename and id reports
                // the fragment's missing id rather than __typename.
                if (str != null) {
                    return new ShikimoriSearchMangaQuery$Manga(str, fromJson);
                }
                Utils.missingField(reader, "__typename");
                throw null;
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object data) throws java.io.IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, ((ShikimoriSearchMangaQuery$Manga) data).__typename);
        // The fragment's fields follow __typename in the same object with no nesting, matching how
        // fromJson reads them back after the rewind.
        MangaFragmentImpl_ResponseAdapter$MangaFragment.toJson(writer, customScalarAdapters, ((ShikimoriSearchMangaQuery$Manga) data).mangaFragment);
    }
}
