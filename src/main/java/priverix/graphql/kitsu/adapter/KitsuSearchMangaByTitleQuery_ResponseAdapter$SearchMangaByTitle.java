/*
 * Maps the searchMangaByTitle object, whose only field is an optional nodes list of search
 * results, to and from KitsuSearchMangaByTitleQuery$SearchMangaByTitle. The Node adapter is
 * wrapped in a BiometricPrompt, then in Apollo's NullableAdapter so each list entry may be null,
 * then in a RoomRawQuery whose result is used as the List. A null or absent nodes field is kept as
 * a null list in both directions.
 */
package priverix.graphql.kitsu.adapter;

import androidx.biometric.BiometricPrompt;
import androidx.room.RoomRawQuery;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonReader.Token;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import priverix.graphql.kitsu.KitsuSearchMangaByTitleQuery$SearchMangaByTitle;

public final class KitsuSearchMangaByTitleQuery_ResponseAdapter$SearchMangaByTitle implements Adapter {
    public static final KitsuSearchMangaByTitleQuery_ResponseAdapter$SearchMangaByTitle INSTANCE = new KitsuSearchMangaByTitleQuery_ResponseAdapter$SearchMangaByTitle();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("nodes");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws java.io.IOException {
        List list = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // The whole adapter chain is rebuilt on each pass, and a repeated nodes key replaces
            // the earlier list.
            RoomRawQuery listAdapter = new RoomRawQuery(new NullableAdapter(new BiometricPrompt(KitsuSearchMangaByTitleQuery_ResponseAdapter$Node.INSTANCE, true)), (byte) 25);
            // An explicit JSON null is consumed with skipValue and stored as a null list, so the
            // list adapter only ever sees an actual value.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                list = null;
            } else {
                list = (List) listAdapter.fromJson(reader, adapters);
            }
        }
        // No missing-field check here: for example {} gives a SearchMangaByTitle whose nodes list
        // is null.
        return new KitsuSearchMangaByTitleQuery$SearchMangaByTitle(list);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object value) throws java.io.IOException {
        KitsuSearchMangaByTitleQuery$SearchMangaByTitle searchMangaByTitle = (KitsuSearchMangaByTitleQuery$SearchMangaByTitle) value;
        writer.name("nodes");
        RoomRawQuery listAdapter = new RoomRawQuery(new NullableAdapter(new BiometricPrompt(KitsuSearchMangaByTitleQuery_ResponseAdapter$Node.INSTANCE, true)), (byte) 25);
        List nodes = searchMangaByTitle.nodes;
        // A null list writes a JSON null and returns, leaving listAdapter unused for that call.
        if (nodes == null) {
            writer.nullValue();
            return;
        }
        listAdapter.toJson(writer, adapters, nodes);
    }
}
