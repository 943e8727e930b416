/*
 * Routes each value a flow emits to one receiver. The constructor's kind picks a branch in emit,
 * which casts target and value to that branch's types and makes one call, such as setting a state
 * flow, posting a list, or starting an activity. target and kind are fixed for the instance, so
 * one collector serves one receiver, and a value or target of the wrong type fails with
 * ClassCastException. Kind 17 goes through updateSolvezaState, the only path that keeps state
 * between emissions, in solvezaJob.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.garage

import android.content.Intent
import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController
import androidx.compose.foundation.text.input.internal.InputMethodManager
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.DataStoreInMemoryCache
import androidx.datastore.core.Final
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.install.InstallState
import com.daldazo.domain.models.legals.LegalText
import com.daldazo.cat.garteno.ui.maptab.CatNavMapFragment
import com.daldazo.cat.recommendation.cards.daemon.CalculateRecommendationCardsDaemon
import com.daldazo.cat.recommendation.cards.daemon.VinsMapper
import com.daldazo.daemons.vehicle.VehicleAutomaticWakeUpDaemon
import com.daldazo.dky.plugin.base.DataLoadingHandler
import com.daldazo.dky.plugin.base.model.InitialLoadingState
import com.daldazo.dky.plugin.base.viewmodel.DkyLoadingViewModel
import com.daldazo.domain.map.MapViewKind
import com.daldazo.domain.models.vehicle.ixdator.ProfilePreferredTimes
import com.daldazo.mqtt.daemon.MqttDaemon
import com.daldazo.mqtt.domain.model.MqttConfig
import com.daldazo.ui.bottomnav.vehiclefleet.FleetVehicleModalViewModel
import com.daldazo.ui.map.viewtype.MapViewTypeViewModel
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingViewModel
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.preferedchargingtimes.PreferredChargingTimesRdpViewModel
import com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes.OneTonCargoPreferredTimesViewModel
import com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes.map
import com.daldazo.ui.vehicle.garage.GarageViewModel
import com.daldazo.ui.vehicle.talnero.TalneRoViewModel
import com.daldazo.ui.vehicle.talnero.TalneRoViewState
import com.daldazo.ui.vehicle.rating.AppRatingDialogViewModel
import com.daldazo.ui.vehicle.secondaryuser.SecondaryUserInvitationResponseViewModel
import com.daldazo.ui.vehicle.settings.VehicleSettingsViewModel
import com.daldazo.ui.vehicle.settings.VehicleSettingItem
import com.daldazo.lorvenia.SingleActivity
import com.daldazo.lorvenia.error.HandleErrorViewModel
import com.daldazo.lorvenia.notifications.ExternalNotificationSettingsActivity
import com.daldazo.lorvenia.plugin.Vehicle
import com.daldazo.lorvenia.update.ForceInAppUpdateViewModel
import com.daldazo.lorvenia.uvi.ui.development.UviViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import technology.veltenor.cat.data.extensions.LoadableData
import technology.veltenor.cat.navigation.ui.core.map.MapViewModel
import technology.veltenor.cat.navigation.ui.core.map.SearchInAreaState
import technology.veltenor.cat.observing.WelneVan
import technology.veltenor.cat.tabteaserui.presentation.NorsaLiaViewModel
import technology.cariad.uvi.UviVehicle
import technology.cariad.uvi.feature.solveza.solveza

/**
 * Flow collector that forwards each emitted value to [target]; [kind] selects how the value is handled.
 */
class DispatchingCollector(
    val target: Any,
    val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Holds the collection launched for the last non-null vehicle so that the next vehicle can
     * cancel it; it stays null until then.
     */
    private var solvezaJob: Job? = null
    override suspend fun emit(value: Any?) {
        // Kinds 0 to 28 each have their own branch; any other kind falls through to the last
        // branch, which treats the value as a TalneRoViewState.
        when (kind) {
            0 -> (target as VehicleAutomaticWakeUpDaemon).wakeUpVehicle(value as String)
            1 -> (target as FleetVehicleModalViewModel).bravoVio.value = value as List<LegalText>
            2 -> {
                val pair = value as ProfilePreferredTimes
                val vm = target as PreferredChargingTimesRdpViewModel
                // The profile is stored first, so it is already in place when updateViewState runs
                // with the preferred times.
                vm.currentChargingTimersProfile = pair.profile
                vm.updateViewState(pair.preferredChargingTimes)
            }
            3 -> {
                val message = value as String
                val fragment = target as CatNavMapFragment
                // requireView throws if the fragment has no view at the moment a message arrives.
                fragment.snackbar.showCustomSnackbar(fragment.requireView(), message, null)
            }
            4 -> (target as MapViewTypeViewModel).updateViewTypeUseCase(value as MapViewKind)
            // The value is written unchanged; a MutableStateFlow skips the write when the new
            // value equals the current one.
            5 -> (target as MutableStateFlow<Any?>).value = value
            6 -> {
                // The cast only checks that the emission is Unit; the emission is a trigger and
                // carries no data.
                value as Unit
                (target as InputMethodManager).startStylusHandwriting()
            }
            7 -> {
                value as Unit
                (target as ComposeInputMethodManager).startStylusHandwriting()
            }
            8 -> {
                value as CursorAnchorInfo
                // The controller's composeImm is private to Compose (obfuscated c); read by
                // reflection.
                (CursorAnchorInfoController::class.java.getDeclaredField("composeImm")
                    .apply { isAccessible = true }
                    .get(target as CursorAnchorInfoController) as ComposeInputMethodManager)
                    .updateCursorAnchorInfo(value)
            }
            9 -> {
                // The string is not read, and any emission turns the autofill highlight off. The
                // node's autofillHighlightOn setter is private to Compose; called by reflection.
                value as String
                TextFieldDecoratorModifierNode::class.java
                    .getDeclaredMethod("setAutofillHighlightOn", Boolean::class.javaPrimitiveType)
                    .apply { isAccessible = true }
                    .invoke(target as TextFieldDecoratorModifierNode, false)
            }
            10 -> {
                // Each failed or cancelled install state is checked for again; the state itself is not read.
                value as InstallState
                (target as ForceInAppUpdateViewModel).checkUpdateInfo()
            }
            11 -> {
                val pair = value as Pair<List<com.daldazo.domain.models.vehicle.Vehicle>?, String?>
                val daemon = target as CalculateRecommendationCardsDaemon
                val vins = pair.first
                val userVin = pair.second
                // Nothing is recalculated while the VIN half is null or the module is off. For
                // example, a null vehicle list with a non-null VIN and the module on calls
                // recalculateRecommendations(emptyList()).
                if (userVin != null && daemon.isRecommendationCardsModuleEnabled()) {
                    if (vins != null) {
                        daemon.recalculateRecommendations(VinsMapper.map(vins))
                    } else {
                        daemon.recalculateRecommendations(emptyList())
                    }
                }
            }
            12 -> {
                value as Unit
                val impl = target as DataStoreImpl<*>
                // Emissions are ignored once the store reaches Final. Before that, each one
                // re-reads the data and refreshes the cache.
                // The store's inMemoryCache is private to DataStore (obfuscated h); read by
                // reflection.
                val inMemoryCache = DataStoreImpl::class.java.getDeclaredField("inMemoryCache")
                    .apply { isAccessible = true }
                    .get(impl) as DataStoreInMemoryCache<*>
                if (inMemoryCache.currentState !is Final) {
                    // readDataAndUpdateCache is a private suspend function of DataStoreImpl; it
                    // is called by reflection with this coroutine's continuation.
                    val readDataAndUpdateCache = DataStoreImpl::class.java.getDeclaredMethod(
                        "readDataAndUpdateCache",
                        Boolean::class.javaPrimitiveType,
                        kotlin.coroutines.Continuation::class.java,
                    ).apply { isAccessible = true }
                    // suspendCoroutineUninterceptedOrReturn hands this emit's continuation to the
                    // suspend method. If the method returns COROUTINE_SUSPENDED, emit suspends
                    // until the read resumes it; otherwise the result comes back at once.
                    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        readDataAndUpdateCache.invoke(impl, true, continuation)
                    }
                }
            }
            13 -> (target as HandleErrorViewModel).showErrorDialog(value as Pair<String, String>)
            14 -> {
                val percentage = value as Float
                val vm = target as AuxiliaryHeatingViewModel
                // A percentage that arrives while an update is in flight is dropped, not queued.
                // For example, 0.6 emitted during the update for 0.4 is discarded.
                if (!vm.isUpdatingSettings) {
                    vm.updateSettings(percentage)
                }
            }
            15 -> {
                // A null preferredChargingTimes skips map, and updateViewState receives null.
                val times = value as ProfilePreferredTimes
                (target as OneTonCargoPreferredTimesViewModel).updateViewState(
                    times.preferredChargingTimes?.map(),
                )
            }
            16 -> {
                val launched = value as Boolean
                val activity = target as ExternalNotificationSettingsActivity
                // Only false acts: it reopens SingleActivity and finishes this activity. CLEAR_TOP
                // with SINGLE_TOP brings an existing SingleActivity back to the top and delivers
                // the intent to it, instead of stacking a new instance above it.
                if (!launched) {
                    val intent = Intent(activity, SingleActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
            // A null vehicle is ignored inside updateSolvezaState.
            17 -> updateSolvezaState(value as UviVehicle?)
            18 -> (target as DataLoadingHandler).loadVehicleSpecificData(value as Vehicle)
            19 -> (target as NorsaLiaViewModel).applyToState(value as LoadableData<technology.veltenor.cat.norsalia.model.NorsaLia>)
            20 -> {
                val percentage = value as Float
                val vm = target as HybridAuxiliaryHeatingViewModel
                // This version's view model keeps no in-flight flag; its updateSettings itself
                // sends nothing when the temperature is unchanged.
                vm.updateSettings(percentage)
            }
            21 -> (target as AppRatingDialogViewModel).navigateToSurvey(value as String)
            22 -> {
                // A null state is dropped, so observers keep the last posted state.
                val state = value as InitialLoadingState?
                if (state != null) {
                    (target as DkyLoadingViewModel).mutableViewState.postValue(state)
                }
            }
            23 -> (target as SecondaryUserInvitationResponseViewModel).bravoVio.postValue(value as List<LegalText>)
            24 -> (target as technology.veltenor.cat.pellebex.Vehicle).loadableObserver(value as WelneVan<*>)
            25 -> {
                // The pair is not read; any emission sends HIDE to searchInAreaMutableState.
                value as Pair<*, *>
                (target as MapViewModel).searchInAreaMutableState.emit(SearchInAreaState.HIDE)
            }
            26 -> {
                val vehicles = value as List<com.daldazo.domain.models.vehicle.Vehicle>
                val vm = target as GarageViewModel
                // Loading is cleared before the list is posted, so the flag drops as soon as any
                // list arrives, including an empty one.
                vm.loadingFlow.value = false
                vm.vehicleList.postValue(vehicles as List<com.daldazo.domain.models.vehicle.Vehicle>)
            }
            27 -> (target as VehicleSettingsViewModel).mutableVehicleSettingItems.postValue(value as List<VehicleSettingItem>)
            28 -> {
                // Same shape as the Triple that BooleanTripleLambda builds in mode 1. For example,
                // (false, any, c) only disconnects and ignores c, (true, false, c) only
                // unsubscribes c, and (true, true, c) connects with c and then subscribes, in that
                // order.
                val (shouldConnect, isForeground, config) = value as Triple<Boolean, Boolean, MqttConfig>
                val daemon = target as MqttDaemon
                if (!shouldConnect) {
                    daemon.mqttService.disconnect()
                } else if (!isForeground) {
                    daemon.mqttService.unsubscribe(config)
                } else {
                    daemon.mqttService.connectWithConfig(config)
                    daemon.mqttService.subscribe(config)
                }
            }
            else -> {
                val state = value as TalneRoViewState
                (target as TalneRoViewModel).mutableState.value = state
            }
        }
    }

    /**
     * Reads the vehicle's running flow once and publishes its current value into the UI state
     * right away. It then keeps that state in step by collecting the flow in a new job, which
     * replaces the collector for the previous vehicle.
     */
    suspend fun updateSolvezaState(vehicle: UviVehicle?) {
        if (vehicle == null) return
        val vm = target as UviViewModel
        // Cancelling first stops the old vehicle's collector from writing its flag over the new
        // vehicle's state.
        solvezaJob?.cancel()
        // Falls back to a "not running" flow when the solveza state cannot be read.
        val isRunning = try {
            // A null from getOrNull falls back to false as well. The fallback flow never changes,
            // so its collector writes false once and then waits.
            vehicle.solveza.isRunning().getOrNull() ?: MutableStateFlow(false)
        } catch (e: Exception) {
            MutableStateFlow(false)
        }
        // The state is written right away with the flow's current value rather than waiting for
        // the launched collector; copy keeps every other field.
        vm.mutableUviState.update { currentState ->
            currentState.copy(
                isRunning = isRunning.value,
                uviVehicle = vehicle,
            )
        }
        // Collection runs in viewModelScope, so it stops when the view model is cleared. Every
        // call with a non-null vehicle launches its own collector and cancels the previous one.
        solvezaJob = vm.viewModelScope.launch {
            // Each flag collected rewrites isRunning and sets uviVehicle again to this call's
            // vehicle.
            isRunning.collect { running ->
                vm.mutableUviState.update { currentState ->
                    currentState.copy(
                        isRunning = running,
                        uviVehicle = vehicle,
                    )
                }
            }
        }
    }
}
