/*
 * Holds app and device descriptions and turns them into an OpenTelemetry Attributes set under
 * vwg.app keys. The device fields default to values read from android.os.Build and the default
 * Locale when each instance is created. The vendor default first passes through
 * simplifyManufacturerName.
 */
package technology.veltenor.cat.telemetry.attributes

import android.os.Build

import io.opentelemetry.api.common.Attributes

import java.util.Locale

data class AppAttributes(
    val appName: String,
    val appVersion: String,
    val appBuild: String? = null,
    val appId: String? = null,
    val appLocale: String? = Locale.getDefault().toLanguageTag(),
    val appDeviceModel: String? = Build.MODEL,
    val appDeviceName: String? = Build.DEVICE,
    val appDeviceOsBuild: String? = Build.ID,
    val appDeviceOsVersion: String? = Build.VERSION.RELEASE,
    val appDeviceVendor: String? = simplifyManufacturerName(Build.MANUFACTURER)
) {
    /**
     * Optional fields are put only when non-null, so a missing value leaves its key absent rather
     * than empty. Name, version and the fixed os value android are always present.
     */
    fun toAttributes(): Attributes {
        val builder = Attributes.builder()

        appBuild?.let {
            builder.put("vwg.app.build", it)
        }
        appDeviceModel?.let {
            builder.put("vwg.app.device.model", it)
        }
        appDeviceName?.let {
            builder.put("vwg.app.device.name", it)
        }
        appDeviceOsBuild?.let {
            builder.put("vwg.app.device.osbuild", it)
        }
        appDeviceOsVersion?.let {
            builder.put("vwg.app.device.osversion", it)
        }
        appDeviceVendor?.let {
            builder.put("vwg.app.device.vendor", it)
        }
        appId?.let {
            builder.put("vwg.app.id", it)
        }
        appLocale?.let {
            builder.put("vwg.app.locale", it)
        }

        builder.put("vwg.app.name", appName)
        builder.put("vwg.app.version", appVersion)
        builder.put("vwg.app.device.os", "android")

        return builder.build()
    }
}
