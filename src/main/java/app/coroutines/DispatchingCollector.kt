/*
 * Sends each value from a flow to one of many handlers, chosen by the integer kind that the
 * instance was built with. The target object and the emitted value are both cast to whatever types
 * that kind expects. Each instance is tied to one target and one kind, so one flow is wired to one
 * receiver. Kinds 14 and 20 hand off to enrollVehicle and collectHistory, which cast the target
 * themselves. If the kind does not match the real target or value types, the cast throws
 * ClassCastException, and any kind outside 0 to 28 lands in the last branch.
 */
package app.coroutines

import android.app.Activity
import androidx.activity.Api26Impl
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.m1_2
import androidx.lifecycle.LiveDataScope
import app.coroutines4.KeyOverviewState
import com.valentinilk.shimmer.ShimmerArea
import com.daldazo.appwidget.daemons.SubscribeToChangesForWidgetDaemon
import com.daldazo.appwidget.domain.AppWidgetAction
import com.daldazo.appwidget.domain.CheckAppWidgetSubscriptionUseCase
import com.daldazo.cat.lifestyle.ui.presentation.CatLifestyleViewModel
import com.daldazo.daemons.mdm.MdmRegisterDaemon
import com.daldazo.dky.plugin.base.AsyncResult
import com.daldazo.dky.plugin.mdm.uimodel.DeviceCheckState
import com.daldazo.dky.plugin.mdm.viewmodel.DeviceCheckViewModel
import com.daldazo.dky.plugin.mobilekey.model.ActivityList
import com.daldazo.dky.plugin.mobilekey.model.ActivityType
import com.daldazo.dky.plugin.mobilekey.uimodel.ActivityModel
import com.daldazo.dky.plugin.mobilekey.uimodel.HistoryItemModel
import com.daldazo.dky.plugin.mobilekey.uimodel.OverviewState
import com.daldazo.dky.plugin.mobilekey.uimodel.PermissionDetailsState
import com.daldazo.dky.plugin.mobilekey.uimodel.VoucherDetailsState
import com.daldazo.dky.plugin.mobilekey.viewmodel.HistoryViewModel
import com.daldazo.dky.plugin.mobilekey.viewmodel.KeyOverviewViewModel
import com.daldazo.dky.plugin.mobilekey.viewmodel.PermissionDetailsViewModel
import com.daldazo.dky.plugin.mobilekey.viewmodel.VoucherDetailsViewModel
import com.daldazo.dky.plugin.utils.FormatUtils
import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.repository.LocationState
import com.daldazo.domain.vehicle.ixdator.PendingHeaterSourceStateProvider
import com.daldazo.lib.ui.MapBehaviorViewModel
import com.daldazo.lib.ui.capabilitystatusalert.CapabilityStatusAlertDelegateImpl
import com.daldazo.service.http.request.RequestManager
import com.daldazo.ui.map.googlemapsconsent.GoogleMapsUsageInfoViewModel
import com.daldazo.ui.map.search.MapSearchViewModel
import com.daldazo.ui.profile.settings.GoogleMapsToggleViewModel
import com.daldazo.ui.profile.settings.consents.ConsentsViewModel
import com.daldazo.ui.tracking.TrackingConsentModalViewModel
import com.daldazo.ui.vehicle.charging.ChargingViewModel
import com.daldazo.ui.vehicle.ixdator.common.minimumstateofchargesettings.MinimumStateOfChargeSettingsViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.DepartureProfilesViewModel
import com.daldazo.ui.vehicle.main.vehicle.cards.VehicleCardsUIModel
import com.daldazo.ui.vehicle.main.vehicle.enrollment.VehicleEnrollmentUIModel
import ixdator.work.HeaterSourceStatus
import ixdator.work.HeaterSourceValue
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import technology.veltenor.cat.carkeykitui.EvreZaPairingStatus
import technology.veltenor.cat.carkeykitui.keysetup.SetupKeyViewModel
import technology.veltenor.cat.lifestyleui.model.LifestyleEvent

/**
 * target is stored untyped and cast anew on every emit, so a wrong pairing of target and kind
 * fails only when the first value arrives, not when the collector is built.
 */
class DispatchingCollector(val target: Any?, val kind: Int) :
    FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    suspend override fun emit(value: Any?) {
        // Flow collection is sequential, so the next upstream value is not delivered until the
        // chosen branch returns or finishes suspending.
        when (kind) {
            0 -> {
                val state = value as LocationState
                val viewModel = target as MapBehaviorViewModel
                val resolutionRequired = state is LocationState.ResolutionRequired
                // A pending resolution request is ignored once while the flag is set
                if (resolutionRequired && !viewModel.skipNextResolutionRequired) {
                    viewModel.handleLocationState(state)
                } else if (!resolutionRequired) {
                    viewModel.handleLocationState(state)
                }
                // The flag is cleared after every emission, whatever its type. If the flag is true
                // and an ordinary state arrives first, that state is handled and the flag is
                // spent, so a later ResolutionRequired is handled as usual.
                viewModel.skipNextResolutionRequired = false
            }
            1 -> {
                (target as GoogleMapsToggleViewModel).isGoogleMapsEnabled.value = value as Boolean
            }
            2 -> {
                val vehicle = value as Vehicle?
                if (vehicle != null) {
                    (target as VehicleCardsUIModel).cardsRepository.setVin(vehicle)
                }
            }
            // Whatever lambda the State holds at the moment of emission is called, so replacing
            // the State's value changes the callback for later values without rebuilding the
            // collector.
            3 -> (target as State<(Boolean) -> Unit>).value.invoke(value as Boolean)
            // Any Number is accepted and narrowed to Float.
            4 -> {
                (target as m1_2).d.floatValue = (value as Number).toFloat()
            }
            // Values are passed through unchanged, and emit suspends here as the LiveDataScope
            // emit does.
            5 -> (target as LiveDataScope<Any?>).emit(value)
            6 -> (target as ShimmerArea).updateBounds((value as Rect))
            7 -> {
                val state = value as DeviceCheckState?
                if (state != null) {
                    (target as DeviceCheckViewModel).mutableDeviceCheckState.postValue(state)
                }
            }
            8 -> {
                val provider = target as PendingHeaterSourceStateProvider
                when (val status = value as HeaterSourceStatus) {
                    // Finished and NotAvailable both clear the pending state by emitting null.
                    // Only Pending carries its origin time and position forward.
                    PendingHeaterSourceStateProvider.HeaterSourceStatus.Finished,
                    PendingHeaterSourceStateProvider.HeaterSourceStatus.NotAvailable ->
                        provider.heaterSourceState.tryEmit(null)
                    is PendingHeaterSourceStateProvider.HeaterSourceStatus.Pending ->
                        provider.heaterSourceState.tryEmit(HeaterSourceValue(status.origin.time, status.origin.position))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            9 -> {
                (target as TrackingConsentModalViewModel).consentItems.value = value as List<*>
            }
            10 -> {
                val pair = value as Pair<Int?, Int?>
                (target as MinimumStateOfChargeSettingsViewModel).stateOfChargeLimits.value =
                    (pair.first ?: 0) to (pair.second ?: 50)
            }
            11 -> (target as CatLifestyleViewModel).processEvent((value as LifestyleEvent))
            // This takes the platform android.graphics.Rect, unlike kind 6, which takes the
            // Compose geometry Rect.
            12 -> Api26Impl.setPipParamsSourceRectHint(target as Activity, value as android.graphics.Rect)
            13 -> {
                (target as ConsentsViewModel).consents.value = value as List<*>
            }
            14 -> enrollVehicle((value as Vehicle))
            15 -> (target as SubscribeToChangesForWidgetDaemon).updateWidgetSubscription(value as Boolean)
            16 -> (target as MdmRegisterDaemon).registerDevice(value as Boolean)
            17 -> {
                val manager = target as RequestManager
                val requests = value as List<*>
                // The switch to the manager's dispatcher makes this emit suspend until
                // processRequests returns, which holds back the upstream flow for that long.
                withContext(manager.dispatcher) { manager.processRequests(requests) }
            }
            18 -> {
                (target as GoogleMapsUsageInfoViewModel).usageInfoItems.value = value as List<*>
            }
            19 -> {
                (target as DepartureProfilesViewModel).isDepartureProfilesEnabled.value = value as Boolean
            }
            20 -> collectHistory((value as AsyncResult<ActivityList>))
            21 -> {
                val state = value as KeyOverviewState
                val viewModel = target as KeyOverviewViewModel
                // The overview and the additional content are posted as two separate LiveData
                // updates, so an observer may see one before the other.
                viewModel.mutableOverviewState.postValue(OverviewState(state.primaryContent, state.secondaryContent))
                viewModel.mutableAdditionalContent.postValue(state.additionalContent)
            }
            22 -> (target as PermissionDetailsViewModel).mutablePermissionDetailsState.postValue(value as PermissionDetailsState)
            23 -> {
                val state = value as VoucherDetailsState?
                if (state != null) {
                    (target as VoucherDetailsViewModel).mutableVoucherDetailsState.postValue(state)
                }
            }
            24 -> {
                val result = value as com.daldazo.domain.models.base.AsyncResult<*>
                val delegate = target as CapabilityStatusAlertDelegateImpl
                // A null value inside the result sets both fields to null. The capability status
                // is derived from the same value as the vehicle status, so the two fields stay
                // consistent.
                delegate.vehicleStatus = result.value as VehicleStatus?
                delegate.capabilityStatus = (result.value as VehicleStatus?)?.getCapabilityStatus()
            }
            25 -> {
                val status = value as EvreZaPairingStatus
                (target as SetupKeyViewModel).mutableViewState.update {
                    // The first copy parameter is true only while the pairing status is Pairing.
                    // Every other status sets it to false.
                    it.copy(status == EvreZaPairingStatus.Pairing)
                }
            }
            // The emitted value is ignored, and every emission simply triggers the same widget
            // update broadcast.
            26 -> (target as CheckAppWidgetSubscriptionUseCase).sendAppWidgetUpdateBroadcastUseCase(
                AppWidgetAction.UpdateWidgetWithoutApi
            )
            27 -> (target as MapSearchViewModel).onSearch((value as String))
            28 -> {
                // Support is true only when the status is present and contains the VeldeRen
                // capability. A null status counts as unsupported.
                val capability = (value as CapabilityStatus?)?.getCapabilityById(Capability.VeldeRen)
                (target as ChargingViewModel).isVeldeRenSupported.value = capability != null
            }
            else -> {
                // A null vehicle, or a vehicle whose role is not PrimaryUser, leaves
                // primaryUserVin at its previous value instead of clearing it.
                val vehicle = value as Vehicle?
                if (vehicle != null) {
                    val viewModel = target as com.daldazo.lorvenia.charging.ChargingViewModel
                    if (vehicle.role == Role.PrimaryUser) {
                        viewModel.primaryUserVin.value = vehicle.vin
                    }
                }
            }
        }
    }

    /**
     * Turns the raw activity list into two posted lists, active and inactive history. Each group
     * of activities with the same key becomes one item, and that item's date and category come
     * from the newest activity in the group.
     */
    suspend fun collectHistory(data: AsyncResult<ActivityList>) {
        with(target as HistoryViewModel) {
            val ownHistoryItems = mutableListOf<HistoryItemModel>()
            val notByMeActiveHistoryItems = mutableListOf<HistoryItemModel>()
            val inactiveHistoryItems = mutableListOf<HistoryItemModel>()
            val selectedVehicle = dependencyProvider.getSelectedVehicle()
            // Without a selected vehicle the empty lists are posted
            if (selectedVehicle != null) {
                // Entries missing a permission id, VIN, type or timestamp, and entries of Unknown
                // type, are dropped before grouping. This is why the later !! on activityType and
                // timestamp cannot hit null.
                val listed = data.value.activity
                    .filter { (it.permissionId != null) && (it.vin != null) && (it.activityType != null) && (it.activityType != ActivityType.Unknown) && (it.timestamp != null) }
                    .groupBy { activity -> activity.toKey() }

                for (activities in listed.values) {
                    // The group is sorted newest first, so its first element decides the item's
                    // date, alias source and category, and the activity list keeps the same order.
                    val last = activities.sortedByDescending { it.timestamp }
                    val item = last.firstOrNull() ?: continue
                    val userId = dependencyProvider.getLoggedInUser().id
                    val vehicleVin = selectedVehicle.vin
                    // Whether the item counts as the user's own depends on both the logged-in user
                    // id and the selected vehicle's VIN.
                    val isMyHistory = item.isHistoryFor(
                        userId = userId,
                        vehicleVin = vehicleVin,
                    )

                    // An own item always gets the fixed literal as its alias. For other items, if
                    // the alias is null or empty, findAlias over the whole group is tried, and a
                    // group that yields no alias at all is skipped.
                    val alias = if (isMyHistory) {
                        "dummy"
                    } else {
                        item.frontendAlias ?: item.mkNutzerUserName
                    }.takeIf { !it.isNullOrEmpty() } ?: findAlias(last) ?: continue

                    val timestamp = FormatUtils.getUTCDateStringAsDate(item.timestamp!!)
                    val activities = last.map { ActivityModel(it.activityType!!, FormatUtils.formatMediumDate(it.timestamp!!)) }

                    val model =
                        HistoryItemModel(
                            alias = alias,
                            date = timestamp,
                            activities = activities,
                            isMyHistory = isMyHistory,
                        )

                    // The category comes from the newest activity only. A group whose latest entry
                    // is GiveOut, Update or Accept is active, and anything else, such as a
                    // revocation, goes to inactive.
                    when (item.activityType) {
                        ActivityType.GiveOut, ActivityType.Update, ActivityType.Accept ->
                            if (isMyHistory) ownHistoryItems.add(model) else notByMeActiveHistoryItems.add(model)
                        else -> inactiveHistoryItems.add(model)
                    }
                }
            }

            // The user's own items come first, with other users' items appended after them. Each
            // part is sorted newest first on its own, so an own item from yesterday still appears
            // above another user's item from today.
            val active = ownHistoryItems
                .sortedByDescending { it.date }
                .toMutableList()
            active.addAll(notByMeActiveHistoryItems.sortedByDescending { it.date })
            mutableActiveKeyHistoryItems.postValue(active)
            mutableInactiveKeyHistoryItems.postValue(inactiveHistoryItems.sortedByDescending { it.date })
        }
    }

    /**
     * Sets the vehicle before emitting, so anything reacting to the progress flag or the image
     * already sees the new vehicle. The image use case runs only after the progress flag has been
     * emitted.
     */
    suspend fun enrollVehicle(vehicle: Vehicle) {
        with(target as VehicleEnrollmentUIModel) {
            this.vehicle = vehicle
            showProgressEnrollmentIncompleteState.tryEmit(true)
            enrollmentIncompleteImage.tryEmit(getCar34ImageUseCase())
        }
    }
}
