package eu.kanade.tachiyomi.ui.more

import cafe.adriel.voyager.navigator.Navigator
import eu.kanade.tachiyomi.ui.setting.SettingsPageScreen

/** Navigation callbacks; id 8 opens the open-source licences. */
class MoreTabLambda4(private val navigator: Navigator, private val classId: Byte) : () -> Unit {
    override fun invoke() = navigator.push(SettingsPageScreen(2))
}
