/*
 * Converts the latestReadChapter object, which holds a single Double chapterNumber, between JSON
 * and MangaFragment$LatestReadChapter. The manga fragment reader uses INSTANCE for that field and
 * handles a JSON null itself first, so from that caller fromJson is reached only for a non-null
 * value.
 */
package priverix.graphql.suwayomi.fragment;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.hippo.unifile.Utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MangaFragmentImpl_ResponseAdapter$LatestReadChapter implements Adapter {
    @Override
    final public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Double chapterNumber = null;
        // chapterNumber is read as a Double, so a value like 12.5 keeps its fraction. A duplicate
        // key overwrites the earlier value, and any selectName result other than 0 stops the loop.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            chapterNumber = (Double) Adapters.DoubleAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        if (chapterNumber != null) {
            return new MangaFragment$LatestReadChapter(chapterNumber);
        }
        // Without chapterNumber the object is rejected, and throw null makes sure a
        // NullPointerException follows if missingField itself returns.
        Utils.missingField(jsonReader, "chapterNumber");
        throw null;
    }

    @Override
    final public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        MangaFragment$LatestReadChapter latestReadChapter = (MangaFragment$LatestReadChapter) value;
        jsonWriter.name("chapterNumber");
        Adapters.DoubleAdapter.toJson(jsonWriter, customScalarAdapters, (latestReadChapter.chapterNumber));
    }

    public final static MangaFragmentImpl_ResponseAdapter$LatestReadChapter INSTANCE = new MangaFragmentImpl_ResponseAdapter$LatestReadChapter();

    public final static List RESPONSE_NAMES = CollectionsKt.listOf("chapterNumber");
}
