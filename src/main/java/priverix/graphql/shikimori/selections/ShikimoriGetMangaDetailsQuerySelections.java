/*
 * Builds the selection tree for a manga details query: a root mangas field with three arguments
 * whose selection is __typename followed by an inline fragment on Manga. The fragment reuses
 * MangaFragmentSelections.__root instead of repeating the fields. Reading that static field runs
 * the other class's static initializer first, so the shared list is fully built before it is
 * embedded here.
 */
package priverix.graphql.shikimori.selections;

import coil3.util.IntPair;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.hippo.unifile.Utils;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;

import priverix.graphql.shikimori.fragment.selections.MangaFragmentSelections;
import priverix.graphql.shikimori.type.Manga;

public abstract class ShikimoriGetMangaDetailsQuerySelections {
    public static final List __mangas;
    public static final List __root;

    static {
        CompiledListType typenameType = new CompiledListType();
        EmptyList emptyList = EmptyList.INSTANCE;
        // __typename is a leaf field placed ahead of the fragment in __mangas.
        CompiledField typenameField = new CompiledField("__typename", typenameType, emptyList, emptyList, emptyList);
        // The fragment's set of possible types contains only Manga.
        Set possibleTypes = SetsKt.setOf("Manga");
        List fragmentSelections = MangaFragmentSelections.__root;
        __mangas = CollectionsKt.listOf(new com.apollographql.apollo.api.CompiledSelection[]{typenameField,
                new CompiledFragment("Manga", possibleTypes, emptyList, fragmentSelections)});
        IntPair._notNull(Manga.type);
        CompiledListType mangasType = new CompiledListType();
        // Three CompiledArgument entries are attached to mangas, one more than the library query
        // uses.
        List mangasArguments = CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument((byte) 0),
                new CompiledArgument((byte) 0), new CompiledArgument((byte) 0)});
        __root = CollectionsKt.listOf(new CompiledField("mangas", mangasType, emptyList, mangasArguments, __mangas));
    }
}
