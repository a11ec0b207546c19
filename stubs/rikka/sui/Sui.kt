// Stand-in holder for the app's string-resource helpers that the app's code calls on rikka.sui.Sui.
package rikka.sui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext
import dev.icerock.moko.resources.PluralsResource
import dev.icerock.moko.resources.StringResource

object Sui {
    /** The text of [resource] in the composition's context. */
    @JvmStatic
    fun stringResource(resource: StringResource, composer: Composer): String =
        ((composer as GapComposer).consume(LocalContext) as Context).getString(resource.resourceId)

    /** The text of [resource] for [quantity], formatted with [args]. */
    @JvmStatic
    fun pluralStringResource(context: Context, resource: PluralsResource, quantity: Int, args: Array<Any?>): String =
        context.resources.getQuantityString(resource.resourceId, quantity, *args)
}
