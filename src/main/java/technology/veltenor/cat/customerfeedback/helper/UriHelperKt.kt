/*
 * Reads what a Uri points to: its bytes as a Base64 string, and a file name taken from the
 * provider's display name or from the path.
 */
@file:JvmName("UriHelperKt")

package technology.veltenor.cat.customerfeedback.helper

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.FileNotFoundException
import java.util.Base64

@Throws(FileNotFoundException::class)
fun Uri.getFileContentAsBase64(context: Context): String? {
    // Returns null when the resolver gives no stream; use closes the stream after the whole file
    // has been read into memory.
    val bytes = context.contentResolver.openInputStream(this)?.use { it.readBytes() } ?: return null
    return Base64.getEncoder().encodeToString(bytes)
}

fun Uri.getFileName(context: Context): String? {
    val scheme = this.scheme ?: return null
    return when (scheme) {
        ContentResolver.SCHEME_CONTENT -> {
            context.contentResolver.query(this, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    cursor.getString(0)?.substringAfterLast("/")
                } else null
            } ?: this.lastPathSegment?.substringAfterLast("/")
        }
        ContentResolver.SCHEME_FILE -> {
            this.path?.substringAfterLast('/')
        }
        else -> null
    }
}
