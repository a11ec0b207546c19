// Stand-in for a tracker's GraphQL service: an HTTP server on loopback that answers each operation,
// by its operationName and variables, from the subclass's own in-memory data.
@file:OptIn(com.apollographql.apollo.annotations.ApolloInternal::class)

package graphql.server

import com.apollographql.apollo.api.json.buildJsonString
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.json.readAny
import com.apollographql.apollo.api.json.writeAny
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import okio.Buffer

abstract class GraphQLServer : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The endpoint to put in the tracker's endpoint setting. */
    val url get() = "http://${server.address.hostString}:${server.address.port}/graphql"

    /** The operation's data object; a throw answers with a GraphQL error. */
    abstract fun answer(operation: String, variables: Map<String, Any?>): Any?

    init {
        server.createContext("/graphql") { exchange ->
            val request = Buffer().readFrom(exchange.requestBody).jsonReader().readAny() as Map<String, Any?>
            val response = runCatching { mapOf("data" to answer(request["operationName"] as String, request["variables"] as Map<String, Any?>)) }
                .getOrElse { mapOf("errors" to listOf(mapOf("message" to it.toString()))) }
            val body = buildJsonString { writeAny(response) }.encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    override fun close() = server.stop(0)
}
