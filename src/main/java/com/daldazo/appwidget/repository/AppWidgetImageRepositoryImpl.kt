/*
 * Caches widget vehicle images as PNG files in one folder, naming each file after its URL.
 * fetchAndStore works out the file name. If the stored file is still fresh, it returns that path
 * at once. Otherwise it asks the loader to fetch the image, and the loader hands the image back
 * through saveImage. Both branches return the same path.
 */
package com.daldazo.appwidget.repository

import android.content.Context
import android.graphics.Bitmap
import com.daldazo.appwidget.domain.AppWidgetImageRepository
import com.daldazo.service.image.AppWidgetVehicleImageLoader
import java.io.File
import java.io.FileOutputStream
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Base64
import timber.log.Timber

class AppWidgetImageRepositoryImpl(
    val context: Context,
    private val appWidgetVehicleImageLoader: AppWidgetVehicleImageLoader,
    private val filePath: File
) : AppWidgetImageRepository {

    /**
     * mkdir creates only the last folder level, so the parent folder must already exist.
     */
    init {
        if (!filePath.exists() || !filePath.isDirectory) {
            filePath.mkdir()
        }
    }

    override suspend fun fetchAndStore(url: String): String? {
        // Swapping '/' and '+' keeps the Base64 name out of path separators, and each URL always
        // maps to the same file.
        val encoded = Base64.getEncoder()
            .encodeToString(url.toByteArray(Charsets.UTF_8))
            .replace("/", "_")
            .replace("+", "-")
            .let { "$it.png" }

        val file = File(filePath, encoded)

        // A stored image still within the window is used as it is, without a new load.
        if (!shouldUpdateImage(file)) {
            return file.absolutePath
        }

        appWidgetVehicleImageLoader.loadImage(file, url, ::saveImage)

        return file.absolutePath
    }

    internal fun saveImage(file: File, image: Bitmap) {
        // Any error during compression or writing is only logged at debug level.
        if (file.exists()) {
            file.delete()
        }

        try {
            FileOutputStream(file).use { fileOutputStream ->
                image.compress(Bitmap.CompressFormat.PNG, QUALITY, fileOutputStream)
            }
        } catch (e: Exception) {
            Timber.d("Exception saving appwidget image on ${file.absolutePath} : ${e.message}")
        }
    }

    internal fun shouldUpdateImage(file: File): Boolean {
        if (!file.exists()) return true

        // Compares calendar dates in the device time zone. A file modified on day D is kept
        // through D + 365 and is fetched again from D + 366, because the test is strictly greater
        // and ignores the time of day.
        return Instant
            .ofEpochMilli(file.lastModified())
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
            .plusDays(DAYS)
            .let { LocalDate.now().compareTo(it) > 0 }
    }

    companion object {
        const val SUB_FOLDER = "appwidget"
        /**
         * PNG is lossless, so Bitmap.compress ignores this quality value.
         */
        const val QUALITY = 100
        const val DAYS = 365L
    }
}
