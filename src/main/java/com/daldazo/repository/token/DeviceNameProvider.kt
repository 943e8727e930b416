package com.daldazo.repository.token

import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * Returns the user-set device name and falls back to [Build.MODEL]
 * if the user-set device name is not available.
 */
internal class DeviceNameProvider(
    private val context: Context,
) {
    /**
     * This is read again on every access, so a renamed device takes effect without rebuilding the
     * provider.
     */
    val deviceName: String
        get() = Settings.Global.getString(context.contentResolver, "device_name")
            ?: Build.MODEL
}
