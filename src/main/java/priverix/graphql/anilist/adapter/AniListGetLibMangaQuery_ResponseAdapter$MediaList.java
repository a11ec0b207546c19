/*
 * Converts one library entry, AniListGetLibMangaQuery$MediaList, to and from JSON. fromJson takes
 * the object's fields in whatever order they arrive and keeps each in a local until selectName
 * gives an index outside RESPONSE_NAMES; then it builds the entry. Only id is required. Nested
 * values use other adapters: status uses AniListEnumAdapter.MEDIA_LIST_STATUS, the dates use the
 * StartedAt and CompletedAt adapters, and media uses
 * AniListGetLibMangaQuery_ResponseAdapter$Media, the last three wrapped in a BiometricPrompt.
 * toJson writes all eight fields in RESPONSE_NAMES order.
 */
package priverix.graphql.anilist.adapter;

import androidx.biometric.BiometricPrompt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonReader.Token;
import com.apollographql.apollo.api.json.JsonWriter;
import com.hippo.unifile.Utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import priverix.graphql.anilist.AniListGetLibMangaQuery$CompletedAt;
import priverix.graphql.anilist.AniListGetLibMangaQuery$Media;
import priverix.graphql.anilist.AniListGetLibMangaQuery$MediaList;
import priverix.graphql.anilist.AniListGetLibMangaQuery$StartedAt;
import priverix.graphql.anilist.type.MediaListStatus;
import priverix.graphql.anilist.type.adapter.AniListEnumAdapter;

public final class AniListGetLibMangaQuery_ResponseAdapter$MediaList implements Adapter {
    public static final AniListGetLibMangaQuery_ResponseAdapter$MediaList INSTANCE = new AniListGetLibMangaQuery_ResponseAdapter$MediaList();
    /**
     * Each name's position is its case number in fromJson's switch. Reordering or inserting names
     * here changes which branch reads which field.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "status", "scoreRaw", "progress", "private", "startedAt", "completedAt", "media"});

    public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws java.io.IOException {
        Integer id = null;
        MediaListStatus status = null;
        Double scoreRaw = null;
        Integer progress = null;
        Boolean isPrivate = null;
        AniListGetLibMangaQuery$StartedAt startedAt = null;
        AniListGetLibMangaQuery$CompletedAt completedAt = null;
        AniListGetLibMangaQuery$Media media = null;
        while (true) {
            // Fields may come in any order, and a field that appears twice overwrites its earlier
            // value.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = (Integer) Adapters.IntAdapter.fromJson(reader, adapters);
                    break;
                case 1:
                    AniListEnumAdapter statusAdapter = AniListEnumAdapter.MEDIA_LIST_STATUS;
                    // A JSON null is skipped instead of being passed to the status adapter, which
                    // leaves status null.
                    JsonReader.Token peek = reader.peek();
                    JsonReader.Token nullToken = JsonReader.Token.NULL;
                    Object obj = null;
                    if (peek != nullToken) {
                        obj = statusAdapter.fromJson(reader, adapters);
                    } else {
                        reader.skipValue();
                    }
                    status = (MediaListStatus) obj;
                    break;
                case 2:
                    // The Nullable scalar adapters accept JSON null themselves, so these three
                    // fields need no peek.
                    scoreRaw = (Double) Adapters.NullableDoubleAdapter.fromJson(reader, adapters);
                    break;
                case 3:
                    progress = (Integer) Adapters.NullableIntAdapter.fromJson(reader, adapters);
                    break;
                case 4:
                    isPrivate = (Boolean) Adapters.NullableBooleanAdapter.fromJson(reader, adapters);
                    break;
                case 5:
                    AniListGetLibMangaQuery_ResponseAdapter$StartedAt startedAtAdapter = AniListGetLibMangaQuery_ResponseAdapter$StartedAt.INSTANCE;
                    // Both date fields follow the same steps: peek for null and skip it, otherwise
                    // read through the wrapper. Each wrapper is built with false.
                    BiometricPrompt startedAtPrompt = new BiometricPrompt(startedAtAdapter, false);
                    JsonReader.Token peek2 = reader.peek();
                    JsonReader.Token nullToken2 = JsonReader.Token.NULL;
                    Object obj2 = null;
                    if (peek2 != nullToken2) {
                        obj2 = startedAtPrompt.fromJson(reader, adapters);
                    } else {
                        reader.skipValue();
                    }
                    startedAt = (AniListGetLibMangaQuery$StartedAt) obj2;
                    break;
                case 6:
                    AniListGetLibMangaQuery_ResponseAdapter$CompletedAt completedAtAdapter = AniListGetLibMangaQuery_ResponseAdapter$CompletedAt.INSTANCE;
                    BiometricPrompt completedAtPrompt = new BiometricPrompt(completedAtAdapter, false);
                    JsonReader.Token peek3 = reader.peek();
                    JsonReader.Token nullToken3 = JsonReader.Token.NULL;
                    Object obj3 = null;
                    if (peek3 != nullToken3) {
                        obj3 = completedAtPrompt.fromJson(reader, adapters);
                    } else {
                        reader.skipValue();
                    }
                    completedAt = (AniListGetLibMangaQuery$CompletedAt) obj3;
                    break;
                case 7:
                    AniListGetLibMangaQuery_ResponseAdapter$Media mediaAdapter = AniListGetLibMangaQuery_ResponseAdapter$Media.INSTANCE;
                    // The media wrapper is built with true, while the date wrappers use false.
                    // toJson repeats the same flags, so both directions wrap alike.
                    BiometricPrompt mediaPrompt = new BiometricPrompt(mediaAdapter, true);
                    JsonReader.Token peek4 = reader.peek();
                    JsonReader.Token nullToken4 = JsonReader.Token.NULL;
                    Object obj4 = null;
                    if (peek4 != nullToken4) {
                        obj4 = mediaPrompt.fromJson(reader, adapters);
                    } else {
                        reader.skipValue();
                    }
                    media = (AniListGetLibMangaQuery$Media) obj4;
                    break;
                default:
                    // Only id is checked; every other field may be absent and stays null. Example:
                    // {"id": 12, "progress": 3} gives MediaList(12, null, null, 3, null, null,
                    // null, null).
                    if (id == null) {
                        Utils.missingField(reader, "id");
                        throw null;
                    }
                    return new AniListGetLibMangaQuery$MediaList(id, status, scoreRaw, progress, isPrivate, startedAt, completedAt, media);
            }
        }
    }

    public final void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object value) throws java.io.IOException {
        AniListGetLibMangaQuery$MediaList mediaList = (AniListGetLibMangaQuery$MediaList) value;
        // The getClass calls throw NullPointerException for a null writer, adapters or value
        // before anything is written.
        writer.getClass();
        adapters.getClass();
        mediaList.getClass();
        writer.name("id");
        Adapters.IntAdapter.toJson(writer, adapters, mediaList.id);
        writer.name("status");
        AniListEnumAdapter statusAdapter = AniListEnumAdapter.MEDIA_LIST_STATUS;
        MediaListStatus mediaListStatus = mediaList.status;
        // Each nullable object field is written as JSON null when absent, so the status adapter
        // and the wrappers receive only non-null values.
        if (mediaListStatus == null) {
            writer.nullValue();
        } else {
            statusAdapter.toJson(writer, adapters, mediaListStatus);
        }
        writer.name("scoreRaw");
        Adapters.NullableDoubleAdapter.toJson(writer, adapters, mediaList.scoreRaw);
        writer.name("progress");
        Adapters.NullableIntAdapter.toJson(writer, adapters, mediaList.progress);
        writer.name("private");
        Adapters.NullableBooleanAdapter.toJson(writer, adapters, mediaList.private_);
        writer.name("startedAt");
        BiometricPrompt startedAtPrompt = new BiometricPrompt(AniListGetLibMangaQuery_ResponseAdapter$StartedAt.INSTANCE, false);
        AniListGetLibMangaQuery$StartedAt startedAt = mediaList.startedAt;
        if (startedAt == null) {
            writer.nullValue();
        } else {
            startedAtPrompt.toJson(writer, adapters, startedAt);
        }
        writer.name("completedAt");
        BiometricPrompt completedAtPrompt = new BiometricPrompt(AniListGetLibMangaQuery_ResponseAdapter$CompletedAt.INSTANCE, false);
        AniListGetLibMangaQuery$CompletedAt completedAt = mediaList.completedAt;
        if (completedAt == null) {
            writer.nullValue();
        } else {
            completedAtPrompt.toJson(writer, adapters, completedAt);
        }
        writer.name("media");
        BiometricPrompt mediaPrompt = new BiometricPrompt(AniListGetLibMangaQuery_ResponseAdapter$Media.INSTANCE, true);
        AniListGetLibMangaQuery$Media media = mediaList.media;
        if (media == null) {
            writer.nullValue();
        } else {
            mediaPrompt.toJson(writer, adapters, media);
        }
    }
}
