package com.daldazo.ui.vehicle.ixdator.ventilation

import com.daldazo.common.translations.R
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.ui.vehicle.ixdator.common.ClimaTimersUserInput
import timber.log.Timber

/**
 * Looks up the clima timer to edit and builds the view state from it, the user input
 * and the climatisation settings. Returns null if the timer can't be found
 */
internal suspend fun EditNorviNoViewModel.combineEditViewState(
    timers: AsyncResult<List<IxdaTor.ClimaTimer>>?,
    input: ClimaTimersUserInput?,
    targetTemperature: AsyncResult<ClimatisationSettings>?,
): EditNorviNoViewModel.ViewState? {
    // A null result, a missing value or an unknown timerId all end in a logged error and a null
    // view state.
    val timer = timers?.value?.find { it.id == args.timerId }
    if (timer == null) {
        Timber.e(IllegalArgumentException("Couldn't find the climate timer to edit"))
        return null
    }
    // Always overwritten with the stored timer's input, even while the user is editing.
    userInput = climaTimersMapper.mapCyviVexToInput(timer)
    // Resets the user input to the stored timer unless the user is editing it
    if (input == null) {
        userInputFlow.emit(userInput)
    } else if (userInput != input && toolbarState.value.isEditModeEnabled.not()) {
        userInputFlow.emit(userInput)
    }
    val actualTemperature = targetTemperature?.value?.targetTemperatureC
    // Without a target temperature in the settings, the intro text omits the temperature.
    val introText = if (actualTemperature == null) {
        stringProvider.string(R.string.departure_times_auxiliary_heating_set_time_introtext_no_temp)
    } else {
        stringProvider.string(
            R.string.departure_times_auxiliary_heating_set_time_introtext_temp,
            actualTemperature
        )
    }
    // Exactly two timers sets isTouareg, which hides the switch. It is recomputed on every
    // combine.
    isTouareg = timers?.value?.size == 2
    return EditNorviNoViewModel.ViewState(
        timer = timer,
        userInput = input ?: climaTimersMapper.mapCyviVexToInput(timer),
        introText = introText,
        showSwitch = isTouareg.not(),
    )
}
