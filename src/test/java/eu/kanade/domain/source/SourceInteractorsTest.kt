/*
 * Tests the source interactors against one SharedPreferences store taken from the app graph under
 * Robolectric. The pinning test toggles an id twice and reads back through a new SourcePreferences
 * each time, which shows the change is saved to the store and not just held by one object. The
 * factory test counts provider calls to prove that each invoke builds a new interactor with
 * dependencies fetched fresh, and that a null from a provider ends in NullPointerException. The
 * last test sorts source and count pairs with the comparator lambdas.
 */
package eu.kanade.domain.source

import dev.zacsweers.metro.provider
import eu.kanade.domain.manga.interactor.`SetExcludedScanlators$MetroFactory`
import eu.kanade.domain.source.interactor.GetEnabledSources
import eu.kanade.domain.source.interactor.`GetLanguagesWithSources$MetroFactory`
import eu.kanade.domain.source.interactor.`GetSourcesWithFavoriteCount$$ExternalSyntheticLambda1`
import eu.kanade.domain.source.interactor.`GetSourcesWithFavoriteCount$MetroFactory`
import eu.kanade.domain.source.interactor.ToggleIncognito
import eu.kanade.domain.source.interactor.`ToggleIncognito$MetroFactory`
import eu.kanade.domain.source.interactor.`ToggleSourcePin$MetroFactory`
import eu.kanade.domain.source.service.SourcePreferences
import eu.kanade.presentation.browse.`MigrateSourceScreenKt$$ExternalSyntheticLambda4`
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import priverix.app.App
import tachiyomi.domain.source.model.Source

@RunWith(RobolectricTestRunner::class)
class SourceInteractorsTest {
    /**
     * JUnit makes a new instance for every test, so these fields are read again for each one, but
     * all tests share the application's preference store.
     */
    private val graph = (RuntimeEnvironment.getApplication() as App).graph
    private val shared = graph.sharedPreferences
    private val preferences = SourcePreferences(shared)

    @Test
    fun pinningASourceAddsItsIdAndPinningAgainRemovesIt() {
        // In the code this interactor edits pinnedSources, so the test checks its effect there.
        val toggle = ToggleIncognito(preferences)
        preferences.pinnedSources.set(setOf("7"))
        toggle.await(Source(42, "en", "Forty-two"))
        // A fresh SourcePreferences reads straight from shared: "7" is kept and "42" is added
        // beside it.
        assertEquals(setOf("7", "42"), SourcePreferences(shared).pinnedSources.get())
        // A second call with the same source removes its id and leaves the other pins alone.
        toggle.await(Source(42, "en", "Forty-two"))
        assertEquals(setOf("7"), SourcePreferences(shared).pinnedSources.get())
    }

    @Test
    fun metroFactoriesBuildANewInteractorFromTheirProvidersEachTime() {
        var asked = 0
        // Counts every fetch, so the assertion further down can show that providers are asked on
        // each invoke and not once per factory.
        val prefs = provider { asked++; preferences }
        val repository = graph.sourceRepository
        for (factory in listOf(`ToggleIncognito$MetroFactory`(prefs), `ToggleSourcePin$MetroFactory`(prefs))) {
            val first = factory.invoke()
            // Two invokes must give two objects, so the factory caches nothing.
            assertNotSame(first, factory.invoke())
            assertSame(preferences, first.preferences)
        }
        // Both factories build a GetEnabledSources; the number paired with each is the classId it
        // must carry (1 and 2).
        for ((factory, id) in listOf(`GetLanguagesWithSources$MetroFactory`(provider { repository }, prefs) to 1, `GetSourcesWithFavoriteCount$MetroFactory`(provider { repository }, prefs) to 2)) {
            val built: GetEnabledSources = factory.invoke()
            assertNotSame(built, factory.invoke())
            assertEquals(listOf(repository, preferences, id.toByte()), listOf(built.repository, built.preferences, built.classId))
        }
        // Each loop has 2 factories invoked twice, and each invoke asks prefs once: 4 + 4 = 8.
        assertEquals(8, asked)
        val mangaRepository = graph.mangaRepository
        val notes = `SetExcludedScanlators$MetroFactory`(provider { mangaRepository })
        assertNotSame(notes.invoke(), notes.invoke())
        // Each lambda gives null for one dependency; the factory must throw NullPointerException
        // for it and not return a half-built interactor.
        for (nullProvider in listOf({ `ToggleSourcePin$MetroFactory`(provider { null }).invoke() }, { `SetExcludedScanlators$MetroFactory`(provider { null }).invoke() },
            { `GetSourcesWithFavoriteCount$MetroFactory`(provider { repository }, provider { null }).invoke() })) {
            assertEquals(NullPointerException::class, runCatching(nullProvider).exceptionOrNull()!!::class)
        }
    }

    @Test
    fun sourcesSortByNameOrByFavouriteCount() {
        val pairs = listOf(Source(1, "en", "beta") to 5L, Source(2, "en", "Alpha") to 1L, Source(3, "en", "gamma") to 5L)
        // With false the comparator orders by name: Alpha, beta, gamma gives ids 2, 1, 3.
        val byName = pairs.sortedWith(`GetSourcesWithFavoriteCount$$ExternalSyntheticLambda1`(`MigrateSourceScreenKt$$ExternalSyntheticLambda4`(false), 0))
        assertEquals(listOf(2L, 1L, 3L), byName.map { it.first.id })
        // With true it orders by count, highest first: 5, 5, 1. Of the two 5s, beta (1) stays
        // ahead of gamma (3).
        val byTotal = pairs.sortedWith(`GetSourcesWithFavoriteCount$$ExternalSyntheticLambda1`(`MigrateSourceScreenKt$$ExternalSyntheticLambda4`(true), 0))
        assertEquals(listOf(1L, 3L, 2L), byTotal.map { it.first.id })
    }
}
