/*
 * Turns a sound setting into its integer value control, but only when minValueX, maxValueX and
 * valueX are all present.
 */
@file:JvmName("SoundSettingsValueControlResponseKt")

package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model

fun SoundSettingResponse.asSoundSettingsValueControl(): SoundSettingsValueControlResponse? {
    return if (minValueX != null && maxValueX != null && valueX != null) {
        SoundSettingsValueControlResponse(
            id = id,
            uri = uri,
            name = name,
            purpose = purpose,
            minValue = minValueX!!,
            maxValue = maxValueX!!,
            currentValue = valueX!!
        )
    } else {
        // If any one of the three values is missing, the result is null rather than a control with
        // a zero default.
        null
    }
}
