/*
 * Combines the consent header stream with the 428 event stream into one Boolean state that is true
 * when either asks for the consents flow.
 */
package veltenor.charging.evrovex.common.presentation.consent.presentation.bouncer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.bff.api.models.HeadlessConsentHeader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn

/**
 * The 428 stream is made a state starting false, so combine emits once a header arrives; e.g.
 * consentRequired false with a 428 true gives true.
 */
internal class ConsentBouncerViewModel(
    consentHeader: Flow<HeadlessConsentHeader>,
    on428Event: Flow<Boolean>,
) : ViewModel() {

    /**
     * Decide whether the Consent flow should be shown based on the [HeadlessConsentHeader] or a 428 event.
     */
    val uiState: StateFlow<Boolean> = combine(
        consentHeader.distinctUntilChanged(),
        on428Event.distinctUntilChanged().stateIn(viewModelScope, SharingStarted.Eagerly, false),
    ) { header, is428Event ->
        is428Event || header.consentRequired
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
}
