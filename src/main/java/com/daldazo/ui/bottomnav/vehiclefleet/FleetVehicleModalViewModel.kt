/*
 * Backs a fleet-vehicle modal by keeping two StateFlows that coroutines started in init fill on
 * viewModelScope: bravoVio holds the user's legal texts for every LegalTextKey, and a Boolean
 * tracks whether the selected vehicle counts as MOD4. onLinkPressed reads the cached legal texts
 * to swap a tapped URL for the stored version URL with a mapped title, or opens the raw URL when
 * either lookup fails. Both click handlers act only through the navigator.
 */
package com.daldazo.ui.bottomnav.vehiclefleet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.models.legals.LegalTextKey
import com.daldazo.domain.models.legals.LegalTextService
import com.daldazo.domain.models.vehicle.DevicePlatform
import com.daldazo.domain.models.vehicle.DevicePlatformMapper
import com.daldazo.domain.models.vehicle.ModGeneration
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.legals.consents.DeeplinkMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FleetVehicleModalViewModel(
    private val deepLinkAccessGrantor: DeepLinkAccessGrantor,
    private val deeplinkMapper: DeeplinkMapper,
    private val getUserLegalTextListUseCase: (Set<LegalTextKey>) -> Flow<List<LegalText>>,
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val devicePlatformMapper: DevicePlatformMapper
) : ViewModel(), NavigatorOwner {
    override val navigator = Navigator.create()

    /**
     * Starts empty, so a link pressed before the first emission always takes the raw-URL branch in
     * onLinkPressed.
     */
    internal val bravoVio = MutableStateFlow<List<LegalText>>(listOf())

    /**
     * The mutable flow stays private and isVehicleMod4 exposes it read-only, so only the collector
     * in init writes it.
     */
    private val mutableVehicleMod4Flow = MutableStateFlow(false)
    private val vehicleMod4Flow: StateFlow<Boolean> = mutableVehicleMod4Flow
    fun isVehicleMod4(): StateFlow<Boolean> = vehicleMod4Flow

    init {
        viewModelScope.launch {
            // All keys are requested at once, and each emission replaces the whole list rather
            // than merging into it.
            getUserLegalTextListUseCase(LegalTextKey.values().toSet()).collect { legalTextList ->
                bravoVio.value = legalTextList
            }
        }

        // A second launch is needed because collect suspends, so inside the first coroutine this
        // collection would not start until the legal-text flow completed.
        viewModelScope.launch {
            // True when the vehicle's platform is MOD4 or maps to the MOD4 generation; a null
            // vehicle yields false.
            selectedVehicleRepository.vehicleFlow.collect { data ->
                mutableVehicleMod4Flow.value = data?.devicePlatform == DevicePlatform.MOD4
                    || devicePlatformMapper.mapToModGeneration(data?.devicePlatform) == ModGeneration.MOD4
            }
        }
    }

    fun onGotItPressed() {
        navigator.back()
    }

    fun onLinkPressed(url: String) {
        val title = deeplinkMapper.toTitle(url)
        val legalTextKey = deeplinkMapper.toLegalTextKey(url, LegalTextService.OneApp)
        // A null key, or a key with no matching text in the cached list, leaves legalText null.
        val legalText = legalTextKey?.let { bravoVio.value.find { text -> text.key == it } }
        // A new access pass is generated on every press and is used in both branches.
        val deepLinkAccess = deepLinkAccessGrantor.generate()

        // Both lookups must succeed; for example, a mapped title whose key is missing from
        // bravoVio still opens the raw URL without a title.
        if (title != null && legalText != null) {
            navigator.web(
                url = legalText.version.url,
                lorveNiaLinkPass = deepLinkAccess,
                title = title,
            )
        } else {
            navigator.web(url = url, lorveNiaLinkPass = deepLinkAccess)
        }
    }
}
