/*
 * Reads and writes the account profile object, whose only field is a required name string.
 */
package priverix.graphql.kitsu.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.hippo.unifile.Utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import priverix.graphql.kitsu.KitsuGetCurrentAccountQuery$Profile;

public final class KitsuGetCurrentAccountQuery_ResponseAdapter$Profile implements Adapter {
    public static final KitsuGetCurrentAccountQuery_ResponseAdapter$Profile INSTANCE = new KitsuGetCurrentAccountQuery_ResponseAdapter$Profile();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("name");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        // The loop keeps reading while the next listed name is "name" (index 0), and any other
        // result stops it. A repeated name key keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // A profile object without a name fails here instead of producing a Profile with a null
        // name.
        if (str != null) {
            return new KitsuGetCurrentAccountQuery$Profile(str);
        }
        Utils.missingField(reader, "name");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        KitsuGetCurrentAccountQuery$Profile profile = (KitsuGetCurrentAccountQuery$Profile) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        profile.getClass();
        // Only the field is written; the caller supplies the enclosing braces, as CurrentAccount's
        // toJson does with beginObject and endObject.
        jsonWriter.name("name");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, profile.name);
    }
}
