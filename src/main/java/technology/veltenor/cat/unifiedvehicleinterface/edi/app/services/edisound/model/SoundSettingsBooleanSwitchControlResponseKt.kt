/*
 * Converts a SoundSettingResponse into a boolean switch control, or returns null when it has no
 * booleanValue.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model

fun SoundSettingResponse.asSoundSettingsBooleanSwitchControl(): SoundSettingsBooleanSwitchControlResponse? {
    val booleanVal = booleanValue
    return if (booleanVal == null) null else SoundSettingsBooleanSwitchControlResponse(id, uri,  name, purpose, booleanVal)
}
