package technology.veltenor.cat.customerfeedback.model

import android.os.Build
import kotlinx.serialization.Serializable

/**
 * Defaults come from the running device at construction, so callers supply only bundle ID and
 * version; decoded fields replace them.
 */
@Serializable
data class Device(
    /**
     * The app's bundle ID.
     */
    val appBundleId: String,
    /**
     * The app's version.
     */
    val appVersion: String,
    /**
     * The device's manufacturer.
     */
    val manufacturer: String = Build.MANUFACTURER,
    /**
     * The device's model.
     */
    val model: String = Build.MODEL,
    /**
     * The device's operating system.
     */
    val os: String = "Android",
    /**
     * The device's operating system version.
     */
    val osVersion: String = Build.VERSION.RELEASE,
) : java.io.Serializable
