/*
 * Converts the manga-by-id result of the details query between JSON and
 * KitsuGetMangaDetailsByIdQuery$FindMangaById, which is a type name plus a MangaFragment. fromJson
 * reads __typename and then rewinds the reader so that the fragment adapter parses the whole
 * object again. The type name is checked only after the fragment has been read. toJson writes
 * __typename and then the fragment's fields into the same object.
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

import priverix.graphql.kitsu.KitsuGetMangaDetailsByIdQuery$FindMangaById;
import priverix.graphql.kitsu.fragment.MangaFragment;
import priverix.graphql.kitsu.fragment.MangaFragmentImpl_ResponseAdapter$MangaFragment;

public final class KitsuGetMangaDetailsByIdQuery_ResponseAdapter$FindMangaById implements Adapter {
    public static final KitsuGetMangaDetailsByIdQuery_ResponseAdapter$FindMangaById INSTANCE = new KitsuGetMangaDetailsByIdQuery_ResponseAdapter$FindMangaById();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        // Only __typename is listed, so the loop stops at the first result other than index 0.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // The fragment's fields live in the same JSON object, so the reader must go back to its
        // start before the fragment adapter reads them.
        reader.rewind();
        MangaFragment mangaFragment = MangaFragmentImpl_ResponseAdapter$MangaFragment.fromJson_2(reader, customScalarAdapters);
        // Because this check comes after the fragment read, a missing type name is reported only
        // once the fragment has parsed.
        if (str != null) {
            return new KitsuGetMangaDetailsByIdQuery$FindMangaById(str, mangaFragment);
        }
        Utils.missingField(reader, "__typename");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        KitsuGetMangaDetailsByIdQuery$FindMangaById findMangaById = (KitsuGetMangaDetailsByIdQuery$FindMangaById) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        findMangaById.getClass();
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, findMangaById.__typename);
        // No field name is written for the fragment: its fields sit beside __typename in the one
        // object, the same layout fromJson expects.
        MangaFragmentImpl_ResponseAdapter$MangaFragment.toJson(jsonWriter, customScalarAdapters, findMangaById.mangaFragment);
    }
}
