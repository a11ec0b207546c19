package eu.kanade.presentation.manga.components

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.CompositionLocalsKt.LocalViewConfiguration
import androidx.compose.ui.unit.DpSize

/**
 * Content lambdas kept in one class; [classId] 1 is a text-selection handle (start or end
 * handle, at the provider's offset, with the touch target of the view configuration in force).
 */
class MangaInfoHeaderLambda(
    val minTouchTargetSize: Long,
    val isStartHandle: Boolean,
    val modifier: Modifier,
    val offsetProvider: OffsetProvider,
    val classId: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val handle = Node("SelectionHandle")
        modifier.applyTo(handle)
        handle.props["start"] = isStartHandle
        handle.props["offset"] = offsetProvider.provide()
        handle.props["size"] = DpSize(minTouchTargetSize)
        handle.props["touchTarget"] = LocalViewConfiguration.current.minimumTouchTargetSize
        (composer as GapComposer).emit(handle)
    }
}
