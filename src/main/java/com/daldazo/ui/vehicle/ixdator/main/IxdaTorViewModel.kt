/*
 * Builds the list shown on a screen for climatisation timers and charging entries, and reacts to
 * capability changes by leaving the screen or raising alerts. The init block invokes the
 * capability-status use case twice. One flow feeds the loading MediatorLiveData only so that
 * handleCapabilityStatus runs, and that method may navigate back. The other flow goes into
 * setupItemsFlow, which combines four flows into a fresh item list for items. A switch press swaps
 * the item in place, calls the update use case, and brackets the call with a counter so that
 * loading stays true while any update is in flight.
 */
package com.daldazo.ui.vehicle.ixdator.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.VehicleCapability
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.capabilitystatusalert.CapabilityStatusAlertDelegate
import com.daldazo.lib.ui.capabilitystatusalert.CapabilityStatusAlertDelegateFactory
import com.daldazo.ui.vehicle.R
import com.daldazo.ui.vehicle.ixdator.IxdaTorMessageHelper
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.lorvenia.common.resources.R as CommonResourcesR
import com.daldazo.lorvenia.resources.R as ResourcesR

/**
 * Use cases are plain function types; isSeparationClimaTimersVeldeRenEnabled is called again on
 * every capability-status emission, so a flag change takes effect on the next emission.
 */
class IxdaTorViewModel(
    private val climaTimersFlowUseCase: () -> Flow<AsyncResult<List<IxdaTor.ClimaTimer>>>,
    private val updateClimaTimerUseCase: suspend (IxdaTor.ClimaTimer) -> Result<Unit>,
    private val messageHelper: IxdaTorMessageHelper,
    private val getCapabilityStatusFlowUseCase: () -> Flow<CapabilityStatus>,
    private val getChargingTimersUseCase: () -> Flow<AsyncResult<List<IxdaTorProfile.ChargingTimersProfile>>>,
    private val ixdaTorMapper: IxdaTorMapper,
    private val chargingLocationsMapper: ChargingLocationsMapper,
    private val stringProvider: StringProvider,
    delegateFactory: CapabilityStatusAlertDelegateFactory,
    private val trackRatingRelevantActionUseCase: suspend (RatingRelevantAction) -> Unit,
    private val trackEventUseCase: (AnalyticsEvent) -> Unit,
    private val isSeparationClimaTimersVeldeRenEnabled: () -> Boolean,
) : ViewModel(), NavigatorOwner {

    /**
     * The one navigator for this ViewModel: handleCapabilityStatus, the item handlers and the
     * alert delegate all navigate through it.
     */
    override val navigator: Navigator = Navigator.create()

    /**
     * Gets the same navigator and viewModelScope, so alerts raised in onItemPressed go through the
     * screen's own navigator.
     */
    private val capabilityStatusAlertDelegate: CapabilityStatusAlertDelegate =
        delegateFactory.create(navigator, viewModelScope)

    /**
     * Replaced wholesale each time setupItemsFlow emits, and patched by updateItems; a later
     * combine emission overwrites any patch.
     */
    private val _items = MutableLiveData<List<IxdaTorListItem>>()
    val items: LiveData<List<IxdaTorListItem>> = _items

    /**
     * Fires once per failed switch update, carrying the localized generic error text.
     */
    private val _error = EventCreator<String>()
    val error: Event<String> = _error

    // Number of running operations; loading is shown while it is above zero
    private val loadingCounter: AtomicInteger = AtomicInteger()

    /**
     * Its source observer is empty. The capability-status source is attached only so that it is
     * collected, and asLiveData collects only while loading has active observers, so capability
     * handling runs only while the screen observes loading.
     */
    private val _loading = MediatorLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    init {
        _loading.addSource(
            getCapabilityStatusFlowUseCase.invoke()
                .distinctUntilChanged()
                .onEach { handleCapabilityStatus(it) }
                .asLiveData(viewModelScope.coroutineContext)
        ) { }
        // setValue must run on the main thread, so the ViewModel has to be created there; this
        // gives observers false before any update starts.
        _loading.value = false

        // postValue lets the combined flow emit from any dispatcher; several posts before the main
        // thread runs deliver only the last list.
        viewModelScope.launch {
            setupItemsFlow().collect { items ->
                _items.postValue(items)
            }
        }
    }

    /**
     * Appends the charging block: a title, one info row, the mapped charging locations when
     * allowed, then a divider. When location data is disabled, the info row shows the first status
     * that matches, checked in the when below. For example, a capability holding both
     * DisabledByUser and PowerBudgetReached shows the disabled-by-user text.
     */
    private fun addChargingSection(
        list: MutableList<IxdaTorListItem>,
        capability: VehicleCapability?,
        result: AsyncResult<List<IxdaTorProfile.ChargingTimersProfile>>?,
    ) {
        // A null capability gets no alert icon and falls into the normal info-row branch below.
        val alertIcon = if (capability != null && capability.isLocationDataDisabled()) R.drawable.ic_alert_24 else null
        list.add(
            IxdaTorListItem.TitleItem(
                R.drawable.ic_thunder_24,
                stringProvider.string(TranslationsR.string.common_charging),
                alertIcon
            )
        )
        // A null result, a result whose value is null, or an empty list all count as empty. They
        // pick the bottom card shape and the educational text.
        val isEmpty = result?.value?.isEmpty() ?: true
        val background = if (isEmpty) {
            ResourcesR.drawable.shape_cardview_bottom
        } else {
            ResourcesR.drawable.shape_cardview_middle
        }
        list.add(
            if (capability != null && capability.isLocationDataDisabled()) {
                IxdaTorListItem.InfoItem(
                    stringProvider.string(
                        when {
                            capability.status.contains(CapabilityServiceStatus.OfflineMode) ->
                                TranslationsR.string.vehicleservicesscreen_status_offline
                            capability.status.contains(CapabilityServiceStatus.DisabledByUser) ->
                                TranslationsR.string.vehicleservicesscreen_status_disabled_by_user
                            capability.status.contains(CapabilityServiceStatus.LocationDataDisabled) ->
                                TranslationsR.string.screen_departure_times_charging_locationdataoff_text
                            capability.status.contains(CapabilityServiceStatus.PowerBudgetReached) ->
                                TranslationsR.string.vehicleservicesscreen_status_daily_power_budget
                            capability.status.contains(CapabilityServiceStatus.PlayProtection) ->
                                TranslationsR.string.vehicleservicesscreen_status_car_battery_low
                            else -> TranslationsR.string.vehicleservicesscreen_status_generic_message
                        }
                    ),
                    false,
                    background
                )
            } else {
                IxdaTorListItem.InfoItem(
                    if (isEmpty) {
                        stringProvider.string(TranslationsR.string.screen_departure_times_charging_educational_text)
                    } else {
                        stringProvider.string(TranslationsR.string.screen_departure_times_charging_text)
                    },
                    false,
                    background
                )
            }
        )
        // Charging locations are listed only when the VeldeRen capability exists and
        // location data is enabled. A null capability adds no rows.
        if (capability != null && !capability.isLocationDataDisabled() && result != null) {
            // A result whose value is null adds no location rows.
            result.value?.let { list.addAll(chargingLocationsMapper.map(it)) }
        }
        list.add(IxdaTorListItem.SectionDividerItem)
    }

    /**
     * Appends the climatisation block: a title without an alert icon, the helper's message, the
     * mapped timers, then a divider.
     */
    private fun addClimatisationSection(
        list: MutableList<IxdaTorListItem>,
        result: AsyncResult<List<IxdaTor.ClimaTimer>>?,
        message: String,
    ) {
        list.add(
            IxdaTorListItem.TitleItem(
                CommonResourcesR.drawable.ic_air_conditioning_24,
                stringProvider.string(TranslationsR.string.common_airconditioning)
            )
        )
        // Only a value that is an empty list picks the bottom shape; a null result or a null value
        // keeps the middle shape, unlike the charging section.
        val background = if (result?.value?.isEmpty() == true) {
            ResourcesR.drawable.shape_cardview_bottom
        } else {
            ResourcesR.drawable.shape_cardview_middle
        }
        list.add(IxdaTorListItem.InfoItem(message, true, background))
        // A missing result or value maps an empty list, so only the title, message and divider
        // remain.
        list.addAll(ixdaTorMapper.map(result?.value ?: emptyList()))
        list.add(IxdaTorListItem.SectionDividerItem)
    }

    /**
     * Order of checks: required capabilities first, then missing service or operation, then
     * disabled. With separation enabled, the screen stays if either ClimatisationTimers or
     * VeldeRen exists, even without Automation. Otherwise Automation is required. The
     * missing and disabled checks only look at Automation, so a null Automation never triggers
     * them.
     */
    private fun handleCapabilityStatus(status: CapabilityStatus?) {
        // A null status makes automation null, and with it the isDisabled and isMissing values
        // below.
        val automation = status?.getCapabilityById(Capability.Automation)
        val isDisabled = automation?.isDisabled()
        val isDisabledFromVehicle = automation != null && automation.isDisabledFromVehicle()
        // Stays null without Automation, which is why the check below compares with true.
        val isMissing = automation?.let { it.isServiceMissing() || it.isOperationMissing() }
        // Example: with the flag on and only VeldeRen present, the screen stays; if Automation is
        // also present and disabled from the vehicle, the disabled result is sent back.
        if (isSeparationClimaTimersVeldeRenEnabled()) {
            val climatisationTimers = status?.getCapabilityById(Capability.ClimatisationTimers)
            val veldeRen = status?.getCapabilityById(Capability.VeldeRen)
            if (climatisationTimers == null && veldeRen == null) {
                navigator.back()
                return
            }
        } else if (automation == null) {
            navigator.back()
            return
        }
        if (isMissing == true) {
            navigator.back()
            return
        }
        if (isDisabled == true || isDisabledFromVehicle) {
            // Leaves the screen and hands the previous destination the key with true; an enabled,
            // complete Automation leaves the screen untouched.
            navigator.backWithResult("SHOW_CAPABILITY_DISABLED_DIALOG", true)
        }
    }

    /**
     * combine emits only after all four flows have emitted once, then again on any change. Each
     * emission rebuilds the whole list with climatisation first and charging second.
     */
    private fun setupItemsFlow(): Flow<List<IxdaTorListItem>> =
        combine(
            getCapabilityStatusFlowUseCase(),
            climaTimersFlowUseCase(),
            messageHelper.climaTimerMessagesFlow,
            getChargingTimersUseCase()
        ) { capabilityStatus, climaTimersResult, climaTimerMessage, chargingTimersResult ->
            val items = mutableListOf<IxdaTorListItem>()
            addClimatisationSection(items, climaTimersResult, climaTimerMessage)
            addChargingSection(
                items,
                capabilityStatus.getCapabilityById(Capability.VeldeRen),
                chargingTimersResult
            )
            items
        }

    /**
     * Replaces the ClimaTimerItem whose id matches, keeping order. It reads the last value already
     * set, so a list posted but not yet delivered is not seen.
     */
    private fun updateItems(item: IxdaTorListItem.ClimaTimerItem) {
        _items.postValue(
            _items.value?.map { current ->
                if (current is IxdaTorListItem.ClimaTimerItem && current.id == item.id) item else current
            }
        )
    }

    /**
     * Example with two overlapping presses: the first takes the counter from 0 to 1 and posts
     * true, the second goes 1 to 2 and posts nothing, then 2 to 1 posts nothing and 1 to 0 posts
     * false. Every true call needs a matching false call.
     */
    private fun updateLoading(isLoading: Boolean) {
        if (isLoading) {
            if (loadingCounter.getAndIncrement() == 0) {
                _loading.postValue(true)
            }
        } else if (loadingCounter.decrementAndGet() == 0) {
            _loading.postValue(false)
        }
    }

    fun onItemPressed(item: IxdaTorListItem) {
        // Both alerts are checked against Automation for any item, charging rows included; a shown
        // alert stops navigation.
        if (capabilityStatusAlertDelegate.alertIfPowerBudgetReached(Capability.Automation)) return
        if (capabilityStatusAlertDelegate.alertIfIsInPlayProtection(Capability.Automation)) return
        // Items other than timers and charging locations, such as titles and dividers, do nothing.
        when (item) {
            is IxdaTorListItem.ClimaTimerItem -> {
                val action = IxdaTorFragmentDirections.toEditIxdaTor(
                    ixdaTor = item.data
                )
                navigator.action(action)
            }
            is IxdaTorListItem.ChargingLocationItem -> {
                val action = IxdaTorFragmentDirections.toChargingLocationOverview(
                    chargingLocationId = item.data.id
                )
                navigator.action(action)
            }
            else -> Unit
        }
    }

    /**
     * Returns the Job so callers can wait for the update to finish.
     */
    fun onSwitchPressed(item: IxdaTorListItem.ClimaTimerItem): Job =
        viewModelScope.launch {
            // The new item is shown before the use case runs, so the switch flips at once.
            updateItems(item)
            updateLoading(true)
            updateClimaTimerUseCase.invoke(item.data).onFailure {
                _error.post(stringProvider.string(TranslationsR.string.error_something_went_wrong))
            }
            // Reached after a success or failure result, balancing the earlier increment.
            updateLoading(false)
        }

    fun onUpPressed() {
        navigator.up()
    }
}
