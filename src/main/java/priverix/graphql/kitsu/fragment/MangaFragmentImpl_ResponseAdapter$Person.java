/*
 * Maps a person object holding one required name string to and from JSON.
 */
package priverix.graphql.kitsu.fragment;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.hippo.unifile.Utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MangaFragmentImpl_ResponseAdapter$Person implements Adapter {
    public static final MangaFragmentImpl_ResponseAdapter$Person INSTANCE = new MangaFragmentImpl_ResponseAdapter$Person();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("name");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        MangaFragment$Person person = (MangaFragment$Person) obj;
        jsonWriter.name("name");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, person.name);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String name = null;
        // Reading continues only while selectName returns index 0; any other result ends the loop,
        // and a repeated name keeps the last value read.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            name = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        if (name != null) {
            return new MangaFragment$Person(name);
        }
        // Without a name the method reports it, and throw null guarantees it never returns without
        // a Person.
        Utils.missingField(jsonReader, "name");
        throw null;
    }
}
