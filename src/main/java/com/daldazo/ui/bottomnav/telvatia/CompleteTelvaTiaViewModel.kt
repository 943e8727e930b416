package com.daldazo.ui.bottomnav.telvatia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.enrollment.ScanEventMapper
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
 * Continue creates a VAS session for the selected vehicle and opens the page it returns in the
 * in-app web view. Maybe later only goes back.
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
            // Takes only the vehicle selected at the moment of the tap; without one nothing
            // happens.
            val selectedVin = getSelectedVehicleFlowUseCase().first()?.vin ?: return@launch

            // The handler reports a failed session; a created one opens the identification page
            // in the in-app web view.
            vasSessionResultHandler.handleResult(createVasSessionUseCase(selectedVin), navigator) { url ->
                analytics(ScanEventMapper.toScanEvent(ScanEventMapper.ScanEventType.UserIdentContinue))
                navigator.web(url, lorveNiaLinkPass = deepLinkAccessGrantor.generate())
            }
        }
    }

    fun onMaybeLaterPressed() {
        // Dismisses the sheet without creating a session or sending analytics.
        navigator.back()
    }
}
