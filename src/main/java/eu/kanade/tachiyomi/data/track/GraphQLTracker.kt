package eu.kanade.tachiyomi.data.track

import android.content.SharedPreferences
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import kotlin.time.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime
import tachiyomi.core.common.preference.AndroidPreference

/** The trackers' settings: the endpoint each client talks to and each sign-in token. */
class TrackerPreferences(private val preferences: SharedPreferences) {
    private fun text(key: String, default: String) = AndroidPreference.Object(preferences, key, default, { it }, { it })

    fun endpoint(trackerId: Long, default: String) = text("tracker_endpoint_$trackerId", default)

    fun token(trackerId: Long) = text("tracker_token_$trackerId", "")

    /** The name of the user signed in on the tracker; empty when nobody is. */
    fun user(trackerId: Long) = text("tracker_user_$trackerId", "")

    /** Whether chapters a tracker marks read on its server also lose their downloads there. */
    fun deleteReadChapters(trackerId: Long) = AndroidPreference.BooleanPrimitive(preferences, "tracker_delete_read_$trackerId", false)
}

/** A tracker whose service answers GraphQL at its endpoint setting, signed in by its token setting. */
abstract class GraphQLTracker(
    override val id: Long,
    override val name: String,
    defaultEndpoint: String,
    preferences: TrackerPreferences,
) : Tracker {
    private val endpoint = preferences.endpoint(id, defaultEndpoint)
    private val token = preferences.token(id)
    private val userName = preferences.user(id)

    override val user get() = userName.get()

    private fun client(token: String) = ApolloClient.Builder().serverUrl(endpoint.get()).addHttpHeader("Authorization", "Bearer $token").build()

    /** The answer's data; its first GraphQL error, else the exception that kept it from coming, is the failure. */
    private fun <D : Operation.Data> ApolloResponse<D>.answer(): D = errors?.firstOrNull()?.let { throw IllegalStateException(it.message) } ?: exception?.let { throw it } ?: dataOrThrow()

    protected suspend fun <D : Query.Data> query(query: Query<D>, token: String = this.token.get()): D = client(token).use { it.query(query).execute().answer() }

    protected suspend fun <D : Mutation.Data> mutate(mutation: Mutation<D>): D = client(token.get()).use { it.mutation(mutation).execute().answer() }

    /** Runs [currentUser] (the current-user query) with [token]; once the service answered, keeps the token and the user's name. */
    protected suspend fun signIn(token: String, currentUser: suspend (String) -> String): String =
        currentUser(token).also { this.token.set(token); userName.set(it) }
}

/** The day (UTC) a fuzzy date names, or null when it lacks a part. */
fun instantOf(year: Int?, month: Int?, day: Int?): Instant? =
    if (year == null || month == null || day == null) null else LocalDate(year, month, day).atStartOfDayIn(TimeZone.UTC)

fun Instant.toDate(): LocalDate = toLocalDateTime(TimeZone.UTC).date
