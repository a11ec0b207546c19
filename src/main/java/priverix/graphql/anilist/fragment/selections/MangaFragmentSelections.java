/*
 * Builds, once during class initialization, the tree of field selections for one manga record,
 * which the three query selection classes below reuse through a fragment on Media. Leaf lists are
 * created first and then passed as the last constructor argument of the field that contains them,
 * so each level points to the level below it. Staff edges lead to a node, and the node leads to a
 * name. Title, coverImage and startDate each carry their own leaf list. The finished lists are
 * exposed as public static final fields.
 */
package priverix.graphql.anilist.fragment.selections;

import coil3.util.IntPair;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import priverix.graphql.anilist.type.CountryCode;
import priverix.graphql.anilist.type.FuzzyDate;
import priverix.graphql.anilist.type.GraphQLInt;
import priverix.graphql.anilist.type.GraphQLString;
import priverix.graphql.anilist.type.MediaCoverImage;
import priverix.graphql.anilist.type.MediaFormat;
import priverix.graphql.anilist.type.MediaStatus;
import priverix.graphql.anilist.type.MediaTitle;
import priverix.graphql.anilist.type.Staff;
import priverix.graphql.anilist.type.StaffConnection;
import priverix.graphql.anilist.type.StaffEdge;
import priverix.graphql.anilist.type.StaffName;

public abstract class MangaFragmentSelections {
    /**
     * Top-level selection for one manga record; the query classes nest this list under their Media
     * fragment.
     */
    public static final List<CompiledSelection> __root;
    public static final List<CompiledSelection> __coverImage;
    public static final List<CompiledSelection> __name;
    /**
     * Selections under each staff edge's node: only the name field, which in turn selects
     * userPreferred through __name.
     */
    public static final List<CompiledSelection> __node;
    public static final List<CompiledSelection> __startDate;
    public static final List<CompiledSelection> __staff;
    public static final List<CompiledSelection> __title;
    public static final List<CompiledSelection> __edges;

    static {
        // Built first because __name must exist before the name field that nests it is created; a
        // leaf field passes empty lists in its last three slots, the last one being its
        // sub-selections.
        CompiledField compiledField = new CompiledField("userPreferred", GraphQLString.type, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        __name = CollectionsKt.listOf(compiledField);
        CompiledField compiledField2 = new CompiledField("name", StaffName.type, EmptyList.INSTANCE, EmptyList.INSTANCE, __name);
        __node = CollectionsKt.listOf(compiledField2);
        // One shared empty list is reused for the remaining unused slots; it is the same
        // EmptyList.INSTANCE used above, so mixing the two spellings changes nothing.
        EmptyList emptyList = EmptyList.INSTANCE;
        // Each staff edge selects role and node; the node field takes __node, so __node must
        // already be assigned at this point.
        __edges = CollectionsKt.listOf(
                new CompiledField("role", GraphQLString.type, emptyList, emptyList, emptyList),
                new CompiledField("node", Staff.type, EmptyList.INSTANCE, EmptyList.INSTANCE, __node)
        );
        // The edges field wraps StaffEdge.type with IntPair._list, while the object fields below
        // pass their plain type; each item is selected by __edges.
        __staff = CollectionsKt.listOf(new CompiledField("edges", IntPair._list(StaffEdge.type), emptyList, emptyList, __edges));
        CompiledField compiledField3 = new CompiledField("userPreferred", GraphQLString.type, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        __title = CollectionsKt.listOf(compiledField3);
        CompiledField compiledField4 = new CompiledField("large", GraphQLString.type, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        __coverImage = CollectionsKt.listOf(compiledField4);
        CompiledField compiledField5 = new CompiledField("day", GraphQLInt.type, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        CompiledField compiledField6 = new CompiledField("month", GraphQLInt.type, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        CompiledField compiledField7 = new CompiledField("year", GraphQLInt.type, emptyList, emptyList, emptyList);
        // The fields are created day, month, year but listed year, month, day, so the list order,
        // not the creation order, decides the selection order.
        __startDate = CollectionsKt.listOf(compiledField7, compiledField6, compiledField5);
        // id is the first entry of the root list, and the fields after it are listed in __root in
        // the order they are created.
        CompiledField compiledField8 = new CompiledField("id", IntPair._notNull(GraphQLInt.type), emptyList, emptyList, emptyList);

        // Of the root fields, only staff, title, coverImage and startDate pass a nested list; the
        // others are leaves.
        CompiledField compiledField9 = new CompiledField("staff", StaffConnection.type, EmptyList.INSTANCE, EmptyList.INSTANCE, __staff);
        CompiledField compiledField10 = new CompiledField("title", MediaTitle.type, emptyList, emptyList, __title);
        CompiledField compiledField11 = new CompiledField("coverImage", MediaCoverImage.type, emptyList, emptyList, __coverImage);
        CompiledField compiledField12 = new CompiledField("format", MediaFormat.type, emptyList, emptyList, emptyList);
        CompiledField compiledField13 = new CompiledField("countryOfOrigin", CountryCode.type, emptyList, emptyList, emptyList);
        CompiledField compiledField14 = new CompiledField("status", MediaStatus.type, emptyList, emptyList, emptyList);
        CompiledField compiledField15 = new CompiledField("chapters", GraphQLInt.type, emptyList, emptyList, emptyList);
        CompiledField compiledField17 = new CompiledField("description", GraphQLString.type, emptyList, emptyList, emptyList);
        CompiledField compiledField18 = new CompiledField("startDate", FuzzyDate.type, emptyList, emptyList, __startDate);
        CompiledField compiledField19 = new CompiledField("averageScore", GraphQLInt.type, emptyList, emptyList, emptyList);

        // Eleven entries, from id to averageScore; the local numbering jumps from 15 to 17, but
        // the list holds exactly the fields built above.
        __root = CollectionsKt.listOf(compiledField8, compiledField9, compiledField10, compiledField11, compiledField12, compiledField13, compiledField14, compiledField15, compiledField17, compiledField18, compiledField19);
    }
}
