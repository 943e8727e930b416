/*
 * Runs one of twenty-seven suspend actions against a single untyped target object, choosing the
 * action by the integer kind given at construction. Each instance is a one-argument suspend
 * function, so it can be passed anywhere a suspend (Any?) -> Any? block is expected. The argument
 * is ignored, and all work goes through target. Most branches cast target, call into a view model,
 * repository, daemon or worker, and return Unit; a few return a value. Branches that collect flows
 * keep the caller suspended until that flow ends or the coroutine is cancelled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.work

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.content.Context
import androidx.compose.animation.core.SeekableTransitionState
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.work.CoroutineWorker
import app.diagnostics.ResultLogSupplier
import app.garage.DispatchingSuspendLambda
import app.mobilekey.ui.StateCombinerLambda
import app.subscription.FlowEmitter
import app.di.registration.CommonUtils2
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.PrivorioAddZendaVoViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.toZendaVoPostRequest
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.updateConnectingZendaVo
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.updateOnConnectCardError
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.updateOnConnectedZendaVo
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates.PrideTiaAutomaticUpdateViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates.toChargingStationAutomaticUpdateRequest
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates.updateOnAutomaticUpdateSaved
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates.updateOnFailure
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates.updateStartAutomaticUpdateRequest
import com.daldazo.common.architecture.Daemon
import com.daldazo.daemons.account.AccountStatusUpdateDaemon
import com.daldazo.daemons.account.`AccountStatusUpdateDaemon$initJob$2$1$invokeSuspend$$inlined$map$1`
import com.daldazo.dky.plugin.invitation.viewmodel.InvitationViewModel
import com.daldazo.domain.vehicle.SetSelectedVehicleUseCase
import com.daldazo.domain.vehicle.clima.GetWeatherStatusUseCase
import com.daldazo.lib.trees.LumberjackActivity
import com.daldazo.repository.analytics.SnowplowAnalyticsRepository
import com.daldazo.ui.map.chargingpoi.ChargingPoiViewModel
import com.daldazo.ui.cyretro.search.CyreTroSearchViewModel
import notification.coroutines.FilterStatusLambda
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import technology.veltenor.cat.pellebex.vehicleaction.VehicleActionCoordinator
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lifestyleui.presentation.LifestyleCardViewModel
import technology.veltenor.cat.lifestyleui.presentation.LifestyleDataCollector
import technology.veltenor.cat.lifestyleui.presentation.LifestyleOverviewViewModel
import technology.veltenor.cat.lifestyleui.presentation.NewsFeedViewModel
import technology.veltenor.cat.navigation.domain.model.RouteOptions
import technology.veltenor.cat.navigation.presentation.viewmodel.BrideVioViewModel
import technology.veltenor.cat.navigation.presentation.viewmodel.TorvoRioOperatorsPreferAvoidViewModel
import technology.veltenor.cat.navigation.presentation.viewmodel.TorvoRioOperatorsSelectionViewModel
import technology.veltenor.cat.navigation.presentation.viewmodel.RouteOptionsViewModel
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroViewModel
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraRootViewModel
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.SafeRefreshable
import technology.veltenor.cat.usecase.domain.invoke

/**
 * Suspend block shared by several launch sites; [kind] selects the block that runs on [target].
 */
class ContinuationLambda(
    val target: Any?,
    val kind: Int
) : suspend (Any?) -> Any? {

    /**
     * The scope argument is never read. A target whose runtime type does not match the cast for
     * its kind fails with ClassCastException before any work starts. Generic casts such as
     * Flow<Any?> are unchecked at runtime, so a wrong element type only shows up later, when
     * values are used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?): Any? {
        // Kinds 0 to 25 each have their own branch. Every other value, including negatives, falls
        // to else and is treated as a route-options view model.
        return when (kind) {
            0 -> {
                (target as AlveTraRootViewModel).alveTraRepository.downloadDiagnose()
                Unit
            }
            1 -> {
                (target as Flow<*>).collect()
                Unit
            }
            2 -> {
                (target as InvitationViewModel).observeData()
                Unit
            }
            3 -> {
                val viewModel = target as LifestyleCardViewModel
                val flow = viewModel.observeLifestyle.invoke() as Flow<Any?>
                // Values go to a FlowEmitter bound to the view model with kind 11; collect
                // suspends for as long as the flow keeps emitting.
                flow.collect(FlowEmitter(viewModel, 11))
                Unit
            }
            4 -> {
                val viewModel = target as LifestyleOverviewViewModel
                val flow = viewModel.observeLifestyle.invoke() as Flow<technology.veltenor.cat.data.extensions.LoadableData<*>>
                flow.collect(LifestyleDataCollector(viewModel))
                Unit
            }
            5 -> {
                (target as NewsFeedViewModel).fetch()
                Unit
            }
            6 -> {
                (target as SetSelectedVehicleUseCase).vehicleCapabilitiesRepository.getSelectedVehicleCapabilities(true)
                Unit
            }
            7 -> {
                // firstOrNull takes the first emitted list and stops collecting, or yields null if
                // the flow ends without emitting. The branch then returns a fresh copy made by
                // toList, or null.
                val logEntries = (target as LumberjackActivity).viewModel.logEntriesFlow.firstOrNull() as List<*>?
                logEntries?.toList()
            }
            8 -> {
                // The state's private suspend runAnimations, reached by reflection under its JVM name.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    SeekableTransitionState::class.java
                        .getDeclaredMethod("runAnimations", Continuation::class.java)
                        .apply { isAccessible = true }
                        .invoke(target as SeekableTransitionState<*>, continuation)
                }
                // The block hands the caller's continuation straight to the reflected method. If
                // that method returns the suspended marker, the caller suspends until the
                // animations resume it; otherwise its return counts as the immediate result.
                // Either way the branch then yields Unit.
                Unit
            }
            9 -> {
                val viewModel = target as CyreTroSearchViewModel
                // combine emits only after the query and filter flows have each produced a value,
                // then again on every later change of either. collect() just drives it, so the
                // real work happens inside the combining block.
                combine(viewModel.queryFlow, viewModel.filterFlow, DispatchingSuspendLambda(viewModel, 10)).collect()
                Unit
            }
            10 -> {
                val viewModel = target as PrivorioAddZendaVoViewModel
                // The connecting state is set before the request is built, so toZendaVoPostRequest
                // reads the already-updated state. After the call, the success or failure update
                // is applied according to the outcome.
                viewModel.viewModelState.updateConnectingZendaVo()
                viewModel.addZendaVo(viewModel.viewModelState.toZendaVoPostRequest())
                    .onSuccess { viewModel.viewModelState.updateOnConnectedZendaVo() }
                    .onFailure { viewModel.viewModelState.updateOnConnectCardError() }
                Unit
            }
            11 -> {
                (target as SearchWelteTroViewModel).getAllDestinationsUseCase.invoke()
                Unit
            }
            12 -> {
                val repository = target as SnowplowAnalyticsRepository
                // combine waits until all three sources have emitted at least once.
                // distinctUntilChanged then drops any combined value equal to the previous one, so
                // the emitter bound to the repository sees only changes.
                val flow = combine(
                    repository.selectedVehicle as Flow<Any?>,
                    repository.garageStore.asFlow() as Flow<Any?>,
                    repository.selectedVehicleCapabilities as Flow<Any?>,
                    StateCombinerLambda(4, 5, null) as suspend (Any?, Any?, Any?) -> Any?
                ).distinctUntilChanged() as Flow<Any?>
                flow.collect(FlowEmitter(repository, 15))
                Unit
            }
            13 -> {
                val refreshable = target as SafeRefreshable
                // The flag is raised before refreshing and cleared in finally, so it returns to
                // false even when onRefresh throws or the coroutine is cancelled. In that case the
                // exception propagates and nothing is logged.
                refreshable.refreshingState.value = true
                try {
                    val result = refreshable.onRefresh()
                    // The message text comes from a supplier over the result rather than being
                    // built here. The branch returns the refresh result instead of Unit.
                    val message = LogMessage(
                        "UnifiedVehicleInterface",
                        LogLevel.Verbose,
                        ResultLogSupplier(result, 17) as () -> String,
                        null,
                        refreshable.correctedClassFromThisDoNotUse(),
                        CommonUtils2.checkedName("getName(...)")
                    )
                    LCCLog.log(message)
                    result
                } finally {
                    refreshable.refreshingState.value = false
                }
            }
            14 -> {
                val viewModel = target as ChargingPoiViewModel
                val vehicleFlow = viewModel.vehicleRepository.vehicleFlow as Flow<Any?>
                // Vehicle values go to an emitter bound to the view model with kind 16, suspending
                // until the flow ends or the coroutine is cancelled.
                vehicleFlow.collect(FlowEmitter(viewModel, 16))
                Unit
            }
            15 -> {
                // A new manager is created from the target context on every run.
                GlanceAppWidgetManager(target as Context).cleanReceivers()
                Unit
            }
            16 -> {
                val coordinator = target as VehicleActionCoordinator
                // The coordinator's own refreshDelay is passed in, so the value used comes from
                // the coordinator, not from this block.
                coordinator.reloadAndReschedule(coordinator.refreshDelay)
                Unit
            }
            17 -> {
                (target as Daemon).start()
                Unit
            }
            // Unlike most branches, this returns the worker's foreground info instead of Unit.
            18 -> (target as CoroutineWorker).getForegroundInfo()
            19 -> {
                val viewModel = target as PrideTiaAutomaticUpdateViewModel
                // This follows the same order as kind 10: the start state is set first, the
                // request is built from that updated state, and the outcome chooses between the
                // saved update and the failure update.
                viewModel.mutableState.updateStartAutomaticUpdateRequest()
                viewModel.updateAutomaticUpdate(viewModel.mutableState.toChargingStationAutomaticUpdateRequest())
                    .onSuccess { viewModel.mutableState.updateOnAutomaticUpdateSaved() }
                    .onFailure { viewModel.mutableState.updateOnFailure() }
                Unit
            }
            20 -> {
                // delay is cancellable, so if the coroutine is cancelled during the 300 ms wait,
                // the target function is never invoked.
                delay(300L)
                (target as Function0<*>).invoke()
                Unit
            }
            21 -> {
                val daemon = target as AccountStatusUpdateDaemon
                // Repeated equal statuses are dropped before combining, and filterNotNull holds
                // back null mapped account values. As a result, combine emits nothing until both a
                // status and a non-null account value have arrived.
                val statusFlow = (daemon.statusFlowProvider.invoke() as Flow<Any?>).distinctUntilChanged()
                val accountFlow = daemon.accountFlowProvider.invoke() as Flow<Any?>
                val flow = combine(
                    statusFlow,
                    `AccountStatusUpdateDaemon$initJob$2$1$invokeSuspend$$inlined$map$1`(accountFlow).filterNotNull(),
                    FilterStatusLambda(3, 3, null)
                ) as Flow<Any?>
                // Combined values go to an emitter bound to the daemon with kind 18, for as long
                // as either source keeps emitting.
                flow.collect(FlowEmitter(daemon, 18))
                Unit
            }
            22 -> {
                // Cancelling during the 500 ms wait skips the permission request entirely.
                delay(500L)
                (target as GetWeatherStatusUseCase).locationRepository.requestPermission()
                Unit
            }
            23 -> {
                (target as BrideVioViewModel).resetFiltersUseCase.invoke()
                Unit
            }
            24 -> {
                val viewModel = target as TorvoRioOperatorsPreferAvoidViewModel
                // operators is assigned before updateUiState, so the rebuilt UI state uses the
                // freshly fetched list. A failure leaves operators unchanged and is passed to
                // handleFetchError.
                viewModel.getOperatorsUseCase.invoke()
                    .onSuccess {
                        viewModel.operators = it
                        viewModel.updateUiState()
                    }
                    .onFailure { viewModel.handleFetchError(it) }
                Unit
            }
            25 -> {
                (target as TorvoRioOperatorsSelectionViewModel).resetPreferredTorvoRioOperatorsUseCase.invoke()
                Unit
            }
            else -> {
                val viewModel = target as RouteOptionsViewModel
                // The current value of modifiedRouteOptions is cast to non-null RouteOptions, so a
                // null value makes this branch throw instead of saving.
                viewModel.saveRouteOptionsUseCase.invoke(viewModel.modifiedRouteOptions.value as RouteOptions)
                Unit
            }
        }
    }
}
