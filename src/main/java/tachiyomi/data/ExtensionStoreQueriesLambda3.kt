/*
 * Two public constructors fill the same nine slots with different meanings and fix classId, and
 * invoke reads those slots back by casting them. With id 0, the slots hold eight values that are
 * bound in order to statement parameters 0–7. With id 1, they hold callbacks and tag collections,
 * and invoke adds a global search item to a lazy grid and then one grid item per tag. Each slot
 * must be read the way the constructor that set it intended, or the casts fail.
 */
package tachiyomi.data

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.runtime.`Latch$await$2$2`
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.eygraber.sqldelight.androidx.driver.AndroidxStatement
import eu.kanade.domain.track.model.globalSearchItem
import eu.kanade.presentation.manga.`MangaScreenKt$$ExternalSyntheticLambda9`
import eu.kanade.presentation.updates.`UpdatesUiItemKt$updatesUiItems$$inlined$items$3`

// Shared function object: [classId] 0 binds a row to a statement, 1 lays out a lazy grid section.
class ExtensionStoreQueriesLambda3 private constructor(
    val classId: Byte,
    val text: String?,
    val p1: Any?,
    val p2: Any?,
    val p3: Any?,
    val p4: Any?,
    val p5: Any?,
    val flag: Boolean,
    val p6: Any?,
) : (Any?) -> Any? {

    /**
     * Arguments map in order to bind indices 0–7, with flag at 6 and flavor at 7.
     */
    constructor(
        applicationId: String?,
        releaseName: String?,
        arch: String?,
        abi: String?,
        installer: String?,
        priority: String?,
        flag: Boolean,
        flavor: String?,
    ) : this(
        classId = 0,
        text = applicationId,
        p1 = releaseName,
        p2 = arch,
        p3 = abi,
        p4 = installer,
        p5 = priority,
        flag = flag,
        p6 = flavor,
    )

    /**
     * onSelectItem is stored in p6, after flag, so its slot position differs from its parameter
     * position.
     */
    constructor(
        updateItemKey: String?,
        onNotInLibraryClicked: Function0<Unit>,
        tags: List<*>,
        additionalTags: Set<*>,
        onTagItemClick: Function1<*, Unit>,
        onTagItemLongClick: Function1<*, Unit>,
        onSelectItem: Function1<*, Unit>,
        flag: Boolean,
    ) : this(
        classId = 1,
        text = updateItemKey,
        p1 = onNotInLibraryClicked,
        p2 = tags,
        p3 = additionalTags,
        p4 = onTagItemClick,
        p5 = onTagItemLongClick,
        flag = flag,
        p6 = onSelectItem,
    )

    /**
     * Because the primary constructor is private, classId is only ever 0 or 1, and every id other
     * than 0 takes the grid branch.
     */
    override fun invoke(o: Any?): Any? = when (classId.toInt()) {
        0 -> run {
            val statement = o as AndroidxStatement
            statement.bindString(0, text)
            // Because the slots are cast to String?, null values are bound exactly as they were
            // passed.
            statement.bindString(1, p1 as String?)
            statement.bindString(2, p2 as String?)
            statement.bindString(3, p3 as String?)
            statement.bindString(4, p4 as String?)
            statement.bindString(5, p5 as String?)
            // The boolean occupies index 6, between the priority and the flavor strings.
            statement.bindBoolean(6, flag)
            statement.bindString(7, p6 as String?)
        }
        else -> run {
            // These are unchecked casts and rely on the second constructor having filled each
            // slot.
            val onNotInLibraryClicked = p1 as Function0<Unit>
            val tags = p2 as List<*>
            val additionalTags = p3 as Set<*>
            val onTagItemClick = p4 as Function1<*, Unit>
            val onTagItemLongClick = p5 as Function1<*, Unit>
            val onSelectItem = p6 as Function1<*, Unit>
            val scope = o as LazyGridIntervalContent
            // Adding the search item first makes it come before the tag items in the grid.
            scope.globalSearchItem(text, onNotInLibraryClicked)
            val typeKey = `MangaScreenKt$$ExternalSyntheticLambda9`(9)
            // For example, three tags produce three grid items.
            val itemCount = tags.size
            // The key function is built from the type key and the same tags list that sets the
            // count.
            val keyFn = `Latch$await$2$2`(typeKey, tags, 22)
            val tagItemContent = `UpdatesUiItemKt$updatesUiItems$$inlined$items$3`(
                tags, additionalTags,
                onTagItemClick, onTagItemLongClick, onSelectItem, flag,
            )
            val itemContent = ComposableLambdaImpl(
                true, -1117249557, tagItemContent,
            )
            // Registers itemCount items, each keyed by keyFn and rendered by the wrapped tag
            // content.
            scope.items(itemCount, keyFn, itemContent)
        }
    }
}
