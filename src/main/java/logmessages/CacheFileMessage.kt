package logmessages

import java.io.File

/**
 * Log text about a place cache file; kind 3 reports a cached file that could not be read (it is
 * deleted afterwards).
 */
class CacheFileMessage(private val file: File, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> "Unable to read cached place file: ${file.absolutePath}"
    }
}
