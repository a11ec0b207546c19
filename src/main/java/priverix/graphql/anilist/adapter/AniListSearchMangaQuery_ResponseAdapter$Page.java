/*
 * Reads and writes the page object of the manga search response, whose only field is the media
 * list. Each list element is decoded by the Medium adapter through a chain of RoomRawQuery,
 * NullableAdapter and BiometricPrompt, so single elements may be null. The list itself is checked
 * for null separately, before the chain is used.
 */
package priverix.graphql.anilist.adapter;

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

import priverix.graphql.anilist.AniListSearchMangaQuery$Page;

public final class AniListSearchMangaQuery_ResponseAdapter$Page implements Adapter {
    public static final AniListSearchMangaQuery_ResponseAdapter$Page INSTANCE = new AniListSearchMangaQuery_ResponseAdapter$Page();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("media");

    @Override // com.apollographql.apollo.api.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        // Stays null when the media key is absent, so a missing key and an explicit null give the
        // same result: both {} and {"media": null} produce a Page with a null list.
        List list = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // The null token is skipped here rather than handed to the wrapper chain,
                    // which is only used for a real array.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        list = null;
                    } else {
                        list = (List) new RoomRawQuery(new NullableAdapter(new BiometricPrompt(AniListSearchMangaQuery_ResponseAdapter$Medium.INSTANCE, true)), (byte) 25).fromJson(reader, customScalarAdapters);
                    }
                    continue;
                default:
                    return new AniListSearchMangaQuery$Page(list);
            }
        }
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object o) throws java.io.IOException {
        AniListSearchMangaQuery$Page value = (AniListSearchMangaQuery$Page) o;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("media");
        // A null list is written as an explicit null under the media key, so the key is always
        // present in the output.
        if (value.media == null) {
            jsonWriter.nullValue();
            return;
        }
        new RoomRawQuery(new NullableAdapter(new BiometricPrompt(AniListSearchMangaQuery_ResponseAdapter$Medium.INSTANCE, true)), (byte) 25).toJson(jsonWriter, customScalarAdapters, value.media);
    }
}
