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

/**
 * Continue creates a VAS session for the selected vehicle and opens the external analyser app.
 * Maybe later only goes back.
 */
@Deprecated(message = "Use GreenCode recommendation cards module")
class CompleteTelvaTiaViewModel(
    private val createVasSessionUseCase: suspend (String) -> Result<String>,
    private val getSelectedVehicleFlowUseCase: () -> Flow<Vehicle>,
    private val vasSessionResultHandler: VasSessionResultHandler,
    private val deepLinkAccessGrantor: DeepLinkAccessGrantor,
    private val analytics: (AnalyticsEvent) -> Unit,
    stringProvider: StringProvider,
) : ViewModel(), NavigatorOwner {

    override val navigator = Navigator.create()

    private val mutableConfigs = MutableStateFlow(
        BottomSheetConfigs(
            title = stringProvider.string(R.string.modal_complete_lorvenia_activation_headline),
            body = stringProvider.string(R.string.modal_complete_lorvenia_activation_text),
            image = com.daldazo.ui.bottomnav.R.drawable.img_modal_scan,
            ctaPrimary = BottomSheetConfigs.Cta(
                stringProvider.string(R.string.common_button_continue),
                this::onContinuePressed
            ),
            ctaSecondary = BottomSheetConfigs.Cta(
                stringProvider.string(R.string.common_maybe_later),
                this::onMaybeLaterPressed
            ),
            isLoading = false
        )
    )

    val configs: StateFlow<BottomSheetConfigs> = mutableConfigs

    fun onContinuePressed() {
        viewModelScope.launch {
            // Takes only the vehicle selected at the moment of the tap, so later selection changes
            // do not affect this session.
            val selectedVehicle = getSelectedVehicleFlowUseCase().first()

            // When session creation fails, the sheet stays as it was, with loading off, so the
            // user can tap again.
            createVasSessionUseCase(selectedVehicle.vin)
                .onSuccess { importUrl ->
                    analytics(TelvaTiaEvent.TelvaTiaComplete)
                    // Runs before the external app is opened, so it precedes any return into this
                    // app.
                    deepLinkAccessGrantor.onLorveNiaPairingExternalAppLead()
                    // Registered before loading is switched on and before leaving the app, so the
                    // next resume clears the spinner.
                    vasSessionResultHandler.awaitOnResumeEvent {
                        mutableConfigs.value = mutableConfigs.value.copy(isLoading = false)
                    }

                    // Loading stays on from the launch of the external app until the resume
                    // callback switches it off.
                    mutableConfigs.value = mutableConfigs.value.copy(isLoading = true)

                    // start external VAS analyser app.
                    navigator.navigate(
                        TelvaTiaStartVAS(importUrl)
                    )
                }
        }
    }

    fun onMaybeLaterPressed() {
        // Dismisses the sheet without creating a session or sending analytics.
        navigator.back()
    }
}
