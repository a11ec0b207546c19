/*
 * Runs ArchiveReaderLambda and one SheetDefaultsKt lambda on real objects from the Kotlin runtime,
 * kotlinx-datetime, xmlutil, OkHttp and Okio, and checks what each id returns or causes. The
 * file-level Suppress lets the file reach library members that are not visible from outside their
 * modules, such as those under okhttp3.internal and the datetime parser package. run wraps every
 * call, narrowing the Int id to a byte. The class has no RunWith, so it runs under the plain JUnit
 * runner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package priverix.core.archive

import androidx.compose.material3.`SheetDefaultsKt$$ExternalSyntheticLambda2`
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.security.KeyStore
import java.util.Random
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import java.util.jar.JarOutputStream
import java.util.jar.Manifest
import java.util.zip.ZipEntry
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.io.path.createTempDirectory
import kotlin.jvm.internal.KotlinGenericDeclaration
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KVariance
import kotlin.time.AbstractLongTimeSource
import kotlin.time.DurationUnit
import kotlinx.datetime.internal.format.parser.ConstantNumberConsumer
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation
import kotlinx.datetime.internal.format.parser.PlainStringParserOperation
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import nl.adaptivity.xmlutil.serialization.OutputKind
import nl.adaptivity.xmlutil.serialization.XML
import nl.adaptivity.xmlutil.serialization.structure.ParentInfo
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.TlsVersion
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.connection.BufferedSocket
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.WebSocketWriter
import okio.Buffer
import okio.FileSystem
import okio.ForwardingSink
import okio.Path.Companion.toOkioPath
import okio.Path.Companion.toPath
import okio.ZipFileSystem
import okio.blackholeSink
import okio.buffer
import okio.internal.ResourceFileSystem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The branches of ArchiveReaderLambda that shrinking merged in from libraries, run on their real objects. */
class ArchiveReaderLibraryRolesTest {
    private fun run(value: Any?, id: Int) = ArchiveReaderLambda(value, id.toByte())()

    @Test
    fun typeParameterDeclarationTimeSourceAndParseErrors() {
        val declaration = object : KotlinGenericDeclaration { override fun findJavaDeclaration() = List::class.java }
        // Id 3 returns the Java declaration behind a type parameter's container, here
        // List::class.java from findJavaDeclaration. It returns null when the container is not a
        // KotlinGenericDeclaration, such as a plain string.
        assertEquals(List::class.java, run(Reflection.typeParameter(declaration, "T", KVariance.INVARIANT, false), 3))
        assertNull(run(Reflection.typeParameter("not a declaration", "T", KVariance.INVARIANT, false), 3))
        // Id 5 returns the time source's raw reading unchanged, 42.
        assertEquals(42L, run(object : AbstractLongTimeSource(DurationUnit.SECONDS) { override fun read() = 42L }, 5))
        // Ids 6 and 7 return the message for input that ends too early. A number span built from
        // one constant consumer '12' names its two digits, and a plain string operation names the
        // text it still expects.
        assertEquals("Unexpected end of input: yet to parse a number with exactly 2 digits: [2 digits for the predefined string 12]", run(NumberSpanParserOperation<Any>(listOf(ConstantNumberConsumer("12"))), 6))
        assertEquals("Unexpected end of input: yet to parse 'T'", run(PlainStringParserOperation<Any>("T"), 7))
    }

    @Test
    fun xmlDescriptorNamesMapKeyAndPolymorphicChildren() {
        val xml = XML()
        val map = MapSerializer(String.serializer(), String.serializer())
        // Id 12 on a map's first element descriptor and id 14 on a Pair's give the container's
        // name, LinkedHashMap and Pair.
        assertEquals("LinkedHashMap", run(xml.xmlDescriptor(map).getElementDescriptor(0), 12))
        assertEquals("Pair", run(xml.xmlDescriptor(PairSerializer(String.serializer(), Int.serializer())).getElementDescriptor(0), 14))
        var mapKey: Any? = null
        xml.decodeFromString(object : DeserializationStrategy<Unit> {
            override val descriptor = map.descriptor
            // Id 13 needs a composite decoder, so it is called between beginStructure and
            // endStructure while an empty LinkedHashMap element is decoded, and its result is kept
            // in mapKey.
            override fun deserialize(decoder: Decoder) = decoder.beginStructure(descriptor).run { mapKey = run(this, 13); endStructure(descriptor) }
        }, "<LinkedHashMap/>")
        assertEquals("Map key of LinkedHashMap", mapKey)
        // The type goes in an attribute and the value in the element's content.
        val polymorphic = xml.xmlDescriptor(PolymorphicSerializer(Any::class)).getElementDescriptor(0)
        // Id 15 lists the child descriptors of the polymorphic element.
        val children = run(polymorphic, 15) as List<XmlDescriptor>
        assertEquals(listOf("type" to OutputKind.Attribute, "value" to OutputKind.Inline), children.map { it.tagName.localPart to it.outputKind })
        val codecConfig = object : XML.XmlCodecConfig { override val serializersModule = xml.serializersModule; override val config = xml.config }
        // Parent info at index 0 of the polymorphic element, forced to attribute output. With it,
        // the SheetDefaultsKt lambda id 11 must resolve to the same descriptor as the 'type'
        // child.
        val parent = ParentInfo(xml.config, polymorphic, 0, useOutputKind = OutputKind.Attribute)
        assertEquals(children[0], run(`SheetDefaultsKt$$ExternalSyntheticLambda2`(null, parent, parent, codecConfig, true), 11))
    }

    @Test
    fun peerCertificatesPingAndWebSocketClosing() {
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(null as KeyStore?) }
        // Any trusted issuer from the JVM's default trust store serves as a real certificate; id
        // 16 returns the handshake's peer certificates.
        val certificate = (trust.trustManagers[0] as X509TrustManager).acceptedIssuers[0]
        assertEquals(listOf(certificate), run(Handshake.get(TlsVersion.TLS_1_3, CipherSuite.TLS_AES_128_GCM_SHA256, listOf(certificate), listOf()), 16))

        val written = Buffer()
        val socket = object : BufferedSocket {
            override val source = Buffer()
            override val sink = written
            override fun cancel() {}
        }
        // The source Buffer stays empty, and the assertion below expects written to hold only the
        // frame from id 17. So building the connection writes nothing to the socket here.
        run(Http2Connection.Builder(true, TaskRunner.INSTANCE).socket(socket, "peer").build(), 17)
        // A PING frame: length 8, type 6, no flags, stream 0, then the payloads 2 and 0.
        assertEquals("000008060000000000" + "0000000200000000", written.readByteString().hex())

        // A loopback server socket that never answers the upgrade request, so the WebSocket call
        // is still pending when id 18 cancels it. The cancel reaches onFailure with the message
        // 'Canceled', which is awaited for at most five seconds.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            val failure = CompletableFuture<Throwable>()
            val webSocket = OkHttpClient().newWebSocket(
                Request.Builder().url("http://127.0.0.1:${server.localPort}/").build(),
                object : WebSocketListener() {
                    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { failure.complete(t) }
                },
            )
            run(webSocket, 18)
            assertEquals("Canceled", failure.get(5, TimeUnit.SECONDS).message)
        }

        var closed = false
        // A sink whose close records the call and then throws. Id 19 must reach close, and the
        // IOException must not escape run, since the test would fail if it did.
        val sink = object : ForwardingSink(blackholeSink()) { override fun close() { closed = true; throw IOException("broken pipe") } }
        run(WebSocketWriter(true, sink.buffer(), Random(), false, false, 0), 19)
        assertTrue(closed)
    }

    @Test
    fun classPathRootsPutDirectoriesBeforeJars() {
        val directory = createTempDirectory().toFile()
        val jar = File(directory, "lib.jar")
        // The jar holds A.class and a.txt, plus the META-INF entry written for the Manifest.
        JarOutputStream(jar.outputStream(), Manifest()).use { out -> listOf("A.class", "a.txt").forEach { out.putNextEntry(ZipEntry(it)); out.closeEntry() } }
        // With no parent loader, the roots checked below are exactly this directory and the jar,
        // in that order.
        val loader = java.net.URLClassLoader(arrayOf(directory.toURI().toURL(), jar.toURI().toURL()), null)
        val roots = run(ResourceFileSystem(loader, false, FileSystem.SYSTEM), 20) as List<Pair<FileSystem, okio.Path>>
        assertTrue(roots[1].first is ZipFileSystem)
        // The jar's root lists /META-INF and /a.txt but not A.class, so class files are left out
        // of the jar's view.
        assertEquals(listOf("/META-INF".toPath(), "/a.txt".toPath()), roots[1].first.list("/".toPath()))
        // Directories come first, as the system file system at the directory's path; the jar comes
        // last as a ZipFileSystem.
        assertEquals(listOf(FileSystem.SYSTEM to directory.toOkioPath()), roots.dropLast(1))
    }
}
