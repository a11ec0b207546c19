/*
 * Checks that each compiled selection tree of the AniList, Shikimori, Kitsu and Suwayomi
 * operations asks for exactly the response keys its adapter reads. keys flattens fragments into
 * their own fields. root takes the single field under an operation's root. Each pair matches a
 * selection list with an adapter's RESPONSE_NAMES. The first test compares keys in order, and the
 * second compares sorted keys, so there only which keys appear and how many times is checked.
 */
package priverix.graphql

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.ScalarType
import org.junit.Assert.assertEquals
import org.junit.Test
import priverix.graphql.anilist.AniListGetLibMangaQuery
import priverix.graphql.anilist.AniListGetMangaDetailsQuery
import priverix.graphql.anilist.AniListSearchMangaQuery
import priverix.graphql.anilist.adapter.`AniListGetLibMangaQuery_ResponseAdapter$MediaList`
import priverix.graphql.anilist.adapter.`AniListGetLibMangaQuery_ResponseAdapter$Page`
import priverix.graphql.anilist.adapter.`AniListGetMangaDetailsQuery_ResponseAdapter$Page`
import priverix.graphql.anilist.adapter.`AniListSearchMangaQuery_ResponseAdapter$Page`
import priverix.graphql.anilist.fragment.`MangaFragmentImpl_ResponseAdapter$Staff`
import priverix.graphql.anilist.selections.AniListGetLibMangaQuerySelections
import priverix.graphql.shikimori.ShikimoriGetLibMangaQuery
import priverix.graphql.shikimori.ShikimoriGetMangaDetailsQuery
import priverix.graphql.shikimori.ShikimoriSearchMangaQuery
import priverix.graphql.shikimori.adapter.`ShikimoriGetLibMangaQuery_ResponseAdapter$Data`
import priverix.graphql.shikimori.adapter.`ShikimoriGetLibMangaQuery_ResponseAdapter$Manga`
import priverix.graphql.shikimori.adapter.`ShikimoriGetLibMangaQuery_ResponseAdapter$UserRate`
import priverix.graphql.shikimori.fragment.`MangaFragmentImpl_ResponseAdapter$PersonRole`
import priverix.graphql.kitsu.KitsuAddLibMangaMutation
import priverix.graphql.kitsu.KitsuDeleteLibEntryMutation
import priverix.graphql.kitsu.KitsuFindLibMangaQuery
import priverix.graphql.kitsu.KitsuGetCurrentAccountQuery
import priverix.graphql.kitsu.KitsuGetMangaDetailsByIdQuery
import priverix.graphql.kitsu.KitsuGetMangaDetailsBySlugQuery
import priverix.graphql.kitsu.KitsuSearchMangaByTitleQuery
import priverix.graphql.kitsu.KitsuUpdateLibMangaMutation
import priverix.graphql.kitsu.adapter.`KitsuAddLibMangaMutation_ResponseAdapter$Create`
import priverix.graphql.kitsu.adapter.`KitsuAddLibMangaMutation_ResponseAdapter$Data`
import priverix.graphql.kitsu.adapter.`KitsuDeleteLibEntryMutation_ResponseAdapter$Delete`
import priverix.graphql.kitsu.adapter.`KitsuFindLibMangaQuery_ResponseAdapter$FindMangaById`
import priverix.graphql.kitsu.adapter.`KitsuFindLibMangaQuery_ResponseAdapter$MyLibraryEntry`
import priverix.graphql.kitsu.adapter.`KitsuGetCurrentAccountQuery_ResponseAdapter$CurrentAccount`
import priverix.graphql.kitsu.adapter.`KitsuSearchMangaByTitleQuery_ResponseAdapter$SearchMangaByTitle`
import priverix.graphql.kitsu.adapter.`KitsuUpdateLibMangaMutation_ResponseAdapter$Update`
import priverix.graphql.kitsu.fragment.`MangaFragmentImpl_ResponseAdapter$PosterImage`
import priverix.graphql.kitsu.fragment.`MangaFragmentImpl_ResponseAdapter$Staff` as KitsuStaff
import priverix.graphql.kitsu.type.LibraryEntryStatusEnum
import priverix.graphql.suwayomi.SuwayomiGetMangaQuery
import priverix.graphql.suwayomi.SuwayomiGetMangaUnreadChaptersQuery
import priverix.graphql.suwayomi.adapter.`SuwayomiGetMangaQuery_ResponseAdapter$Data`
import priverix.graphql.suwayomi.adapter.`SuwayomiGetMangaUnreadChaptersQuery_ResponseAdapter$Chapters`
import priverix.graphql.suwayomi.adapter.`SuwayomiGetMangaUnreadChaptersQuery_ResponseAdapter$Node`
import priverix.graphql.kitsu.fragment.`MangaFragmentImpl_ResponseAdapter$MangaFragment` as KitsuFragment
import priverix.graphql.kitsu.fragment.selections.MangaFragmentSelections as KitsuFragmentSelections
import priverix.graphql.suwayomi.fragment.`MangaFragmentImpl_ResponseAdapter$MangaFragment` as SuwayomiFragment
import priverix.graphql.anilist.fragment.`MangaFragmentImpl_ResponseAdapter$MangaFragment` as AniListFragment
import priverix.graphql.anilist.fragment.selections.MangaFragmentSelections as AniListFragmentSelections
import priverix.graphql.shikimori.fragment.`MangaFragmentImpl_ResponseAdapter$MangaFragment` as ShikimoriFragment
import priverix.graphql.shikimori.fragment.selections.MangaFragmentSelections as ShikimoriFragmentSelections

class GraphQLSelectionsTest {
    /** The response keys a selection list asks for, a fragment's own keys in its place. */
    private fun keys(selections: List<*>): List<String> =
        selections.flatMap { if (it is CompiledFragment) keys(it.selections) else listOf((it as CompiledField).responseName) }

    /**
     * single() throws unless the root holds exactly one selection, and the cast requires that
     * selection to be a field, not a fragment.
     */
    private fun root(operation: GraphQLOperation<*>) = operation.rootField().selections.single() as CompiledField

    @Test
    fun eachSelectionTreeAsksForTheKeysItsAdaptersRead() {
        // These fragment names are reused below wherever a selection lists __typename and then
        // spreads the fragment.
        val aniListFragment = AniListFragment.RESPONSE_NAMES
        val shikimoriFragment = ShikimoriFragment.RESPONSE_NAMES
        val pairs = listOf(
            AniListFragmentSelections.__root to aniListFragment,
            AniListFragmentSelections.__staff to `MangaFragmentImpl_ResponseAdapter$Staff`.RESPONSE_NAMES,
            AniListGetLibMangaQuerySelections.__mediaList to `AniListGetLibMangaQuery_ResponseAdapter$MediaList`.RESPONSE_NAMES,
            root(AniListGetLibMangaQuery(1, 2)).selections to `AniListGetLibMangaQuery_ResponseAdapter$Page`.RESPONSE_NAMES,
            root(AniListGetMangaDetailsQuery(1)).selections to `AniListGetMangaDetailsQuery_ResponseAdapter$Page`.RESPONSE_NAMES,
            root(AniListSearchMangaQuery("a")).selections to `AniListSearchMangaQuery_ResponseAdapter$Page`.RESPONSE_NAMES,
            (root(AniListSearchMangaQuery("a")).selections.single() as CompiledField).selections to listOf("__typename") + aniListFragment,
            ShikimoriFragmentSelections.__root to shikimoriFragment,
            ShikimoriFragmentSelections.__personRoles to `MangaFragmentImpl_ResponseAdapter$PersonRole`.RESPONSE_NAMES,
            listOf(root(ShikimoriGetLibMangaQuery("1"))) to `ShikimoriGetLibMangaQuery_ResponseAdapter$Data`.RESPONSE_NAMES,
            root(ShikimoriGetLibMangaQuery("1")).selections to `ShikimoriGetLibMangaQuery_ResponseAdapter$Manga`.RESPONSE_NAMES,
            ((root(ShikimoriGetLibMangaQuery("1")).selections.last() as CompiledField).selections) to `ShikimoriGetLibMangaQuery_ResponseAdapter$UserRate`.RESPONSE_NAMES,
            root(ShikimoriGetMangaDetailsQuery("1")).selections to listOf("__typename") + shikimoriFragment,
            root(ShikimoriSearchMangaQuery("a")).selections to listOf("__typename") + shikimoriFragment,
        )
        // Compared in order, so a reordered selection fails just as a missing or extra key would.
        for ((selections, names) in pairs) assertEquals(names, keys(selections))
        val aniListId = AniListFragmentSelections.__root.first() as CompiledField
        // The first field of the AniList fragment is a non-null Int scalar.
        assertEquals("Int", ((aniListId.type as CompiledNotNullType).ofType as ScalarType).name)
    }

    @Test
    fun eachKitsuAndSuwayomiSelectionTreeAsksForTheKeysItsAdaptersRead() {
        // Kitsu detail and search nodes ask for __typename followed by the fragment's keys.
        val kitsu = listOf("__typename") + KitsuFragment.RESPONSE_NAMES
        val status = LibraryEntryStatusEnum.CURRENT
        // The add mutation is built once and used for both its root field and the field nested
        // inside it.
        val add = root(KitsuAddLibMangaMutation("1", status, 0, false, null))
        val pairs = listOf(
            KitsuFragmentSelections.__root to KitsuFragment.RESPONSE_NAMES,
            KitsuFragmentSelections.__posterImage to `MangaFragmentImpl_ResponseAdapter$PosterImage`.RESPONSE_NAMES,
            KitsuFragmentSelections.__staff to KitsuStaff.RESPONSE_NAMES,
            listOf(add) to `KitsuAddLibMangaMutation_ResponseAdapter$Data`.RESPONSE_NAMES,
            (add.selections.single() as CompiledField).selections to `KitsuAddLibMangaMutation_ResponseAdapter$Create`.RESPONSE_NAMES,
            (root(KitsuUpdateLibMangaMutation("1", status, 0, false, null, null, null)).selections.single() as CompiledField).selections to
                `KitsuUpdateLibMangaMutation_ResponseAdapter$Update`.RESPONSE_NAMES,
            (root(KitsuDeleteLibEntryMutation("1")).selections.single() as CompiledField).selections to `KitsuDeleteLibEntryMutation_ResponseAdapter$Delete`.RESPONSE_NAMES,
            root(KitsuFindLibMangaQuery("1")).selections to `KitsuFindLibMangaQuery_ResponseAdapter$FindMangaById`.RESPONSE_NAMES + KitsuFragment.RESPONSE_NAMES,
            (root(KitsuFindLibMangaQuery("1")).selections.last() as CompiledField).selections to `KitsuFindLibMangaQuery_ResponseAdapter$MyLibraryEntry`.RESPONSE_NAMES,
            root(KitsuGetCurrentAccountQuery()).selections to `KitsuGetCurrentAccountQuery_ResponseAdapter$CurrentAccount`.RESPONSE_NAMES,
            root(KitsuGetMangaDetailsByIdQuery("1")).selections to kitsu,
            root(KitsuGetMangaDetailsBySlugQuery("a")).selections to kitsu,
            root(KitsuSearchMangaByTitleQuery("a")).selections to `KitsuSearchMangaByTitleQuery_ResponseAdapter$SearchMangaByTitle`.RESPONSE_NAMES,
            (root(KitsuSearchMangaByTitleQuery("a")).selections.single() as CompiledField).selections to kitsu,
            listOf(root(SuwayomiGetMangaQuery(1))) to `SuwayomiGetMangaQuery_ResponseAdapter$Data`.RESPONSE_NAMES,
            root(SuwayomiGetMangaQuery(1)).selections to listOf("__typename") + SuwayomiFragment.RESPONSE_NAMES,
            root(SuwayomiGetMangaUnreadChaptersQuery(1, 1.0)).selections to `SuwayomiGetMangaUnreadChaptersQuery_ResponseAdapter$Chapters`.RESPONSE_NAMES,
            (root(SuwayomiGetMangaUnreadChaptersQuery(1, 1.0)).selections.single() as CompiledField).selections to
                `SuwayomiGetMangaUnreadChaptersQuery_ResponseAdapter$Node`.RESPONSE_NAMES,
        )
        // Mapping each name through a string template lets lists of any element type compare with
        // the string keys. Sorting both sides drops the order check.
        for ((selections, names) in pairs) assertEquals(names.map { "$it" }.sorted(), keys(selections).sorted())
    }
}
