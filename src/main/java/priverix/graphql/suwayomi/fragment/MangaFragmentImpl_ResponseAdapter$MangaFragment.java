/*
 * Builds a MangaFragment from a JSON object in a single pass. fromJson_2 asks selectName for the
 * position of each next field in RESPONSE_NAMES and keeps the value in a local. The two nested
 * objects are read by the Chapters and LatestReadChapter adapters, each wrapped in a
 * BiometricPrompt. Status strings are turned into MangaStatus constants by hand. Once selectName
 * returns anything outside 0 to 8, the required fields are checked and the fragment is
 * constructed.
 */
package priverix.graphql.suwayomi.fragment;

import androidx.biometric.BiometricPrompt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonReader.Token;
import com.hippo.unifile.Utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import priverix.graphql.suwayomi.type.MangaStatus;

abstract public class MangaFragmentImpl_ResponseAdapter$MangaFragment
    implements Adapter
{
    /**
     * The method loops without end and leaves only through the default branch, either by returning
     * the fragment or by throwing, so every value seen stays in a local until the object ends; a
     * duplicate key overwrites the earlier value.
     */
    public static MangaFragment fromJson_2(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        // description, thumbnailUrl and latestReadChapter may stay null, but every other local
        // must be set before the default branch runs or construction fails.
        String description = null;
        Integer id = null;
        MangaStatus mangaStatus = null;
        String thumbnailUrl = null;
        String title = null;
        String url = null;
        MangaFragment$Chapters mangaFragment$Chapters = null;
        MangaFragment$LatestReadChapter mangaFragment$LatestReadChapter = null;
        Integer unreadCount = null;
        while (true) {
            // Case numbers are positions in RESPONSE_NAMES, so reordering that list or inserting a
            // name without renumbering the cases would send values into the wrong locals.
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    description = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    id = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    // Matching is exact and case-sensitive, so a lowercase ongoing falls through
                    // to the default branch rather than mapping to ONGOING.
                    String nextString = jsonReader.nextString();
                    // raw values without a known status map to UNKNOWN__
                    switch (nextString) {
                        case "ON_HIATUS":
                            mangaStatus = MangaStatus.ON_HIATUS;
                            break;
                        case "PUBLISHING_FINISHED":
                            mangaStatus = MangaStatus.PUBLISHING_FINISHED;
                            break;
                        case "CANCELLED":
                            mangaStatus = MangaStatus.CANCELLED;
                            break;
                        case "ONGOING":
                            mangaStatus = MangaStatus.ONGOING;
                            break;
                        case "UNKNOWN":
                            mangaStatus = MangaStatus.UNKNOWN;
                            break;
                        case "COMPLETED":
                            mangaStatus = MangaStatus.COMPLETED;
                            break;
                        case "LICENSED":
                            mangaStatus = MangaStatus.LICENSED;
                            break;
                        default:
                            mangaStatus = MangaStatus.UNKNOWN__;
                            break;
                    }
                    break;
                case 3:
                    thumbnailUrl = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    title = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    url = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    Adapter chaptersAdapter = MangaFragmentImpl_ResponseAdapter$Chapters.INSTANCE;
                    // chapters is required, so unlike latestReadChapter there is no null check
                    // before the nested adapter reads it.
                    mangaFragment$Chapters = (MangaFragment$Chapters) new BiometricPrompt(chaptersAdapter, false).fromJson(jsonReader, customScalarAdapters);
                    break;
                case 7:
                    Adapter adapter = MangaFragmentImpl_ResponseAdapter$LatestReadChapter.INSTANCE;
                    BiometricPrompt prompt = new BiometricPrompt(adapter, false);
                    // latestReadChapter is nullable
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        // skipValue consumes the null token, so the reader stands at the next name
                        // when selectName runs again.
                        jsonReader.skipValue();
                        mangaFragment$LatestReadChapter = null;
                    } else {
                        mangaFragment$LatestReadChapter = (MangaFragment$LatestReadChapter) prompt.fromJson(jsonReader, customScalarAdapters);
                    }
                    break;
                case 8:
                    unreadCount = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                // Reached once selectName returns a value outside 0 to 8. The checks run in the
                // order id, status, title, url, chapters, unreadCount, so only the first absent
                // field is reported; for example, a response lacking both title and unreadCount
                // names title.
                default:
                    if (id != null) {
                        // id is unboxed here so the constructor receives a primitive int.
                        int intValue = id.intValue();
                        if (mangaStatus == null) {
                            Utils.missingField(jsonReader, "status");
                            throw null;
                        } else if (title == null) {
                            Utils.missingField(jsonReader, "title");
                            throw null;
                        } else if (url == null) {
                            Utils.missingField(jsonReader, "url");
                            throw null;
                        } else if (mangaFragment$Chapters == null) {
                            Utils.missingField(jsonReader, "chapters");
                            throw null;
                        } else if (unreadCount != null) {
                            // unreadCount is unboxed the same way, while description, thumbnailUrl
                            // and latestReadChapter are passed on even when null.
                            return new MangaFragment(
                                    description,
                                    intValue,
                                    mangaStatus,
                                    thumbnailUrl,
                                    title,
                                    url,
                                    mangaFragment$Chapters,
                                    mangaFragment$LatestReadChapter,
                                    unreadCount.intValue()
                            );
                        } else {
                            Utils.missingField(jsonReader, "unreadCount");
                            throw null;
                        }
                    } else {
                        Utils.missingField(jsonReader, "id");
                        throw null;
                    }
            }
        }
    }

    /**
     * The field order here fixes the case numbers in fromJson_2 and matches the order of the
     * fragment's selection list.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("description", "id", "status", "thumbnailUrl", "title", "url", "chapters", "latestReadChapter", "unreadCount");
}
