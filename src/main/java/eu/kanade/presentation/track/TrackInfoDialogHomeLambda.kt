package eu.kanade.presentation.track

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import rikka.sui.Sui
import tachiyomi.i18n.MR

/** Content lambdas kept in one class; [classId] 3 is a dialog button's label, a progress mark while [inProgress]. */
class TrackInfoDialogHomeLambda(val classId: Byte, val inProgress: Boolean) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (inProgress) CircularProgressIndicator() else Text(Sui.stringResource(MR.strings.action_add, composer))
    }
}
