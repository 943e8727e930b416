/*
 * Maps a raw manufacturer string to a short brand key by substring match, for use as the vendor
 * default in AppAttributes.
 */
@file:JvmName("AppAttributesKt")

package technology.veltenor.cat.telemetry.attributes

import java.util.Locale

// Returns the first known brand contained in the name, otherwise the name unchanged.
fun simplifyManufacturerName(manufacturerName: String): String {
    val lowerCaseString = manufacturerName.lowercase(Locale.US)

    listOf(
        "google",
        "samsung",
        "huawei",
        "xiaomi",
        "oppo",
        "vivo",
        "oneplus",
        "sony",
        "lg",
        "lenovo",
        "motorola",
        "realme",
        "asus",
        "zte",
        "nokia",
        "meizu",
        "sharp",
        "htc",
        "tcl",
        "alcatel"
    ).forEach {
        // Case is folded with Locale.US before the test, so SAMSUNG and Samsung Electronics both
        // return samsung; the earliest matching list entry wins.
        if (lowerCaseString.contains(it)) {
            return@simplifyManufacturerName it
        }
    }

    return manufacturerName
}
