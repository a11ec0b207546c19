/*
 * Reads and writes one staff entry: a required role string paired with a required person object,
 * which is delegated to the Person adapter.
 */
package priverix.graphql.kitsu.fragment;

import androidx.biometric.BiometricPrompt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.hippo.unifile.Utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MangaFragmentImpl_ResponseAdapter$Node implements Adapter {
    public static final MangaFragmentImpl_ResponseAdapter$Node INSTANCE = new MangaFragmentImpl_ResponseAdapter$Node();
    /**
     * Index 0 is role and 1 is person, matching the two branches in fromJson.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"role", "person"});

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        MangaFragment$Node node = (MangaFragment$Node) obj;
        jsonWriter.name("role");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, node.role);
        jsonWriter.name("person");
        Adapter personAdapter = MangaFragmentImpl_ResponseAdapter$Person.INSTANCE;
        MangaFragment$Person person = node.person;
        // The person object is opened and closed here because Person.toJson writes only its name
        // field.
        jsonWriter.beginObject();
        personAdapter.toJson(jsonWriter, customScalarAdapters, person);
        jsonWriter.endObject();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String role = null;
        MangaFragment$Person person = null;
        while (true) {
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            // Any index other than 0 or 1 breaks out of the loop; a repeated name overwrites the
            // earlier value.
            if (selectName != 0) {
                if (selectName != 1) {
                    break;
                }
                person = (MangaFragment$Person) new BiometricPrompt(MangaFragmentImpl_ResponseAdapter$Person.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
            } else {
                role = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
        // role is checked before person, so with both absent "role" is the one reported, and throw
        // null ends the method with an exception.
        if (role == null) {
            Utils.missingField(jsonReader, "role");
            throw null;
        } else if (person != null) {
            return new MangaFragment$Node(role, person);
        } else {
            Utils.missingField(jsonReader, "person");
            throw null;
        }
    }
}
