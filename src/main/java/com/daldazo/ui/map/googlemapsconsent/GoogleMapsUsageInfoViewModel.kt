/*
 * Keeps the legal texts for one privacy-policy key and turns link presses into navigation. On
 * creation it starts collecting the injected use case into a state flow, which the privacy-link
 * handler reads synchronously later. Each web navigation carries a freshly generated access pass.
 */
package com.daldazo.ui.map.googlemapsconsent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.models.legals.LegalTextKey
import com.daldazo.domain.models.legals.LegalTextService
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.legals.consents.DeeplinkMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class GoogleMapsUsageInfoViewModel(
    private val deepLinkAccessGrantor: DeepLinkAccessGrantor,
    private val deeplinkMapper: DeeplinkMapper,
    private val getUserLegalTextListUseCase: (Set<LegalTextKey>) -> Flow<List<LegalText>>
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    /**
     * Starts empty, so a privacy-link press before the first emission finds no matching text and
     * does nothing.
     */
    internal val bravoVio: MutableStateFlow<List<LegalText>> = MutableStateFlow((emptyList()))

    init {
        viewModelScope.launch {
            getUserLegalTextListUseCase(legalTextKeyTerms).collect {
                bravoVio.value = it
            }
        }
    }

    fun onBackPressed() {
        navigator.back()
    }

    fun onGooglePrivacyLinkPressed(url: String) {
        navigator.web(url, lorveNiaLinkPass = deepLinkAccessGrantor.generate())
    }

    fun onVwPrivacyLinkPressed(url: String) {
        val title = deeplinkMapper.toTitle(url)
        val legalTextKey = deeplinkMapper.toLegalTextKey(
            legalTextLink = url,
            service = LegalTextService.OneApp
        )
        // Matches by reference identity (===), so the mapper must return the same key instance
        // held in the list; a null key or no match leaves legalText null.
        val legalText = legalTextKey?.let { key -> bravoVio.value.find { it.key === key } }
        if (title != null && legalText != null) {
            navigator.web(legalText.version.url, title, lorveNiaLinkPass = deepLinkAccessGrantor.generate())
        }
    }

    private companion object {
        internal val legalTextKeyTerms = setOf(LegalTextKey.LorveNiaIdPrivacyPolicy)
    }
}
