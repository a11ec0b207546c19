// Stand-in for a tracker's GraphQL service: an HTTP server on loopback that answers each operation,
// by its operationName and variables, from the subclass's own in-memory data, with only the fields
// that the operation's query selects; a request's Bearer token names the user it acts for.
@file:OptIn(com.apollographql.apollo.annotations.ApolloInternal::class)

package graphql.server

import com.apollographql.apollo.api.json.buildJsonString
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.json.readAny
import com.apollographql.apollo.api.json.writeAny
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import okio.Buffer

abstract class GraphQLServer : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The users' names; a user's id is its place in this list, from 1. */
    val users = mutableListOf("reader")
    private val tokens = mutableMapOf<String, Int>()
    private var caller: Int? = null

    /** The endpoint to put in the tracker's endpoint setting. */
    val url get() = "http://${server.address.hostString}:${server.address.port}/graphql"

    /** A new token for [user] (added when new to the server): what the service's sign-in page hands back. */
    fun issueToken(user: String): String {
        if (user !in users) users += user
        return UUID.randomUUID().toString().also { tokens[it] = users.indexOf(user) + 1 }
    }

    /** The id of the user whose token the request carries; an operation that reads it needs one. */
    protected val viewer: Int get() = caller ?: error("Sign in first: this needs a user's token")

    /** The operation's data object; a throw answers with a GraphQL error. */
    abstract fun answer(operation: String, variables: Map<String, Any?>): Any?

    init {
        server.createContext("/graphql") { exchange ->
            val request = Buffer().readFrom(exchange.requestBody).jsonReader().readAny() as Map<String, Any?>
            val token = exchange.requestHeaders.getFirst("Authorization").orEmpty().removePrefix("Bearer").trim()
            val response = runCatching {
                caller = if (token.isEmpty()) null else tokens[token] ?: error("Invalid token")
                val (selection, fragments) = parse(request["query"] as String)
                mapOf("data" to project(answer(request["operationName"] as String, request["variables"] as Map<String, Any?>), selection, fragments))
            }.getOrElse { mapOf("errors" to listOf(mapOf("message" to (it.message ?: it.toString())))) }
            val body = buildJsonString { writeAny(response) }.encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    override fun close() = server.stop(0)

    /** A selected field: its key in the answer, its name in the data and its own selection (null for a leaf); name "..." spreads the fragment [key]. */
    private class Field(val key: String, val name: String, val selection: List<Field>?)

    /** The operation's selection and the fragments that the query text defines; arguments are left out. */
    private fun parse(query: String): Pair<List<Field>, Map<String, List<Field>>> {
        val tokens = Regex("""\.\.\.|"[^"]*"|\w+|\S""").findAll(query).map { it.value }.toList()
        var i = 0
        fun skipArguments() {
            var depth = 0
            do {
                if (tokens[i] == "(") depth++ else if (tokens[i] == ")") depth--
                i++
            } while (depth > 0)
        }
        fun selection(): List<Field> {
            val fields = mutableListOf<Field>()
            i++
            while (tokens[i] != "}") {
                if (tokens[i] == "...") {
                    fields += Field(tokens[i + 1], "...", null)
                    i += 2
                    continue
                }
                val key = tokens[i++]
                val name = if (tokens[i] == ":") tokens[i + 1].also { i += 2 } else key
                if (tokens[i] == "(") skipArguments()
                fields += Field(key, name, if (tokens[i] == "{") selection() else null)
            }
            i++
            return fields
        }
        var operation = emptyList<Field>()
        val fragments = mutableMapOf<String, List<Field>>()
        while (i < tokens.size) {
            val kind = tokens[i]
            val name = tokens[i + 1]
            while (tokens[i] != "{") if (tokens[i] == "(") skipArguments() else i++
            if (kind == "fragment") fragments[name] = selection() else operation = selection()
        }
        return operation to fragments
    }

    /** [value] with only the [selection]'s fields of each object in it, under their keys. */
    private fun project(value: Any?, selection: List<Field>, fragments: Map<String, List<Field>>): Any? = when (value) {
        is List<*> -> value.map { project(it, selection, fragments) }
        is Map<*, *> -> mutableMapOf<String, Any?>().also { answer ->
            fun select(fields: List<Field>): Unit = fields.forEach { field ->
                when {
                    field.name == "..." -> select(fragments.getValue(field.key))
                    field.selection == null -> answer[field.key] = value[field.name]
                    else -> answer[field.key] = project(value[field.name], field.selection, fragments)
                }
            }
            select(selection)
        }
        else -> value
    }
}
