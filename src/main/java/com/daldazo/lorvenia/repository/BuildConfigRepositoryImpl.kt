/*
 * Serves fixed app build values and device facts to the domain layer through
 * BuildConfigRepository. Most values are constants. Manufacturer, model, screen size and Android
 * version are read from the platform once, when the instance is built. systemReport joins the last
 * four lazily into three lines of text.
 */
package com.daldazo.lorvenia.repository

import android.content.res.Resources
import android.os.Build
import java.lang.reflect.Modifier

import com.daldazo.domain.repository.BuildConfigRepository

class BuildConfigRepositoryImpl : BuildConfigRepository {
    override val appVersion: String = "3.48.2"
    override val appVersionCode: Int = 41172
    override val appId: String = "com.daldazo.lorvenia"
    override val appName: String = "Carconnect"
    override val cubicShopEndpoint: String = "https://shop.connectivity.example"
    override val vehicleStatusUpdateInterval: Long = 30000L
    override val manufacturer: String = Build.MANUFACTURER
    override val deviceModel: String = Build.MODEL
    /**
     * Uses the system display metrics, not an activity's; for example, widthPixels 1080 and
     * heightPixels 2400 give "1080 x 2400".
     */
    override val screenResolution: String = "${Resources.getSystem().displayMetrics.widthPixels} x ${Resources.getSystem().displayMetrics.heightPixels}"

    /**
     * Takes the name of the static VERSION_CODES field whose value equals SDK_INT, or the number itself.
     */
    override val androidVersion = "Android ${Build.VERSION_CODES::class.java.fields.firstOrNull { Modifier.isStatic(it.modifiers) && it.getInt(null) == Build.VERSION.SDK_INT }?.name ?: Build.VERSION.SDK_INT}"
    /**
     * Built on first read, after all the properties above are set, as three lines starting
     * "Device: ", "Screen: " and "OS version: ".
     */
    override val systemReport: String by lazy {
        buildString {
            append("Device: $manufacturer $deviceModel\n")
            append("Screen: $screenResolution\n")
            append("OS version: $androidVersion")
        }
    }
    override val isDebug: Boolean = false
}
