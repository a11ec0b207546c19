package eu.kanade.tachiyomi.ui.setting

import androidx.compose.runtime.Composer

object `ComposableSingletons$SettingsScreenKt` {
    /** The settings list, as the two-panel layout's start panel shows it. */
    @JvmField
    val `lambda$1147342938`: (Composer, Int) -> Unit = { composer, _ -> SettingsMainScreen.Content(composer, 0) }
}
