// Stand-in for androidx.core.content.FileProvider: serves the files under the roots that its
// meta-data (android.support.FILE_PROVIDER_PATHS) names, as content://<authority>/<root name>/<path>.
// Only external-cache-path roots, the kind the app declares, are read; it serves nothing but files.
package androidx.core.content

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import org.xmlpull.v1.XmlPullParser

open class FileProvider : ContentProvider() {
    private lateinit var roots: Map<String, File>

    override fun attachInfo(context: Context, info: ProviderInfo) {
        super.attachInfo(context, info)
        roots = rootsOf(context, info)
    }

    override fun onCreate() = true

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val file = File(roots.getValue(uri.pathSegments.first()), uri.pathSegments.drop(1).joinToString("/"))
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }

    /**
     * Throws here, whereas AndroidX's FileProvider gives the MIME type from the file's extension.
     */
    override fun getType(uri: Uri): String = throw UnsupportedOperationException()

    /**
     * Throws here, whereas AndroidX answers with a cursor of the file's display name and size.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?) =
        throw UnsupportedOperationException()

    override fun insert(uri: Uri, values: ContentValues?) = throw UnsupportedOperationException()

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = throw UnsupportedOperationException()

    /**
     * Throws here, whereas AndroidX deletes the file.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = throw UnsupportedOperationException()

    companion object {
        @JvmStatic
        fun getUriForFile(context: Context, authority: String, file: File): Uri {
            val info = context.packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA)!!
            // A file under no root throws NoSuchElementException here, not AndroidX's
            // IllegalArgumentException.
            val (name, root) = rootsOf(context, info).entries.first { file.canonicalFile.startsWith(it.value.canonicalFile) }
            return Uri.Builder().scheme("content").authority(authority).path("$name/${file.canonicalFile.toRelativeString(root.canonicalFile)}").build()
        }

        private fun rootsOf(context: Context, info: ProviderInfo): Map<String, File> {
            val parser = info.loadXmlMetaData(context.packageManager, "android.support.FILE_PROVIDER_PATHS")
            val roots = mutableMapOf<String, File>()
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG && parser.name == "external-cache-path") {
                    roots[parser.getAttributeValue(null, "name")] = File(context.externalCacheDir, parser.getAttributeValue(null, "path"))
                }
            }
            return roots
        }
    }
}
