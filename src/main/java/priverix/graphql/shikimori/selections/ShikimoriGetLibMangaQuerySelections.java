/*
 * Builds the selection tree for a library manga query. The root has one mangas field with two
 * arguments, and it selects id, url, name, chapters and a nested userRate object with id,
 * chapters, status and score. The lists are built bottom-up, so __userRate exists before __mangas
 * embeds it, and __mangas exists before __root embeds it. All three are public static lists filled
 * once in the static initializer.
 */
package priverix.graphql.shikimori.selections;

import coil3.util.IntPair;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import priverix.graphql.shikimori.type.Manga;
import priverix.graphql.shikimori.type.UserRate;
import priverix.graphql.shikimori.type.UserRateStatusEnum;

public abstract class ShikimoriGetLibMangaQuerySelections {
    public static final List __userRate;
    public static final List __mangas;
    public static final List __root;

    static {
        // The four slots are filled by index, and that order becomes the field order of
        // __userRate.
        CompiledField[] userRateFields = new CompiledField[4];
        CompiledListType userRateIdType = new CompiledListType();
        EmptyList emptyList = EmptyList.INSTANCE;
        userRateFields[0] = new CompiledField("id", userRateIdType, emptyList, emptyList, emptyList);
        CompiledListType userRateChaptersType = new CompiledListType();
        userRateFields[1] = new CompiledField("chapters", userRateChaptersType, emptyList, emptyList, emptyList);
        // Status is the only userRate field whose type goes through IntPair._notNull; the other
        // three use fresh CompiledListType instances.
        com.apollographql.apollo.api.CompiledType statusType = IntPair._notNull(UserRateStatusEnum.type);
        userRateFields[2] = new CompiledField("status", statusType, emptyList, emptyList, emptyList);
        CompiledListType scoreType = new CompiledListType();
        userRateFields[3] = new CompiledField("score", scoreType, emptyList, emptyList, emptyList);
        __userRate = CollectionsKt.listOf(userRateFields);
        CompiledListType idType = new CompiledListType();
        CompiledField idField = new CompiledField("id", idType, emptyList, emptyList, emptyList);
        CompiledListType urlType = new CompiledListType();
        CompiledField urlField = new CompiledField("url", urlType, emptyList, emptyList, emptyList);
        CompiledListType nameType = new CompiledListType();
        CompiledField nameField = new CompiledField("name", nameType, emptyList, emptyList, emptyList);
        CompiledListType chaptersType = new CompiledListType();
        CompiledField chaptersField = new CompiledField("chapters", chaptersType, emptyList, emptyList, emptyList);
        // UserRate is the fifth and last entry, and the only one that carries child selections.
        __mangas = CollectionsKt.listOf(new CompiledField[]{idField, urlField, nameField, chaptersField,
                new CompiledField("userRate", UserRate.type, emptyList, emptyList, __userRate)});
        IntPair._notNull(Manga.type);
        CompiledListType mangasType = new CompiledListType();
        // Mangas receives two CompiledArgument entries here, while the details and search
        // selections give it three.
        List mangasArguments = CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument((byte) 0),
                new CompiledArgument((byte) 0)});
        // The root holds a single field, passing the argument list in the fourth slot and __mangas
        // as its children.
        __root = CollectionsKt.listOf(new CompiledField("mangas", mangasType, emptyList, mangasArguments, __mangas));
    }
}
