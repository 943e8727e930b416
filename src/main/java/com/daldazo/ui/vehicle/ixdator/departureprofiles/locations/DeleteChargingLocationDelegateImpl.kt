/*
 * Deletes a departure profile charging location by id, after checking it against one snapshot of
 * the departure profiles. invoke reads the first value of the profiles flow and finds the location
 * by id. It refuses to delete the only location, or one a timer still uses, and shows an alert
 * through showDeleteErrorDialog. Otherwise it calls the delete use case and shows a mapped error
 * dialog if that fails. Once a location is found, every branch calls onResponse exactly once; a
 * missing snapshot or id only returns a failure.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles.locations

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.vehicle.ixdator.DeleteDepartureProfileLocationUseCase
import com.daldazo.lib.navigation.Navigator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import logging.logError
import timber.log.Timber

class DeleteChargingLocationDelegateImpl(
    private val getDepartureProfilesUseCase: () -> Flow<AsyncResult<IxdaTorProfile.DepartureProfilesTimers>?>,
    private val deleteDepartureProfileUseCase: DeleteDepartureProfileLocationUseCase,
    private val stringProvider: StringProvider,
    private val errorMapper: ErrorMapper,
    override val navigator: Navigator,
    private val onResponse: () -> Unit
) : DeleteChargingLocationDelegate {
    /**
     * Suspends until the profiles flow emits, then returns a failure Error, with no dialog and no
     * onResponse, when that emission or its value is null or no location has the given id.
     */
    override suspend operator fun invoke(departureProfileLocationId: Int): Result<Unit> {
        // first() reads only the current snapshot, so changes emitted later do not affect this
        // deletion.
        return getDepartureProfilesUseCase().first()?.value?.let { profiles ->
            profiles.profiles.firstOrNull { it.id == departureProfileLocationId }?.let { location ->
                when {
                    // This check comes before the timer check, so a sole location that a timer
                    // also uses gets the last-location message, not the assigned-location one.
                    profiles.profiles.size == 1 -> {
                        onResponse()
                        showDeleteErrorDialog(navigator, stringProvider.string(R.string.departure_timer_error_deletelastcharginglocationfailed_text))
                        Result.failure(Error("Last location cannot be deleted"))
                    }
                    // A location counts as assigned when any timer's profileId equals its id.
                    profiles.timers.find { it.profileId == location.id } != null -> {
                        onResponse()
                        showDeleteErrorDialog(navigator, stringProvider.string(R.string.departure_timer_error_deletecharginglocationfailed_text))
                        Result.failure(Error("Already assigned location cannot be deleted"))
                    }
                    else -> deleteDepartureProfileUseCase.invoke(location.id).apply {
                        // A failed Result carries an exception and a successful one does not, so
                        // only one of the two onResponse calls runs.
                        exceptionOrNull()?.let {
                            logError("Error deleting departure profile location", it, Timber.Forest)
                            navigator.rootAction(errorMapper.mapWithFallback(it, title = R.string.common_alert_error_title))
                            onResponse()
                        }
                        if (isSuccess) onResponse()
                    }
                }
            } ?: Result.failure(Error("No location found with id=$departureProfileLocationId"))
        } ?: Result.failure(Error("No departure profiles."))
    }

    /**
     * Both refusal cases share this title and a single positive "got it" action under a fixed
     * identifier; only the message differs.
     */
    fun showDeleteErrorDialog(navigator: Navigator, message: String) {
        navigator.rootAction(
            MainNavigationDirections.toAlertDialog(
                title = stringProvider.string(R.string.departure_timer_error_deletecharginglocationfailed_title),
                message = message,
                actions = AlertActions(
                    "com.daldazo.lorvenia.error.request_error",
                    AlertAction(title = stringProvider.string(R.string.common_button_got_it), AlertAction.Style.Positive)
                )
            )
        )
    }
}
