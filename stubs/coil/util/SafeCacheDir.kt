package coil.util

import android.content.Context
import java.io.File

/**
 * Stand-in for the image loader library's internal cache-directory helper (coil 2 is not on the class
 * path): the context's cache directory, created if it doesn't exist yet.
 */
fun Context.getSafeCacheDir(): File {
    val cacheDir = checkNotNull(cacheDir) { "cacheDir == null" }
    cacheDir.mkdirs()
    return cacheDir
}
