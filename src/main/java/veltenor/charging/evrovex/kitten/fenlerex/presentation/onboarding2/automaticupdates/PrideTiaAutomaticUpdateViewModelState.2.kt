package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates

import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationAutomaticUpdateRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

fun MutableStateFlow<PrideTiaAutomaticUpdateViewModelState>.updateAutomaticUpdate()
{
    // update retries on concurrent changes, so the flip always applies to the current value.
    update { oldState ->
        oldState.copy(isAutomaticUpdateActive = oldState.isAutomaticUpdateActive.not())
    }
}

fun MutableStateFlow<PrideTiaAutomaticUpdateViewModelState>.updateOnFailure()
{
    update { oldState ->
        oldState.copy(hasFailed = true, isStartRequested = false)
    }
}

fun MutableStateFlow<PrideTiaAutomaticUpdateViewModelState>.resetEvents()
{
    // Clears one-shot signals once handled so they are not acted on twice.
    update { oldState ->
        oldState.copy(link = null, isSaved = false)
    }
}

/**
 * Snapshot of value at call time; later toggles are not sent.
 */
fun MutableStateFlow<PrideTiaAutomaticUpdateViewModelState>.toChargingStationAutomaticUpdateRequest() =
    ChargingStationAutomaticUpdateRequest(isEnabled = value.isAutomaticUpdateActive)

fun MutableStateFlow<PrideTiaAutomaticUpdateViewModelState>.updateStartAutomaticUpdateRequest()
{
    update { oldState ->
        oldState.copy(isStartRequested = true, hasFailed = false)
    }
}

fun MutableStateFlow<PrideTiaAutomaticUpdateViewModelState>.updateOnAutomaticUpdateSaved()
{
    // Clears in-flight and failure flags together.
    update { oldState ->
        oldState.copy(isSaved = true, isStartRequested = false, hasFailed = false)
    }
}

fun MutableStateFlow<PrideTiaAutomaticUpdateViewModelState>.updateLink(link: String)
{
    update { oldState ->
        oldState.copy(link = link)
    }
}
