package priverix.graphql

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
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
import priverix.graphql.anilist.fragment.`MangaFragmentImpl_ResponseAdapter$MangaFragment` as AniListFragment
import priverix.graphql.anilist.fragment.selections.MangaFragmentSelections as AniListFragmentSelections
import priverix.graphql.shikimori.fragment.`MangaFragmentImpl_ResponseAdapter$MangaFragment` as ShikimoriFragment
import priverix.graphql.shikimori.fragment.selections.MangaFragmentSelections as ShikimoriFragmentSelections

class GraphQLSelectionsTest {
    /** The response keys a selection list asks for, a fragment's own keys in its place. */
    private fun keys(selections: List<*>): List<String> =
        selections.flatMap { if (it is CompiledFragment) keys(it.selections) else listOf((it as CompiledField).responseName) }

    private fun root(operation: GraphQLOperation<*>) = operation.rootField().selections.single() as CompiledField

    @Test
    fun eachSelectionTreeAsksForTheKeysItsAdaptersRead() {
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
        for ((selections, names) in pairs) assertEquals(names, keys(selections))
    }
}
