/*
 * Lists the stored extension-store addresses in sorted order and adds a typed address to the
 * stored set. It keeps a local copy in state and refreshes it from the preference after each add.
 */
package eu.kanade.presentation.more.settings.screen.browse

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext
import androidx.room.TransactorKt
import eu.kanade.presentation.more.settings.screen.browse.components.ExtensionStoresDialogsLambda
import eu.kanade.presentation.util.Screen

/** The extension stores, and adding one by its https address (a new one only). */
class ExtensionStoresScreen : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        val preference = TransactorKt.getAppGraph(LocalContext.current).sourcePreferences.extensionStores
        // Read from the preference only once; later changes reach the list only through add.
        val stores = remember { mutableStateOf(preference.get()) }
        val address = remember { mutableStateOf("") }
        Column {
            stores.value.sorted().forEach { Text(it) }
            OutlinedTextField(address.value, { address.value = it }, singleLine = true)
            // Writes the enlarged set, reads it back into state and clears the field.
            val add = {
                preference.set(stores.value + address.value)
                stores.value = preference.get()
                address.value = ""
            }
            val invalid = !address.value.startsWith("https://") || address.value in stores.value
            ExtensionStoresDialogsLambda(add, invalid, false).invoke(composer, 0)
        }
    }
}
