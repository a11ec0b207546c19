/*
 * Converts a poster image, made of a list of view entries plus one original entry, delegating each
 * element to the View and Original adapters. Both fields are required on read. On write, views
 * become a JSON array and each element is wrapped in its own object.
 */
package priverix.graphql.kitsu.fragment;

import androidx.biometric.BiometricPrompt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.hippo.unifile.Utils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MangaFragmentImpl_ResponseAdapter$PosterImage implements Adapter {
    public static final MangaFragmentImpl_ResponseAdapter$PosterImage INSTANCE = new MangaFragmentImpl_ResponseAdapter$PosterImage();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"views", "original"});

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        MangaFragment$PosterImage posterImage = (MangaFragment$PosterImage) obj;
        jsonWriter.name("views");
        Adapter viewAdapter = MangaFragmentImpl_ResponseAdapter$View.INSTANCE;
        Iterable views = posterImage.views;
        // Every view gets its own beginObject and endObject here, since View.toJson writes only
        // name and url.
        jsonWriter.beginArray();
        for (Object view : views) {
            jsonWriter.beginObject();
            viewAdapter.toJson(jsonWriter, customScalarAdapters, view);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
        jsonWriter.name("original");
        Adapter originalAdapter = MangaFragmentImpl_ResponseAdapter$Original.INSTANCE;
        MangaFragment$Original original = posterImage.original;
        jsonWriter.beginObject();
        originalAdapter.toJson(jsonWriter, customScalarAdapters, original);
        jsonWriter.endObject();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        ArrayList views = null;
        MangaFragment$Original original = null;
        while (true) {
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                // Any index other than 0 or 1 ends the loop.
                if (selectName != 1) {
                    break;
                }
                original = (MangaFragment$Original) new BiometricPrompt(MangaFragmentImpl_ResponseAdapter$Original.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
            } else {
                // The views array is read by hand, and the list is created only once the array
                // opens. An empty array therefore gives an empty list that passes the required
                // check, while an absent views field leaves it null.
                BiometricPrompt viewAdapter = new BiometricPrompt(MangaFragmentImpl_ResponseAdapter$View.INSTANCE, false);
                jsonReader.beginArray();
                views = new ArrayList<>();
                while (jsonReader.hasNext()) {
                    views.add(viewAdapter.fromJson(jsonReader, customScalarAdapters));
                }
                jsonReader.endArray();
            }
        }
        // views is checked before original, so an object missing both reports "views".
        if (views == null) {
            Utils.missingField(jsonReader, "views");
            throw null;
        } else if (original != null) {
            return new MangaFragment$PosterImage(views, original);
        } else {
            Utils.missingField(jsonReader, "original");
            throw null;
        }
    }
}
