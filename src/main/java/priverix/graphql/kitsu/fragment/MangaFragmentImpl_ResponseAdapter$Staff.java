/*
 * Handles the staff container, whose single field nodes is a nullable list of nullable Node
 * entries. Both directions build the same chain: the BiometricPrompt wrapper around Node, a
 * NullableAdapter around that, and a RoomRawQuery around the result, and the whole list is passed
 * through that last instance.
 */
package priverix.graphql.kitsu.fragment;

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

public final class MangaFragmentImpl_ResponseAdapter$Staff implements Adapter {
    public static final MangaFragmentImpl_ResponseAdapter$Staff INSTANCE = new MangaFragmentImpl_ResponseAdapter$Staff();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("nodes");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        MangaFragment$Staff staff = (MangaFragment$Staff) obj;
        jsonWriter.name("nodes");
        BiometricPrompt nodeAdapter = new BiometricPrompt(MangaFragmentImpl_ResponseAdapter$Node.INSTANCE, false);
        NullableAdapter nullableNodeAdapter = new NullableAdapter(nodeAdapter);
        // List adapter over nullable node entries
        RoomRawQuery listAdapter = new RoomRawQuery(nullableNodeAdapter, (byte) 25);
        List nodes = staff.nodes;
        // A null list is written as JSON null and returns early, so the list adapter only ever
        // receives a non-null list.
        if (nodes == null) {
            jsonWriter.nullValue();
            return;
        }
        listAdapter.toJson(jsonWriter, customScalarAdapters, nodes);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        List list = null;
        // nodes is optional: if it never appears, list stays null and a Staff with null nodes is
        // returned, with no missing-field report. The adapter chain is rebuilt on each pass.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            BiometricPrompt nodeAdapter = new BiometricPrompt(MangaFragmentImpl_ResponseAdapter$Node.INSTANCE, false);
            NullableAdapter nullableNodeAdapter = new NullableAdapter(nodeAdapter);
            // List adapter over nullable node entries
            RoomRawQuery listAdapter = new RoomRawQuery(nullableNodeAdapter, (byte) 25);
            // An explicit null is consumed with skipValue and leaves list null.
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                jsonReader.skipValue();
                list = null;
            } else {
                list = (List) listAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
        return new MangaFragment$Staff(list);
    }
}
