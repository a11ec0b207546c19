/*
 * Builds, during class initialisation, the static tree of Apollo CompiledField selections that
 * describes the Manga fragment. Leaf lists such as __titles, __person, __views and __original are
 * assigned first, because the parent fields take those finished lists as their sub-selections. The
 * nesting runs from __person into __nodes and then __staff, and from __views and __original into
 * __posterImage. All of these feed the eleven fields of __root. The find, details and search
 * selection classes embed __root as the body of their Manga fragments, so a change here reaches
 * all four of them.
 */
package priverix.graphql.kitsu.fragment.selections;

import coil3.util.IntPair;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import priverix.graphql.kitsu.type.Date;
import priverix.graphql.kitsu.type.GraphQLFloat;
import priverix.graphql.kitsu.type.GraphQLInt;
import priverix.graphql.kitsu.type.Image;
import priverix.graphql.kitsu.type.ImageView;
import priverix.graphql.kitsu.type.MangaSubtypeEnum;
import priverix.graphql.kitsu.type.MediaStaff;
import priverix.graphql.kitsu.type.MediaStaffConnection;
import priverix.graphql.kitsu.type.Person;
import priverix.graphql.kitsu.type.ReleaseStatusEnum;
import priverix.graphql.kitsu.type.TitlesList;

public abstract class MangaFragmentSelections {
    /**
     * Holds the single "preferred" field selected under titles; like every list here, it is built
     * once in the static block and shared by reference.
     */
    public static final List __titles;
    public static final List __person;
    public static final List __nodes;
    public static final List __staff;
    public static final List __views;
    public static final List __original;
    public static final List __posterImage;
    /**
     * The full fragment body, in the order id, titles, chapterCount, staff, posterImage,
     * description, status, subtype, startDate, slug, averageRating.
     */
    public static final List __root;

    static {
        // One EmptyList instance fills every unused list slot of the CompiledField constructor.
        // The third slot receives it in every field here, the fourth holds arguments and the fifth
        // holds sub-selections.
        EmptyList empty = EmptyList.INSTANCE;

        __titles = CollectionsKt.listOf(
            new CompiledField(
                "preferred",
                new CompiledListType(),
                empty,
                empty,
                empty));

        __person = CollectionsKt.listOf(
            new CompiledField(
                "name",
                new CompiledListType(),
                empty,
                empty,
                empty));

        // The two node fields go into an array so that listOf keeps their order: role first, then
        // person with its own name selection.
        CompiledField[] nodeFields = new CompiledField[2];
        nodeFields[0] = new CompiledField(
            "role",
            new CompiledListType(),
            empty,
            empty,
            empty);
        // person reads __person, so __person must be assigned above this line; Java rejects a
        // blank final that is read before it is assigned.
        nodeFields[1] = new CompiledField(
            "person",
            IntPair._notNull(Person.type),
            empty,
            empty,
            __person);
        __nodes = CollectionsKt.listOf(nodeFields);

        // staff selects only nodes, a list of MediaStaff items that __nodes expands into role and
        // person name.
        __staff = CollectionsKt.listOf(
            new CompiledField(
                "nodes",
                IntPair._list(MediaStaff.type),
                empty,
                empty,
                __nodes));

        CompiledField[] viewFields = new CompiledField[2];
        viewFields[0] = new CompiledField(
            "name",
            new CompiledListType(),
            empty,
            empty,
            empty);
        viewFields[1] = new CompiledField(
            "url",
            new CompiledListType(),
            empty,
            empty,
            empty);
        __views = CollectionsKt.listOf(viewFields);

        // original selects the same name and url pair as views, but it gets its own field objects
        // and its own list.
        CompiledField[] originalFields = new CompiledField[2];
        originalFields[0] = new CompiledField(
            "name",
            new CompiledListType(),
            empty,
            empty,
            empty);
        originalFields[1] = new CompiledField(
            "url",
            new CompiledListType(),
            empty,
            empty,
            empty);
        __original = CollectionsKt.listOf(originalFields);

        IntPair._notNull(ImageView.type);
        CompiledListType viewsType = new CompiledListType();
        CollectionsKt.listOf("small");
        // views is the first field in this file to carry an argument list, holding one
        // CompiledArgument in the fourth slot beside its sub-selection __views.
        List viewsArguments = CollectionsKt.listOf(new CompiledArgument((byte) 0));

        CompiledField[] posterFields = new CompiledField[2];
        posterFields[0] = new CompiledField(
            "views",
            viewsType,
            empty,
            viewsArguments,
            __views);
        posterFields[1] = new CompiledField(
            "original",
            new CompiledListType(),
            empty,
            empty,
            __original);
        __posterImage = CollectionsKt.listOf(posterFields);

        // The root fields are built as locals and collected into one array at the end, so the
        // order of that array, not the order of construction, sets the order of __root.
        CompiledField id = new CompiledField(
            "id",
            new CompiledListType(),
            empty,
            empty,
            empty);
        CompiledField titles = new CompiledField(
            "titles",
            IntPair._notNull(TitlesList.type),
            empty,
            empty,
            __titles);
        CompiledField chapterCount = new CompiledField(
            "chapterCount",
            GraphQLInt.type,
            empty,
            empty,
            empty);
        com.apollographql.apollo.api.CompiledType staffType = IntPair._notNull(MediaStaffConnection.type);
        // staff is one of only two root fields that take arguments; description is the other, and
        // each has one CompiledArgument.
        CompiledField staff = new CompiledField(
            "staff",
            staffType,
            empty,
            CollectionsKt.listOf(new CompiledArgument((byte) 0)),
            __staff);
        // posterImage uses Image.type as it is and reaches views and original through
        // __posterImage.
        CompiledField posterImage = new CompiledField(
            "posterImage",
            Image.type,
            empty,
            empty,
            __posterImage);
        CompiledListType descriptionType = new CompiledListType();
        CollectionsKt.listOf("en");
        CompiledField description = new CompiledField(
            "description",
            descriptionType,
            empty,
            CollectionsKt.listOf(new CompiledArgument((byte) 0)),
            empty);
        // status and subtype take their enum types through IntPair._notNull, as titles and staff
        // do, while chapterCount, startDate and averageRating use bare types.
        CompiledField status = new CompiledField(
            "status",
            IntPair._notNull(ReleaseStatusEnum.type),
            empty,
            empty,
            empty);
        CompiledField subtype = new CompiledField(
            "subtype",
            IntPair._notNull(MangaSubtypeEnum.type),
            empty,
            empty,
            empty);
        CompiledField startDate = new CompiledField(
            "startDate",
            Date.type,
            empty,
            empty,
            empty);
        CompiledField slug = new CompiledField(
            "slug",
            new CompiledListType(),
            empty,
            empty,
            empty);
        CompiledField averageRating = new CompiledField(
            "averageRating",
            GraphQLFloat.type,
            empty,
            empty,
            empty);

        // Selection set of the Manga fragment, shared by the manga queries
        __root = CollectionsKt.listOf(new CompiledField[]{
            id,
            titles,
            chapterCount,
            staff,
            posterImage,
            description,
            status,
            subtype,
            startDate,
            slug,
            averageRating});
    }
}
