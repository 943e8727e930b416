/*
 * Deletes a file, or the direct children of a directory, whose last-modified time is before the
 * given date, and reports whether every attempted deletion succeeded. Any exception is logged and
 * yields false.
 */
package technology.veltenor.cat.utility.extensions

import java.io.File
import java.util.Date
import technology.veltenor.cat.logger.L

fun File.deleteFilesLastModifiedBefore(date: Date): Boolean {
    return try {
        if (!isDirectory) {
            if (lastModified() < date.time) {
                // A file that is not older is left in place and the method returns true.
                return delete()
            }
        } else {
            val filesToDelete =
                listFiles { file -> file.lastModified() < date.time }
            if (filesToDelete != null) {
                // Every matching file is deleted; the result is false if any deletion failed
                var allDeleted = true
                for (i in filesToDelete.indices) {
                    val file = filesToDelete[i]
                    // delete() sits before && so short-circuiting never skips the remaining files
                    // once one deletion fails.
                    allDeleted = file.delete() && allDeleted
                }
                return allDeleted
            }
        }
        true
    } catch (e: Exception) {
        L.w(MODULE_NAME, e) {
            "Failed to delete some files or folders older than [$date] from folder [$this]"
        }
        false
    }
}
