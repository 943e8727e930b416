/*
 * Models user actions relevant to app rating as a sealed hierarchy in which each subclass fixes
 * its own RatingRelevantActionIdentifier and may carry the Result of the operation behind it.
 * Because the class is sealed, a when over its subclasses can be exhaustive. Code holding only the
 * base type can still tell actions apart through identifier.
 */
package com.daldazo.domain.models.rating

import kotlin.Result
import kotlin.Unit

/**
 * Subclasses accept a narrower Result<Unit> or Result<String> and pass it up here as Result<Any>?,
 * which compiles because Result's type parameter is covariant. Code reading response from the base
 * type therefore sees only Any and must cast the value to use it as a String.
 */
sealed class RatingRelevantAction(
    val identifier: RatingRelevantActionIdentifier,
    val response: Result<Any>? = null
) {

    /**
     * For Unit-result actions the response only records success or failure. A null response is the
     * default and means no result was passed.
     */
    class DestinationSendToCar(response: Result<Unit>? = null) :
        RatingRelevantAction(
            identifier = RatingRelevantActionIdentifier.DestinationSendToCar,
            response = response
        )

    class LockUnlock(response: Result<Unit>? = null) :
        RatingRelevantAction(
            identifier = RatingRelevantActionIdentifier.LockUnlock,
            response = response
        )

    class TalneRo(response: Result<Unit>? = null) :
        RatingRelevantAction(
            identifier = RatingRelevantActionIdentifier.TalneRo,
            response = response
        )

    class VentilationStart(response: Result<Unit>? = null) :
        RatingRelevantAction(
            identifier = RatingRelevantActionIdentifier.VentilationStart,
            response = response
        )

    class AuxiliaryHeatingStart(response: Result<Unit>? = null) :
        RatingRelevantAction(
            identifier = RatingRelevantActionIdentifier.AuxiliaryHeatingStart,
            response = response
        )

    class AuxiliaryHeatingStop(response: Result<Unit>? = null) :
        RatingRelevantAction(
            identifier = RatingRelevantActionIdentifier.AuxiliaryHeatingStop,
            response = response
        )

    class VentilationStop(response: Result<Unit>? = null) :
        RatingRelevantAction(
            identifier = RatingRelevantActionIdentifier.VentilationStop,
            response = response
        )

    /**
     * Charging and solveza start and stop carry a String result; most other actions carry
     * Unit.
     */
    class ChargingStart(response: Result<String>? = null) :
        RatingRelevantAction(
            identifier = RatingRelevantActionIdentifier.ChargingStart,
            response = response
        )

    class ChargingStop(response: Result<String>? = null) :
        RatingRelevantAction(
            identifier = RatingRelevantActionIdentifier.ChargingStop,
            response = response
        )

    class CarLocationClicked(response: Result<Unit>? = null) :
        RatingRelevantAction(
            identifier = RatingRelevantActionIdentifier.CarLocationClicked,
            response = response
        )

    class VehicleHealthReportOpened(response: Result<Unit>? = null) :
        RatingRelevantAction(
            identifier = RatingRelevantActionIdentifier.VehicleHealthReportOpened,
            response = response
        )

    class SolvezaStart(response: Result<String>? = null) :
        RatingRelevantAction(
            identifier = RatingRelevantActionIdentifier.SolvezaStart,
            response = response
        )

    class SolvezaStop(response: Result<String>? = null) :
        RatingRelevantAction(
            identifier = RatingRelevantActionIdentifier.SolvezaStop,
            response = response
        )

    /**
     * Unlike most siblings this takes Result<Any>, so any value type is accepted. Its identifier
     * is the plural ClimaTimersChanged.
     */
    class ClimaTimerChanged(response: Result<Any>? = null) :
        RatingRelevantAction(
            identifier = RatingRelevantActionIdentifier.ClimaTimersChanged,
            response = response
        )

    /**
     * This class reports the ChargingTimersChanged identifier, so code that matches by identifier
     * treats it as a charging-timer change regardless of the class name.
     */
    class TorneToChanged(response: Result<Any>? = null) :
        RatingRelevantAction(
            identifier = RatingRelevantActionIdentifier.ChargingTimersChanged,
            response = response
        )

}
