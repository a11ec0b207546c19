/*
 * Reads and writes the fields of the manga fragment through static methods on an abstract class
 * that is never instantiated. fromJson_2 loops over selectName, storing each recognized field by
 * its index in RESPONSE_NAMES. On any other result it checks the required fields id, name,
 * chapters and url and builds a MangaFragment, while kind, poster, score, status, airedOn,
 * description and personRoles may stay null. toJson writes all eleven fields in RESPONSE_NAMES
 * order, with explicit nulls. Both work inside an object the caller has opened, so the fields can
 * share it with __typename.
 */
package priverix.graphql.shikimori.fragment;

import androidx.biometric.BiometricPrompt;
import androidx.room.RoomRawQuery;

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

import priverix.graphql.shikimori.type.MangaKindEnum;
import priverix.graphql.shikimori.type.MangaStatusEnum;
import priverix.graphql.shikimori.type.adapter.ShikimoriEnumAdapter;

public abstract class MangaFragmentImpl_ResponseAdapter$MangaFragment implements Adapter {
    /**
     * Each case number in fromJson_2 is the index of its name in this list, so adding or
     * reordering names must move the matching cases too.
     */
    public static final List<String> RESPONSE_NAMES;

    static {
        RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "chapters", "kind", "poster", "score", "url", "status", "airedOn", "description", "personRoles"});
    }

    /**
     * Calls neither beginObject nor endObject, because the caller owns the enclosing object.
     */
    public static MangaFragment fromJson_2(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        // Every local starts null so the default branch can tell which required fields never
        // arrived. A field repeated in the JSON keeps its last value.
        String id = null;
        String name = null;
        Integer chapters = null;
        MangaKindEnum mangaKindEnum = null;
        MangaFragment$Poster poster = null;
        Double score = null;
        String url = null;
        MangaStatusEnum mangaStatusEnum = null;
        MangaFragment$AiredOn airedOn = null;
        String description = null;
        List personRoles = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // id, name, chapters and url go through the non-null adapters and are the only
                    // fields the default branch requires.
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    chapters = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    // A JSON null is skipped and stored as null rather than passed to the enum
                    // adapter; status is handled the same way below.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        mangaKindEnum = null;
                    } else {
                        mangaKindEnum = (MangaKindEnum) ShikimoriEnumAdapter.MANGA_KIND.fromJson(reader, customScalarAdapters);
                    }
                    break;
                case 4:
                    {
                        // The poster is a nested object read through a wrapper around the Poster
                        // adapter. A JSON null is consumed by skipValue first, so the wrapper only
                        // sees a real value.
                        BiometricPrompt posterAdapter = new BiometricPrompt(MangaFragmentImpl_ResponseAdapter$Poster.INSTANCE, false);
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            poster = null;
                        } else {
                            poster = (MangaFragment$Poster) posterAdapter.fromJson(reader, customScalarAdapters);
                        }
                        break;
                    }
                case 5:
                    // score and description use the Nullable adapters, which accept a JSON null
                    // themselves, so they need no peek.
                    score = (Double) Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    url = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        mangaStatusEnum = null;
                    } else {
                        mangaStatusEnum = (MangaStatusEnum) ShikimoriEnumAdapter.MANGA_STATUS.fromJson(reader, customScalarAdapters);
                    }
                    break;
                case 8:
                    {
                        BiometricPrompt airedOnAdapter = new BiometricPrompt(MangaFragmentImpl_ResponseAdapter$AiredOn.INSTANCE, false);
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            airedOn = null;
                        } else {
                            airedOn = (MangaFragment$AiredOn) airedOnAdapter.fromJson(reader, customScalarAdapters);
                        }
                        break;
                    }
                case 9:
                    description = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 10:
                    {
                        BiometricPrompt personRoleAdapter = new BiometricPrompt(MangaFragmentImpl_ResponseAdapter$PersonRole.INSTANCE, false);
                        // personRoles is a list. The per-element wrapper is wrapped again by
                        // RoomRawQuery with the byte argument as given, and that outer adapter
                        // reads the whole array.
                        RoomRawQuery personRolesAdapter = new RoomRawQuery(personRoleAdapter, (byte) 25);
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            personRoles = null;
                        } else {
                            personRoles = (List) personRolesAdapter.fromJson(reader, customScalarAdapters);
                        }
                        break;
                    }
                default:
                    // Any selectName result outside 0 to 10 ends the object. Required fields are
                    // checked in the order id, name, chapters, url, so with both id and url absent
                    // only id is reported. If missingField returns, each throw null raises a
                    // NullPointerException.
                    if (id == null) {
                        Utils.missingField(reader, "id");
                        throw null;
                    } else if (name == null) {
                        Utils.missingField(reader, "name");
                        throw null;
                    } else if (chapters == null) {
                        Utils.missingField(reader, "chapters");
                        throw null;
                    } else {
                        // chapters is unboxed only after the null check above, so the int never
                        // comes from a missing value.
                        int intValue = chapters;
                        if (url != null) {
                            return new MangaFragment(id, name, intValue, mangaKindEnum, poster, score, url, mangaStatusEnum, airedOn, description, personRoles);
                        }
                        Utils.missingField(reader, "url");
                        throw null;
                    }
            }
        }
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MangaFragment value) throws java.io.IOException {
        // Fields are written in RESPONSE_NAMES order, into an object the caller must already have
        // opened.
        writer.name("id");
        // This one StringAdapter reference serves id, name and url.
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("name");
        adapter.toJson(writer, customScalarAdapters, value.name);
        writer.name("chapters");
        // chapters is a primitive int in MangaFragment, so it is boxed for IntAdapter and is never
        // written as null.
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, Integer.valueOf(value.chapters));
        writer.name("kind");
        MangaKindEnum kind = value.kind;
        // Null nullable fields are written as an explicit JSON null rather than left out, so every
        // key is present when read back.
        if (kind == null) {
            writer.nullValue();
        } else {
            ShikimoriEnumAdapter.MANGA_KIND.toJson(writer, customScalarAdapters, kind);
        }
        writer.name("poster");
        BiometricPrompt posterAdapter = new BiometricPrompt(MangaFragmentImpl_ResponseAdapter$Poster.INSTANCE, false);
        MangaFragment$Poster poster = value.poster;
        if (poster == null) {
            writer.nullValue();
        } else {
            posterAdapter.toJson(writer, customScalarAdapters, poster);
        }
        writer.name("score");
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score);
        writer.name("url");
        adapter.toJson(writer, customScalarAdapters, value.url);
        writer.name("status");
        MangaStatusEnum status = value.status;
        if (status == null) {
            writer.nullValue();
        } else {
            ShikimoriEnumAdapter.MANGA_STATUS.toJson(writer, customScalarAdapters, status);
        }
        writer.name("airedOn");
        BiometricPrompt airedOnAdapter = new BiometricPrompt(MangaFragmentImpl_ResponseAdapter$AiredOn.INSTANCE, false);
        MangaFragment$AiredOn airedOn = value.airedOn;
        if (airedOn == null) {
            writer.nullValue();
        } else {
            airedOnAdapter.toJson(writer, customScalarAdapters, airedOn);
        }
        writer.name("description");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description);
        writer.name("personRoles");
        BiometricPrompt personRoleAdapter = new BiometricPrompt(MangaFragmentImpl_ResponseAdapter$PersonRole.INSTANCE, false);
        RoomRawQuery personRolesAdapter = new RoomRawQuery(personRoleAdapter, (byte) 25);
        List personRoles = value.personRoles;
        if (personRoles == null) {
            writer.nullValue();
        } else {
            personRolesAdapter.toJson(writer, customScalarAdapters, personRoles);
        }
    }
}
