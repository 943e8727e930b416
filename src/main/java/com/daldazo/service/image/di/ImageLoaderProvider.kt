/*
 * Builds Coil image loaders that share a caller-supplied OkHttp client and disk cache, with each
 * function creating its own ImageLoader instance. One function installs its loader as Coil's
 * process-wide singleton. The other two wrap a fresh loader, together with the same context, in
 * VehicleImageLoader or AppWidgetVehicleImageLoader.
 */
package com.daldazo.service.image.di

import android.content.Context
import coil.Coil
import coil.ImageLoader
import coil.disk.DiskCache
import com.daldazo.service.image.AppWidgetVehicleImageLoader
import com.daldazo.service.image.VehicleImageLoader
import okhttp3.OkHttpClient

@Suppress("UNUSED")
fun createDefaultImageLoader(context: Context, okHttpClient: OkHttpClient, diskCache: DiskCache): ImageLoader {
    val imageLoader = ImageLoader.Builder(context)
        .okHttpClient(okHttpClient)
        .diskCache(diskCache)
        .build()
    // Replaces Coil's global singleton, so Coil's default-loader calls use this client and cache
    // from here on.
    Coil.setImageLoader(imageLoader)
    return imageLoader
}

fun createVehicleImageLoader(context: Context, okHttpClient: OkHttpClient, diskCache: DiskCache): VehicleImageLoader {
    val imageLoader = ImageLoader.Builder(context)
        .okHttpClient(okHttpClient)
        .diskCache(diskCache)
        .build()
    return VehicleImageLoader(context, imageLoader)
}

fun createAppWidgetVehicleImageLoader(
        context: Context, okHttpClient: OkHttpClient, diskCache: DiskCache
): AppWidgetVehicleImageLoader {
    val imageLoader = ImageLoader.Builder(context)
        .okHttpClient(okHttpClient)
        .diskCache(diskCache)
        .build()
    return AppWidgetVehicleImageLoader(context, imageLoader)
}
