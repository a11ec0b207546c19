package eu.kanade.presentation.manga.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import com.mikepenz.markdown.model.DefaultMarkdownAnnotator
import eu.kanade.presentation.components.DownloadDropdownMenuLambda
import priverix.domain.common.PartialUpdate

private val inlineMarkup = Regex("""\[([^]]*)]\([^)]*\)|(`+)(.+?)\2|(?<!\w)(\*\*?|__?)(?=\S)(.+?)(?<=\S)\4(?!\w)""")

/** [text] with links by their text, emphasis pairs and code-span backticks left out. */
private fun plain(text: String): String = text.replace(inlineMarkup) { plain(it.groupValues[1]) + it.groupValues[3] + plain(it.groupValues[5]) }

/**
 * [content] as text: one line per paragraph, heading or list item, headings in the title style,
 * links by their text and emphasis pairs and code-span backticks left out.
 */
fun MarkdownRender(
    content: String,
    modifier: Modifier?,
    partialUpdate: PartialUpdate?,
    annotator: DefaultMarkdownAnnotator?,
    enabled: Boolean,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val gap = composer as GapComposer
    gap.startRestartGroup(-1717045284)
    Column(modifier ?: Modifier) {
        content.split(Regex("""\n\s*\n|\n(?=\s*(#|[-*] |\d+\. ))""")).map { it.trim() }.filter { it.isNotEmpty() }
            .flatMap { if (it.startsWith("#")) it.split(Regex("""\s*\n\s*"""), 2) else listOf(it) }.forEach { block ->
            val text = plain(block).replace(Regex("""\s*\n\s*"""), " ")
            when {
                block.startsWith("#") -> Text(text.trimStart('#', ' '), style = MaterialTheme.typography.titleMedium)
                block.startsWith("- ") || block.startsWith("* ") -> Text("• " + text.trimStart('-', '*', ' '))
                else -> Text(text)
            }
        }
    }
    gap.endRestartGroup()?.updateScope(DownloadDropdownMenuLambda(content, modifier, partialUpdate, annotator, enabled, changed, default))
}
