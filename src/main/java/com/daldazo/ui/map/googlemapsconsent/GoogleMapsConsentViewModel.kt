/*
 * Handles the consent screen's two actions. Agreeing stores consent through the injected suspend
 * function, and the link pushes navigation to the usage info screen through this model's
 * navigator.
 */
package com.daldazo.ui.map.googlemapsconsent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.launch

class GoogleMapsConsentViewModel(private val setGoogleMapsConsentUseCase: suspend (Boolean) -> Unit) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    fun onAgreePressed() {
        // Runs in viewModelScope, so storing is cancelled if the view model is cleared first.
        viewModelScope.launch {
            setGoogleMapsConsentUseCase(true)
        }
    }

    fun onLinkPressed() {
        navigator.action(GoogleMapsConsentBottomSheetFragmentDirections.toGoogleMapsUsageInfoFragment())
    }
}
