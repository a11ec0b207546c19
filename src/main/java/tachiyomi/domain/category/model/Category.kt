package tachiyomi.domain.category.model

/** A library category (the categories table's row). */
data class Category(val id: Long, val name: String)
