/*
 * Handles the delete-downloaded-chapters result in the mark-and-delete mutation, which carries
 * only its "__typename" string. fromJson reads that string with Apollo's StringAdapter and fails
 * through missingField if it never appears. toJson writes it back as the only field of an object
 * the caller has opened.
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

import priverix.graphql.suwayomi.SuwayomiMarkAndDeleteChaptersMutation$DeleteDownloadedChapters;

public final class SuwayomiMarkAndDeleteChaptersMutation_ResponseAdapter$DeleteDownloadedChapters implements Adapter {
    public static final SuwayomiMarkAndDeleteChaptersMutation_ResponseAdapter$DeleteDownloadedChapters INSTANCE = new SuwayomiMarkAndDeleteChaptersMutation_ResponseAdapter$DeleteDownloadedChapters();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        // These getClass calls throw NullPointerException at once if the reader or the scalar
        // adapters are null.
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        // selectName skips any other key and gives -1 at the end of the object; a repeated
        // "__typename" keeps the last string read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (str != null) {
            return new SuwayomiMarkAndDeleteChaptersMutation$DeleteDownloadedChapters(str);
        }
        Utils.missingField(reader, "__typename");
        throw null;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        SuwayomiMarkAndDeleteChaptersMutation$DeleteDownloadedChapters deleteDownloadedChapters = (SuwayomiMarkAndDeleteChaptersMutation$DeleteDownloadedChapters) value;
        writer.getClass();
        customScalarAdapters.getClass();
        deleteDownloadedChapters.getClass();
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, deleteDownloadedChapters.__typename);
    }
}
