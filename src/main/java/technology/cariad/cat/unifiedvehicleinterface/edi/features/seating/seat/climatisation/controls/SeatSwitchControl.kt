/*
 * Presents a Boolean seat climatisation switch backed by any SwitchControlResponse<Boolean>. The
 * response's currentValue is handed to EDISwitchControl as the starting value. Every read and
 * write here then goes through lastControlResponse, the inherited stored response. Its
 * currentValue is the control value and its possibleStates are the allowed values, and a write
 * copies it with only the current value replaced.
 */
package technology.cariad.cat.unifiedvehicleinterface.edi.features.seating.seat.climatisation.controls

import kotlinx.serialization.KSerializer
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.cariad.cat.unifiedvehicleinterface.edi.app.common.model.SwitchControlResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.connector.EDIConnector
import technology.cariad.cat.unifiedvehicleinterface.edi.features.common.controls.EDISwitchControl

internal class SeatSwitchControl<C : SwitchControlResponse<Boolean>>(
    connector: EDIConnector,
    valueControlSerializer: KSerializer<C>,
    switchControlResponse: C
) : EDISwitchControl<Boolean, C>(connector, valueControlSerializer, switchControlResponse, switchControlResponse.currentValue) {

    override fun mapControlResponseToControlValue(controlResponse: C): Boolean {
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                { "Mapping response: $controlResponse" },
                null,
                this.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        return controlResponse.currentValue
    }

    override fun modifyControl(newCurrentValue: Boolean): C {
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                { "Adding new value: $newCurrentValue to current control response." },
                null,
                this.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        // copy changes just the current value and keeps every other field of the last stored
        // response. The cast back to C is unchecked.
        val switchControlResponse = lastControlResponse.get().copy(newCurrentValue)
        return switchControlResponse as C
    }

    /**
     * Read fresh on each call, so the allowed states follow whatever response was stored last.
     */
    override fun getPossibleValues(): Set<Boolean> =
        lastControlResponse.get().possibleStates
}
