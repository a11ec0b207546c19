/*
 * Runs one small action chosen by classId against the stored value and returns what that action
 * yields. Each branch casts value to the type it expects, so a value that does not match its case
 * throws ClassCastException. Several branches reach private members by reflection, making each
 * accessible before reading or calling it. The actions cover iteration, parser error texts,
 * preference toggles, view-model state updates, XML child descriptors, network cleanup and listing
 * class-path roots for a resource file system. Any classId outside 0 to 22 falls to the last
 * branch, which toggles value as a Boolean preference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(nl.adaptivity.xmlutil.XmlUtilInternal::class)

package priverix.core.archive

import androidx.compose.animation.core.AnimateAsState
import androidx.compose.material3.`SheetDefaultsKt$$ExternalSyntheticLambda2`
import eu.kanade.tachiyomi.data.track.EnhancedTracker
import java.io.File
import java.net.URI
import java.security.cert.X509Certificate
import kotlin.jvm.internal.KTypeParameterBase
import kotlin.jvm.internal.KotlinGenericDeclaration
import kotlin.time.AbstractLongTimeSource
import kotlinx.coroutines.flow.update
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation
import kotlinx.datetime.internal.format.parser.PlainStringParserOperation
import priverix.domain.migration.usecases.MigrateMangaUseCase
import priverix.feature.migration.list.MigrationListViewModel
import nl.adaptivity.xmlutil.serialization.OutputKind
import nl.adaptivity.xmlutil.serialization.XmlCodecBase
import nl.adaptivity.xmlutil.serialization.structure.ParentInfo
import nl.adaptivity.xmlutil.serialization.structure.XmlCompositeDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlMapDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlPolymorphicDescriptor
import okhttp3.Handshake
import okhttp3.internal.closeQuietly
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.Path.Companion.toPath
import okio.internal.ResourceFileSystem
import okio.internal.`ZipFilesKt$$ExternalSyntheticLambda0`
import okio.internal.openZip
import tachiyomi.core.common.preference.AndroidPreference
import tachiyomi.core.common.preference.Preference
import tachiyomi.domain.source.model.Source
import tachiyomi.presentation.core.theme.toggle

class ArchiveReaderLambda(
    val value: Any?,
    val classId: Byte,
) : () -> Any? {
    override fun invoke(): Any? = when (classId) {
        0.toByte() -> (value as ArchiveInputStream).nextEntry
        1.toByte() -> (value as BooleanArray).iterator()
        2.toByte() -> (value as Iterable<*>).iterator()
        // The safe cast yields null when the container is not a KotlinGenericDeclaration, so this
        // branch can return null instead of throwing.
        3.toByte() -> ((value as KTypeParameterBase).container as? KotlinGenericDeclaration)?.findJavaDeclaration()
        4.toByte() -> value
        5.toByte() -> AbstractLongTimeSource::class.java.getDeclaredMethod("read").apply { isAccessible = true }.invoke(value)
        // The expected text comes from a private getter called by reflection, so it is inserted as
        // returned, without quotes.
        6.toByte() -> "Unexpected end of input: yet to parse ${NumberSpanParserOperation::class.java.getDeclaredMethod("getWhatThisExpects").apply { isAccessible = true }.invoke(value)}"
        // The literal is quoted, so a pending string ab gives "Unexpected end of input: yet to
        // parse 'ab'".
        7.toByte() -> "Unexpected end of input: yet to parse " +
            "'${(value as PlainStringParserOperation<*>).string}'"
        8.toByte() -> (value as MigrateMangaUseCase).trackerManager.trackers.filterIsInstance<EnhancedTracker>()
        9.toByte() -> {
            (value as AndroidPreference.IntPrimitive).toggle()
            // Returns Unit explicitly so the side-effect-only branch still yields a value.
            Unit
        }
        // update swaps the state in place through copy, so only dialog changes to Exit and every
        // other state field is kept.
        10.toByte() -> (value as MigrationListViewModel)
            .state
            .update { it.copy(dialog = MigrationListViewModel.Dialog.Exit) }
        11.toByte() -> (value as `SheetDefaultsKt$$ExternalSyntheticLambda2`)()
        12.toByte() -> (value as XmlDescriptor).tagName.toString()
        13.toByte() -> "Map key of ${((value as XmlCodecBase.XmlTagCodec<*>).xmlDescriptor as XmlMapDescriptor).tagName}"
        14.toByte() -> (value as XmlCompositeDescriptor).tagName.toString()
        15.toByte() -> {
            val self = value as XmlPolymorphicDescriptor
            val count = self.elementsCount
            val codecConfig = XmlPolymorphicDescriptor::class.java.getDeclaredField("codecConfig").apply { isAccessible = true }.get(self) as nl.adaptivity.xmlutil.serialization.XML.XmlCodecConfig
            // Builds one descriptor per element index; index 0 is laid out as an attribute and the
            // rest as elements, so a count of 3 gives attribute, element, element.
            List(count) { index ->
                val attr = index == 0
                val elementInfo = ParentInfo(
                    codecConfig.config,
                    self,
                    index,
                    useOutputKind = if (attr) OutputKind.Attribute else OutputKind.Element,
                )
                // A null override is passed on as it is; the format cache returns a stored
                // descriptor for these arguments or builds and stores one through the final
                // argument.
                codecConfig.config.policy.overrideSerializerOrNull(elementInfo, elementInfo).let { serializer ->
                    codecConfig.config.formatCache.lookupDescriptorOrStore(
                        serializer,
                        elementInfo,
                        elementInfo,
                        attr,
                        `SheetDefaultsKt$$ExternalSyntheticLambda2`(serializer, elementInfo, elementInfo, codecConfig, attr),
                    )
                }
            }
        }
        // Every peer certificate must be an X509Certificate, otherwise the cast throws while
        // mapping.
        16.toByte() -> (value as Handshake).peerCertificates.map { it as X509Certificate }
        17.toByte() -> (value as Http2Connection).writePing(false, 2, 0)
        18.toByte() -> (value as RealWebSocket).cancel()
        19.toByte() -> (value as WebSocketWriter).closeQuietly()
        20.toByte() -> {
            val filesystem = (value as ResourceFileSystem)
            val classLoader: ClassLoader = ResourceFileSystem::class.java.getDeclaredField("classLoader").apply { isAccessible = true }.get(filesystem) as ClassLoader
            val systemFileSystem: FileSystem = ResourceFileSystem::class.java.getDeclaredField("systemFileSystem").apply { isAccessible = true }.get(filesystem) as FileSystem

            // Only class-loader roots with the file protocol become directory roots on the system
            // file system; roots with any other protocol are dropped.
            val roots: Iterable<Pair<FileSystem, Path>> = classLoader.getResources("").toList().mapNotNull {
                if (it.protocol == "file") systemFileSystem to File(it.toURI()).toOkioPath() else null
            }
            // Jars on the class path, found through their manifest entries, are opened as zip roots.
            val manifestRoots: Iterable<Pair<FileSystem, Path>> = classLoader.getResources("META-INF/MANIFEST.MF")
                .toList()
                .mapNotNull { url ->
                    val manifestFileUri = url.toString()
                    // Only manifests inside local jars are handled; manifest URLs with any other
                    // scheme are skipped.
                    if (!manifestFileUri.startsWith("jar:file:")) return@mapNotNull null
                    val bang = manifestFileUri.lastIndexOf("!")
                    if (bang == -1) null else
                        (
                            openZip(
                                File(URI.create(manifestFileUri.substring(4, bang))).toOkioPath(),
                                systemFileSystem,
                                `ZipFilesKt$$ExternalSyntheticLambda0`(1),
                            )
                                to "/".toPath()
                            )
                }
            // Directory roots come before jar roots in the combined list, as the class loader has them.
            roots + manifestRoots
        }
        21.toByte() -> {
            val source = value as Source
            // A source with id 42 gives "42-lastused" when it was used last and "42" otherwise.
            if (source.isUsedLast) "${source.id}-lastused" else "${source.id}"
        }
        // True only for a positive animated value, so 0 or any negative value gives false.
        22.toByte() -> ((value as AnimateAsState).value as Number).toFloat() > 0f
        else -> {
            (value as Preference<Boolean>).toggle()
            Unit
        }
    }
}
