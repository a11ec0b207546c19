/*
 * Reads and writes the Page of the manga-details query, whose only field, media, is an optional
 * list of Medium objects. Each element goes through
 * AniListGetMangaDetailsQuery_ResponseAdapter$Medium, wrapped in a BiometricPrompt built with
 * true, then a NullableAdapter, then a RoomRawQuery with the byte 25. The same chain is built for
 * fromJson and toJson, so both sides agree.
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

import priverix.graphql.anilist.AniListGetMangaDetailsQuery$Page;

public final class AniListGetMangaDetailsQuery_ResponseAdapter$Page implements Adapter {
    public static final AniListGetMangaDetailsQuery_ResponseAdapter$Page INSTANCE = new AniListGetMangaDetailsQuery_ResponseAdapter$Page();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("media");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws java.io.IOException {
        // The getClass calls throw NullPointerException for a null reader or adapters before
        // reading starts.
        reader.getClass();
        adapters.getClass();
        List media = null;
        // An absent media field gives Page(null), and a JSON null is skipped with the same
        // outcome. If media appears twice, the last list wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            AniListGetMangaDetailsQuery_ResponseAdapter$Medium mediumAdapter = AniListGetMangaDetailsQuery_ResponseAdapter$Medium.INSTANCE;
            // The wrapper chain is rebuilt on every pass, and its fromJson result is cast to List,
            // so the outermost layer has to return a list.
            RoomRawQuery roomRawQuery = new RoomRawQuery(new NullableAdapter(new BiometricPrompt(mediumAdapter, true)), (byte) 25);
            Object obj = null;
            if (reader.peek() != JsonReader.Token.NULL) {
                obj = roomRawQuery.fromJson(reader, adapters);
            } else {
                reader.skipValue();
            }
            media = (List) obj;
        }
        return new AniListGetMangaDetailsQuery$Page(media);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object value) throws java.io.IOException {
        AniListGetMangaDetailsQuery$Page page = (AniListGetMangaDetailsQuery$Page) value;
        writer.getClass();
        adapters.getClass();
        page.getClass();
        writer.name("media");
        RoomRawQuery roomRawQuery = new RoomRawQuery(new NullableAdapter(new BiometricPrompt(AniListGetMangaDetailsQuery_ResponseAdapter$Medium.INSTANCE, true)), (byte) 25);
        List list = page.media;
        // A null list is written as JSON null, so the chain only receives a real list.
        if (list == null) {
            writer.nullValue();
        } else {
            roomRawQuery.toJson(writer, adapters, list);
        }
    }
}
