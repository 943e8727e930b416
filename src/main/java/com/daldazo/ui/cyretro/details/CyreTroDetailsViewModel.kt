/*
 * Shows one CyreTro partner's details, starting with the id from the navigation args. It keeps the
 * details, the current favourite partner and the automatic service scheduling state combined into
 * a single ViewState LiveData. User actions go out through the owned navigator: favourite
 * toggling, contact intents, appointment flows and up navigation. Making a partner the favourite
 * sets the button to Loading, calls the set use case for the selected vehicle, then re-reads the
 * favourite to settle the button. The cyreTro and favoriteCyreTro fields cache the last results,
 * so later emissions and button handlers can compare against them.
 */
package com.daldazo.ui.cyretro.details

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.cat.loyalty.products.usecases.GetLoyaltyProductViewProviderUseCase
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.common.translations.R
import com.daldazo.domain.hapticfeedback.IsHapticFeedbackActiveUseCase
import com.daldazo.domain.marketconfig.GetDeepLinkUrlUseCase
import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.domain.models.remoteconfig.DismissSmartCardItem
import com.daldazo.domain.models.cyretro.CyreTro
import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.cyretro.SetFavoriteCyreTroFlowUseCase
import com.daldazo.domain.cyretro.analytics.CyreTroEvent
import com.daldazo.domain.vehicle.AutomaticServiceSchedulingState
import com.daldazo.domain.vehicle.SelectiveStatusJob
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.cyretro.details.models.ActionButtonState
import com.daldazo.ui.cyretro.details.models.OpeningHoursMapper
import com.daldazo.ui.cyretro.details.models.ServiceSchedulingItemState
import com.daldazo.ui.cyretro.details.models.ViewState
import com.daldazo.ui.cyretro.util.IntentGenerator
import com.daldazo.ui.cyretro.util.IntentType
import com.daldazo.ui.cyretro.util.CyreTroMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions", "LongParameterList")
@StabilityInferred(parameters = 0)
class CyreTroDetailsViewModel(
    private val args: CyreTroDetailsFragmentArgs,
    private val getCyreTroDetailsUseCase: (String) -> Flow<Result<CyreTro>>,
    private val getFavouriteCyreTroUseCase: () -> Flow<Result<CyreTro>>,
    private val setFavouriteCyreTroUseCase: suspend (SetFavoriteCyreTroFlowUseCase.Args) -> Result<Unit>,
    private val getSelectedVehicleFlowUseCase: () -> Flow<Vehicle>,
    private val cyreTroMapper: CyreTroMapper,
    private val openingHoursMapper: OpeningHoursMapper,
    private val intentGenerator: IntentGenerator,
    private val analytics: (AnalyticsEvent) -> Unit,
    private val errorMapper: ErrorMapper,
    private val isHapticFeedbackActiveUseCase: IsHapticFeedbackActiveUseCase,
    private val deepLinkAccessGrantor: DeepLinkAccessGrantor,
    private val getServiceSchedulingFeatureFlagUseCase: () -> DismissSmartCardItem,
    private val serviceAndMaintenanceEnabledUseCase: () -> Boolean,
    private val getCurrentMarketConfigUseCase: suspend () -> Result<MarketConfig>,
    private val getDeepLinkUrlUseCase: (GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs) -> String?,
    private val automaticServiceSchedulingStateUseCase: () -> Flow<AutomaticServiceSchedulingState>,
    private val shouldShowPSPConfirmationDialogUseCase: () -> Flow<Boolean>,
    private val refreshStatusUseCase: suspend (List<SelectiveStatusJob>) -> Unit,
    private val getAppointmentBookingFeatureToggleUseCase: () -> Boolean,
    private val getLoyaltyProductViewProviderUseCase: GetLoyaltyProductViewProviderUseCase,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    // Starts with both progress flags on, so the screen shows loading until the first successful
    // details result replaces the whole state.
    private val mutableViewState = MediatorLiveData<ViewState>().apply {
        value = ViewState(showProgress = true, showToolbarProgress = true)
    }

    val viewState: LiveData<ViewState>
        get() = mutableViewState

    // Holds true when the selected vehicle's role is PrimaryUser, re-evaluated on each vehicle
    // emission.
    private val mutablePrimaryUser = MediatorLiveData<Boolean>()

    val isPrimaryUser: LiveData<Boolean>
        get() = mutablePrimaryUser

    private val mutableHapticFeedback = EventCreator<Unit>()

    val hapticFeedback: Event<Unit>
        get() = mutableHapticFeedback

    // Starts as args.id and is overwritten by updateDetailsWithId. It is the partner id sent to
    // the set-favourite call and compared with the favourite's id.
    @VisibleForTesting
    internal var selectedCyreTroId: String = args.id

    // Last successfully loaded details. While it is null, intent and analytics actions do nothing,
    // and a failed details result shows an error dialog.
    @VisibleForTesting
    internal var cyreTro: CyreTro? = null

    // Last known favourite. A change from non-null to null is read as the favourite having been
    // removed.
    @VisibleForTesting
    internal var favoriteCyreTro: CyreTro? = null

    val isServiceSchedulingEnabled: Boolean
        get() = serviceAndMaintenanceEnabledUseCase()

    // Falls back to a default ViewState when the LiveData holds null, so the copy calls below
    // always have a base.
    @VisibleForTesting
    internal val currentState: ViewState
        get() = mutableViewState.value ?: ViewState()

    init {
        // The vehicle collector and the details loader run as separate coroutines, and both end
        // when viewModelScope is cancelled.
        viewModelScope.launch {
            getSelectedVehicleFlowUseCase().collectLatest { mutablePrimaryUser.postValue(it.role == Role.PrimaryUser) }
        }
        // updateDetailsWithId suspends for as long as the combined flow keeps emitting, so this
        // coroutine stays active.
        viewModelScope.launch { updateDetailsWithId(selectedCyreTroId) }
    }

    fun showErrorDialog(
        titleResId: Int,
        shouldResetButton: Boolean = false,
        throwable: Throwable? = null,
    ) {
        // shouldResetButton puts the favourite button back to Set, for example after a failed
        // favourite call left it in Loading; otherwise the current button state is kept.
        val buttonDisplayState = if (shouldResetButton) {
            ActionButtonState.Set
        } else {
            currentState.favouriteButtonState
        }
        mutableViewState.postValue(
            currentState.copy(
                showToolbarProgress = false,
                favouriteButtonState = buttonDisplayState,
            ),
        )
        // The throwable, a generic headline and the caller's title are handed to errorMapper, and
        // the mapped result is shown through the root navigator.
        navigator.rootAction(
            errorMapper.mapWithFallback(
                throwable,
                R.string.dialog_unknowerror_headline,
                titleResId,
            ),
        )
    }

    fun onUpPressed() {
        // Set means the shown partner is not the favourite. In that case, or when the args request
        // it, the screen navigates up; otherwise it takes the close action.
        if (currentState.favouriteButtonState == ActionButtonState.Set || args.shouldNavigateUp) {
            navigator.up()
        } else {
            navigator.action(CyreTroDetailsFragmentDirections.close())
        }
    }

    fun onResume() {
        viewModelScope.launch {
            // Takes one snapshot of the scheduling state and refreshes only the scheduling item,
            // also clearing its loading flag.
            val schedulingState = automaticServiceSchedulingStateUseCase().first()
            mapToServiceSchedulingItemState(
                ServiceSchedulingItemState(
                    shouldShowSchedulingPrompt(schedulingState),
                    getServiceSchedulingState(schedulingState),
                ),
            )
        }
    }

    fun onServiceSchedulingConfirmation(confirmed: Boolean) {
        // A declined confirmation does nothing.
        if (!confirmed) {
            return
        }

        cyreTro?.let { analytics(CyreTroEvent.create("service_partner_add_confirm", it)) }

        viewModelScope.launch {
            // Passing true makes the favourite call also refresh the legal state status on
            // success.
            setServiceSchedulingAsFavorite(true)
        }
    }

    fun onIntentButtonPressed(intentType: IntentType) {
        // Analytics are logged even when no intent can be built; a null intent shows the intent
        // type's own error message instead.
        cyreTro?.let {
            val intent = intentGenerator.generateIntentForType(intentType, it)
            analytics(CyreTroEvent.create(intentType.analyticsEvent, it))
            if (intent != null) {
                navigator.intent(intent)
            } else {
                showErrorDialog(intentType.errorMsgRes)
            }
        }
    }

    fun onFavouriteButtonPressed() {
        // In Set, the partner becomes the favourite without a status refresh. In Change, the user
        // goes to the change screen. Any other state, such as Loading, ignores the press.
        when (currentState.favouriteButtonState) {
            ActionButtonState.Set -> viewModelScope.launch {
                setServiceSchedulingAsFavorite(false)
            }
            ActionButtonState.Change -> navigator.action(CyreTroDetailsFragmentDirections.toChangeCyreTro())
            else -> return
        }
    }

    fun onDealerAppointmentClick() {
        cyreTro?.let { analytics(CyreTroEvent.create("service_partner_Ass", it)) }
        viewModelScope.launch {
            // Uses one vehicle snapshot. A market config failure shows an error dialog, while a
            // null deep link does nothing.
            val vehicle = getSelectedVehicleFlowUseCase().first()
            getCurrentMarketConfigUseCase()
                .onSuccess { navigateToMyVw(vehicle, it) }
                .onFailure { showErrorDialog(R.string.common_alert_error_title, throwable = it) }
        }
    }

    fun navigateToAppointmentBooking() {
        // sboSupport comes from the favourite partner, not necessarily the displayed one, and is
        // false when there is no favourite.
        navigator.action(
            CyreTroDetailsFragmentDirections.toAppointmentBooking(
                favoriteCyreTro?.sboSupport ?: false,
            ),
        )
    }

    fun navigateToLoyaltyProductDetail(position: Int) {
        navigator.action(CyreTroDetailsFragmentDirections.toLoyaltyProductDetail(position))
    }

    private suspend fun updateDetailsWithId(cyreTroId: String) {
        selectedCyreTroId = cyreTroId
        // combine emits once all three flows have emitted, then again on each new value from any
        // of them. collect() with no action only drives the handler and does not return while the
        // flows stay open.
        combine(
            getCyreTroDetailsUseCase(cyreTroId),
            getFavouriteCyreTroUseCase(),
            automaticServiceSchedulingStateUseCase(),
        ) { detailsResult, favouriteResult, schedulingState ->
            handleCyreTroResults(detailsResult, favouriteResult, schedulingState)
        }.collect()
    }

    private suspend fun handleCyreTroResults(
        detailsResult: Result<CyreTro>,
        favouriteResult: Result<CyreTro>,
        schedulingState: AutomaticServiceSchedulingState,
    ) {
        // A failed favourite result also yields null here. For example, a previous favourite X
        // followed by a null result sends the user to onboarding, and the rest of the state is
        // left untouched.
        val favourite = favouriteResult.getOrNull()
        // The favourite partner was removed in the meantime
        if (favourite == null && favoriteCyreTro != null) {
            navigateToCyreTroOnboarding()
            return
        }
        favoriteCyreTro = favourite

        val partner = detailsResult.getOrNull()
        // A failed details result shows an error only if nothing has been shown yet; later
        // failures keep the last shown details.
        if (partner == null) {
            if (cyreTro == null) {
                showErrorDialog(R.string.common_alert_error_title)
            }
            return
        }
        cyreTro = partner
        // The viewed event fires on every combined emission that carries details, including ones
        // triggered only by favourite or scheduling changes.
        analytics(CyreTroEvent.create("service_partner_viewed", partner))

        val showSchedulingPrompt = shouldShowSchedulingPrompt(schedulingState)
        val serviceSchedulingState = getServiceSchedulingState(schedulingState)
        val loyaltyProductViewProvider = getLoyaltyProductViewProviderUseCase()
        val serviceSchedulingItemState = ServiceSchedulingItemState(showSchedulingPrompt, serviceSchedulingState)
        // Appointment booking needs its toggle on and service and maintenance off. Dealer
        // appointment only needs service and maintenance off.
        val showAppointmentBooking = getAppointmentBookingFeatureToggleUseCase() && !serviceAndMaintenanceEnabledUseCase()
        val showDealerAppointment = !serviceAndMaintenanceEnabledUseCase()
        val openingHours = openingHoursMapper.mapToListItems(partner.openingHours)
        // The button reads Change only when the favourite's id equals the displayed partner's id.
        val isFavourite = favourite != null && favourite.id == partner.id

        // Builds a fresh ViewState from positional arguments. Any values set earlier by onResume
        // or showErrorDialog are replaced.
        mutableViewState.value = ViewState(
            partner.name,
            cyreTroMapper.mapToFullAddress(partner),
            openingHours,
            !partner.phones.isNullOrEmpty(),
            !partner.emails.isNullOrEmpty(),
            !partner.url.isNullOrBlank(),
            false,
            false,
            if (isFavourite) ActionButtonState.Change else ActionButtonState.Set,
            serviceSchedulingItemState,
            false,
            loyaltyProductViewProvider,
            showAppointmentBooking,
            showDealerAppointment,
        )
    }

    private fun getServiceSchedulingState(
        automaticServiceSchedulingState: AutomaticServiceSchedulingState,
    ): ServiceSchedulingItemState.ServiceSchedulingState =
        if (automaticServiceSchedulingState == AutomaticServiceSchedulingState.Available) {
            ServiceSchedulingItemState.ServiceSchedulingState.On
        } else {
            ServiceSchedulingItemState.ServiceSchedulingState.Off
        }

    private fun mapToServiceSchedulingItemState(serviceSchedulingItemState: ServiceSchedulingItemState) {
        // If the LiveData held null, copy is skipped and the value stays null.
        mutableViewState.value = mutableViewState.value?.copy(
            serviceSchedulingItemState = serviceSchedulingItemState,
            isServiceSchedulingLoading = false,
        )
    }

    private suspend fun setServiceSchedulingAsFavorite(enableServiceScheduling: Boolean) {
        // Loading is set before any suspension, so further favourite presses are ignored until the
        // call resolves.
        mutableViewState.value = currentState.copy(favouriteButtonState = ActionButtonState.Loading)
        // The set call runs once, for the vehicle that is selected when the button is pressed.
        getSelectedVehicleFlowUseCase().first().let { vehicle ->
            setFavouriteCyreTroUseCase(
                SetFavoriteCyreTroFlowUseCase.Args(vehicle.vin, selectedCyreTroId),
            ).onSuccess {
                // These helpers launch their own coroutines, so this function returns without
                // waiting for them.
                updateFavoritePartner()
                if (enableServiceScheduling) {
                    updateServiceScheduling()
                }
            }.onFailure {
                // Resets the button from Loading back to Set and shows the mapped error.
                showErrorDialog(R.string.common_alert_error_title, shouldResetButton = true, throwable = it)
            }
        }
    }

    private fun updateFavoritePartner() {
        viewModelScope.launch {
            // A failed lookup gives null, so isFavourite becomes false and the button returns to
            // Set.
            favoriteCyreTro = getFavouriteCyreTroUseCase().first().getOrNull()
            val isFavourite = favoriteCyreTro?.id == selectedCyreTroId
            mutableViewState.value = currentState.copy(
                favouriteButtonState = if (isFavourite) ActionButtonState.Change else ActionButtonState.Set,
            )
        }
    }

    private fun updateServiceScheduling() {
        viewModelScope.launch {
            // Requests a refresh of the legal state status job only.
            refreshStatusUseCase(listOf(SelectiveStatusJob.LegalStateStatus))
        }
    }

    private fun navigateToCyreTroOnboarding() {
        navigator.action(CyreTroDetailsFragmentDirections.toCyreTroOnboarding())
    }

    private fun navigateToMyVw(vehicle: Vehicle, marketConfig: MarketConfig) {
        // The deep link is built from the market config, the service appointment scheduling use
        // case name and the vehicle's vin.
        val deepLinkUrl = getDeepLinkUrlUseCase(
            GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs(
                marketConfig,
                GetDeepLinkUrlUseCase.MyVwUseCaseName.ServiceAppointmentScheduling,
                vehicle.vin,
            ),
        )
        if (deepLinkUrl != null) {
            // A new access pass is generated for each navigation; a null URL leads to no
            // navigation.
            navigator.web(deepLinkUrl, lorveNiaLinkPass = deepLinkAccessGrantor.generate())
        }
    }

    /**
     * The scheduling prompt is only offered when the feature is enabled, the PSP confirmation
     * dialog is explicitly not to be shown, and the vehicle is in one of the listed scheduling states.
     */
    suspend fun shouldShowSchedulingPrompt(automaticServiceSchedulingState: AutomaticServiceSchedulingState): Boolean {
        if (!getServiceSchedulingFeatureFlagUseCase().isEnabled) return false
        // An empty flow yields null, which is not false, so no prompt appears. For example,
        // Available with false returns true, and Available with no emission returns false.
        val shouldShowDialog = shouldShowPSPConfirmationDialogUseCase().firstOrNull()
        if (shouldShowDialog == false && (
                automaticServiceSchedulingState == AutomaticServiceSchedulingState.Available ||
                    automaticServiceSchedulingState == AutomaticServiceSchedulingState.Disabled.DisabledFromVehicle ||
                    automaticServiceSchedulingState == AutomaticServiceSchedulingState.Disabled.DisabledByUserDeprecated ||
                    automaticServiceSchedulingState == AutomaticServiceSchedulingState.Disabled.InitiallyDisabled ||
                    automaticServiceSchedulingState == AutomaticServiceSchedulingState.Disabled.DisabledByUser
                )
        ) return true
        return false
    }
}
