/*
 * Reads and writes the staff object of a manga fragment, whose only key is edges, a list of edge
 * objects. It has the same shape as the search page adapter. The list is null-checked first, then
 * a RoomRawQuery and NullableAdapter chain around the Edge adapter handles the elements.
 */
package priverix.graphql.anilist.fragment;

import androidx.biometric.BiometricPrompt;
import androidx.room.RoomRawQuery;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonReader.Token;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MangaFragmentImpl_ResponseAdapter$Staff implements Adapter {
    public static final MangaFragmentImpl_ResponseAdapter$Staff INSTANCE = new MangaFragmentImpl_ResponseAdapter$Staff();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("edges");

    @Override // com.apollographql.apollo.api.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        // Left null when edges is absent or null, so MangaFragment$Staff may carry a null list and
        // its users must allow for it.
        List list = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        list = null;
                    } else {
                        // Single elements may be null because of the NullableAdapter layer. The
                        // BiometricPrompt flag is false here, unlike the true used with the Medium
                        // adapter for the media list.
                        list = (List) new RoomRawQuery(new NullableAdapter(new BiometricPrompt(MangaFragmentImpl_ResponseAdapter$Edge.INSTANCE, false)), (byte) 25).fromJson(reader, customScalarAdapters);
                    }
                    continue;
                default:
                    return new MangaFragment$Staff(list);
            }
        }
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object o) throws java.io.IOException {
        MangaFragment$Staff value = (MangaFragment$Staff) o;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("edges");
        // A null list becomes an explicit null value and the method returns early, so the wrapper
        // chain is only built for a real list.
        if (value.edges == null) {
            jsonWriter.nullValue();
            return;
        }
        new RoomRawQuery(new NullableAdapter(new BiometricPrompt(MangaFragmentImpl_ResponseAdapter$Edge.INSTANCE, false)), (byte) 25).toJson(jsonWriter, customScalarAdapters, value.edges);
    }
}
