/*
 * Reads and writes the chapters object of a manga fragment, which holds only an integer
 * totalCount. fromJson loops over field names and requires totalCount, and toJson writes it back.
 * The shared INSTANCE is the adapter the manga fragment reader uses for its chapters field.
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

public final class MangaFragmentImpl_ResponseAdapter$Chapters implements Adapter {
    @Override
    final public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Integer totalCount = null;
        // The loop keeps reading while selectName reports index 0, the only entry in
        // RESPONSE_NAMES. A repeated totalCount key overwrites the earlier value, and any other
        // result ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            totalCount = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
        }

        if (totalCount != null) {
            return new MangaFragment$Chapters(totalCount);
        }

        // A missing totalCount is reported by name, and if missingField returns, throw null raises
        // a NullPointerException, so no object is ever built without a count.
        Utils.missingField(reader, "totalCount");
        throw null;
    }

    @Override
    final public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        MangaFragment$Chapters mangaFragment$Chapters = (MangaFragment$Chapters)value;
        writer.name("totalCount");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, Integer.valueOf(mangaFragment$Chapters.totalCount));
    }

    public static final List RESPONSE_NAMES = CollectionsKt.listOf("totalCount");

    public static final MangaFragmentImpl_ResponseAdapter$Chapters INSTANCE = new MangaFragmentImpl_ResponseAdapter$Chapters();
}
