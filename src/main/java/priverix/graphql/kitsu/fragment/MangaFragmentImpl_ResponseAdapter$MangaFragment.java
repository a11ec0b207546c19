/*
 * Converts a manga record between its JSON form and a MangaFragment object. fromJson_2 walks the
 * object's names through RESPONSE_NAMES and sends each value to one of three places: a scalar
 * adapter from Adapters, an inline string-to-enum mapping, or a sibling adapter for titles, staff
 * or poster image. It builds the result only when seven required fields are all present. toJson
 * writes the same eleven names in list order but does not open or close the outer object itself,
 * so the caller must bracket it.
 */
package priverix.graphql.kitsu.fragment;

import androidx.biometric.BiometricPrompt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonReader.Token;
import com.apollographql.apollo.api.json.JsonWriter;
import com.hippo.unifile.Utils;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import priverix.graphql.kitsu.type.MangaSubtypeEnum;
import priverix.graphql.kitsu.type.ReleaseStatusEnum;

public abstract class MangaFragmentImpl_ResponseAdapter$MangaFragment implements Adapter {
    /**
     * Position in this list is the index selectName returns, so it must line up with the case
     * numbers in fromJson_2: index 0 is id, 6 is status and 10 is averageRating. Reordering or
     * inserting an entry without renumbering the cases would route values into the wrong local.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "titles", "chapterCount", "staff", "posterImage", "description", "status", "subtype", "startDate", "slug", "averageRating"});

    /**
     * Reads one manga object from a reader already inside it, since no beginObject is called here.
     * Each local starts null and is filled when its name is met; a repeated name overwrites the
     * earlier value. The loop exits only through the default branch, which runs on any index
     * outside 0 to 10 and either returns the finished object or reports a missing field.
     */
    public static MangaFragment fromJson_2(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String id = null;
        MangaFragment$Titles titles = null;
        Integer chapterCount = null;
        MangaFragment$Staff staff = null;
        MangaFragment$PosterImage posterImage = null;
        Map<String, Object> description = null;
        ReleaseStatusEnum releaseStatusEnum = null;
        MangaSubtypeEnum mangaSubtypeEnum = null;
        String startDate = null;
        String slug = null;
        Double averageRating = null;
        while (true) {
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1: {
                    titles = (MangaFragment$Titles) new BiometricPrompt(MangaFragmentImpl_ResponseAdapter$Titles.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
                    break;
                }
                case 2:
                    // chapterCount, startDate and averageRating use the Nullable adapters and are
                    // not in the required check, so null or absent values simply stay null in the
                    // result.
                    chapterCount = (Integer) Adapters.NullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3: {
                    staff = (MangaFragment$Staff) new BiometricPrompt(MangaFragmentImpl_ResponseAdapter$Staff.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
                    break;
                }
                case 4: {
                    BiometricPrompt prompt = new BiometricPrompt(MangaFragmentImpl_ResponseAdapter$PosterImage.INSTANCE, false);
                    // The poster image may be an explicit JSON null
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        // The null token has to be consumed, or the reader would still be sitting
                        // on it at the next selectName; posterImage then stays null, which is
                        // allowed because it is not a required field.
                        jsonReader.skipValue();
                        posterImage = null;
                    } else {
                        posterImage = (MangaFragment$PosterImage) prompt.fromJson(jsonReader, customScalarAdapters);
                    }
                    break;
                }
                case 5:
                    // description is decoded as an arbitrary JSON value and cast to a map; it is
                    // required, and toJson writes it back through Utils.writeAny.
                    description = (Map<String, Object>) Adapters.AnyAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 6: {
                    // Status arrives as a plain string and is mapped here rather than by an
                    // adapter. Any string outside the five listed, for example "ONGOING", becomes
                    // UNKNOWN__ instead of failing, so the field still counts as present in the
                    // required check.
                    String rawStatus = jsonReader.nextString();
                    switch (rawStatus) {
                        case "TBA":
                            releaseStatusEnum = ReleaseStatusEnum.TBA;
                            break;
                        case "FINISHED":
                            releaseStatusEnum = ReleaseStatusEnum.FINISHED;
                            break;
                        case "UNRELEASED":
                            releaseStatusEnum = ReleaseStatusEnum.UNRELEASED;
                            break;
                        case "CURRENT":
                            releaseStatusEnum = ReleaseStatusEnum.CURRENT;
                            break;
                        case "UPCOMING":
                            releaseStatusEnum = ReleaseStatusEnum.UPCOMING;
                            break;
                        default:
                            releaseStatusEnum = ReleaseStatusEnum.UNKNOWN__;
                            break;
                    }
                    break;
                }
                case 7: {
                    // Same pattern with seven known subtypes; an unrecognised string such as
                    // "COMIC" maps to UNKNOWN__.
                    String rawSubtype = jsonReader.nextString();
                    switch (rawSubtype) {
                        case "MANHUA":
                            mangaSubtypeEnum = MangaSubtypeEnum.MANHUA;
                            break;
                        case "MANHWA":
                            mangaSubtypeEnum = MangaSubtypeEnum.MANHWA;
                            break;
                        case "ONESHOT":
                            mangaSubtypeEnum = MangaSubtypeEnum.ONESHOT;
                            break;
                        case "OEL":
                            mangaSubtypeEnum = MangaSubtypeEnum.OEL;
                            break;
                        case "MANGA":
                            mangaSubtypeEnum = MangaSubtypeEnum.MANGA;
                            break;
                        case "NOVEL":
                            mangaSubtypeEnum = MangaSubtypeEnum.NOVEL;
                            break;
                        case "DOUJIN":
                            mangaSubtypeEnum = MangaSubtypeEnum.DOUJIN;
                            break;
                        default:
                            mangaSubtypeEnum = MangaSubtypeEnum.UNKNOWN__;
                            break;
                    }
                    break;
                }
                case 8:
                    startDate = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 9:
                    slug = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 10:
                    averageRating = (Double) Adapters.NullableDoubleAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    // Required fields are checked in a fixed order (id, titles, staff,
                    // description, status, subtype, slug), so only the first absent one is
                    // reported: with titles and slug both missing, "titles" is named. Each
                    // missingField call is followed by throw null, which ends the method with an
                    // exception even if missingField returns, so no half-filled object is
                    // returned.
                    if (id == null) {
                        Utils.missingField(jsonReader, "id");
                        throw null;
                    } else if (titles == null) {
                        Utils.missingField(jsonReader, "titles");
                        throw null;
                    } else if (staff == null) {
                        Utils.missingField(jsonReader, "staff");
                        throw null;
                    } else if (description == null) {
                        Utils.missingField(jsonReader, "description");
                        throw null;
                    } else if (releaseStatusEnum == null) {
                        Utils.missingField(jsonReader, "status");
                        throw null;
                    } else if (mangaSubtypeEnum == null) {
                        Utils.missingField(jsonReader, "subtype");
                        throw null;
                    } else if (slug != null) {
                        // Reached only when all seven required locals are non-null; the four
                        // optional ones are passed as they stand, possibly null.
                        return new MangaFragment(id, titles, chapterCount, staff, posterImage, description, releaseStatusEnum, mangaSubtypeEnum, startDate, slug, averageRating);
                    } else {
                        Utils.missingField(jsonReader, "slug");
                        throw null;
                    }
            }
        }
    }

    /**
     * Nested titles and staff are bracketed here with beginObject and endObject, because their
     * adapters' toJson write only their own names and values.
     */
    public static void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, MangaFragment mangaFragment) throws java.io.IOException {
        jsonWriter.name("id");
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(jsonWriter, customScalarAdapters, mangaFragment.id);
        jsonWriter.name("titles");
        Adapter titlesAdapter = MangaFragmentImpl_ResponseAdapter$Titles.INSTANCE;
        MangaFragment$Titles titles = mangaFragment.titles;
        jsonWriter.beginObject();
        titlesAdapter.toJson(jsonWriter, customScalarAdapters, titles);
        jsonWriter.endObject();
        jsonWriter.name("chapterCount");
        Adapters.NullableIntAdapter.toJson(jsonWriter, customScalarAdapters, mangaFragment.chapterCount);
        jsonWriter.name("staff");
        Adapter staffAdapter = MangaFragmentImpl_ResponseAdapter$Staff.INSTANCE;
        MangaFragment$Staff staff = mangaFragment.staff;
        jsonWriter.beginObject();
        staffAdapter.toJson(jsonWriter, customScalarAdapters, staff);
        jsonWriter.endObject();
        jsonWriter.name("posterImage");
        // posterImage is the only nullable nested object: null becomes a JSON null, otherwise the
        // wrapper around the PosterImage singleton writes it.
        BiometricPrompt posterImageAdapter = new BiometricPrompt(MangaFragmentImpl_ResponseAdapter$PosterImage.INSTANCE, false);
        MangaFragment$PosterImage posterImage = mangaFragment.posterImage;
        if (posterImage == null) {
            jsonWriter.nullValue();
        } else {
            posterImageAdapter.toJson(jsonWriter, customScalarAdapters, posterImage);
        }
        jsonWriter.name("description");
        Map map = mangaFragment.description;
        Utils.writeAny(jsonWriter, map);
        jsonWriter.name("status");
        // status and subtype are dereferenced without a null check; objects built by fromJson_2
        // always have both set, and rawValue is written as the string the reader maps back.
        jsonWriter.value(mangaFragment.status.rawValue);
        jsonWriter.name("subtype");
        jsonWriter.value(mangaFragment.subtype.rawValue);
        jsonWriter.name("startDate");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, mangaFragment.startDate);
        jsonWriter.name("slug");
        adapter.toJson(jsonWriter, customScalarAdapters, mangaFragment.slug);
        jsonWriter.name("averageRating");
        Adapters.NullableDoubleAdapter.toJson(jsonWriter, customScalarAdapters, mangaFragment.averageRating);
    }
}
