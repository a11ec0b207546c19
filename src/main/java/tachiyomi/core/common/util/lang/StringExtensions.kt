package tachiyomi.core.common.util.lang

/** Compares ignoring case, with runs of digits compared as numbers ("page2" before "Page10"). */
fun String.compareToCaseInsensitiveNaturalOrder(other: String): Int {
    val chunks = Regex("\\d+|\\D+")
    val a = chunks.findAll(lowercase()).map { it.value }.toList()
    val b = chunks.findAll(other.lowercase()).map { it.value }.toList()
    for ((x, y) in a.zip(b)) {
        val order = if (x[0].isDigit() && y[0].isDigit()) x.toBigInteger().compareTo(y.toBigInteger()) else x.compareTo(y)
        if (order != 0) return order
    }
    return a.size.compareTo(b.size)
}
