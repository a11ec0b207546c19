/*
 * Converts the current-user object of a Shikimori query between JSON and
 * ShikimoriGetCurrentUserQuery$CurrentUser, reading and writing both id and nickname as strings.
 * One shared INSTANCE is used, and RESPONSE_NAMES fixes the index that each key maps to during
 * reading.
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

import priverix.graphql.shikimori.ShikimoriGetCurrentUserQuery$CurrentUser;

public final class ShikimoriGetCurrentUserQuery_ResponseAdapter$CurrentUser implements Adapter {
    public static final ShikimoriGetCurrentUserQuery_ResponseAdapter$CurrentUser INSTANCE = new ShikimoriGetCurrentUserQuery_ResponseAdapter$CurrentUser();
    /**
     * Order matters: selectName returns 0 for id and 1 for nickname, and fromJson branches on
     * those two indexes.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "nickname"});

    @Override // com.apollographql.apollo.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        // The getClass calls make a null reader or a null adapter set fail at once with a
        // NullPointerException.
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        String nickname = null;
        // Each pass reads one selected key, so the keys may come in either order, and a repeated
        // key overwrites the earlier value.
        while (true) {
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName == 1) {
                    nickname = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                } else {
                    // Once the selected keys run out, both fields must have been seen, and a
                    // missing id is reported before a missing nickname. The throw null ends the
                    // method with a NullPointerException if missingField returns.
                    if (id == null) {
                        Utils.missingField(jsonReader, "id");
                        throw null;
                    }
                    if (nickname != null) {
                        return new ShikimoriGetCurrentUserQuery$CurrentUser(id, nickname);
                    }
                    Utils.missingField(jsonReader, "nickname");
                    throw null;
                }
            } else {
                id = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        ShikimoriGetCurrentUserQuery$CurrentUser currentUser = (ShikimoriGetCurrentUserQuery$CurrentUser) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        currentUser.getClass();
        // Only the two fields are written, id then nickname, with no beginObject here, so the
        // enclosing object is opened by the caller.
        jsonWriter.name("id");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter, customScalarAdapters, currentUser.id);
        jsonWriter.name("nickname");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, currentUser.nickname);
    }
}
