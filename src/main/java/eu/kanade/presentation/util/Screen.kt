package eu.kanade.presentation.util

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.room.TransactorKt
import eu.kanade.tachiyomi.ui.more.ScreenViewModelFactory
import priverix.app.di.AppGraph
import priverix.app.di.PriverixViewModelFactory

/** Base type of the app's screens. */
abstract class Screen : cafe.adriel.voyager.core.screen.Screen {
    /** The models made for this screen, kept while the screen is (as Voyager keeps a screen's models while it is on the stack). */
    val models = HashMap<Int, ViewModel>()

    /** This screen's model of kind [classId], made once by the app's view-model factory and remembered. */
    inline fun <reified T : ViewModel> assistedMetroViewModel(composer: Composer, classId: Int): T {
        val gap = composer as GapComposer
        var model = gap.rememberedValue()
        if (model === Composer.Companion.Empty) {
            val factory = gap.consume(LocalViewModelFactory) as PriverixViewModelFactory
            model = models.getOrPut(classId) {
                ScreenViewModelFactory(factory, this, classId.toByte()).create(T::class, MutableCreationExtras())
            }
            gap.updateRememberedValue(model)
        }
        return model as T
    }

    /** A model that [create] makes once from the app's graph, remembered. */
    @Suppress("UNCHECKED_CAST")
    inline fun <T> rememberModel(composer: Composer, create: (AppGraph) -> T): T {
        val gap = composer as GapComposer
        var model = gap.rememberedValue()
        if (model === Composer.Companion.Empty) {
            model = create(TransactorKt.getAppGraph(gap.consume(LocalContext) as Context))
            gap.updateRememberedValue(model)
        }
        return model as T
    }
}

/** The app's view-model factory, for screens to make their models with. */
val LocalViewModelFactory = staticCompositionLocalOf<PriverixViewModelFactory?> { null }
