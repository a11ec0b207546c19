/*
 * Exercises ArchiveReaderLambda, built from a value and a byte id, which does the work the id
 * selects on that value when invoked. It also checks the entry listing of ArchiveReader. The cases
 * cover source keys, flipping int and boolean preferences, the migration list's exit dialog and
 * trackers, iterators, an identity case and the sign of an animated value. migrationList is built
 * for each test instance through ScreenViewModelFactory id 19 with a single manga id.
 */
package priverix.core.archive

import androidx.compose.animation.core.AnimateAsState
import androidx.compose.animation.core.Animatable
import androidx.lifecycle.viewmodel.MutableCreationExtras
import eu.kanade.tachiyomi.data.track.Tracker
import eu.kanade.tachiyomi.ui.more.ScreenViewModelFactory
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import priverix.app.App
import priverix.feature.migration.list.MigrationListScreen
import priverix.feature.migration.list.MigrationListViewModel
import tachiyomi.core.common.preference.AndroidPreference
import tachiyomi.domain.source.model.Source

@RunWith(RobolectricTestRunner::class)
class ArchiveReaderLambdaTest {
    private val graph = (RuntimeEnvironment.getApplication() as App).graph
    private val migrationList = ScreenViewModelFactory(graph.viewModelFactory, MigrationListScreen(listOf(1L), null), 19)
        .create(MigrationListViewModel::class, MutableCreationExtras()) as MigrationListViewModel

    @Test
    fun archiveEntriesComeInStoredOrder() {
        val zip = File(RuntimeEnvironment.getApplication().filesDir, "chapter.cbz")
        ZipOutputStream(zip.outputStream()).use { out -> listOf("pages/", "pages/2.jpg", "1.jpg").forEach { out.putNextEntry(ZipEntry(it)); out.closeEntry() } }
        // useEntries hands a sequence of ArchiveEntry to the block, which reads it while the
        // reader is still open. The second field is false for the directory entry and true for
        // each file, in the order the zip stored them.
        val entries = ArchiveReader(zip).use { reader -> reader.useEntries { it.toList() } }
        assertEquals(listOf(ArchiveEntry("pages/", false), ArchiveEntry("pages/2.jpg", true), ArchiveEntry("1.jpg", true)), entries)
    }

    @Test
    fun sourceKeyMarksTheLastUsedSource() {
        // The key is the source id as text, with '-lastused' appended only when the fourth Source
        // argument is true.
        assertEquals(listOf("5", "5-lastused"), listOf(false, true).map { ArchiveReaderLambda(Source(5, "en", "S", it), 21)() })
    }

    @Test
    fun togglesFlipAndStoreIntAndBooleanSettings() {
        val columns = AndroidPreference.IntPrimitive(graph.sharedPreferences, "columns", 0)
        val flag = AndroidPreference.BooleanPrimitive(graph.sharedPreferences, "flag", false)
        // Both toggles return Unit and write through to the shared preferences: id 9 turns the int
        // 0 into 1, and id 23 turns false into true.
        assertEquals(listOf(Unit, Unit), listOf(ArchiveReaderLambda(columns, 9)(), ArchiveReaderLambda(flag, 23)()))
        assertEquals(1 to true, graph.sharedPreferences.run { getInt("columns", 0) to getBoolean("flag", false) })
        // A second id 9 call takes the int from 1 back to 0, and id 40 also flips the boolean,
        // from true back to false.
        ArchiveReaderLambda(columns, 9)()
        ArchiveReaderLambda(flag, 40)()
        assertEquals(0 to false, columns.get() to flag.get())
    }

    @Test
    fun leavingTheMigrationListOpensTheExitDialog() {
        ArchiveReaderLambda(migrationList, 10)()
        assertEquals(MigrationListViewModel.Dialog.Exit, migrationList.state.value.dialog)
    }

    @Test
    fun migrationKeepsTheEnhancedTrackers() {
        // Of the trackers, only Suwayomi is returned for migration.
        assertEquals(listOf("Suwayomi"), (ArchiveReaderLambda(migrationList.migrateManga, 8)() as List<Tracker>).map { it.name })
    }

    @Test
    fun iteratorsValueAndPositiveAnimatedValue() {
        // Ids 1 and 2 return iterators over a BooleanArray and a List in their order, and id 4
        // returns the value itself.
        assertEquals(listOf(true, false), (ArchiveReaderLambda(booleanArrayOf(true, false), 1)() as Iterator<*>).asSequence().toList())
        assertEquals(listOf("a", "b"), (ArchiveReaderLambda(listOf("a", "b"), 2)() as Iterator<*>).asSequence().toList())
        val source = Source(1, "en", "S")
        assertSame(source, ArchiveReaderLambda(source, 4)())
        // Id 22 is true only for a strictly positive animated value: -1 and 0 give false, and 0.5
        // gives true.
        assertEquals(listOf(false, false, true), listOf(-1f, 0f, 0.5f).map { ArchiveReaderLambda(AnimateAsState(Animatable<Float, Any>(it)), 22)() })
    }
}
