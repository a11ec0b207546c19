package eu.kanade.presentation.browse

import tachiyomi.domain.source.model.Source

/**
 * The migrate-source screen's sort over (source, favourite count) pairs: by name, or with
 * [byTotal] by count, largest first, then by name.
 */
class `MigrateSourceScreenKt$$ExternalSyntheticLambda4`(private val byTotal: Boolean) : (Pair<Source, Long>, Pair<Source, Long>) -> Int {
    override fun invoke(a: Pair<Source, Long>, b: Pair<Source, Long>): Int =
        (if (byTotal) b.second.compareTo(a.second) else 0).takeIf { it != 0 }
            ?: a.first.name.compareTo(b.first.name, ignoreCase = true)
}
