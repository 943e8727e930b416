/*
 * Caches entries in memory and as one JSON file per key under the app's cache directory. A lookup
 * checks the in-memory LruCache first. On a miss, it reads and deserializes the stored file on the
 * cache's own background handler. Either way the result is posted to the caller's completion
 * handler, and a value read from disk is handed back without being put into memory. Storing
 * updates memory at once and writes the file in the background.
 */
package technology.veltenor.cat.geokit

import android.content.Context
import android.util.LruCache
import org.json.JSONObject
import java.io.File
import technology.veltenor.cat.utility.completion.CachedThreadPoolCompletionHandler
import technology.veltenor.cat.utility.completion.CompletionHandler
import technology.veltenor.cat.utility.completion.postWithCompletionHandler

class DiskLruCache<Entry>(
    context: Context,
    cacheName: String,
    private val defaultCompletionHandler: CompletionHandler? = null,
    cacheVersion: Int = 1,
    itemsCount: Int = 50,
    internal val serialize: (Entry) -> JSONObject,
    internal val deserialize: (JSONObject) -> Entry
) {
    /**
     * LruCache counts each entry as one unit by default, so itemsCount is the maximum number of
     * entries kept in memory.
     */
    private val lruCache = LruCache<String, Entry>(itemsCount)

    /**
     * Each version gets its own directory, so raising cacheVersion leaves files written under the
     * old version unread.
     */
    private val cacheDirectory = File(
        context.cacheDir,
        "DiskLruCache/$cacheName/$cacheVersion"
    )

    internal val cacheCompletionHandler: CompletionHandler =
        CachedThreadPoolCompletionHandler(
            threadNamePrefix = "DiskLruCache_$cacheName",
            fallbackCompletionHandler = defaultCompletionHandler
        )

    init {
        // Prepare the cache directory off the calling thread
        cacheCompletionHandler.post {
            if (!cacheDirectory.exists()) {
                cacheDirectory.mkdirs()
            }
        }
    }

    fun get(
        key: String,
        completionHandler: CompletionHandler? = defaultCompletionHandler,
        completion: (Entry?) -> Unit
    ) {
        val entry = lruCache[key]
        if (entry != null) {
            postWithCompletionHandler(completionHandler) {
                completion(entry)
            }
            // Refresh the age of the stored copy
            cacheCompletionHandler.post {
                // Touches the file's modification time so its age tracks the last read, not only
                // the last write.
                val file = File(cacheDirectory, key)
                if (file.exists()) {
                    file.setLastModified(System.currentTimeMillis())
                }
            }
        } else {
            cacheCompletionHandler.post {
                val file = File(cacheDirectory, key)
                if (file.exists()) {
                    try {
                        val value = deserialize(JSONObject(file.readText()))
                        postWithCompletionHandler(completionHandler) {
                            completion(value)
                        }
                        // Skips the null completion below; a missing file or a failed read or
                        // parse falls through to it.
                        return@post
                    } catch (exception: Throwable) {
                        // An unreadable stored copy counts as a miss
                    }
                }
                postWithCompletionHandler(completionHandler) {
                    completion(null)
                }
            }
        }
    }

    fun put(key: String, value: Entry) {
        lruCache.put(key, value)
        cacheCompletionHandler.post {
            if (!cacheDirectory.exists()) {
                cacheDirectory.mkdirs()
            }

            try {
                val json = serialize(value)
                // The key is used directly as the file name.
                val targetFile = File(cacheDirectory, key)
                targetFile.writeText(json.toString())
            } catch (exception: Throwable) {
                // Only the stored copy is lost; the in-memory entry stays
            }
        }
    }
}
