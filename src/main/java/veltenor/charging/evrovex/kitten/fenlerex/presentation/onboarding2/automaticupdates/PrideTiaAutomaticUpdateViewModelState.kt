/*
 * Defines the view-model state, with every flag off and no url by default, plus extension
 * functions on its MutableStateFlow that each apply one transition atomically via update. The
 * request transitions keep isUpdatingAutomaticUpdate and hasFailureOnAutomaticUpdate consistent.
 * Starting a request sets updating and clears failure. Both the saved and the failure transitions
 * end updating.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates

import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationAutomaticUpdateRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

data class PrideTiaAutomaticUpdateViewModelState(
    val isAutomaticUpdateActive: Boolean = false,
    val isUpdatingAutomaticUpdate: Boolean = false,
    val automaticUpdateSaved: Boolean = false,
    val url: String? = null,
    val hasFailureOnAutomaticUpdate: Boolean = false
)

/**
 * Negates isAutomaticUpdateActive, so false becomes true and a second call returns it to false.
 */
fun MutableStateFlow<PrideTiaAutomaticUpdateViewModelState>.updateAutomaticUpdate()
{
    update { oldState ->
        oldState.copy(isAutomaticUpdateActive = oldState.isAutomaticUpdateActive.not())
    }
}

fun MutableStateFlow<PrideTiaAutomaticUpdateViewModelState>.updateOnFailure()
{
    update { oldState ->
        oldState.copy(hasFailureOnAutomaticUpdate = true, isUpdatingAutomaticUpdate = false)
    }
}

fun MutableStateFlow<PrideTiaAutomaticUpdateViewModelState>.resetEvents()
{
    update { oldState ->
        oldState.copy(url = null, automaticUpdateSaved = false)
    }
}

/**
 * Reads value at call time without changing state, so the request carries the toggle as it stands
 * at that moment.
 */
fun MutableStateFlow<PrideTiaAutomaticUpdateViewModelState>.toChargingStationAutomaticUpdateRequest() =
    ChargingStationAutomaticUpdateRequest(isAutoUpdateEnable = value.isAutomaticUpdateActive)

fun MutableStateFlow<PrideTiaAutomaticUpdateViewModelState>.updateStartAutomaticUpdateRequest()
{
    update { oldState ->
        oldState.copy(isUpdatingAutomaticUpdate = true, hasFailureOnAutomaticUpdate = false)
    }
}

fun MutableStateFlow<PrideTiaAutomaticUpdateViewModelState>.updateOnAutomaticUpdateSaved()
{
    update { oldState ->
        oldState.copy(automaticUpdateSaved = true, isUpdatingAutomaticUpdate = false, hasFailureOnAutomaticUpdate = false)
    }
}

fun MutableStateFlow<PrideTiaAutomaticUpdateViewModelState>.updateLink(link: String)
{
    update { oldState ->
        oldState.copy(url = link)
    }
}
