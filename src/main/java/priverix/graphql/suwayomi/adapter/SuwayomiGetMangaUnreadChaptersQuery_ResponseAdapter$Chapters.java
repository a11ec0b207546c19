/*
 * Reads and writes the "chapters" object of the unread-chapters query result, which holds one
 * "nodes" list. fromJson walks the JSON array and decodes each element through a BiometricPrompt
 * built around the Node adapter; it fails if "nodes" never appears. toJson opens one object per
 * node and lets the Node adapter fill in its fields. The Data adapter calls this one, and this one
 * calls the Node adapter.
 */
package priverix.graphql.suwayomi.adapter;

import androidx.biometric.BiometricPrompt;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.hippo.unifile.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import priverix.graphql.suwayomi.SuwayomiGetMangaUnreadChaptersQuery$Chapters;

public final class SuwayomiGetMangaUnreadChaptersQuery_ResponseAdapter$Chapters implements Adapter {
    public static final SuwayomiGetMangaUnreadChaptersQuery_ResponseAdapter$Chapters INSTANCE = new SuwayomiGetMangaUnreadChaptersQuery_ResponseAdapter$Chapters();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("nodes");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        // Calling getClass on each argument throws NullPointerException here if either one is
        // null.
        reader.getClass();
        customScalarAdapters.getClass();
        List collection = null;
        // If "nodes" appears twice, the later array replaces the earlier list.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            BiometricPrompt adapter = new BiometricPrompt(SuwayomiGetMangaUnreadChaptersQuery_ResponseAdapter$Node.INSTANCE, false);
            reader.beginArray();
            ArrayList items = new ArrayList();
            while (reader.hasNext()) {
                items.add(adapter.fromJson(reader, customScalarAdapters));
            }
            reader.endArray();
            // An empty array still gives a non-null empty list, so "nodes": [] yields a result
            // with no nodes instead of a missing-field error.
            collection = items;
        }
        if (collection != null) {
            return new SuwayomiGetMangaUnreadChaptersQuery$Chapters(collection);
        }
        Utils.missingField(reader, "nodes");
        throw null;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        SuwayomiGetMangaUnreadChaptersQuery$Chapters chapters = (SuwayomiGetMangaUnreadChaptersQuery$Chapters) value;
        writer.getClass();
        customScalarAdapters.getClass();
        chapters.getClass();
        writer.name("nodes");
        Adapter adapter = SuwayomiGetMangaUnreadChaptersQuery_ResponseAdapter$Node.INSTANCE;
        Iterable nodes = chapters.nodes;
        writer.beginArray();
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            // The Node adapter writes only names and values, so each element's braces are opened
            // and closed here.
            writer.beginObject();
            adapter.toJson(writer, customScalarAdapters, it.next());
            writer.endObject();
        }
        writer.endArray();
    }
}
