/*
 * Bundles many small no-argument callbacks into one Function0 whose constructor takes two captured
 * values and a selector byte. Invoke casts those values to the types the chosen branch expects. It
 * then navigates, updates preferences or state, launches coroutines, or returns a value. Branches
 * that only act fall through to a final Unit, while the stream, progress, message and serializer
 * branches return their own result. A selector paired with captured values of the wrong types
 * makes the casts throw ClassCastException, so each selector must be constructed with the matching
 * two values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package eu.kanade.tachiyomi.ui.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.paging.`PageFetcher$flow$1$1`
import cafe.adriel.voyager.navigator.Navigator
import eu.kanade.domain.base.BasePreferences
import eu.kanade.domain.source.service.SourcePreferences
import eu.kanade.tachiyomi.source.model.Page
import eu.kanade.tachiyomi.ui.history.`HistoryViewModel$Dialog$Migrate`
import eu.kanade.tachiyomi.ui.library.`LibraryTab$Content$1$5$1$1`
import eu.kanade.tachiyomi.ui.manga.MangaScreen
import eu.kanade.tachiyomi.ui.manga.`MangaScreen$$ExternalSyntheticLambda3`
import eu.kanade.tachiyomi.ui.manga.`MangaScreen$Content$14$1$1`
import eu.kanade.tachiyomi.ui.manga.MangaViewModel
import eu.kanade.tachiyomi.ui.manga.`MangaViewModel$Dialog`
import eu.kanade.tachiyomi.ui.manga.`MangaViewModel$Dialog$DeleteChapters`
import eu.kanade.tachiyomi.ui.manga.`MangaViewModel$Dialog$Migrate`
import eu.kanade.tachiyomi.ui.manga.`MangaViewModel$State$Success`
import eu.kanade.tachiyomi.ui.manga.`MangaViewModel$toggleFavorite$2`
import eu.kanade.tachiyomi.ui.manga.track.TrackChapterSelectorScreen
import eu.kanade.tachiyomi.ui.manga.track.TrackDateRemoverScreen
import eu.kanade.tachiyomi.ui.manga.track.TrackDateSelectorScreen
import eu.kanade.tachiyomi.ui.manga.track.TrackScoreSelectorScreen
import eu.kanade.tachiyomi.ui.manga.track.TrackStatusSelectorScreen
import eu.kanade.tachiyomi.ui.manga.track.TrackerSearchScreen
import eu.kanade.tachiyomi.ui.more.`MoreViewModel$1`
import eu.kanade.tachiyomi.ui.more.NewUpdateScreen
import eu.kanade.tachiyomi.ui.more.NewUpdateScreenModel
import eu.kanade.tachiyomi.ui.more.`NewUpdateScreenModel$State`
import eu.kanade.tachiyomi.ui.reader.loader.DownloadPageLoader
import eu.kanade.tachiyomi.ui.reader.loader.EpubPageLoader
import eu.kanade.tachiyomi.ui.reader.loader.HttpPageLoader
import eu.kanade.tachiyomi.ui.updates.UpdatesViewModel
import eu.kanade.tachiyomi.ui.updates.`UpdatesViewModel$Dialog$DeleteConfirmation`
import eu.kanade.tachiyomi.ui.updates.`UpdatesViewModel$deleteChapters$1`
import eu.kanade.tachiyomi.ui.webview.WebViewScreen
import eu.kanade.tachiyomi.util.system.openInBrowser
import java.io.File
import java.io.FileInputStream
import kotlin.jvm.internal.Ref
import kotlin.text.`StringsKt__IndentKt$$ExternalSyntheticLambda1`
import kotlinx.coroutines.Dispatchers
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.deserializationNamesMap
import priverix.core.archive.EpubReader
import priverix.core.common.utils.getUriCompat
import priverix.domain.migration.models.MigrationFlag
import priverix.feature.migration.list.MigrationListViewModel
import priverix.feature.migration.list.`MigrationListViewModel$migrateMangas$1`
import priverix.feature.migration.list.models.`MigratingManga$SearchResult$Success`
import priverix.feature.support.SupportUsScreen
import tachiyomi.domain.manga.model.Manga
import tachiyomi.domain.updates.model.UpdatesWithRelations
import kotlin.collections.minus
import kotlin.collections.plus
import kotlinx.coroutines.launch
import kotlin.Unit
import kotlin.Any
import kotlin.String
import kotlin.Boolean
import kotlin.Byte

// Merged lambda; classId selects which body runs.
class MainActivityExternalSyntheticLambda3(
    val field: Any?,
    val field1: Any?,
    val classId: Byte,
) : Function0<Any?> {

    /**
     * Builds the web-view callback by storing navigator in field and model in field1 with selector
     * 4, so branch 4 reads them back as Navigator and MangaViewModel; the screen argument is not
     * stored.
     */
    constructor(screen: MangaScreen, navigator: Navigator, model: MangaViewModel) : this(navigator, model, 4)

    /**
     * Returns Unit for action branches; branches 16 to 18 return an InputStream, 21 a progress
     * value, 22 a String, and 23 to 26 whatever their helper returns.
     */
    override fun invoke(): Any? {
        // Every branch treats any1 (from field) as its first operand and any (from field1) as its
        // second.
        val any = field1
        val any1 = field

        when (classId.toInt()) {
            0 -> {
                val activity = any1 as MainActivity
                val state1 = any as MutableState<Boolean>

                val preferences = activity.preferences
                // The preference is written before the MutableState is cleared, so the shown flag
                // persists beyond this in-memory state.
                preferences.donationCampaignShown.set(true)
                state1.value = false
                return Unit
            }
            1 -> {
                val nav = any1 as Navigator
                val dialog = any as `HistoryViewModel$Dialog$Migrate`
                // Opens the manga whose id is carried by the dialog's current entry, passing false
                // as the second MangaScreen argument.
                nav.push(MangaScreen(dialog.current.id, false))
            }
            2 -> {
                val nav2 = any1 as Navigator
                val onDismissRequest = any as Function0<*>
                // The support screen is pushed before the dismiss callback runs.
                nav2.push(SupportUsScreen(0))
                onDismissRequest.invoke()
            }
            3 -> {
                val nav = any1 as Navigator
                val dialog2 = any as `MangaViewModel$Dialog`
                // The cast assumes the Migrate variant; any other Dialog subtype throws
                // ClassCastException here.
                nav.push(MangaScreen((dialog2 as `MangaViewModel$Dialog$Migrate`).current.id, false))
            }
            4 -> {
                val nav3 = any1 as Navigator
                val model2 = any as MangaViewModel
                // Both manga and source may be null; getMangaUrl receives them as they are, and a
                // null URL means nothing is pushed.
                val manga = model2.successState?.manga
                val source = model2.source
                MangaScreen.getMangaUrl(manga, source)?.let {
                    nav3.push(
                        WebViewScreen(
                            it,
                            manga?.title,
                            source?.id,
                        )
                    )
                }
            }
            5 -> {
                val state2 = any1 as `MangaViewModel$State$Success`
                val mangaScreenModel = any as MangaViewModel

                // Only a favorite manga is toggled; for a non-favorite this branch does nothing.
                if (state2.manga.favorite) {
                    val onDismissRequest1 = `MangaScreen$$ExternalSyntheticLambda3`(mangaScreenModel, 2)

                    val state3 = mangaScreenModel.successState
                    // Without a loaded success state there is nothing to toggle, so no coroutine
                    // starts.
                    if (state3 != null) {
                        // Runs on Dispatchers.IO, passing the state, the model, the selector-2
                        // callback and true into the toggle coroutine.
                        mangaScreenModel.viewModelScope.launch(
                            Dispatchers.IO,
                            block = `MangaViewModel$toggleFavorite$2`(
                                state3,
                                mangaScreenModel,
                                onDismissRequest1,
                                true,
                                null
                            )
                        )
                    }
                }
            }
            6 -> {
                val screenModel = any1 as MangaViewModel
                val dialog3 = any as `MangaViewModel$Dialog`

                // Selection is cleared immediately, and the chapters to delete are taken from the
                // dialog rather than from the current selection.
                screenModel.toggleAllSelection(false)
                val chapterItemList = (dialog3 as `MangaViewModel$Dialog$DeleteChapters`).chapters

                val successState = screenModel.successState
                // Deletion is skipped entirely when the state is not loaded.
                if (successState != null) {
                    screenModel.appScope.launch(
                        block = `MangaScreen$Content$14$1$1`(
                            screenModel,
                            chapterItemList,
                            successState,
                            null
                        )
                    )
                }
            }
            7 -> {
                val screenModel3 = any1 as TrackChapterSelectorScreen.Model
                val navigator = any as Navigator
                // The update is launched and the screen popped at once, so the pop never waits for
                // the update to finish.
                screenModel3.appScope.launch(block = `MoreViewModel$1`(3, screenModel3, null))
                navigator.pop()
            }
            8 -> {
                val screenModel5 = any1 as TrackDateRemoverScreen.Model
                val navigator = any as Navigator
                screenModel5.appScope.launch(block = `PageFetcher$flow$1$1`(6, screenModel5, null))
                // Pops screens until the given predicate matches, rather than removing only the
                // top one.
                navigator.popUntil(`StringsKt__IndentKt$$ExternalSyntheticLambda1`(17))
            }
            9 -> {
                val screenModel6 = any1 as TrackDateSelectorScreen.Model
                val navigator = any as Navigator
                // Hands the current track, its tracker id and the start value to the remover
                // screen.
                navigator.push(TrackDateRemoverScreen(screenModel6.track, screenModel6.tracker.id, screenModel6.start))
            }
            10 -> {
                val screenModel2 = any1 as TrackScoreSelectorScreen.Model
                val navigator2 = any as Navigator
                // Same launch-then-pop order as the chapter selector, with a different selector
                // for the update coroutine.
                screenModel2.appScope.launch(block = `MoreViewModel$1`(5, screenModel2, null))
                navigator2.pop()
            }
            11 -> {
                val screenModel4 = any1 as TrackStatusSelectorScreen.Model
                val navigator3 = any as Navigator
                // The status update runs in appScope while this screen is popped without waiting
                // for it.
                screenModel4.appScope.launch(block = `MoreViewModel$1`(6, screenModel4, null))
                navigator3.pop()
            }
            12 -> {
                val model3 = any1 as TrackerSearchScreen.Model
                val state4 = any as TextFieldState
                // The query is a String snapshot of the field's current text.
                model3.trackingSearch(state4.text.toString())
            }
            13 -> {
                val context = any1 as Context
                val newUpdateScreen = any as NewUpdateScreen
                // Opens the update screen's release link in a browser through the captured
                // Context.
                context.openInBrowser(newUpdateScreen.releaseLink)
            }
            14 -> {
                val model = any1 as NewUpdateScreenModel
                val context1 = model.context
                // The stage ordinal picks the action: 0 or 3 go on to start a download, 2 installs
                // the cached APK, and any other ordinal returns without acting.
                val i = (any as MutableState<`NewUpdateScreenModel$State`>).value.stage.ordinal
                if (i != 0) {
                    if (i == 2) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        // The APK is read from update.apk in the external cache directory;
                        // startActivity throws ActivityNotFoundException if no activity handles
                        // the intent.
                        val file = File(context1.externalCacheDir, "update.apk")
                        // The file is turned into a Uri through getUriCompat, then typed as an
                        // Android package archive for the VIEW intent.
                        val uri = file.getUriCompat(context1)
                        intent.setDataAndType(uri, "application/vnd.android.package-archive")
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                        context1.startActivity(intent)
                        return Unit
                    }
                    if (i != 3) {
                        return Unit
                    }
                }
                // An active download job blocks a second launch, so repeated taps do not start
                // parallel downloads; a finished or cancelled job is replaced.
                val job = model.downloadJob
                if (job != null) {
                    if (job.isActive) {
                        return Unit
                    }
                }
                // The new job is stored so the next call can check whether it is still active.
                model.downloadJob = model.viewModelScope.launch(block = `LibraryTab$Content$1$5$1$1`(
                    28, model, null))
            }
            15 -> {
                val basePrefs = any1 as BasePreferences
                val nav4 = any as Navigator
                // Marks onboarding as shown before leaving the screen.
                basePrefs.shownOnboardingFlow.set(true)
                nav4.pop()
            }
            16 -> {
                val loader = any1 as DownloadPageLoader
                val page = any as Page
                val contentResolver = loader.context.contentResolver
                // A page without a uri falls back to Uri.EMPTY; if the resolver returns null, the
                // !! throws NullPointerException.
                return contentResolver.openInputStream(page.uri ?: Uri.EMPTY)!!
            }
            17 -> {
                val epubPageLoader = any1 as EpubPageLoader
                // field1 is the entry name inside the EPUB archive, read through the loader's
                // EpubReader.
                return (epubPageLoader.reader as EpubReader).reader.getInputStream(any as String)
            }
            18 -> {
                val loader = any1 as HttpPageLoader
                // field1 is the image key; the cached file is opened directly, so a missing cache
                // entry throws FileNotFoundException.
                return FileInputStream(loader.chapterCache.getImageFile(any as String))
            }
            19 -> {
                val inner = any1 as Navigator
                val outer = any as Navigator
                // The inner navigator pops while it has history, and only at its root does the
                // outer navigator pop.
                if (inner.canPop) inner.pop() else outer.pop()
            }
            20 -> {
                val viewModel = any1 as UpdatesViewModel
                // The chapters come from the confirmation dialog's toDelete list; selection is
                // cleared right after the launch, without waiting for deletion.
                viewModel.appScope.launch(block = `UpdatesViewModel$deleteChapters$1`(
                    (any as `UpdatesViewModel$Dialog$DeleteConfirmation`).toDelete, viewModel, null))
                viewModel.toggleAllSelection(false)
            }
            21 -> {
                val updatesViewModel = any1 as UpdatesViewModel
                // Looks up progress by chapter id and returns 0 when the chapter has no entry.
                return updatesViewModel.downloadProgress[
                    (any as UpdatesWithRelations).chapterId
                ] ?: 0
            }
            22 -> {
                // Builds the parse error text; for example, an element of 3 gives "Only found 3
                // digits in a row, but need to parse " followed by the operation's expectation.
                return "Only found " + (any1 as Ref.IntRef).element + " digits in a row, but need to parse " + NumberSpanParserOperation::class.java.getDeclaredMethod("getWhatThisExpects").apply { isAccessible = true }.invoke(any)
            }
            23 -> {
                // Branches 23 to 26 forward the two captured values, in the order shown, to
                // serializer helpers and return their results unchanged.
                return (any as SealedClassSerializer<*>).descriptor
            }
            24 -> {
                return (any1 as EnumSerializer<*>).descriptor
            }
            25 -> {
                return (any as Json).deserializationNamesMap(any1 as SerialDescriptor)
            }
            26 -> {
                return (any1 as SerialDescriptor).let { d -> Array(d.elementsCount) { (any as JsonNamingStrategy).serialNameForJson(d, it, d.getElementName(it)) } }
            }
            27 -> {
                val sourcePreferences = any1 as SourcePreferences
                val f = any as MigrationFlag
                // Toggles one flag in the stored set: with {A, B} stored, toggling B writes {A},
                // and toggling C writes {A, B, C}.
                val preference = sourcePreferences.migrationFlags
                val m = preference.get()
                preference.set(if (m.contains(f)) m - f else m + f)
            }
            28 -> {
                val dialog = any1 as MigrationListViewModel.Dialog
                val screenModel7 = any as MigrationListViewModel
                // The boolean passed to migrateMangas is the inverse of the dialog's copy flag:
                // copy true launches with false, and copy false launches with true.
                val migratingJob = if ((dialog as MigrationListViewModel.Dialog.Migrate).copy) {
                    screenModel7.viewModelScope.launch(Dispatchers.IO, block = `MigrationListViewModel$migrateMangas$1`(screenModel7, false, null))
                } else {
                    screenModel7.viewModelScope.launch(Dispatchers.IO, block = `MigrationListViewModel$migrateMangas$1`(screenModel7, true, null))
                }
                // The IO job is stored in migrateJob, replacing any earlier reference.
                screenModel7.migrateJob = migratingJob
            }
            else -> {
                // Any selector above 28 lands here: field is a manga click callback, and field1 is
                // a successful search result whose manga is passed to it.
                val onMangaClick = any1 as Function1<Manga?, Unit>
                onMangaClick.invoke((any as `MigratingManga$SearchResult$Success`).manga)
            }
        }

        // Action branches end here with Unit; only branches with their own return skip it.
        return Unit
    }
}
