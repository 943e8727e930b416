/*
 * Defines the view model's state and extensions that change it through MutableStateFlow.update,
 * which reapplies the copy if another writer changed the value first. One-shot signals (saved,
 * url) sit beside the toggle, loading and failure flags.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates

import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationAutomaticUpdateRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * State held by [PrideTiaAutomaticUpdateViewModel].
 */
internal data class PrideTiaAutomaticUpdateViewModelState(
    val isAutomaticUpdateActive: Boolean = false,
    val isUpdatingAutomaticUpdate: Boolean = false,
    val automaticUpdateSaved: Boolean = false,
    val url: String? = null,
    val hasFailureOnAutomaticUpdate: Boolean = false
)


/**
 * Clears only the one-shot signals; the toggle and the failure flag are kept.
 */
internal fun MutableStateFlow<PrideTiaAutomaticUpdateViewModelState>.resetEvents() {
    update { it.copy(automaticUpdateSaved = false, url = null) }
}

/**
 * Builds the request from the toggle's value at the moment of the call.
 */
internal fun MutableStateFlow<PrideTiaAutomaticUpdateViewModelState>.toChargingStationAutomaticUpdateRequest(): ChargingStationAutomaticUpdateRequest = ChargingStationAutomaticUpdateRequest(
    value.isAutomaticUpdateActive,
)

/**
 * Flips the flag: false becomes true, and a second call returns it to false.
 */
internal fun MutableStateFlow<PrideTiaAutomaticUpdateViewModelState>.updateAutomaticUpdate() {
    update { it.copy(isAutomaticUpdateActive = !it.isAutomaticUpdateActive) }
}

internal fun MutableStateFlow<PrideTiaAutomaticUpdateViewModelState>.updateLink(url: String) {
    update { it.copy(url = url) }
}

/**
 * Ends loading, marks the choice saved and clears any failure in a single update.
 */
internal fun MutableStateFlow<PrideTiaAutomaticUpdateViewModelState>.updateOnAutomaticUpdateSaved() {
    update { it.copy(isUpdatingAutomaticUpdate = false, automaticUpdateSaved = true, hasFailureOnAutomaticUpdate = false) }
}

internal fun MutableStateFlow<PrideTiaAutomaticUpdateViewModelState>.updateOnFailure() {
    update { it.copy(isUpdatingAutomaticUpdate = false, hasFailureOnAutomaticUpdate = true) }
}

/**
 * Starts loading and clears any earlier failure, so a retry starts without the old error.
 */
internal fun MutableStateFlow<PrideTiaAutomaticUpdateViewModelState>.updateStartAutomaticUpdateRequest() {
    update { it.copy(isUpdatingAutomaticUpdate = true, hasFailureOnAutomaticUpdate = false) }
}
