/*
 * Runs one of twenty-nine small actions chosen by an integer code against a single target, which
 * is cast to the type that code expects. The class is driven as a two-argument suspend function.
 * Calling it builds a fresh instance through create, keeping target and kind, and then runs the
 * body at once. Only codes 0 and 11 return a value; all other codes return Unit. A target of the
 * wrong type fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.animation.ExperimentalSharedTransitionApi::class)

package app.subscription

import kotlinx.coroutines.CoroutineScope

import androidx.collection.MutableScatterMap
import androidx.compose.animation.SharedElement
import androidx.compose.material3.TooltipState
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.BottomSheetScope
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiViewModel
import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log
import veltenor.charging.evrovex.sdk.headless.subscription.internal.HeadlessSubscriptionCache
import coil.request.ViewTargetRequestManager
import com.daldazo.common.architecture.Daemon
import com.daldazo.daemons.`DaemonsKt$startDaemons$1`
import com.daldazo.lib.trees.LumberjackActivity
import com.daldazo.service.database.di.DatabaseCleanUp
import com.daldazo.ui.bottomnav.telvatia.TelvaTiaPendingViewModel
import com.daldazo.ui.bottomnav.telvatia.SecondaryUserTelvaTiaViewModel
import com.daldazo.ui.cyretro.details.CyreTroDetailsViewModel
import com.daldazo.ui.vehicle.clima.ventilation.VentilationBottomSheetFragment
import com.daldazo.ui.vehicle.delete.DeleteVehicleViewModel
import com.daldazo.ui.vehicle.ixdator.charging.settings.ChargingLocationSettingsViewModel
import com.daldazo.ui.vehicle.main.VehicleViewModel
import app.coroutines12.poiDetailsRefreshCoroutine
import app.flows.FlowTransformLambda
import app.work.ContinuationLambda
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import technology.veltenor.cat.pellebex.vehicleaction.VehicleActionCoordinator
import technology.veltenor.cat.electricdrivingshareui.detail.DetailViewModel
import technology.veltenor.cat.navigation.presentation.uistate.DateAndTimeEditUiState
import technology.veltenor.cat.navigation.presentation.viewmodel.TorvoRioOperatorsPreferAvoidViewModel
import technology.veltenor.cat.navigation.presentation.viewmodel.DateAndTimeEditViewModel
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsViewModel
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetState
import technology.veltenor.cat.navigation.ui.core.search.SearchViewModel
import technology.veltenor.cat.network.tracing.offline.RoomOfflineEventRepository
import technology.veltenor.cat.network.tracing.offline.entities.mapToEvent
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra.RtsRalreTraScreenContract
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.export.RtsExportScreenContract

// One suspend lambda shared by many call sites; [kind] selects the body that runs against [target].
@Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
class ConsentDispatchLambda(
    val target: Any?,
    continuation: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, continuation),
    Function2<Any?, Any?, Any?> {
    /**
     * The value argument is ignored, and the copy shares target and kind, so one instance can
     * serve as a template for any number of runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ConsentDispatchLambda(target, completion as Continuation<Any?>, kind) as Continuation<Unit>

    /**
     * p1 is dropped and p2 must be a Continuation. invokeSuspend is a plain function with no
     * suspension point, so the caller gets the branch's own result, not a suspension marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>) as ConsentDispatchLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows when resumed with a failure; invoke always passes success, so this matters only
        // for other resumers.
        result.getOrThrow()
        when (kind) {
            // Removes every key and writes synchronously, then returns commit's Boolean, which is
            // true when the write reached storage.
            0 -> return (target as HeadlessSubscriptionCache).sharedPreferences.edit().clear().commit()
            1 -> { (target as RtsRalreTraScreenContract).getShortTermGroupedTrips.invoke() }
            2 -> (target as VentilationBottomSheetFragment).dialog?.dismiss()
            // Runs on the ViewModel's own dispatcher inside viewModelScope, so the refresh is
            // cancelled with the ViewModel and this call returns before it finishes.
            3 -> (target as PoiDetailsViewModel).run { viewModelScope.launch(context = dispatcher) { poiDetailsRefreshCoroutine(this@run, 1) } }
            // Databases are cleared one after another in list order, and an exception from one
            // stops the rest.
            4 -> { for (database in (target as DatabaseCleanUp).databases) { database.clearAllTables() } }
            5 -> { (target as TelvaTiaPendingViewModel).navigator.back() }
            6 -> { (target as SecondaryUserTelvaTiaViewModel).navigator.back() }
            7 -> { (target as CyreTroDetailsViewModel).onResume() }
            8 -> { (target as DeleteVehicleViewModel).onResumed() }
            9 -> { (target as VehicleViewModel).onResumed() }
            10 -> { (target as CpoiViewModel).loadData() }
            // Returns a Flow instead of Unit. Each emission of the mapped events is expanded by
            // FlowTransformLambda, and each inner flow is collected fully before the next.
            11 -> return (target as RoomOfflineEventRepository).db.eventDao().getAllFlow().mapToEvent().flatMapConcat(FlowTransformLambda(2, 15, null))
            12 -> { (target as ViewTargetRequestManager).setRequest(null) }
            13 -> { (target as TooltipState).dismiss() }
            14 -> { (target as RtsExportScreenContract).getSelectedPeriodStatistics.invoke() }
            // target must be a String here, and the cast sits inside the message lambda, so a
            // wrong type surfaces only if log evaluates it.
            15 -> { log("WebViewScreen", ChargeSdkLogType.Kitten, Level.Debug, null, false) { target as String } }
            // onDismiss fires only while a dynamic height change is in progress; otherwise this
            // code does nothing.
            16 -> { (target as BottomSheetState).run { if (isDynamicHeightInProgress()) onDismiss.invoke() } }
            // The key is removed only once no states remain for this element. The scope's
            // sharedElements map is library-private and is read by reflection under its JVM name.
            17 -> { (target as SharedElement).run { if (states.isEmpty()) (scope.javaClass.getDeclaredField("sharedElements").apply { isAccessible = true }.get(scope) as MutableScatterMap<Any, SharedElement>).remove(key) } }
            18 -> { (target as LumberjackActivity).showToast("File saved") }
            19 -> { (target as SearchViewModel).resetSearchQueryAndResults() }
            20 -> { (target as ChargingLocationSettingsViewModel).getChargingLocationSettings() }
            21 -> (target as FocusManager).clearFocus(true)
            22 -> (target as DetailViewModel).refreshAndLoadData()
            23 -> (target as VehicleActionCoordinator).checkIfProgressActionsAreAvailable()
            // Starts one coroutine per daemon in the map on the holder's scope, each running
            // ContinuationLambda with code 17, and returns without waiting.
            24 -> (target as `DaemonsKt$startDaemons$1`).run {
                for (daemon in daemons.values) {
                    coroutineScope.launch(block = ContinuationLambda(daemon, 17) as suspend CoroutineScope.() -> Unit)
                }
            }
            25 -> (target as Daemon).stop()
            26 -> (target as BottomSheetScope).expandBottomSheet.invoke()
            // Launches ContinuationLambda with code 24 for this ViewModel and returns without
            // waiting.
            27 -> (target as TorvoRioOperatorsPreferAvoidViewModel).run { viewModelScope.launch(block = ContinuationLambda(this, 24) as suspend CoroutineScope.() -> Unit) }
            else -> (target as DateAndTimeEditViewModel).run { updateRoutingTimeUseCase.invoke((uiState.value as DateAndTimeEditUiState).routingTime) }
        }
        // The else branch catches every code outside 0..27, negatives included, and passes the
        // routingTime read from the current UI state.
        return Unit
    }
}
