/*
 * Presents an Int seat climatisation level backed by any ValueControlResponse<Int>, starting
 * EDIValueControl from the response's currentValue. Every getter reads lastControlResponse, the
 * inherited stored response, at call time, so the range, resolution and limits track the latest
 * response. A new level is written by copying that response with a replaced currentValue.
 * isValidTargetValue checks a target against the same stored bounds.
 */
package technology.cariad.cat.unifiedvehicleinterface.edi.features.seating.seat.climatisation.controls

import kotlinx.serialization.KSerializer
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.cariad.cat.unifiedvehicleinterface.edi.app.common.model.ValueControlResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.connector.EDIConnector
import technology.cariad.cat.unifiedvehicleinterface.edi.features.common.controls.EDIValueControl

internal class SeatValueControl<C : ValueControlResponse<Int>>(
    connector: EDIConnector,
    valueControlSerializer: KSerializer<C>,
    valueControlResponse: C
) : EDIValueControl<Int, C>(connector, valueControlSerializer, valueControlResponse, valueControlResponse.currentValue) {

    override fun mapControlResponseToControlValue(controlResponse: C): Int {
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                { "Mapping response: ${controlResponse.currentValue}" },
                null,
                this.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        return controlResponse.currentValue
    }

    override fun modifyControl(newCurrentValue: Int): C {
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                { "Adding new temperature: $newCurrentValue to current control response." },
                null,
                this.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        // Only currentValue changes in the copy; minValue, maxValue and resolution stay as in the
        // last stored response, and the cast to C is unchecked.
        val valueControlResponse = lastControlResponse.get().copy(newCurrentValue)
        return valueControlResponse as C
    }

    override fun getMinValue(): Int =
        lastControlResponse.get().minValue

    override fun getMaxValue(): Int =
        lastControlResponse.get().maxValue

    /**
     * The increase and decrease limits return the same values as getMaxValue and getMinValue, so
     * they add no bound beyond the range itself.
     */
    override fun getValueIncreaseLimit(): Int =
        lastControlResponse.get().maxValue

    override fun getValueDecreaseLimit(): Int =
        lastControlResponse.get().minValue

    override fun getResolution(): Int =
        lastControlResponse.get().resolution

    /**
     * Checks run in order and stop at the first failure: below minValue, then above maxValue, then
     * not a multiple of resolution. With min 0, max 3 and resolution 1, a target of 2 passes and 4
     * fails the max check. The step is counted from zero, not from minValue: with min 1 and
     * resolution 2, target 3 gives 3 % 2 = 1 and is rejected. A resolution of 0 makes the % throw
     * ArithmeticException.
     */
    override fun isValidTargetValue(targetValue: Int) =
        when {
            targetValue < getMinValue() -> {
                LCCLog.log(
                    LogMessage(
                        "UnifiedVehicleInterface-EDI",
                        LogLevel.Error,
                        { "Abort, because target value: $targetValue is less than min value: ${getMinValue()}" },
                        null,
                        this.correctedClassFromThisDoNotUse(),
                        Thread.currentThread().name
                    )
                )
                false
            }

            targetValue > getMaxValue() -> {
                LCCLog.log(
                    LogMessage(
                        "UnifiedVehicleInterface-EDI",
                        LogLevel.Error,
                        { "Abort, because target value: $targetValue is greater than max value: ${getMaxValue()}" },
                        null,
                        this.correctedClassFromThisDoNotUse(),
                        Thread.currentThread().name
                    )
                )
                false
            }

            // Kotlin's % keeps the sign of the dividend. A negative target such as -2 with
            // resolution 2 therefore gives 0 and passes this check when it lies within range.
            targetValue % getResolution() != 0 -> {
                LCCLog.log(
                    LogMessage(
                        "UnifiedVehicleInterface-EDI",
                        LogLevel.Error,
                        { "Abort, because target value: $targetValue can't be divided by resolution value: ${getResolution()}" },
                        null,
                        this.correctedClassFromThisDoNotUse(),
                        Thread.currentThread().name
                    )
                )
                false
            }

            else -> true
        }

}
