/*
 * Exposes seat ventilation for one seat zone on top of EDISeatClimatisation, passing it a control
 * name computed from the zone and driver position. Both overrides follow the same path: log,
 * convert the incoming HvacValueControl with a ventilation-specific converter, and, if that
 * succeeds, wrap the result. An Int level goes into a SeatValueControl and a Boolean on/off state
 * into a SeatSwitchControl. Each wrapper gets the inherited connector and a kotlinx serializer for
 * the exact ventilation response class, and any response that does not convert ends in a null
 * return.
 */
package technology.cariad.cat.unifiedvehicleinterface.edi.features.seating.seat.climatisation

import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.Availability
import technology.veltenor.cat.unifiedvehicleinterface.api.controls.SwitchControl
import technology.veltenor.cat.unifiedvehicleinterface.api.controls.ValueControl
import technology.cariad.cat.unifiedvehicleinterface.api.features.Features
import technology.cariad.cat.unifiedvehicleinterface.edi.app.common.model.DriverPosition
import technology.cariad.cat.unifiedvehicleinterface.edi.app.services.hvac.HvacValueControlNames
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.hvac.model.HvacSeatVentilationSwitchControlResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.hvac.model.HvacSeatVentilationValueControlResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.hvac.model.HvacValueControl
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.hvac.model.asSeatVentilationSwitchControl
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.hvac.model.asSeatVentilationValueControl
import technology.veltenor.cat.unifiedvehicleinterface.edi.connector.EDIConnector
import technology.cariad.cat.unifiedvehicleinterface.edi.features.seating.seat.climatisation.controls.SeatSwitchControl
import technology.cariad.cat.unifiedvehicleinterface.edi.features.seating.seat.climatisation.controls.SeatValueControl

/**
 * Apart from the implemented interface, the ventilation-specific part of construction is the
 * control name taken from HvacSeatVentilationName. connector and zone are forwarded unchanged, and
 * connector is later read back as an inherited property.
 */
internal class EDISeatVentilation(
    connector: EDIConnector,
    zone: Features.Feature.Seating.SeatZone,
    driverPosition: DriverPosition
) : EDISeatClimatisation(
    connector,
    zone,
    HvacValueControlNames.HvacSeatVentilationName(zone, driverPosition).name
), Features.Feature.Seating.Seat.Ventilation {

    override fun getLevelControl(controlResponse: HvacValueControl): Availability.Available<ValueControl<Int>>? {
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                { "Trying to get level control from $controlResponse" },
                null,
                this.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )

        // asSeatVentilationValueControl returning null means the response is not a ventilation
        // level control, which skips the branch.
        val valueControl = controlResponse.asSeatVentilationValueControl()
        if (valueControl != null) {
            // HvacSeatVentilationValueControlResponse.serializer() is paired with the converted
            // response because SeatValueControl requires the serializer and the response to share
            // type C.
            val control = SeatValueControl(
                connector,
                HvacSeatVentilationValueControlResponse.serializer(),
                valueControl
            )

            LCCLog.log(
                LogMessage(
                    "UnifiedVehicleInterface-EDI",
                    LogLevel.Verbose,
                    { "Returning level control." },
                    null,
                    this.correctedClassFromThisDoNotUse(),
                    Thread.currentThread().name
                )
            )
            return Availability.Available(control)
        }

        // Reached for every response that did not convert, so callers receive null instead of an
        // Availability variant.
        return null
    }

    override fun getSwitchControl(controlResponse: HvacValueControl): Availability.Available<SwitchControl<Boolean>>? {
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                { "Trying to get switch control from $controlResponse" },
                null,
                this.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )

        // A null here means the response could not be read as a ventilation switch, and the method
        // returns null below.
        val switchControl = controlResponse.asSeatVentilationSwitchControl()
        if (switchControl != null) {
            // Each successful call builds a new SeatSwitchControl. Nothing is cached, so two calls
            // with the same response give two separate controls.
            val control = SeatSwitchControl(
                connector,
                HvacSeatVentilationSwitchControlResponse.serializer(),
                switchControl
            )

            LCCLog.log(
                LogMessage(
                    "UnifiedVehicleInterface-EDI",
                    LogLevel.Verbose,
                    { "Returning switch control." },
                    null,
                    this.correctedClassFromThisDoNotUse(),
                    Thread.currentThread().name
                )
            )
            return Availability.Available(control)
        }

        return null
    }
}
