/*
 * Reads and writes the Page of the library query, whose single field, mediaList, is an optional
 * list of AniListGetLibMangaQuery$MediaList entries. The MediaList adapter is wrapped in a
 * BiometricPrompt built with false, then a NullableAdapter, then a RoomRawQuery with the byte 25.
 * The same chain is rebuilt in fromJson and toJson, so both directions handle the list alike.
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

import priverix.graphql.anilist.AniListGetLibMangaQuery$Page;

public final class AniListGetLibMangaQuery_ResponseAdapter$Page implements Adapter {
    public static final AniListGetLibMangaQuery_ResponseAdapter$Page INSTANCE = new AniListGetLibMangaQuery_ResponseAdapter$Page();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("mediaList");

    public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws java.io.IOException {
        // The getClass calls throw NullPointerException for a null reader or adapters before
        // reading starts.
        reader.getClass();
        adapters.getClass();
        List mediaList = null;
        // An absent mediaList leaves the list null, and a JSON null is skipped with the same
        // result. A repeated field keeps the last list read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            AniListGetLibMangaQuery_ResponseAdapter$MediaList mediaListAdapter = AniListGetLibMangaQuery_ResponseAdapter$MediaList.INSTANCE;
            // The chain is rebuilt on every pass, and its fromJson result is cast to List, so the
            // outermost layer has to yield a list.
            RoomRawQuery roomRawQuery = new RoomRawQuery(new NullableAdapter(new BiometricPrompt(mediaListAdapter, false)), (byte) 25);
            Object obj = null;
            if (reader.peek() != JsonReader.Token.NULL) {
                obj = roomRawQuery.fromJson(reader, adapters);
            } else {
                reader.skipValue();
            }
            mediaList = (List) obj;
        }
        return new AniListGetLibMangaQuery$Page(mediaList);
    }

    public final void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object value) throws java.io.IOException {
        AniListGetLibMangaQuery$Page page = (AniListGetLibMangaQuery$Page) value;
        writer.getClass();
        adapters.getClass();
        page.getClass();
        writer.name("mediaList");
        RoomRawQuery roomRawQuery = new RoomRawQuery(new NullableAdapter(new BiometricPrompt(AniListGetLibMangaQuery_ResponseAdapter$MediaList.INSTANCE, false)), (byte) 25);
        List list = page.mediaList;
        // A null list is written as JSON null, so the chain is only ever handed an actual list.
        if (list == null) {
            writer.nullValue();
        } else {
            roomRawQuery.toJson(writer, adapters, list);
        }
    }
}
