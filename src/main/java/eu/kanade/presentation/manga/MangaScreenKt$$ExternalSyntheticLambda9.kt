package eu.kanade.presentation.manga

/** Id 9: the key of a grid item, the item itself. */
class `MangaScreenKt$$ExternalSyntheticLambda9`(private val classId: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = item!!
}
