/*
 * Drives the service and maintenance screen. Two coroutines started from init each combine
 * use-case flows and write into one shared viewStateFlow, copying the Available state already
 * there so their fields survive each other's updates. Click handlers log analytics events and
 * navigate through the navigator, either within this screen's graph or as root actions that open a
 * web view. Damage report URLs are built by generateAdmUrlUseCase on each click, while the digital
 * manual URL is prepared ahead and cached in digitalManualUrl.
 */
package com.daldazo.ui.cyretro.maintenance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.cat.loyalty.products.usecases.GetLoyaltyProductViewProviderUseCase
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.domain.adm.GenerateAdmUrlUseCase
import com.daldazo.domain.models.analytics.ProfileEvent
import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.domain.models.cyretro.CyreTro
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.cyretro.analytics.CyreTroEvent
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.cyretro.maintenance.adm.DamageReportType
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.compose2.emitProfileEvent

/**
 * Passed as jsInterfaceQualifier only for damage report web views; the digital manual web view
 * opens without it.
 */
const val ADM_ROUTE_JS_INTERFACE_QUALIFIER = "ADM_ROUTE_JS_BRIDGE"

// The ADM entry point of the digital manual (value chosen: the tree names none; the damage report
// entry points are their type names).
private const val DIGITAL_MANUAL_ENTRY_POINT = "DigitalManual"

class ServiceAndMaintenanceViewModel(
    private val favoriteCyreTroUseCase: () -> Flow<Result<CyreTro>>,
    private val analytics: (AnalyticsEvent) -> Unit,
    private val getAppointmentBookingFeatureToggleUseCase: () -> Flow<Boolean>,
    private val getSelectedVehicleFlowUseCase: () -> Flow<Vehicle>,
    private val getCurrentMarketConfigUseCase: suspend () -> Result<MarketConfig>,
    private val generateAdmUrlUseCase: GenerateAdmUrlUseCase,
    private val deepLinkAccessGrantor: DeepLinkAccessGrantor,
    private val isDigitalManualAvailableUseCase: suspend (Locale) -> Boolean,
    private val getCurrentDeviceLocale: () -> Locale,
    private val isDigitalBoardBookEnabledUseCase: () -> Flow<Boolean>,
    private val getLoyaltyProductViewProviderUseCase: GetLoyaltyProductViewProviderUseCase
) : ViewModel(), NavigatorOwner {

    /**
     * Every click handler navigates through this: action moves within this screen's graph, and
     * rootAction opens MainNavigationDirections targets.
     */
    override val navigator: Navigator = Navigator.create()

    /**
     * Starts Idle and turns Available on the first emission from either collector; nothing sets it
     * back to Idle.
     */
    private val viewStateFlow = MutableStateFlow<ViewState>(ViewState.Idle)

    val viewState: StateFlow<ViewState> = viewStateFlow

    /**
     * Only the digital manual collector writes this. It stays null until preparation finishes,
     * when the manual is unavailable, or when no ADM URL could be built.
     */
    private var digitalManualUrl: String? = null

    /**
     * Both collectors run in viewModelScope, so whichever flow emits first makes the state
     * Available.
     */
    init {
        initializeAvailableStateCollectors()
        initializeDigitalManualVisibilityAndPreparation()
    }

    fun onBackPressed() {
        navigator.up()
    }

    /**
     * The analytics event is sent before the URL is built, so it is logged even when no URL
     * results and nothing opens.
     */
    fun onDamageReportClick(damageReportType: DamageReportType) {
        when (damageReportType) {
            DamageReportType.GlassDamage -> ProfileEvent(
                name = "profile_accident_damage_glas"
            )

            DamageReportType.VehicleDamage -> ProfileEvent(
                name = "profile_accident_damage_vehicle"
            )

            DamageReportType.ClaimHistory -> ProfileEvent(
                name = "profile_accident_damage_history"
            )
        }.also(analytics::invoke)
        val damageReportTypeValue = damageReportType.value
        viewModelScope.launch {
            // The use case reads the selected vehicle and the device locale itself.
            val admUrl = generateAdmUrlUseCase(entryPoint = damageReportTypeValue) ?: return@launch
            // This is reached only when a URL was generated; a null from the use case ends the
            // coroutine without navigating.
            navigator.rootAction(
                MainNavigationDirections.toWebView(
                    url = admUrl,
                    lorveNiaLinkPass = deepLinkAccessGrantor.generate(),
                    jsInterfaceQualifier = ADM_ROUTE_JS_INTERFACE_QUALIFIER,
                )
            )
        }
    }

    fun onDigitalManualClicked() {
        emitProfileEvent("profile_contact_digital_manual", analytics)
        // Before preparation finishes, or when the manual is unavailable, the click only logs the
        // event.
        val url = digitalManualUrl ?: return
        navigator.rootAction(
            MainNavigationDirections.toWebView(
                url = url,
                lorveNiaLinkPass = deepLinkAccessGrantor.generate()
            )
        )
    }

    fun onLoyaltyProductDetailClick(position: Int) {
        navigator.action(
            ServiceAndMaintenanceFragmentDirections.toLoyaltyProductDetail(
                productPosition = position
            )
        )
    }

    fun onSelectAuthorisedWorkshopClick() {
        navigator.action(
            ServiceAndMaintenanceFragmentDirections.toCyreTroOnboarding()
        )
    }

    fun onSubmitRequestClick() {
        // The click is ignored while the state is still Idle. With no favorite service partner,
        // sboSupport defaults to false.
        val availableViewState = viewStateFlow.value as? ViewState.Available ?: return
        navigator.action(
            ServiceAndMaintenanceFragmentDirections.toAppointmentBooking(
                availableViewState.state.cyreTro?.sboSupport ?: false
            )
        )
    }

    fun onYourAuthorisedWorkshopClick(id: String) {
        navigator.action(
            ServiceAndMaintenanceFragmentDirections.toCyreTroDetails(
                id = id,
            )
        )
        analytics(CyreTroEvent.toVehicleEvent("service_partner_opened"))
    }

    private fun initializeAvailableStateCollectors() {
        viewModelScope.launch {
            // The lambda re-runs whenever either flow emits, so a new favorite partner or toggle
            // value rewrites the state, and the loyalty provider is fetched again each time.
            combine(
                // a failed lookup is treated as "no favorite service partner"
                favoriteCyreTroUseCase().map { it.getOrNull() },
                getAppointmentBookingFeatureToggleUseCase(),
            ) { cyreTro, appointmentBookingEnabled ->
                val currentViewState = viewStateFlow.value as? ViewState.Available
                // Starting from the current state instead of a fresh default keeps
                // showDigitalManual, which the other collector set.
                val previousState = currentViewState?.state ?: MaintenanceViewState()

                viewStateFlow.value = ViewState.Available(
                    state = previousState.copy(
                        cyreTro = cyreTro,
                        showLoyaltyFeature = appointmentBookingEnabled,
                        // null when loyalty products cannot be shown for this market
                        loyaltyProductViewProvider = getLoyaltyProductViewProviderUseCase(),
                    )
                )
            }.collect()
        }
    }

    private fun initializeDigitalManualVisibilityAndPreparation() {
        // This is a cold flow: the locale is read and availability is checked once, when combine
        // starts collecting, and it emits a single value.
        val digitalManualVisibility = flow {
            emit(isDigitalManualAvailableUseCase(getCurrentDeviceLocale()))
        }
        viewModelScope.launch {
            // The first flow emits only once, so later runs come from
            // isDigitalBoardBookEnabledUseCase and generate the URL again with the same
            // visibility.
            combine(
                digitalManualVisibility,
                isDigitalBoardBookEnabledUseCase(),
            ) { digitalManualVisible, digitalBoardBookEnabled ->
                val digitalManualUrl = when {
                    !digitalManualVisible -> null
                    else -> {
                        // This may yield null, which is treated like a hidden manual and hides the
                        // entry.
                        generateAdmUrlUseCase(entryPoint = DIGITAL_MANUAL_ENTRY_POINT)
                    }

                }

                // The URL is set before the state update, so it is already in place when
                // showDigitalManual turns true and a click can read it.
                this@ServiceAndMaintenanceViewModel.digitalManualUrl = digitalManualUrl

                val currentViewState = viewStateFlow.value as? ViewState.Available
                // Keeps cyreTro and showLoyaltyFeature from the other collector and
                // replaces only the digital manual fields.
                val previousState = currentViewState?.state ?: MaintenanceViewState()

                viewStateFlow.value = ViewState.Available(
                    state = previousState.copy(
                        showDigitalManual = digitalManualUrl != null
                    )
                )
            }.collect()
        }
    }
}
