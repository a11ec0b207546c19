package eu.kanade.tachiyomi.ui.manga

/** The manga screen's callbacks; id 2 dismisses the model's dialog. */
class `MangaScreen$$ExternalSyntheticLambda3`(
    private val model: MangaViewModel,
    private val id: Int,
) : () -> Unit {
    override fun invoke() {
        model.dismissDialog()
    }
}
