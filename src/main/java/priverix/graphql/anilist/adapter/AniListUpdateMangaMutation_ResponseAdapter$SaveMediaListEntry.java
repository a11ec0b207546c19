/*
 * Reads and writes the entry returned by the update mutation, which holds only a required integer
 * id. The reader loops over keys until selectName returns something other than the id index, then
 * builds the entry; the writer emits the same single key.
 */
package priverix.graphql.anilist.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.hippo.unifile.Utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import priverix.graphql.anilist.AniListUpdateMangaMutation$SaveMediaListEntry;

public final class AniListUpdateMangaMutation_ResponseAdapter$SaveMediaListEntry implements Adapter {
    public static final AniListUpdateMangaMutation_ResponseAdapter$SaveMediaListEntry INSTANCE = new AniListUpdateMangaMutation_ResponseAdapter$SaveMediaListEntry();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id");

    @Override // com.apollographql.apollo.api.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        // Boxed so that a missing id can be told apart from an id of 0.
        Integer num = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    num = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                default:
                    // For {"id": 42}, num is 42 and the entry is built with 42. For {}, num stays
                    // null and missingField is reached, so no entry is returned.
                    if (num != null) {
                        return new AniListUpdateMangaMutation$SaveMediaListEntry(num.intValue());
                    }
                    Utils.missingField(reader, "id");
                    throw null;
            }
        }
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object o) throws java.io.IOException {
        AniListUpdateMangaMutation$SaveMediaListEntry value = (AniListUpdateMangaMutation$SaveMediaListEntry) o;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("id");
        // The int field is boxed again because the shared adapter works on objects.
        Adapters.IntAdapter.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(value.id));
    }
}
