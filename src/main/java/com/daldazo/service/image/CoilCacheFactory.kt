package com.daldazo.service.image

import android.content.Context
import android.os.StatFs
import coil.disk.DiskCache
import java.io.File

/**
 * Factory untuk create DiskCache configurations untuk images.
 */
object CoilCacheFactory {

    /**
     * Create DiskCache untuk images di cache directory.
     *
     * Ini akan:
     * 1. Sizing berdasarkan total disk size (2%)
     * 2. Minimum 10 MB, maksimum 250 MB
     * 3. Fallback ke minimum size (10 MB) jika ada error
     *
     * @param context Application context untuk access cache directory
     * @return DiskCache dengan adaptive sizing
     */
    fun createDefaultCache(context: Context): DiskCache {
        val cacheDir = File(context.cacheDir, "image_cache")

        // Pastikan cache directory exists
        cacheDir.mkdirs()

        // This value is kept if StatFs throws, for example when the path cannot be read.
        var maxDiskCacheSize = 10 * 1024 * 1024L // Fallback: 10 MB minimum

        try {
            val stat = StatFs(cacheDir.absolutePath)
            // Alokasi 2% dari total disk, minimum 10 MB, maksimum 250 MB
            val targetSize = (stat.blockCountLong * 0.02 * stat.blockSizeLong).toLong()
            maxDiskCacheSize = targetSize.coerceIn(10 * 1024 * 1024L, 250 * 1024 * 1024L)
        } catch (e: Exception) {
            // Fallback ke safe minimum jika ada error
        }

        return DiskCache.Builder()
            .directory(cacheDir)
            .maxSizeBytes(maxDiskCacheSize)
            .build()
    }

    /**
     * Create DiskCache untuk vehicle tab images di files directory.
     */
    fun createVehicleImageCache(context: Context): DiskCache {
        // The directory is a subdirectory of filesDir, not cacheDir, so the system does not clear these
        // entries when it trims cache storage.
        return DiskCache.Builder()
            .directory(File(context.filesDir, "vehicle_image_cache"))
            .maxSizeBytes(10 * 1024 * 1024L) // 10 MB
            .build()
    }
}
