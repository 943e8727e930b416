/*
 * Answers BuildDataProvider from the running device's Build values and system settings.
 */
package com.daldazo.dky.plugin.utils

import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.annotation.ChecksSdkIntAtLeast

class BuildDataProviderImpl(val context: Context) : BuildDataProvider {
    /**
     * The annotation lets lint treat calls to this method as an API 26 guard.
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.O)
    override fun isOreoOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    override val clientName: String
        get() = try {
            // Uses the "device_name" system setting when present; a null result or any thrown
            // Exception falls back to Build.MODEL.
            Settings.System.getString(context.contentResolver, "device_name") ?: Build.MODEL
        } catch (e: Exception) {
            Build.MODEL
        }
}
