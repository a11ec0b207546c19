/*
 * Reads and inserts extension store rows. findOne selects by application id and hands all eight
 * columns to the caller's mapper, column 6 as a required boolean. insert binds eight values in
 * column order, notifies the extension_stores table and returns the driver's count of rows
 * changed.
 */
package tachiyomi.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

class ExtensionStoreQueries(driver: SqlDriver) : TransacterImpl(driver) {
    /**
     * If the bound application id is null, "= ?" matches no row, since SQL equality with NULL is
     * never true.
     */
    fun <T : Any> findOne(applicationId: String?, mapper: (String?, String?, String?, String?, String?, String?, Boolean, String?) -> T): Query<T> =
        object : DriverQuery<T>(driver, "extension_stores", "SELECT * FROM extension_stores WHERE application_id = ?", { c ->
            mapper(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getBoolean(6)!!, c.getString(7))
        }) {
            override val binder get() = ExtensionStoreQueriesLambda1(applicationId, 0)
        }

    @Suppress("UNCHECKED_CAST")
    fun insert(
        applicationId: String?, releaseName: String?, arch: String?, abi: String?,
        installer: String?, priority: String?, flag: Boolean, flavor: String?,
    ): Long = driver.execute(
        null, "INSERT INTO extension_stores VALUES (?, ?, ?, ?, ?, ?, ?, ?)", 8,
        ExtensionStoreQueriesLambda3(applicationId, releaseName, arch, abi, installer, priority, flag, flavor) as SqlPreparedStatement.() -> Unit,
    ).value.also { notifyQueries(2) { emit -> emit("extension_stores") } }
}
