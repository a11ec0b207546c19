/*
 * Decodes and encodes the manga fields shared by the AniList responses. fromJson_2 walks the
 * object key by key and dispatches on each key's position in RESPONSE_NAMES, keeping every value
 * in a local. It builds a MangaFragment once selectName reports no further listed key. toJson
 * writes the same keys in the same order, so its output can be read back by fromJson_2. Nested
 * objects go to the Staff, Title, CoverImage and StartDate adapters, and the two enum types go
 * through AniListEnumAdapter instances.
 */
package priverix.graphql.anilist.fragment;

import androidx.biometric.BiometricPrompt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonReader.Token;
import com.apollographql.apollo.api.json.JsonWriter;
import com.hippo.unifile.Utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import priverix.graphql.anilist.type.MediaFormat;
import priverix.graphql.anilist.type.MediaStatus;
import priverix.graphql.anilist.type.adapter.AniListEnumAdapter;

public abstract class MangaFragmentImpl_ResponseAdapter$MangaFragment implements Adapter {
    /**
     * The position of each name is the case number used in fromJson_2, so reordering or inserting
     * a name means renumbering the switch to match.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "staff", "title", "coverImage", "format", "countryOfOrigin", "status", "chapters", "description", "startDate", "averageScore"});

    /**
     * Static because the Medium adapter calls it directly after rewinding the reader, not through
     * an Adapter instance; it opens no object itself, so the reader must already be inside one.
     */
    public static MangaFragment fromJson_2(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        // Every field starts as null. Only id must be set by the end; the others may stay null and
        // are passed as null to MangaFragment.
        Integer id = null;
        MangaFragment$Staff staff = null;
        MangaFragment$Title title = null;
        MangaFragment$CoverImage coverImage = null;
        MediaFormat mediaFormat = null;
        String countryOfOrigin = null;
        MediaStatus mediaStatus = null;
        Integer chapters = null;
        String description = null;
        MangaFragment$StartDate startDate = null;
        Integer averageScore = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    // Nullable object fields check for a JSON null first and skip it, so the
                    // BiometricPrompt-wrapped adapter only ever sees a real object. The same
                    // pattern repeats for title, cover image, format, status and start date.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        staff = null;
                    } else {
                        staff = (MangaFragment$Staff) new BiometricPrompt(MangaFragmentImpl_ResponseAdapter$Staff.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    }
                    continue;
                case 2:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        title = null;
                    } else {
                        title = (MangaFragment$Title) new BiometricPrompt(MangaFragmentImpl_ResponseAdapter$Title.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    }
                    continue;
                case 3:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        coverImage = null;
                    } else {
                        coverImage = (MangaFragment$CoverImage) new BiometricPrompt(MangaFragmentImpl_ResponseAdapter$CoverImage.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    }
                    continue;
                case 4:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        mediaFormat = null;
                    } else {
                        // The value read here is cast to MediaFormat, while MEDIA_STATUS below
                        // yields MediaStatus, so the two instances are not interchangeable.
                        mediaFormat = (MediaFormat) AniListEnumAdapter.MEDIA_FORMAT.fromJson(reader, customScalarAdapters);
                    }
                    continue;
                case 5:
                    // Nullable scalar fields use the library's nullable adapters, which take the
                    // null token themselves, so no peek is needed.
                    countryOfOrigin = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 6:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        mediaStatus = null;
                    } else {
                        mediaStatus = (MediaStatus) AniListEnumAdapter.MEDIA_STATUS.fromJson(reader, customScalarAdapters);
                    }
                    continue;
                case 7:
                    chapters = (Integer) Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 8:
                    description = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 9:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        startDate = null;
                    } else {
                        startDate = (MangaFragment$StartDate) new BiometricPrompt(MangaFragmentImpl_ResponseAdapter$StartDate.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    }
                    continue;
                case 10:
                    averageScore = (Integer) Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                default:
                    // id is the one required field. With {"id": 7} and no other keys, the result
                    // is a MangaFragment with id 7 and ten null fields. A missing id reaches
                    // missingField, and nothing is returned.
                    if (id != null) {
                        return new MangaFragment(id.intValue(), staff, title, coverImage, mediaFormat, countryOfOrigin, mediaStatus, chapters, description, startDate, averageScore);
                    }
                    Utils.missingField(reader, "id");
                    throw null;
            }
        }
    }

    /**
     * Writes only names and values, not the enclosing object, so it can share one object with the
     * caller's own keys such as __typename.
     */
    public static void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, MangaFragment value) throws java.io.IOException {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("id");
        Adapters.IntAdapter.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(value.id));
        jsonWriter.name("staff");
        // Null nested values are written as explicit nulls, so all eleven keys are always present
        // in the output.
        if (value.staff == null) {
            jsonWriter.nullValue();
        } else {
            new BiometricPrompt(MangaFragmentImpl_ResponseAdapter$Staff.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, value.staff);
        }
        jsonWriter.name("title");
        if (value.title == null) {
            jsonWriter.nullValue();
        } else {
            new BiometricPrompt(MangaFragmentImpl_ResponseAdapter$Title.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, value.title);
        }
        jsonWriter.name("coverImage");
        if (value.coverImage == null) {
            jsonWriter.nullValue();
        } else {
            new BiometricPrompt(MangaFragmentImpl_ResponseAdapter$CoverImage.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, value.coverImage);
        }
        jsonWriter.name("format");
        if (value.format == null) {
            jsonWriter.nullValue();
        } else {
            AniListEnumAdapter.MEDIA_FORMAT.toJson(jsonWriter, customScalarAdapters, value.format);
        }
        jsonWriter.name("countryOfOrigin");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, value.countryOfOrigin);
        jsonWriter.name("status");
        if (value.status == null) {
            jsonWriter.nullValue();
        } else {
            AniListEnumAdapter.MEDIA_STATUS.toJson(jsonWriter, customScalarAdapters, value.status);
        }
        jsonWriter.name("chapters");
        // The same NullableIntAdapter reference serves both chapters and averageScore.
        NullableAdapter nullableAdapter = Adapters.NullableIntAdapter;
        nullableAdapter.toJson(jsonWriter, customScalarAdapters, value.chapters);
        jsonWriter.name("description");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, value.description);
        jsonWriter.name("startDate");
        if (value.startDate == null) {
            jsonWriter.nullValue();
        } else {
            new BiometricPrompt(MangaFragmentImpl_ResponseAdapter$StartDate.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, value.startDate);
        }
        jsonWriter.name("averageScore");
        nullableAdapter.toJson(jsonWriter, customScalarAdapters, value.averageScore);
    }
}
