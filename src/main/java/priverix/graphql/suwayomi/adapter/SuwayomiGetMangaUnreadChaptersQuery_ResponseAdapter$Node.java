/*
 * Decodes and encodes one chapter entry of the unread-chapters query, made of an integer "id" and
 * a double "chapterNumber". fromJson loops over the object's keys, stores each value in a nullable
 * holder, and builds the entry only once both holders are set. toJson writes the two fields in
 * fixed order into an object the caller has already opened.
 */
package priverix.graphql.suwayomi.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.hippo.unifile.Utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import priverix.graphql.suwayomi.SuwayomiGetMangaUnreadChaptersQuery$Node;

public final class SuwayomiGetMangaUnreadChaptersQuery_ResponseAdapter$Node implements Adapter {
    public static final SuwayomiGetMangaUnreadChaptersQuery_ResponseAdapter$Node INSTANCE = new SuwayomiGetMangaUnreadChaptersQuery_ResponseAdapter$Node();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "chapterNumber"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        Integer num = null;
        Double d = null;
        while (true) {
            // Example: {"id": 7, "chapterNumber": 12.5} gives 0 and then 1, filling num with 7 and
            // d with 12.5; it then gives -1 at the object's end, which returns a node with 7 and
            // 12.5.
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    // The 0 and 0.0 defaults are never used, because a null holder leads to
                    // missingField below instead of the constructor.
                    int intValue = num != null ? num.intValue() : 0;
                    if (num != null) {
                        double doubleValue = d != null ? d.doubleValue() : 0.0;
                        if (d != null) {
                            return new SuwayomiGetMangaUnreadChaptersQuery$Node(intValue, doubleValue);
                        }
                        Utils.missingField(reader, "chapterNumber");
                        throw null;
                    }
                    // "id" is checked before "chapterNumber", so an object that lacks both reports
                    // "id".
                    Utils.missingField(reader, "id");
                    throw null;
                }
                d = (Double) Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
            } else {
                num = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        SuwayomiGetMangaUnreadChaptersQuery$Node node = (SuwayomiGetMangaUnreadChaptersQuery$Node) value;
        writer.getClass();
        customScalarAdapters.getClass();
        node.getClass();
        writer.name("id");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, node.id);
        writer.name("chapterNumber");
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, node.chapterNumber);
    }
}
