/*
 * Exposes an integer sound setting whose bounds and step size are read from the last stored
 * response on every access, so they follow each newer response rather than being fixed at
 * construction. Subscription updates keep the stored response and take over only its current
 * value. isValidTargetValue checks a target against min, max and resolution in that order.
 * Modifications are built by copying the last stored response with the requested value.
 */
package technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.soundsettings.controls

import technology.veltenor.cat.lcclog.logVerbose
import technology.veltenor.cat.lcclog.logWarn
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model.SoundSettingsValueControlResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.connector.EDIConnector
import technology.cariad.cat.unifiedvehicleinterface.edi.features.common.controls.EDIValueControl

internal class SoundSettingValueControl(
    connector: EDIConnector,
    initialValueControlResponse: SoundSettingsValueControlResponse
) : EDIValueControl<Int, SoundSettingsValueControlResponse>(
    connector = connector,
    responseSerializer = SoundSettingsValueControlResponse.serializer(),
    initialControlResponse = initialValueControlResponse,
    initialValue = initialValueControlResponse.currentValue
) {

    /**
     * The increase and decrease limits give the same numbers as maxValue and minValue, since both
     * read the same response fields.
     */
    override val valueIncreaseLimit: Int
        get() = (lastControlResponse.get() as SoundSettingsValueControlResponse).maxValue

    override val valueDecreaseLimit: Int
        get() = (lastControlResponse.get() as SoundSettingsValueControlResponse).minValue

    /**
     * Because copy is called with a named currentValue, min, max, resolution and other fields stay
     * as they were in the stored response.
     */
    override fun interceptSubscriptionUpdateResponse(newControlResponse: SoundSettingsValueControlResponse): SoundSettingsValueControlResponse {
        return (lastControlResponse.get() as SoundSettingsValueControlResponse)
            .copy(currentValue = newControlResponse.currentValue)
    }

    /**
     * With min 0, max 10 and resolution 2, a target of 4 passes, 5 fails the resolution check, and
     * 12 fails on max before resolution is tested.
     */
    override fun isValidTargetValue(targetValue: Int): Boolean {
        if (targetValue < minValue) {
            logWarn("UnifiedVehicleInterface-EDI", null) { "Target value $targetValue is smaller than min value $minValue" }
            return false
        }
        if (targetValue > maxValue) {
            logWarn("UnifiedVehicleInterface-EDI", null) { "Target value $targetValue is bigger than max value $maxValue" }
            return false
        }
        // The step grid counts from zero, not from minValue: with min 1 and resolution 2, 3 is
        // rejected because 3 % 2 is 1. A resolution of 0 makes this remainder throw
        // ArithmeticException.
        if (targetValue % resolution != 0) {
            logWarn("UnifiedVehicleInterface-EDI", null) { "Target value $targetValue does not match resolution $resolution" }
            return false
        }
        return true
    }

    override fun mapControlResponseToControlValue(controlResponse: SoundSettingsValueControlResponse): Int {
        logVerbose("UnifiedVehicleInterface-EDI") { "mapControlResponseToControlValue(): controlResponse=$controlResponse" }
        return controlResponse.currentValue
    }

    /**
     * The requested value is passed as copy's first positional argument on the stored response,
     * and that copy is returned as the modification.
     */
    override fun modifyControl(newCurrentValue: Int): SoundSettingsValueControlResponse {
        logVerbose("UnifiedVehicleInterface-EDI") { "modifyControl(): newCurrentValue=$newCurrentValue" }
        return (lastControlResponse.get() as SoundSettingsValueControlResponse)
            .copy(newCurrentValue) as SoundSettingsValueControlResponse
    }

    /**
     * These getters re-read the last response on every call, so validation uses whatever bounds
     * are stored at that moment.
     */
    override val maxValue: Int
        get() = (lastControlResponse.get() as SoundSettingsValueControlResponse).maxValue

    override val minValue: Int
        get() = (lastControlResponse.get() as SoundSettingsValueControlResponse).minValue

    override val resolution: Int
        get() = (lastControlResponse.get() as SoundSettingsValueControlResponse).resolution
}
