/*
 * Converts a person object holding one required string field, name, between JSON and
 * MangaFragment$Person. fromJson reads name whenever selectName reports index 0 and builds the
 * object once the loop ends. toJson writes just that field into an object its caller has opened,
 * as the person-role adapter does.
 */
package priverix.graphql.shikimori.fragment;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.hippo.unifile.Utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MangaFragmentImpl_ResponseAdapter$Person implements Adapter {
    public static final MangaFragmentImpl_ResponseAdapter$Person INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        MangaFragmentImpl_ResponseAdapter$Person mangaFragmentImpl_ResponseAdapter$Person = new MangaFragmentImpl_ResponseAdapter$Person();
        INSTANCE = mangaFragmentImpl_ResponseAdapter$Person;
        RESPONSE_NAMES = CollectionsKt.listOf("name");
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String str = null;
        // The loop ends at the first result other than 0, and a repeated name keeps the last value
        // read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // An object without name leaves str null. If missingField returns, throw null raises a
        // NullPointerException, so no Person is ever built with a null name.
        if (str != null) {
            return new MangaFragment$Person(str);
        }
        Utils.missingField(reader, "name");
        throw null;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object data) throws java.io.IOException {
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, ((MangaFragment$Person) data).name);
    }
}
