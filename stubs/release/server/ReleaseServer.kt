// Stand-in for the host of the app's releases: an HTTP server on loopback that publishes one
// release, [version]: its page (the [changelog]) at releaseLink and its [apk]'s bytes at downloadLink.
package release.server

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

class ReleaseServer(val version: String, val changelog: String, private val apk: ByteArray) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val page = "/releases/$version"
    private val file = "$page/app-release.apk"
    private val host get() = "http://${server.address.hostString}:${server.address.port}"

    /** The release's page and its apk, to put in the update link settings. */
    val releaseLink get() = host + page
    val downloadLink get() = host + file

    init {
        server.createContext("/") { exchange ->
            val body = when (exchange.requestURI.path) {
                page -> changelog.encodeToByteArray()
                file -> apk
                else -> null
            }
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            exchange.responseBody.use { out -> body?.let { out.write(it) } }
        }
        server.start()
    }

    override fun close() = server.stop(0)
}
