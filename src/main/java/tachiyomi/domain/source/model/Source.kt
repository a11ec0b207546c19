package tachiyomi.domain.source.model

/** A source of manga as the app lists it. */
data class Source(
    @JvmField val id: Long,
    val lang: String,
    val name: String,
    val isUsedLast: Boolean = false,
)
