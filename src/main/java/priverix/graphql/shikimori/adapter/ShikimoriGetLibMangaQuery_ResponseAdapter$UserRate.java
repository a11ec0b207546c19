/*
 * Converts a user rate of the library-manga query between JSON and
 * ShikimoriGetLibMangaQuery$UserRate, which holds an id string, chapters and score integers, and a
 * status enum. fromJson gathers the four keys in any order and maps the status string to
 * UserRateStatusEnum. It builds the object once the selected keys are exhausted and requires all
 * four. toJson writes the four fields back, with status as its raw string value.
 */
package priverix.graphql.shikimori.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.hippo.unifile.Utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import priverix.graphql.shikimori.ShikimoriGetLibMangaQuery$UserRate;
import priverix.graphql.shikimori.type.UserRateStatusEnum;

public final class ShikimoriGetLibMangaQuery_ResponseAdapter$UserRate implements Adapter {
    public static final ShikimoriGetLibMangaQuery_ResponseAdapter$UserRate INSTANCE = new ShikimoriGetLibMangaQuery_ResponseAdapter$UserRate();
    /**
     * fromJson uses this index order: 0 is id, 1 is chapters, 2 is status and 3 is score.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "chapters", "status", "score"});

    @Override // com.apollographql.apollo.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        UserRateStatusEnum status = null;
        String id = null;
        Integer chapters = null;
        Integer score = null;
        // Values read so far persist across passes, and the exit branch is taken on the first
        // selectName result outside 0 to 3.
        while (true) {
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName == 3) {
                            score = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                        } else {
                            // All four fields are required and are checked in the order id,
                            // chapters, status, score. For example, a rate with id and status but
                            // no chapters reports chapters, even if score is also missing.
                            if (id == null) {
                                Utils.missingField(jsonReader, "id");
                                throw null;
                            }
                            if (chapters == null) {
                                Utils.missingField(jsonReader, "chapters");
                                throw null;
                            }
                            // chapters is unboxed before status is checked, and score is unboxed
                            // in the constructor call, since the constructed object takes plain
                            // ints.
                            int intValue = chapters.intValue();
                            if (status == null) {
                                Utils.missingField(jsonReader, "status");
                                throw null;
                            }
                            if (score != null) {
                                return new ShikimoriGetLibMangaQuery$UserRate(id, intValue, status, score.intValue());
                            }
                            Utils.missingField(jsonReader, "score");
                            throw null;
                        }
                    } else {
                        // status is read as a raw string with nextString instead of through an
                        // adapter, and is then matched against the known values.
                        String rawValue = jsonReader.nextString();
                        // Unrecognised raw values map to UNKNOWN__
                        switch (rawValue) {
                            case "completed":
                                status = UserRateStatusEnum.completed;
                                break;
                            case "on_hold":
                                status = UserRateStatusEnum.on_hold;
                                break;
                            case "planned":
                                status = UserRateStatusEnum.planned;
                                break;
                            case "watching":
                                status = UserRateStatusEnum.watching;
                                break;
                            case "rewatching":
                                status = UserRateStatusEnum.rewatching;
                                break;
                            case "dropped":
                                status = UserRateStatusEnum.dropped;
                                break;
                            default:
                                // Matching is case-sensitive. Any other string, for example
                                // Completed with a capital C, becomes UNKNOWN__ instead of failing
                                // parsing, and the text that was read is not kept.
                                status = UserRateStatusEnum.UNKNOWN__;
                                break;
                        }
                    }
                } else {
                    chapters = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                id = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        ShikimoriGetLibMangaQuery$UserRate userRate = (ShikimoriGetLibMangaQuery$UserRate) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        userRate.getClass();
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, userRate.id);
        jsonWriter.name("chapters");
        Adapter adapter = Adapters.IntAdapter;
        // chapters and score are boxed with Integer.valueOf because IntAdapter takes objects, and
        // both share one adapter reference.
        adapter.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(userRate.chapters));
        jsonWriter.name("status");
        // status is written from the constant's rawValue, so an UNKNOWN__ status writes that
        // constant's rawValue and not the string originally read.
        jsonWriter.value(userRate.status.rawValue);
        jsonWriter.name("score");
        adapter.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(userRate.score));
    }
}
