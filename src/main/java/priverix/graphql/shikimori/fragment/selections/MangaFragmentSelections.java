/*
 * Builds, once when the class loads, the nested field-selection trees for a manga fragment: a
 * top-level list of eleven fields, plus sub-selections for poster, airedOn and personRoles, where
 * the person entry nests its own name selection. Each CompiledField takes a response name, a type
 * and three lists, and the last of these holds its child selections. Sub-lists are assigned before
 * the fields that embed them, because a parent receives the list object itself when it is
 * constructed. The lists are public static finals, and the search and details query selections
 * embed __root directly.
 */
package priverix.graphql.shikimori.fragment.selections;

import coil3.util.IntPair;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.InterfaceType;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import priverix.graphql.shikimori.type.GraphQLFloat;
import priverix.graphql.shikimori.type.GraphQLString;
import priverix.graphql.shikimori.type.ISO8601Date;
import priverix.graphql.shikimori.type.IncompleteDate;
import priverix.graphql.shikimori.type.MangaKindEnum;
import priverix.graphql.shikimori.type.MangaStatusEnum;
import priverix.graphql.shikimori.type.Person;
import priverix.graphql.shikimori.type.PersonRole;
import priverix.graphql.shikimori.type.Poster;

public abstract class MangaFragmentSelections {
    public static final List __poster;
    public static final List __airedOn;
    public static final List __person;
    public static final List __personRoles;
    public static final List __root;

    static {
        com.apollographql.apollo.api.CompiledType descriptionType = GraphQLString.type;
        CompiledListType mainUrlType = new CompiledListType();
        CompiledField[] personRoleFields = new CompiledField[2];
        // One EmptyList instance fills every list slot that has nothing in it.
        EmptyList emptyList = EmptyList.INSTANCE;
        __poster = CollectionsKt.listOf(new CompiledField("mainUrl", mainUrlType, emptyList, emptyList, emptyList));
        __airedOn = CollectionsKt.listOf(new CompiledField("date", ISO8601Date.type, emptyList, emptyList, emptyList));
        CompiledListType personNameType = new CompiledListType();
        __person = CollectionsKt.listOf(new CompiledField("name", personNameType, emptyList, emptyList, emptyList));
        // Person's type is passed through IntPair._notNull, while the poster and airedOn object
        // fields use their types as they are.
        com.apollographql.apollo.api.CompiledType personType = IntPair._notNull(Person.type);
        // The person field embeds __person, which is assigned just above, so it nests a single
        // name field.
        personRoleFields[0] = new CompiledField("person", personType, emptyList, emptyList, __person);
        CompiledListType rolesEnType = new CompiledListType();
        personRoleFields[1] = new CompiledField("rolesEn", rolesEnType, emptyList, emptyList, emptyList);
        // __personRoles holds exactly two fields, in array order: person (with its nested name)
        // and then rolesEn.
        __personRoles = CollectionsKt.listOf(personRoleFields);
        CompiledListType idType = new CompiledListType();
        CompiledField idField = new CompiledField("id", idType, emptyList, emptyList, emptyList);
        CompiledListType nameType = new CompiledListType();
        CompiledField nameField = new CompiledField("name", nameType, emptyList, emptyList, emptyList);
        CompiledListType chaptersType = new CompiledListType();
        CompiledField chaptersField = new CompiledField("chapters", chaptersType, emptyList, emptyList, emptyList);
        CompiledField kindField = new CompiledField("kind", MangaKindEnum.type, emptyList, emptyList, emptyList);
        // Poster nests __poster, giving it the single child mainUrl.
        CompiledField posterField = new CompiledField("poster", Poster.type, emptyList, emptyList, __poster);
        CompiledField scoreField = new CompiledField("score", GraphQLFloat.type, emptyList, emptyList, emptyList);
        CompiledListType urlType = new CompiledListType();
        CompiledField urlField = new CompiledField("url", urlType, emptyList, emptyList, emptyList);
        CompiledField statusField = new CompiledField("status", MangaStatusEnum.type, emptyList, emptyList, emptyList);
        // AiredOn nests __airedOn, giving it the single child date.
        CompiledField airedOnField = new CompiledField("airedOn", IncompleteDate.type, emptyList, emptyList, __airedOn);
        CompiledField descriptionField = new CompiledField("description", descriptionType, emptyList, emptyList, emptyList);
        IntPair._notNull(PersonRole.type);
        CompiledListType personRolesType = new CompiledListType();
        // The array order fixes the order of __root, from id first to personRoles last.
        // PersonRoles nests __personRoles, so the deepest path is personRoles, then person, then
        // name.
        __root = CollectionsKt.listOf(new CompiledField[]{idField, nameField, chaptersField, kindField, posterField,
                scoreField, urlField, statusField, airedOnField, descriptionField,
                new CompiledField("personRoles", personRolesType, emptyList, emptyList, __personRoles)});
    }
}
