package dky.plugin.devicecheck

import com.daldazo.dky.plugin.base.AsyncResult
import com.daldazo.dky.plugin.mdm.DeviceState
import com.daldazo.dky.plugin.mdm.MdmRepository
import com.daldazo.dky.plugin.mdm.model.EligibilityState
import com.daldazo.dky.plugin.mdm.model.StateInformation

/**
 * Merges a StateInformation result, five async results and live secure-element queries into one
 * DeviceState. The status items are read in order, and each non-null field overwrites the running
 * value, so the last item that sets a field wins. Fields that no item sets stay UNKNOWN or false.
 * The other results reach DeviceState only through their isInProgress and isError flags, except
 * one whose value is also read.
 */
val DeviceStateLambda = fun (
    repository: MdmRepository,
    value: AsyncResult<*>,
    portraitMeasurementSpec: AsyncResult<*>,
    value2: AsyncResult<*>,
    activityCreatedMeasurementSpec: AsyncResult<*>,
    onDestroyViewMeasurementSpec: AsyncResult<*>,
): DeviceState {
    var eligibilityState: EligibilityState = EligibilityState.UNKNOWN
    var cardletInstalledToBoolean = false
    var cardletPersonalizedToBoolean = false
    (value.value as StateInformation).statusInfoItem.forEach {
        it.cardletPersonalized?.let { cardletPersonalizedToBoolean = it }
        it.cardletPresent?.let { cardletInstalledToBoolean = it }
        it.state?.let { eligibilityState = it }
    }
    return DeviceState(
        eligibilityState,
        cardletInstalledToBoolean,
        cardletPersonalizedToBoolean,
        onDestroyViewMeasurementSpec.value as Boolean,
        repository
            .secureElement
            .isSecureElementAvailable(),
        portraitMeasurementSpec.isError,
        repository
            .secureElement
            .isCardletPresent(),
        portraitMeasurementSpec.isInProgress,
        value2.isInProgress,
        value2.isError,
        activityCreatedMeasurementSpec.isInProgress,
        onDestroyViewMeasurementSpec.isInProgress,
        activityCreatedMeasurementSpec.isError,
        onDestroyViewMeasurementSpec.isError
    )
}
