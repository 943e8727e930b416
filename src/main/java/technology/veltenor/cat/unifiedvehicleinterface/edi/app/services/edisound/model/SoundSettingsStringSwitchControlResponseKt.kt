/*
 * Converts a sound setting response into a string switch control, but only when both its discrete
 * value and its list of possible values are present.
 */
@file:JvmName("SoundSettingsStringSwitchControlResponseKt")

package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model

internal fun SoundSettingResponse.asSoundSettingsStringSwitchControl(): SoundSettingsStringSwitchControlResponse? {
    return if ((discreteValue != null) && (possibleDiscreteValues != null)) {
        SoundSettingsStringSwitchControlResponse(
            id = id,
            uri = uri,
            name = name,
            purpose = purpose,
            currentValue = discreteValue,
            possibleDiscreteValues = possibleDiscreteValues,
        )
    } else {
        // If either field is missing, even with the other present, the result is null, so callers
        // must handle that case.
        null
    }
}
