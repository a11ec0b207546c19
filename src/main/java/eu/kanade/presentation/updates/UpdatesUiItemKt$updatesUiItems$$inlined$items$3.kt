package eu.kanade.presentation.updates

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node

/**
 * Draws item i of [tags]: its text, selected when it is among [additionalTags]. A click selects it in selection
 * mode ([flag]) and opens it otherwise; a long click goes to [onTagItemLongClick].
 */
@Suppress("UNCHECKED_CAST")
class `UpdatesUiItemKt$updatesUiItems$$inlined$items$3`(
    private val tags: List<*>,
    private val additionalTags: Set<*>,
    private val onTagItemClick: Function1<*, Unit>,
    private val onTagItemLongClick: Function1<*, Unit>,
    private val onSelectItem: Function1<*, Unit>,
    private val flag: Boolean,
) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        val tag = tags[index]
        (composer as GapComposer).emit(Node("UpdatesItem", tag.toString()).apply {
            props["selected"] = tag in additionalTags
            onClick = { ((if (flag) onSelectItem else onTagItemClick) as (Any?) -> Unit)(tag) }
            onLongClick = { (onTagItemLongClick as (Any?) -> Unit)(tag) }
        })
    }
}
