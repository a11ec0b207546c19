package priverix.testing

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node
import androidx.compose.runtime.Stack
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext
import org.robolectric.RuntimeEnvironment

/** Composes [content] with the app's context provided, as MainActivity does; the tree is `.root`. */
fun compose(content: (Composer, Int) -> Any?): GapComposer = GapComposer().also { composer ->
    composer.setContent { c, _ -> Stack.CompositionLocalProvider(LocalContext provides RuntimeEnvironment.getApplication(), content, c, 0) }
}

fun Node.texts(): List<String> = all().filter { it.type == "Text" }.map { it.text!! }.toList()

fun Node.find(type: String, text: String? = null): Node =
    all().firstOrNull { it.type == type && (text == null || it.text == text || it.all().any { c -> c.text == text }) }
        ?: error("no $type ${text ?: ""} in\n${dump()}")

@Suppress("UNCHECKED_CAST")
fun <T> Node.action(name: String): T = props[name] as T

/** A manga of source 1 with only an id, a title and a cover set. */
fun manga(id: Long, title: String) = tachiyomi.domain.manga.model.Manga(
    id, 1, "/$id", title, null, null, null, null, 0, "cover$id.png", eu.kanade.tachiyomi.source.model.UpdateStrategy.ALWAYS_UPDATE,
    kotlinx.serialization.json.JsonObject(emptyMap()), null, "", 0, 0, null, null, 0, null, true,
)
