/*
 * Converts a library entry between JSON and KitsuFindLibMangaQuery$MyLibraryEntry. fromJson loops
 * over the object's fields and stores each one in a local chosen by its index in RESPONSE_NAMES.
 * When no listed field remains, it checks that id, private, progress and status were seen and
 * builds the entry. rating, startedAt and finishedAt may be absent or null and then stay null, and
 * the two dates pass through KotlinInstantAdapter. toJson writes all seven fields in list order
 * and writes null explicitly for missing optional values.
 */
package priverix.graphql.kitsu.adapter;

import com.apollographql.adapter.core.KotlinInstantAdapter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonReader.Token;
import com.apollographql.apollo.api.json.JsonWriter;
import com.hippo.unifile.Utils;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

import priverix.graphql.kitsu.KitsuFindLibMangaQuery$MyLibraryEntry;
import priverix.graphql.kitsu.type.LibraryEntryStatusEnum;

public final class KitsuFindLibMangaQuery_ResponseAdapter$MyLibraryEntry implements Adapter {
    public static final KitsuFindLibMangaQuery_ResponseAdapter$MyLibraryEntry INSTANCE = new KitsuFindLibMangaQuery_ResponseAdapter$MyLibraryEntry();
    /**
     * Indices 0 to 6 of this list are the case labels of the switch in fromJson, so reordering the
     * list changes which local each field lands in.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "private", "progress", "rating", "status", "startedAt", "finishedAt"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        Boolean isPrivate = null;
        String id = null;
        Integer progress = null;
        Integer rating = null;
        LibraryEntryStatusEnum libraryEntryStatusEnum = null;
        Instant startedAt = null;
        Instant finishedAt = null;
        while (true) {
            // Each pass reads one field name. The default branch both ends the loop and validates
            // what was gathered.
            int selectName = reader.selectName(RESPONSE_NAMES);
            KotlinInstantAdapter instantAdapter = KotlinInstantAdapter.INSTANCE;
            switch (selectName) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    isPrivate = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    // progress goes through the non-null IntAdapter, while rating uses the
                    // nullable variant because a null rating is allowed.
                    progress = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    rating = (Integer) Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    reader.getClass();
                    customScalarAdapters.getClass();
                    // The status arrives as a raw string and is matched exactly and
                    // case-sensitively. For example, "ON_HOLD" gives ON_HOLD, while "on_hold" or
                    // any other unlisted string becomes UNKNOWN__ instead of failing.
                    String nextString = reader.nextString();
                    nextString.getClass();
                    LibraryEntryStatusEnum.Companion.getClass();
                    switch (nextString) {
                        case "CURRENT":
                            libraryEntryStatusEnum = LibraryEntryStatusEnum.CURRENT;
                            break;
                        case "COMPLETED":
                            libraryEntryStatusEnum = LibraryEntryStatusEnum.COMPLETED;
                            break;
                        case "PLANNED":
                            libraryEntryStatusEnum = LibraryEntryStatusEnum.PLANNED;
                            break;
                        case "ON_HOLD":
                            libraryEntryStatusEnum = LibraryEntryStatusEnum.ON_HOLD;
                            break;
                        case "DROPPED":
                            libraryEntryStatusEnum = LibraryEntryStatusEnum.DROPPED;
                            break;
                        default:
                            libraryEntryStatusEnum = LibraryEntryStatusEnum.UNKNOWN__;
                            break;
                    }
                    break;
                case 5: {
                    Object value;
                    // A JSON null is skipped here so that the instant adapter is called only for
                    // present values, and startedAt stays null.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        value = null;
                    } else {
                        value = instantAdapter.fromJson(reader, customScalarAdapters);
                    }
                    startedAt = (Instant) value;
                    break;
                }
                case 6: {
                    Object value;
                    // This is the same null handling as startedAt; a null or absent finishedAt
                    // stays null.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        value = null;
                    } else {
                        value = instantAdapter.fromJson(reader, customScalarAdapters);
                    }
                    finishedAt = (Instant) value;
                    break;
                }
                default:
                    // Required fields are checked in a fixed order and the first missing one is
                    // reported. For example, an entry with id and private but neither progress nor
                    // status fails on progress.
                    if (id == null) {
                        Utils.missingField(reader, "id");
                        throw null;
                    } else if (isPrivate == null) {
                        Utils.missingField(reader, "private");
                        throw null;
                    } else {
                        // The Boolean and Integer are unboxed before the constructor call, while
                        // rating stays boxed so that it can remain null.
                        boolean booleanValue = isPrivate.booleanValue();
                        if (progress != null) {
                            int intValue = progress.intValue();
                            if (libraryEntryStatusEnum != null) {
                                return new KitsuFindLibMangaQuery$MyLibraryEntry(id, booleanValue, intValue, rating, libraryEntryStatusEnum, startedAt, finishedAt);
                            }
                            Utils.missingField(reader, "status");
                            throw null;
                        }
                        Utils.missingField(reader, "progress");
                        throw null;
                    }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        KitsuFindLibMangaQuery$MyLibraryEntry entry = (KitsuFindLibMangaQuery$MyLibraryEntry) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        entry.getClass();
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, entry.id);
        jsonWriter.name("private");
        Adapters.BooleanAdapter.toJson(jsonWriter, customScalarAdapters, entry.private_);
        jsonWriter.name("progress");
        Adapters.IntAdapter.toJson(jsonWriter, customScalarAdapters, entry.progress);
        jsonWriter.name("rating");
        Adapters.NullableIntAdapter.toJson(jsonWriter, customScalarAdapters, entry.rating);
        jsonWriter.name("status");
        // Status is written as its rawValue string, the same form that the switch in fromJson
        // reads back.
        jsonWriter.value(entry.status.rawValue);
        jsonWriter.name("startedAt");
        KotlinInstantAdapter instantAdapter = KotlinInstantAdapter.INSTANCE;
        Instant startedAt = entry.startedAt;
        // A null date is written as JSON null, so both date keys always appear, mirroring the null
        // checks in fromJson.
        if (startedAt == null) {
            jsonWriter.nullValue();
        } else {
            instantAdapter.toJson(jsonWriter, customScalarAdapters, startedAt);
        }
        jsonWriter.name("finishedAt");
        Instant finishedAt = entry.finishedAt;
        if (finishedAt == null) {
            jsonWriter.nullValue();
            // Returning here skips the instant adapter for a null finishedAt, which is the last
            // field written.
            return;
        }
        instantAdapter.toJson(jsonWriter, customScalarAdapters, finishedAt);
    }
}
