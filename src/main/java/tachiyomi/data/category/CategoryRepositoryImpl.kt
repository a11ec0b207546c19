/*
 * Reads every category in its sort order through a one-off driver query.
 */
package tachiyomi.data.category

import tachiyomi.data.Database
import tachiyomi.data.DriverQuery
import tachiyomi.domain.category.model.Category

/**
 * executeAsList runs at once and returns an empty list when the table is empty.
 */
class CategoryRepositoryImpl(private val database: Database) {
    /** The user's categories in their order. */
    fun getAll(): List<Category> =
        object : DriverQuery<Category>(database.driver, "categories", "SELECT _id, name FROM categories ORDER BY sort", { Category(it.getLong(0)!!, it.getString(1)!!) }) {}
            .executeAsList()
}
