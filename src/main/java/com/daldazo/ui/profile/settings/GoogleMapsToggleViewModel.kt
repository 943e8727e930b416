/*
 * Holds the Google Maps consent toggle. It copies the stored consent flow into toggleState and
 * writes new choices through the set use case. Back and info-link navigation go out through its
 * navigator.
 */
package com.daldazo.ui.profile.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class GoogleMapsToggleViewModel(
    internal val setGoogleMapsConsentUseCase: suspend (Boolean) -> Unit,
    private val getGoogleMapsConsentUseCase: () -> Flow<Boolean>,
    internal val analytics: (AnalyticsEvent) -> Unit,
) : ViewModel(), NavigatorOwner {
    override val navigator: Navigator = Navigator.create()
    /**
     * Starts as false, so the screen shows the switch off until the consent flow first emits.
     */
    private val mutableToggleState = MutableLiveData(false)
    val toggleState: LiveData<Boolean> = mutableToggleState

    fun onLinkPressed() {
        navigator.action(GoogleMapsToggleFragmentDirections.toGoogleMapsUsageInfoFragment())
    }

    init {
        // Collects for as long as the view model lives; the collection stops when viewModelScope
        // is cancelled.
        viewModelScope.launch {
            getGoogleMapsConsentUseCase().collect {
                mutableToggleState.value = it
            }
        }
    }

    fun onBackPressed() {
        navigator.back()
    }

    fun onTogglePressed(state: Boolean) {
        viewModelScope.launch {
            setGoogleMapsConsentUseCase(state)
        }
    }
}
