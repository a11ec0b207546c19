/*
 * Converts one person role between JSON and MangaFragment$PersonRole: a required nested person
 * object plus a required array of role strings named rolesEn. fromJson reads person through a
 * wrapper around the Person adapter and rolesEn as a list of strings, then checks that both were
 * present. toJson writes person as its own nested object and rolesEn as a string array. The manga
 * fragment adapter reaches this adapter through two wrappers when it reads or writes each element
 * of personRoles.
 */
package priverix.graphql.shikimori.fragment;

import androidx.biometric.BiometricPrompt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.hippo.unifile.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MangaFragmentImpl_ResponseAdapter$PersonRole implements Adapter {
    public static final MangaFragmentImpl_ResponseAdapter$PersonRole INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        MangaFragmentImpl_ResponseAdapter$PersonRole mangaFragmentImpl_ResponseAdapter$PersonRole = new MangaFragmentImpl_ResponseAdapter$PersonRole();
        INSTANCE = mangaFragmentImpl_ResponseAdapter$PersonRole;
        RESPONSE_NAMES = CollectionsKt.listOf("person", "rolesEn");
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        MangaFragment$Person person = null;
        ArrayList arrayList = null;
        while (true) {
            // 0 means "person" and 1 means "rolesEn"; any other result leaves the loop through the
            // break.
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    break;
                }
                Adapter adapter = Adapters.StringAdapter;
                reader.beginArray();
                // A fresh list is filled and then assigned, so a repeated rolesEn replaces the
                // earlier one. An empty array gives an empty list, which still passes the check
                // below.
                ArrayList arrayList2 = new ArrayList();
                while (reader.hasNext()) {
                    arrayList2.add(adapter.fromJson(reader, customScalarAdapters));
                }
                reader.endArray();
                arrayList = arrayList2;
            } else {
                person = (MangaFragment$Person) new BiometricPrompt(MangaFragmentImpl_ResponseAdapter$Person.INSTANCE, false).fromJson(reader, customScalarAdapters);
            }
        }
        // person is checked before rolesEn, so an object missing both reports only person. If
        // missingField returns, throw null raises a NullPointerException.
        if (person == null) {
            Utils.missingField(reader, "person");
            throw null;
        } else if (arrayList != null) {
            return new MangaFragment$PersonRole(person, arrayList);
        } else {
            Utils.missingField(reader, "rolesEn");
            throw null;
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object data) throws java.io.IOException {
        writer.name("person");
        Adapter personAdapter = MangaFragmentImpl_ResponseAdapter$Person.INSTANCE;
        // The Person adapter writes only the name field, so the object braces around it are
        // written here.
        writer.beginObject();
        personAdapter.toJson(writer, customScalarAdapters, ((MangaFragment$PersonRole) data).person);
        writer.endObject();
        writer.name("rolesEn");
        Adapter adapter = Adapters.StringAdapter;
        Iterable value = ((MangaFragment$PersonRole) data).rolesEn;
        writer.beginArray();
        Iterator it = value.iterator();
        while (it.hasNext()) {
            adapter.toJson(writer, customScalarAdapters, it.next());
        }
        writer.endArray();
    }
}
