/*
 * Adapts a switch control whose responses carry a String current value into a typed control value,
 * with a ControlValueMapper doing the conversion both ways. The initial value comes from mapping
 * the initial response. Both subscription updates and requested modifications are built by calling
 * copy on the last stored response and passing in a String value.
 */
package technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.soundsettings.controls

import kotlinx.serialization.KSerializer
import technology.veltenor.cat.lcclog.logVerbose
import technology.cariad.cat.unifiedvehicleinterface.edi.app.common.model.SwitchControlResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.connector.EDIConnector
import technology.cariad.cat.unifiedvehicleinterface.edi.features.common.controls.EDISwitchControl

/**
 * The superclass receives an initial value mapped from the initial response's current value, so a
 * mapper that throws on that string makes construction fail.
 */
internal class SoundSettingSwitchControl<T, C : SwitchControlResponse<String>>(
    connector: EDIConnector,
    switchControlSerializer: KSerializer<C>,
    initialSwitchControlResponse: C,
    override val possibleValues: Set<T>,
    val controlValueMapper: ControlValueMapper<T, String>
) : EDISwitchControl<T, String, C>(
    connector = connector,
    responseSerializer = switchControlSerializer,
    initialControlResponse = initialSwitchControlResponse,
    initialValue = controlValueMapper.fromResponseToControl(initialSwitchControlResponse.currentValue)
) {

    /**
     * The update itself is not returned: only its current value is handed to copy on the stored
     * response, so the result is built from the stored response.
     */
    override fun interceptSubscriptionUpdateResponse(newControlResponse: C): C {
        return (lastControlResponse.get() as SwitchControlResponse<String>)
            .copy(newControlResponse.currentValue) as C
    }

    /**
     * Subscribers see the mapper's conversion of the response string, not the raw string.
     */
    override fun mapControlResponseToControlValue(controlResponse: C): T {
        logVerbose("UnifiedVehicleInterface-EDI") { "mapControlResponseToControlValue(): controlResponse=$controlResponse" }
        return controlValueMapper.fromResponseToControl(controlResponse.currentValue)
    }

    /**
     * The requested value is mapped to its String form before copy; the casts assume the stored
     * response is a SwitchControlResponse<String> of type C.
     */
    override fun modifyControl(newCurrentValue: T): C {
        logVerbose("UnifiedVehicleInterface-EDI") { "modifyControl(): newCurrentValue=$newCurrentValue" }
        return (lastControlResponse.get() as SwitchControlResponse<String>)
            .copy(controlValueMapper.fromControlToResponse(newCurrentValue)) as C
    }
}
