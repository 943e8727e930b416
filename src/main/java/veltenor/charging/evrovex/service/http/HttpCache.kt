/*
 * Owns two private preference stores for cookie and consent headers, plus an http/ folder under
 * the app files directory. clear() wipes all three on the IO dispatcher.
 */
package veltenor.charging.evrovex.service.http

import android.content.Context
import androidx.core.content.edit
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @param context for accessing the file system.
 */
internal class HttpCache(context: Context) {

    internal val cookiePreferences =
        context.getSharedPreferences(
            "cookie-header",
            Context.MODE_PRIVATE
        )

    internal val consentPreferences =
        context.getSharedPreferences(
            "consent-header",
            Context.MODE_PRIVATE
        )

    internal val folder = File(context.filesDir, "http/")

    suspend fun clear() {
        // The preference commits and file deletions block, so they run on Dispatchers.IO rather
        // than on the caller's thread.
        withContext(Dispatchers.IO) {

            // Remove all stored cookie and consent headers.
            cookiePreferences.edit {
                clear()
            }
            consentPreferences.edit {
                clear()
            }

            folder.run {
                // listFiles() returns null when the folder is missing or is not a directory, and
                // then nothing is deleted. Otherwise only direct children are removed, and
                // File.delete reports failure by returning false, not by throwing.
                listFiles()?.run {
                    forEach {
                        it.delete()
                    }
                }
                delete()
            }
        }
    }
}
