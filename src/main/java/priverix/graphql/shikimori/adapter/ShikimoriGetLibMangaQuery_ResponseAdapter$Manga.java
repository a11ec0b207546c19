/*
 * Maps one manga entry of the library-manga query to and from JSON: id, url and name as strings,
 * chapters as an integer, and an optional userRate object that the UserRate adapter handles.
 * fromJson collects values by key index in a loop. It builds ShikimoriGetLibMangaQuery$Manga only
 * once the selected keys are exhausted, and it requires the first four fields. toJson writes the
 * same five names in order, and writes userRate as JSON null when it is absent.
 */
package priverix.graphql.shikimori.adapter;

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

import kotlin.collections.CollectionsKt;

import priverix.graphql.shikimori.ShikimoriGetLibMangaQuery$Manga;
import priverix.graphql.shikimori.ShikimoriGetLibMangaQuery$UserRate;

public final class ShikimoriGetLibMangaQuery_ResponseAdapter$Manga implements Adapter {
    public static final ShikimoriGetLibMangaQuery_ResponseAdapter$Manga INSTANCE = new ShikimoriGetLibMangaQuery_ResponseAdapter$Manga();
    /**
     * The list order fixes the branch indexes in fromJson: 0 is id, 1 is url, 2 is name, 3 is
     * chapters and 4 is userRate.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "url", "name", "chapters", "userRate"});

    @Override // com.apollographql.apollo.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        String url = null;
        String name = null;
        Integer chapters = null;
        ShikimoriGetLibMangaQuery$UserRate userRate = null;
        // Each pass dispatches on the index of the next selected key. Any result outside 0 to 4
        // falls to the final branch, which validates the values and returns.
        while (true) {
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            if (selectName == 4) {
                                // A new wrapper around the UserRate adapter is built for every
                                // userRate key seen.
                                BiometricPrompt userRateAdapter = new BiometricPrompt(ShikimoriGetLibMangaQuery_ResponseAdapter$UserRate.INSTANCE, false);
                                // An explicit JSON null is consumed with skipValue and leaves
                                // userRate null. A missing or null userRate is therefore accepted,
                                // unlike the other four fields.
                                if (jsonReader.peek() == JsonReader.Token.NULL) {
                                    jsonReader.skipValue();
                                    userRate = null;
                                } else {
                                    userRate = (ShikimoriGetLibMangaQuery$UserRate) userRateAdapter.fromJson(jsonReader, customScalarAdapters);
                                }
                            } else {
                                // Required fields are checked in the order id, url, name,
                                // chapters, and the first missing one is the one reported. For
                                // example, a response with only url and chapters reports id.
                                if (id == null) {
                                    Utils.missingField(jsonReader, "id");
                                    throw null;
                                }
                                if (url == null) {
                                    Utils.missingField(jsonReader, "url");
                                    throw null;
                                }
                                if (name == null) {
                                    Utils.missingField(jsonReader, "name");
                                    throw null;
                                }
                                // chapters is still an Integer here and passes unchanged to the
                                // constructor, while userRate may still be null.
                                if (chapters != null) {
                                    return new ShikimoriGetLibMangaQuery$Manga(id, url, name, chapters, userRate);
                                }
                                Utils.missingField(jsonReader, "chapters");
                                throw null;
                            }
                        } else {
                            chapters = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                        }
                    } else {
                        name = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                } else {
                    url = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                id = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        ShikimoriGetLibMangaQuery$Manga manga = (ShikimoriGetLibMangaQuery$Manga) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        // The getClass calls turn a null writer, adapter set or manga into an immediate
        // NullPointerException before anything is written.
        manga.getClass();
        jsonWriter.name("id");
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(jsonWriter, customScalarAdapters, manga.id);
        jsonWriter.name("url");
        adapter.toJson(jsonWriter, customScalarAdapters, manga.url);
        jsonWriter.name("name");
        adapter.toJson(jsonWriter, customScalarAdapters, manga.name);
        jsonWriter.name("chapters");
        Adapters.IntAdapter.toJson(jsonWriter, customScalarAdapters, manga.chapters);
        jsonWriter.name("userRate");
        // When userRate is present it is written with the wrapped UserRate adapter, otherwise as a
        // JSON null, so the userRate key is always emitted.
        BiometricPrompt userRateAdapter = new BiometricPrompt(ShikimoriGetLibMangaQuery_ResponseAdapter$UserRate.INSTANCE, false);
        ShikimoriGetLibMangaQuery$UserRate userRate = manga.userRate;
        if (userRate != null) {
            userRateAdapter.toJson(jsonWriter, customScalarAdapters, userRate);
        } else {
            jsonWriter.nullValue();
        }
    }
}
