/*
 * A single function object casts its argument to the type its classId expects and applies the
 * captured text to it. Depending on the id, the text is bound as a statement parameter, used as
 * the key for a blocking work-info lookup, sent to a web socket listener, prepared as SQL, set as
 * a semantics description, matched against a preference, formatted into or compared with a map
 * entry, or stored as manga update notes. An id above 8 falls through to the MangaUpdate branch.
 */
package tachiyomi.data

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.`WorkSpecDao_Impl$$ExternalSyntheticLambda19`
import com.apollographql.apollo.network.websocket.WebSocketListener
import com.eygraber.sqldelight.androidx.driver.AndroidxPreparedStatement
import com.eygraber.sqldelight.androidx.driver.AndroidxStatement
import eu.kanade.presentation.more.settings.Preference
import eu.kanade.presentation.more.settings.screen.searchMatches
import javax.xml.namespace.QName
import tachiyomi.domain.manga.model.MangaUpdate

// Shared function object: [classId] selects which of the merged behaviours runs on the captured [text].
class ExtensionStoreQueriesLambda1(
    val text: String?,
    val classId: Byte,
) : (Any?) -> Any? {

    /**
     * If the argument does not match the type the branch casts to, a ClassCastException is thrown.
     */
    override fun invoke(o: Any?): Any? = when (classId.toInt()) {
        0 -> run {
            val statement = o as AndroidxStatement
            statement.bindString(0, text)
        }
        1 -> run {
            val db = o as WorkDatabase
            val mapper = WorkSpec.WORK_INFO_MAPPER
            val dao = db.workSpecDao()
            // Runs the DAO lambda synchronously with the text and the DAO, then the mapper turns
            // the returned rows into the result.
            val rows = performBlocking(
                dao.__db, true, true,
                `WorkSpecDao_Impl$$ExternalSyntheticLambda19`(text, dao, 0x0)
            )
            mapper.apply(rows)
        }
        2 -> run {
            val webSocket = o as WebSocketListener
            // The text!! here, and in cases 3 and 4, throws NullPointerException when the text is
            // null.
            webSocket.onMessage(text!!)
        }
        3 -> run {
            val connection = o as SQLiteConnection
            val prepared = connection.prepare(text!!)
            // The wrapper keeps the prepared statement together with the SQL text it came from.
            AndroidxPreparedStatement(prepared, text)
        }
        4 -> run {
            val scope = o as SemanticsPropertyReceiver
            scope.role = Role.Button
            scope.contentDescription = text!!
        }
        5 -> {
            val preference = o as Preference.PreferenceItem
            // Hidden items and blank-titled items never match, so only the remaining items reach
            // searchMatches.
            when {
                !preference.visible -> false
                preference.title.isBlank() -> false
                else -> preference.searchMatches(text)
            }
        }
        6 -> run {
            val scope = o as SemanticsPropertyReceiver
            // Unlike case 4, a null text leaves any existing description unchanged.
            if (text != null) {
                scope.contentDescription = text
            }
        }
        7 -> run {
            val entry = o as Map.Entry<*, *>
            // For example, text "ns", key "a" and value 1 produce {ns}a = "1".
            val namespace = entry.key
            "{" + text + "}" + namespace + " = \"" + entry.value + "\""
        }
        8 -> run {
            val entry = o as Map.Entry<*, *>
            val qName = entry.key as QName
            // A key that is not a QName throws.
            qName.namespaceURI == text
        }
        else -> run {
            val updateDto = o as MangaUpdate
            // Null is assigned as well, and the branch returns Unit.
            updateDto.notes = text
        }
    }
}
