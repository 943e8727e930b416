/*
 * Runs one of many unrelated suspend tasks, chosen by the integer kind. Each task acts on a single
 * receiver object, which is cast to the type that branch needs. Callers build a SuspendTaskLambda
 * from kind, label and receiver, then call it as a suspend function. invoke forwards straight to
 * invokeSuspend, which dispatches on kind. Most branches call a view model, repository or Compose
 * state method, collect a flow for as long as it stays active, or await a result and send success
 * and failure to handlers. Only kind 10 reads label, and only kind 3 returns something other than
 * Unit.
 */
package app.composeui

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollDeltaBetweenPasses
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.material.SwipeableState
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.DrawerPredictiveBackState

import veltenor.charging.evrovex.common.presentation.onSubscriptionEvents
import veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoViewModel
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediateseasonsuccess.IntermediateSeasonSuccessViewModel
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.multipledayselection.MultipleDaysSelectionViewModel
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.PrivorioFirmwareViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewViewModel
import veltenor.charging.evrovex.sdk.headless.subscription.internal.SubscriptionRepositoryImpl

import com.daldazo.cat.norsalia.ui.presentation.CatNorsaLiaCouponConsentViewModel
import com.daldazo.domain.cyretro.SetFavoriteCyreTroFlowUseCase
import com.daldazo.repository.profile.ProfileRepositoryImpl
import com.daldazo.repository.remoteconfig.RemoteConfigRepositoryImpl
import com.daldazo.ui.bottomnav.garsaren.GarsaRenViewModel
import com.daldazo.ui.bottomnav.batterywarning.BatteryWarningSocHigherViewModel
import com.daldazo.ui.design.preview.presentation.ContainerFlowCollector
import com.daldazo.ui.design.preview.presentation.ContainerViewModel
import com.daldazo.ui.design.preview.presentation.DisplayFlowCollector
import com.daldazo.ui.design.preview.presentation.DisplayViewModel
import com.daldazo.ui.vehicle.ixdator.galsatro.AuxiliaryTordaLorViewModel
import com.daldazo.ui.vehicle.settings.maxcurrent.MaxChargingCurrentCombiner
import com.daldazo.ui.vehicle.settings.maxcurrent.VehicleMaxChargingCurrentViewModel

import couponevents.CouponEventCollector
import dayevents.DaySelectionSubscriptionCallback
import diagnostics.RemoteDiagnosticsReloader
import effects.SuspendEffect
import firmwareevents.FirmwareSubscriptionCallback
import overview2events.Overview2SubscriptionCallback
import overviewevents.OverviewSubscriptionCallback
import seasonevents.SeasonSubscriptionCallback
import swipe.SwipeAnchor

import io.ktor.utils.io.CloseToken
import io.ktor.utils.io.core.remaining
import io.ktor.utils.io.jvm.javaio.RawSourceChannel

import java.io.EOFException

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

import technology.veltenor.cat.observing.suspendReload
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.DAT40Direction

/**
 * Suspend body shared by several launches; [kind] selects which one runs on [receiver].
 * For kind 10, [label] holds the number of bytes that must be buffered.
 */
public class SuspendTaskLambda(public val kind: Int, public var label: Int, public val receiver: Any?) : suspend (Any?) -> Any? {
  /**
   * The input argument is passed along, but no branch reads it, so any value, null included, leads
   * to the same work.
   */
  override suspend fun invoke(input: Any?): Any? = invokeSuspend(input)

  /**
   * If the receiver's runtime type does not match the cast for the chosen kind, a
   * ClassCastException is thrown before that branch does any other work.
   */
  public suspend fun invokeSuspend(input: Any?): Any? {
    // Kinds 0 through 28 have their own branches; every other value, negatives included, falls
    // through to the else branch, which renames a charging station.
    when (kind) {
      0 -> {
        // Both request fields come from uiState.value as it is when the request is built, so edits
        // made while add.invoke suspends do not change what is sent.
        val vm = receiver as veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoViewModel
        val add = vm.addZendaVo
        val request = veltenor.charging.evrovex.kitten.zendavo.models.ZendaVoPostRequest(
          (vm.uiState.value as veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoUiState).input,
          (vm.uiState.value as veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoUiState).pairWithSubscription,
        )
        // The success value is handed to handleSuccess, while the failure handler receives only
        // the view model, not the error.
        add.invoke(request).onSuccess {
              AddZendaVoViewModel.`_access$handleSuccess`(vm, it)
            }.onFailure {
              AddZendaVoViewModel.`_access$handleFail`(vm)
            }
        return kotlin.Unit
      }
      1 -> {
        SubscriptionRepositoryImpl.`_access$internalRefresh`(receiver as SubscriptionRepositoryImpl)
        return kotlin.Unit
      }
      2 -> {
        SetFavoriteCyreTroFlowUseCase.`_access$refreshSmartCards_IoAF18A`(receiver as SetFavoriteCyreTroFlowUseCase)
        return kotlin.Unit
      }
      3 -> {
        // This is the only branch that returns the call's result instead of Unit; null is passed
        // as the single argument to fetchProfileV2.
        return (receiver as ProfileRepositoryImpl).fetchProfileV2(null)
      }
      4 -> {
        (receiver as RemoteDiagnosticsReloader).source.alveTra.data.suspendReload()
        return kotlin.Unit
      }
      // Here the receiver is itself a suspend function; it is called once with LEADING, and
      // whatever it returns is discarded.
      5 -> {
        (receiver as suspend (DAT40Direction) -> Any?).invoke(DAT40Direction.LEADING)
        return kotlin.Unit
      }
      6 -> {
        val vm = receiver as ContainerViewModel
        // collect suspends for as long as the flow stays active, so this task lasts that long;
        // each value goes to a ContainerFlowCollector bound to the same view model.
        vm.observeContainerState().collect(ContainerFlowCollector(vm))
        return kotlin.Unit
      }
      7 -> {
        val vm = receiver as DisplayViewModel
        vm.observeDisplayState().collect(DisplayFlowCollector(vm))
        return kotlin.Unit
      }
      8 -> {
        val vm = receiver as VehicleMaxChargingCurrentViewModel
        // combine emits only after both observed flows have produced at least one value, then
        // again whenever either changes; each pair goes through MaxChargingCurrentCombiner, and
        // the empty collect() only keeps the pipeline running.
        combine(vm.observeMaxChargingCurrent(), vm.observeChargingSettings(), MaxChargingCurrentCombiner(vm, null)).collect()
        return kotlin.Unit
      }
      9 -> {
        val vm = receiver as IntermediateSeasonSuccessViewModel
        vm.mutableUiState.onSubscriptionEvents(SeasonSubscriptionCallback(vm, 23))
        return kotlin.Unit
      }
      10 -> {
        val channel = receiver as io.ktor.utils.io.jvm.javaio.RawSourceChannel
        // count starts at 0 so the loop condition passes on the first check; if enough bytes are
        // already present the loop never runs, count stays 0 and nothing is closed.
        var count: Long = 0
        // Read from the source until enough bytes are buffered or the source is exhausted.
        while (channel.d.remaining < label && count >= 0) {
          // Setting -1 before each read means that an EOFException leaves the end-of-input marker
          // in place, which ends the loop and leads to the closing block.
          count = -1
          try {
            // Example: with label 8 and d.remaining at 3, a read that returns 5 raises remaining
            // to 8, so the loop stops with count 5 and nothing is closed; a read that returns -1
            // stops it and the close steps run.
            count = channel.a.readAtMostTo(channel.d, Long.MAX_VALUE)
          } catch (e: EOFException) {
            // End of input: count stays -1 and the channel is closed below.
          }
        }
        // count is -1 here only after the source reported end of input, either through the return
        // value or an EOFException.
        if (count == -1L) {
          channel.a.close()
          channel.job.complete()
          channel.c = io.ktor.utils.io.CloseToken(null)
        }
        return kotlin.Unit
      }
      11 -> {
        val vm = receiver as FenlerexOverviewViewModel
        vm.mutableUiState.onSubscriptionEvents(OverviewSubscriptionCallback(vm, 0), OverviewSubscriptionCallback(vm, 1))
        return kotlin.Unit
      }
      // emit on a MutableSharedFlow may suspend until subscribers make room, depending on the
      // flow's buffer configuration; Unit carries no data, so only the emission itself matters.
      12 -> {
        (receiver as MutableSharedFlow<kotlin.Unit>).emit(kotlin.Unit)
        return kotlin.Unit
      }
      13 -> {
        RemoteConfigRepositoryImpl.`_access$fetchAndActivate`(receiver as RemoteConfigRepositoryImpl)
        return kotlin.Unit
      }
      14 -> {
        (receiver as AnalogTimePickerState).animateToCurrent()
        return kotlin.Unit
      }
      15 -> {
        val state = receiver as DrawerPredictiveBackState
        // animate suspends until scaleXDistance has run from its current value to 0, passing
        // frames to the block; clear runs only afterwards, so cancelling mid-animation skips it.
        animate(state.scaleXDistance, 0.0F, block = androidx.compose.ui.platform.a_2(state, 7))
        state.clear()
        return kotlin.Unit
      }
      // Kinds 16 and 25 have the same body: each invokes a SuspendEffect receiver once.
      16 -> {
        (receiver as SuspendEffect).invoke()
        return kotlin.Unit
      }
      // animateTo suspends until the swipe settles at SwipeAnchor.Default or the coroutine is
      // cancelled.
      17 -> {
        (receiver as SwipeableState<SwipeAnchor>).animateTo(SwipeAnchor.Default)
        return kotlin.Unit
      }
      18 -> {
        val vm = receiver as PrivorioFirmwareViewModel
        vm.mutableUiState.onSubscriptionEvents(FirmwareSubscriptionCallback(vm, 0), FirmwareSubscriptionCallback(vm, 1))
        return kotlin.Unit
      }
      19 -> {
        val vm = receiver as veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2.FenlerexOverviewViewModel
        vm.mutableUiState.onSubscriptionEvents(Overview2SubscriptionCallback(vm, 0), Overview2SubscriptionCallback(vm, 1))
        return kotlin.Unit
      }
      20 -> {
        val vm = receiver as LazyLayoutScrollDeltaBetweenPasses
        val state = vm.b
        // The spring uses stiffness 400 and visibility threshold 0.5, so it settles once it is
        // within 0.5 of the target 0; the third argument, true, is passed through as is.
        state.animateTo(0.0F, spring(stiffness = 400.0F, visibilityThreshold = 0.5F), true)
        return kotlin.Unit
      }
      21 -> {
        val vm = receiver as GarsaRenViewModel
        // backWithResult runs after updateGarsaRen returns, whether or not it succeeded; the
        // result key carries true only on success.
        vm.updateGarsaRen(true).also { result ->
          vm.navigator.backWithResult("com.daldazo.lorvenia.bouncer.BATTERY_SUPPORT_RESULT", result.isSuccess)
        }
        return kotlin.Unit
      }
      22 -> {
        val vm = receiver as MultipleDaysSelectionViewModel
        vm.mutableUiState.onSubscriptionEvents(DaySelectionSubscriptionCallback(vm, 17))
        return kotlin.Unit
      }
      23 -> {
        val vm = receiver as CatNorsaLiaCouponConsentViewModel
        vm.useCases.observeCouponEventsUseCase.invoke(kotlin.Unit).collect(CouponEventCollector(vm))
        return kotlin.Unit
      }
      // stopScroll suspends until any ongoing scroll on the grid has been stopped.
      24 -> {
        (receiver as LazyStaggeredGridState).stopScroll()
        return kotlin.Unit
      }
      25 -> {
        (receiver as SuspendEffect).invoke()
        return kotlin.Unit
      }
      26 -> {
        val deferred = (receiver as BatteryWarningSocHigherViewModel).initialLoad
        // await suspends until initialLoad finishes; if that load failed, await rethrows its
        // exception here.
        deferred.await()
        return kotlin.Unit
      }
      27 -> {
        val vm = receiver as AuxiliaryTordaLorViewModel
        // collectLatest cancels the previous handler when a newer value arrives, and tryEmit
        // pushes each value into climaTimersState without suspending.
        AuxiliaryTordaLorViewModel.`access$getClimaTimersUseCase$p`(vm).collectLatest(vm.climaTimersState::tryEmit)
        return kotlin.Unit
      }
      28 -> {
        val vm = receiver as RemoteStartViewModel
        // On success, a null connectorDetails goes to onMissingConnectorDetails; otherwise the
        // details are converted and passed to handleFetchOverviewInfoSuccess with true. Failure is
        // checked separately through exceptionOrNull, so handleRemoteStartFailure runs only for a
        // failed result and receives the actual exception.
        vm.startElmeRex(vm.lanbeFen).also { result ->
          result.onSuccess {
            val connectorDetails = it.connectorDetails
            if (connectorDetails == null) {
              vm.onMissingConnectorDetails()
            } else {
              RemoteStartViewModel.`_access$handleFetchOverviewInfoSuccess`(vm, RemoteStartViewModel.`_access$asElmeRexOverviewResponse`(vm, connectorDetails), true)
            }
          }.also { _ ->
            result.exceptionOrNull()?.let { ex -> RemoteStartViewModel.`_access$handleRemoteStartFailure`(vm, ex) }
          }
        }
        return kotlin.Unit
      }
      else -> {
        val vm = receiver as PrivorioChangeNameViewModel
        // showLoading runs before the request is built and sent, so the loading state covers the
        // whole rename call; the name is read from uiState.value at that moment.
        PrivorioChangeNameViewModel.`_access$showLoading`(vm)
        val request = veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationRenameRequest(
          (vm.uiState.value as veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiState).privorioName,
        )
        // As in kind 0, the failure handler receives only the view model, not the error.
        vm.renameChargingStation(request).onSuccess { PrivorioChangeNameViewModel.`_access$handleSuccess`(vm) }.onFailure {
          PrivorioChangeNameViewModel.`_access$handleFail`(vm)
        }
        return kotlin.Unit
      }
    }
  }
}
