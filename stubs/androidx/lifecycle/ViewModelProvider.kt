// Stand-in for androidx.lifecycle.ViewModelProvider: its Factory in the shape the app's factory overrides.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlin.reflect.KClass

class ViewModelProvider {
    interface Factory {
        fun create(modelClass: KClass<*>, extras: MutableCreationExtras): ViewModel
    }
}
