/*
 * Holds the state and actions for the retry bottom sheet. The constructor builds one fixed
 * configuration with the title, body, image and two buttons. The button listeners call
 * onContinuePressed and onMaybeLaterPressed, and both act through this view model's own navigator.
 */
package com.daldazo.ui.bottomnav.telvatia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.ui.vehicle.newvehicle.VasSessionResultHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Deprecated("Use GreenCode recommendation cards module")
class RetryTelvaTiaViewModel(
    private val createVasSessionUseCase: suspend (String) -> Result<String>,
    private val getSelectedVehicleFlowUseCase: () -> Flow<Vehicle>,
    private val vasSessionResultHandler: VasSessionResultHandler,
    private val deepLinkAccessGrantor: DeepLinkAccessGrantor,
    private val analytics: (AnalyticsEvent) -> Unit,
    stringProvider: StringProvider
) : ViewModel(), NavigatorOwner {

    /**
     * A navigator is created per view model instance and exposed through NavigatorOwner. Both
     * button actions navigate through it.
     */
    override val navigator: Navigator = Navigator.create()
    /**
     * All strings are resolved once, at construction. stringProvider is not kept as a property, so
     * the texts are not looked up again later.
     */
    private val mutableConfigs = MutableStateFlow(
        BottomSheetConfigs(
            title = stringProvider.string(R.string.modal_lorvenia_activation_failed_headline),
            body = stringProvider.string(R.string.modal_lorvenia_activation_failed_text),
            image = com.daldazo.ui.bottomnav.R.drawable.img_modal_scan,
            ctaPrimary = BottomSheetConfigs.Cta(
                text = stringProvider.string(R.string.common_upload_now),
                clickListener = { onContinuePressed() }
            ),
            ctaSecondary = BottomSheetConfigs.Cta(
                text = stringProvider.string(R.string.common_maybe_later),
                clickListener = { onMaybeLaterPressed() }
            ),
            isCancelable = false,
        )
    )
    /**
     * The field is typed as StateFlow, so outside code can read the configuration but cannot emit
     * a new one.
     */
    val configs: StateFlow<BottomSheetConfigs> = mutableConfigs

    /**
     * Tied to the primary button. It creates a session for the selected vehicle and lets the
     * result handler decide where to navigate.
     */
    fun onContinuePressed() {
        // Runs in viewModelScope, so an unfinished request is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            // first() suspends until the selected-vehicle flow emits, takes that one vehicle and
            // stops collecting. Only its VIN is used.
            getSelectedVehicleFlowUseCase().first().vin.let { vin ->
                val result = createVasSessionUseCase(vin)
                // The handler receives the Result along with the navigator. Its lambda opens a URL
                // in the web view, with a deep-link pass generated fresh for each call.
                vasSessionResultHandler.handleResult(result, navigator) { url ->
                    navigator.web(url, lorveNiaLinkPass = deepLinkAccessGrantor.generate())
                }
            }
        }
    }

    /**
     * Tied to the secondary button. It only steps back through the navigator and starts no
     * request.
     */
    fun onMaybeLaterPressed() {
        navigator.back()
    }
}
