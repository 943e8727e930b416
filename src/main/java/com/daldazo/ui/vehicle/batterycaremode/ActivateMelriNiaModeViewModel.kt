/*
 * Drives a bottom sheet marked deprecated whose text and two buttons are fixed at construction. A
 * combined flow of the selected vehicle, the stored local smart cards and one of two status
 * sources decides, on each emission, whether to publish a card or navigate back. Activate
 * navigates back and calls the activation function with true, while maybe later stores a card
 * built from the current vehicle. Collection runs in viewModelScope from init, so it starts on
 * creation and stops when the view model is cleared.
 */
package com.daldazo.ui.vehicle.batterycaremode

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.TargetSocStatus
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.storage.Store
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.service.storage.stores.ChargingCareStatusEntity
import com.daldazo.service.storage.stores.LocalSmartCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Deprecated("Use GreenCode recommendation cards module")
@StabilityInferred(parameters = 0)
class ActivateMelriNiaModeViewModel(
    private val getLocalSmartCardsFlowUseCase: () -> Flow<List<LocalSmartCard>>,
    private val addLocalSmartCardUseCase: suspend (LocalSmartCard) -> Unit,
    private val selectedVehicle: () -> Flow<Vehicle>,
    private val getVehicleTargetStateOfChargeUseCase: () -> Flow<TargetSocStatus>,
    private val refreshChargingCareStatusUseCase: suspend () -> Result<Unit>,
    private val chargingCareStatusStore: Store<ChargingCareStatusEntity>,
    private val isBccmDynamicTargetSocEnabledUseCase: () -> Boolean,
    private val activateMelriNiaModeUseCase: (Boolean) -> Unit,
    stringProvider: StringProvider,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    /**
     * The flexible value is the literal "80", not DEFAULT_TARGET_SOC, so editing that constant
     * leaves this text unchanged.
     */
    private val mutableConfigs =
        MutableStateFlow(
            BottomSheetConfigs(
                title = stringProvider.string(R.string.modal_battery_care_recommendation_title),
                bodyFlexible = BottomSheetConfigs.BodyFlexible(
                    textId = R.string.modal_battery_care_recommendation_text_flexvalue,
                    value = "80",
                ),
                ctaPrimary = BottomSheetConfigs.Cta(
                    text = stringProvider.string(
                        com.daldazo.common.translations.R.string.common_activate,
                    ),
                    clickListener = { onActivatePressed() },
                ),
                ctaSecondary = BottomSheetConfigs.Cta(
                    text = stringProvider.string(
                        com.daldazo.common.translations.R.string.common_maybe_later,
                    ),
                    clickListener = { onMaybeLaterPressed() },
                ),
            )
        )

    val configs: StateFlow<BottomSheetConfigs> = mutableConfigs

    /**
     * This stays null until the first combined emission for which shouldSmartCardBeShown returns
     * true, and afterwards keeps the last card published.
     */
    private val mutableSmartCard: MutableStateFlow<LocalSmartCard?> = MutableStateFlow(null)

    val smartCard: StateFlow<LocalSmartCard?> = mutableSmartCard

    init {
        viewModelScope.launch {
            // combine emits only after all three flows have emitted once, then again whenever any
            // of them emits. isBccmDynamicTargetSocEnabledUseCase is read once here, so the chosen
            // status source stays fixed for this view model's life.
            combine(
                selectedVehicle(),
                getLocalSmartCardsFlowUseCase(),
                if (isBccmDynamicTargetSocEnabledUseCase()) {
                    chargingCareStatusStore.asFlow()
                } else {
                    getVehicleTargetStateOfChargeUseCase()
                }
            ) { selectedVehicle,
                smartCards,
                chargingCareStatus ->
                MelriNiaModeCollector(
                    selectedVehicle,
                    smartCards,
                    chargingCareStatus,
                )
            }.collect { collectorData ->
                if (collectorData.shouldSmartCardBeShown()) {
                    mutableSmartCard.value = collectorData.localSmartCard
                } else {
                    navigator.back()
                }
            }
        }
    }

    /**
     * Navigation back is requested before activation is called with true.
     * activateMelriNiaModeUseCase is not suspending, so it runs synchronously on the caller's
     * thread.
     */
    fun onActivatePressed() {
        navigator.back()
        activateMelriNiaModeUseCase(true)
    }

    /**
     * This suspends until selectedVehicle() yields a first vehicle. If the view model is cleared
     * before that, viewModelScope cancels the job and no card is added.
     */
    fun onMaybeLaterPressed() {
        viewModelScope.launch {
            addLocalSmartCardUseCase(batteryCareCard(selectedVehicle().first()))
        }
    }
}

/**
 * These are public top-level constants, visible wherever this package is imported.
 * DEFAULT_TARGET_SOC is a String, not a number.
 */
const val CMP_TYPE = "CMP"
const val DEFAULT_TARGET_SOC = "80"
