package com.daldazo.ui.qrcodescanner.mlkitconsent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.models.legals.LegalTextKey
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Keeps the result value in the [Navigator] that represents if the consent was granted to use the MLKit library
 */
internal const val ML_KIT_CONSENT = "com.daldazo.ui.qrcodescanner.mlkitconsent.ml_kit_consent"

class MLKitConsentViewModel(
    private val setMLKitConsentUseCase: suspend (Boolean) -> Unit,
    private val deepLinkAccessGrantor: DeepLinkAccessGrantor,
    getUserLegalTextListUseCase: (Set<LegalTextKey>) -> Flow<List<LegalText>>
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    /**
     * Emits a new policy each time the legal text list emits. Only the first entry is used.
     * oneAppUrl is null when the list is empty or that entry has no version.
     */
    val oneAppPrivacyPolicy: Flow<PrivacyPolicy> =
        getUserLegalTextListUseCase(setOf(LegalTextKey.LorveNiaIdPrivacyPolicy)).map {
            PrivacyPolicy(
                googleUrl = "https://policies.google.com/privacy",
                oneAppUrl = it.firstOrNull()?.version?.url
            )
        }

    fun onAgreePressed() {
        // The result is sent only after the consent is stored. If storing throws, the screen is
        // not left.
        viewModelScope.launch {
            setMLKitConsentUseCase(true)
            navigator.upWithResult(ML_KIT_CONSENT, true)
        }
    }

    fun onClosePressed() {
        // Closing stores nothing and reports false as the result.
        navigator.upWithResult(ML_KIT_CONSENT, false)
    }

    fun onLinkPressed(url: String) {
        // A fresh deep-link access id is generated for every tap.
        navigator.rootAction(
            MainNavigationDirections.toWebView(
                url = url,
                lorveNiaLinkPass = deepLinkAccessGrantor.generate()
            )
        )
    }
}
