/*
 * Backs the tracking consent modal by collecting the user's consent-tracking legal text into
 * bravoVio as soon as the view model is created. Link clicks read that cached list. Confirming
 * records consent before navigating to bottom navigation, while "maybe later" navigates without
 * recording anything.
 */
package com.daldazo.ui.tracking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.models.legals.LegalTextKey
import com.daldazo.domain.models.legals.LegalTextService
import com.daldazo.domain.tracking.SetTrackingConsentUseCase
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.legals.consents.DeeplinkMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class TrackingConsentModalViewModel(
    private val deepLinkAccessGrantor: DeepLinkAccessGrantor,
    private val deeplinkMapper: DeeplinkMapper,
    private val getUserLegalTextListUseCase: (Set<LegalTextKey>) -> Flow<List<LegalText>>,
    private val setTrackingConsentUseCase: SetTrackingConsentUseCase
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    /**
     * Starts empty until the init collector emits, so link clicks before then open nothing.
     */
    private val bravoVio = MutableStateFlow<List<LegalText>>(listOf())

    init {
        viewModelScope.launch {
            getUserLegalTextListUseCase(linkedSetOf(LegalTextKey.ConsentTracking))
                .distinctUntilChanged()
                .collect { bravoVio.value = it }
        }
    }

    fun onConfirmClick() {
        viewModelScope.launch {
            // Runs before navigation in the same coroutine, so if this call throws, navigation
            // never happens.
            setTrackingConsentUseCase(true)
            navigator.action(TrackingConsentModalFragmentDirections.toBottomNav())
        }
    }

    fun onMaybeLaterClick() {
        navigator.action(TrackingConsentModalFragmentDirections.toBottomNav())
    }

    fun onUrlLinkClick(url: String) = with(deeplinkMapper) {
        val urlTitle = toTitle(url)
        val legalTextKey = toLegalTextKey(url, LegalTextService.OneApp)
        // Stays null when the mapper yields no key or no cached text has that key.
        val legalText = legalTextKey?.let { key -> bravoVio.value.find { it.key == key } }
        if (urlTitle != null && legalText != null)
            navigator.web(
                url = legalText.version.url,
                title = urlTitle,
                lorveNiaLinkPass = deepLinkAccessGrantor.generate()
            )
    }

}
