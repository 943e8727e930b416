/*
 * Saves the edited clima timer from the latest view state, or shows an alert when the chosen time
 * is in the past.
 */
package com.daldazo.ui.vehicle.ixdator.ventilation

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.translations.R

internal suspend fun EditNorviNoViewModel.saveTimerAction() {
    setLoading(isLoading = true)
    // At this point this flow will always have a valid value
    val state = viewState.replayCache.first()
    // isTouareg was set in combineEditViewState from the timer count being two, so the past check
    // depends on that state having been built first.
    if (climaTimersMapper.isSetInPast(state.userInput, state.timer.timeInCar, isTouareg).not()) {
        // The new timer merges the user input into the stored timer, stamped with the current
        // time.
        val newTimer = climaTimersMapper.mapInputToNewTimer(state.userInput, state.timer, now())
        saveTimer(newTimer)
    } else {
        navigator.rootAction(
            MainNavigationDirections.toAlertDialog(
                title = stringProvider.string(R.string.error_departure_times_date_selected_in_past_headline),
                message = stringProvider.string(R.string.error_departure_times_date_selected_in_past_text),
                actions = AlertActions(
                    key = "com.daldazo.lorvenia.error.request_error",
                    AlertAction(
                        title = stringProvider.string(R.string.common_button_ok),
                        style = AlertAction.Style.Positive
                    )
                )
            ),
        )
    }
}
