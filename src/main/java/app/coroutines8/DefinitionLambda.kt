/*
 * Holds the suspend bodies that view models, nodes, receivers and other owners launch as
 * coroutines, each taking its owner as the only parameter and working on that owner's members.
 * Most bodies follow one of four patterns: collecting a flow into a collector built around the
 * owner, calling a use case once, acting on a result's success or failure branch, or looping on
 * frames. Collecting bodies stay suspended while their flow emits, and frame loops end only
 * through cancellation. The functions share no state with one another, so they can be called in
 * any order.
 */
package app.coroutines8

import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.MagnifierNode
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.withFrameMillis
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.relocation.bringIntoView
import androidx.lifecycle.asFlow

import veltenor.charging.evrovex.kitten.kola.models.KolaCurrencyResponse
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.currency.KolaWizardSetupCurrencyViewModel
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationAutomaticUpdateRequest
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates.PrideTiaAutomaticUpdateViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates.toChargingStationAutomaticUpdateRequest
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates.updateOnAutomaticUpdateSaved
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates.updateOnFailure
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates.updateStartAutomaticUpdateRequest

import app.garage.DispatchingCollector
import app.genx.keyexchange.MultiActionCallback
import app.coroutine.state.FlowCollectorAdapter
import app.coroutines5.FindVehicleByVinLambda
import app.navigation3.BridgeSuspendLambda
import app.background.DispatchingLambda2
import app.background.LongPressNode
import app.dispatch10.CallbackDispatcher

import com.daldazo.cat.garteno.ui.routing.CatGarteNoViewModel
import com.daldazo.cat.recommendation.cards.daemon.CalculateRecommendationCardsDaemon
import com.daldazo.dky.plugin.base.DataLoadingHandler
import com.daldazo.dky.plugin.base.IntroductionBottomSheetFragment
import com.daldazo.domain.map.MapViewKind
import com.daldazo.domain.models.legals.LegalTextKey
import com.daldazo.lib.ui.utils.livedata.ActiveLiveData
import com.daldazo.ui.map.viewtype.MapViewTypeViewModel
import com.daldazo.ui.profile.contact.ContactViewModel
import com.daldazo.ui.vehicle.ixdator.main.IxdaTorViewModel
import com.daldazo.ui.vehicle.ixdator.onetoncargo.OneTonCargoViewModel
import com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes.OneTonCargoPreferredTimesViewModel
import com.daldazo.ui.vehicle.newvehicle.CameraPermissionCollector
import com.daldazo.ui.vehicle.newvehicle.VinInputViewModel
import com.daldazo.ui.vehicle.newvehicle.VinScanViewModel
import com.daldazo.lorvenia.common.resources.composables.ProgressProcess
import com.daldazo.lorvenia.notifications.ExternalNotificationSettingsActivity
import com.daldazo.lorvenia.notifications.NotificationHandler
import com.daldazo.lorvenia.notifications.NotificationsStateChangeReceiver
import com.daldazo.lorvenia.uvi.ui.development.UviViewModel

import technology.veltenor.cat.couponsui.presentation.CouponConsentViewModel
import technology.veltenor.cat.couponsui.presentation.CouponPreferencesViewModel
import technology.veltenor.cat.navigation.ui.core.destinations.DestinationsViewModel
import technology.veltenor.cat.recommendationcards.domain.ObserveRecommendationCardsUseCase
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardsViewModel
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardsStateCollector
import technology.veltenor.cat.usecase.domain.invoke

import io.ktor.utils.io.ByteReadChannelSource

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull

/**
 * The first value of the stored kind seeds the traffic, range-egg and view-type values before the
 * combined flow is built, so the first combined emission already reflects the saved choice. If the
 * flow completes empty, firstOrNull yields null, seeding is skipped and the three values keep what
 * they held.
 */
internal suspend fun updateMapViewType(viewModel: MapViewTypeViewModel) {
    viewModel.mapViewKindFlow().firstOrNull()?.let { kind ->
        viewModel.trafficToggle.value = kind.trafficOn
        viewModel.rangeEggToggle.value = kind.rangeEggOn
        // 4 selects the satellite view type, 1 the regular one
        viewModel.selectedViewType.value = when (kind) {
            is MapViewKind.Satellite -> 4
            else -> 1
        }
    }
    // From here, a change to any of the three values produces a new combined emission, and this
    // function stays suspended for as long as that flow keeps emitting.
    combine(
        viewModel.selectedViewType.asFlow(),
        viewModel.trafficToggle,
        viewModel.rangeEggToggle,
        CombineLambda(4, null)
    ).collect(DispatchingCollector(viewModel, 4))
}


internal suspend fun fetchCurrencies(viewModel: KolaWizardSetupCurrencyViewModel) {
    // Only one of the two handlers runs: the success handler receives the currency response, and
    // the failure handler receives the thrown error.
    viewModel.getCurrenciesUseCase()
        .onSuccess { response: KolaCurrencyResponse -> viewModel.handleFetchCurrenciesSuccess(response) }
        .onFailure { error -> viewModel.handleFetchCurrenciesFailure(error) }
}


internal suspend fun saveAutomaticUpdate(viewModel: PrideTiaAutomaticUpdateViewModel) {
    // Order matters here: the state is marked as started first, then the request is built from
    // that updated state, and only then is it saved.
    updateStartAutomaticUpdateRequest(viewModel.state)
    val chargingStationAutomaticUpdateRequest: ChargingStationAutomaticUpdateRequest = viewModel.state.toChargingStationAutomaticUpdateRequest()
    // A successful save carries no value, so the success branch only updates the state; the
    // failure branch marks the state failed and does not rethrow.
    viewModel.onSave(chargingStationAutomaticUpdateRequest)
        .onSuccess { chargingStationAutomaticUpdate: Unit -> updateOnAutomaticUpdateSaved(viewModel.state) }
        .onFailure {
            updateOnFailure(viewModel.state)
        }
}


internal suspend fun awaitSourceContent(
    source: ByteReadChannelSource
): Boolean {

    // The Boolean from the await is returned unchanged.
    return source.d.awaitContent()

}

internal suspend fun collectCatVehicles(viewModel: CatGarteNoViewModel) {
    viewModel.collectCatVehicles()
}

internal suspend fun runBridge(
    bridge: BridgeSuspendLambda
) {
    bridge.invoke()
}

internal suspend fun runLongPress(
    node: LongPressNode
) {
    // The timeout is read from the node's current view configuration at the moment the press
    // starts. If the coroutine is cancelled during this delay, the callback below never runs.
    delay(node.currentValueOf(LocalViewConfiguration).longPressTimeoutMillis)
    // A null callback makes the timeout end silently.
    node.onLongPress?.invoke()
}

internal suspend fun bringFocusIntoView(
    node: FocusableNode
) {
    node.bringIntoView()
}

// Waits for a draw signal, then refreshes the magnifier content on the next frame.
internal suspend fun pumpMagnifier(
    node: MagnifierNode
) {
        // One receive happens before the loop, so no frame work is done until the first signal
        // arrives; after that, each pass ends by waiting for the next signal.
        node.I?.receive()
        while (true) {
            if (node.D != null) {
                // The update is held until a frame arrives. The property is then read again with a
                // safe call, because it can change while the frame wait is suspended.
                withFrameMillis(DispatchingLambda2(2))
                node.D?.updateContent()
            }
            node.I?.receive()
        }
}



internal suspend fun collectCursorAnchor(controller: CursorAnchorInfoController) {
    // snapshotFlow emits the current snapshot value as soon as it is collected. drop(1) discards
    // that first value so only later changes reach the collector, and filterNotNull removes null
    // results.
    snapshotFlow(MultiActionCallback(controller, 7))
        .drop(1)
        .filterNotNull()
        .collect(DispatchingCollector(controller, 8))
}


internal suspend fun resetVehicle(state: SwipeToDismissBoxState) {
    // Calling reset only when the box is away from Settled avoids a needless reset; reset suspends
    // until the box settles.
    if (state.currentValue != SwipeToDismissBoxValue.Settled) {
        state.reset()
    }

}

internal suspend fun animateProgress(process: ProgressProcess) {
    // This loop has no exit condition: the callback runs once per frame until the coroutine is
    // cancelled.
    while (true) {
        withFrameMillis(CallbackDispatcher(process, 15))
    }
}

internal suspend fun collectDepartureItems(viewModel: IxdaTorViewModel) {
    // Every emitted item list is handed to an adapter built around the view model's mutable items.
    viewModel.setupItemsFlow().collect(FlowCollectorAdapter(viewModel.mutableItems, 2))
}


internal suspend fun collectCards(viewModel: RecommendationCardsViewModel) {
    val observeRecommendationCards: ObserveRecommendationCardsUseCase = viewModel.observeRecommendationCards
    // The use case is called through its invoke operator, and its flow is collected into a
    // collector that holds the view model.
    observeRecommendationCards().collect(RecommendationCardsStateCollector(viewModel))
}

internal suspend fun collectRecommendationCards(daemon: CalculateRecommendationCardsDaemon) {
    // combine waits until both flows have emitted at least once, then emits again whenever either
    // one changes.
    combine(daemon.firstFlow, daemon.secondFlow, FindVehicleByVinLambda(3, 1, null)).collect(DispatchingCollector(daemon, 11))
}

internal suspend fun collectOneTonCargoItems(viewModel: OneTonCargoViewModel) {
    viewModel.setupItemsFlow()
}

internal suspend fun loadVinPrivacyPolicy(viewModel: VinInputViewModel) {
    // The drawer is hidden before the suspending lookup, so it closes even when no link is found.
    viewModel.showBottomDrawerMutable.value = false
    // Only the first emission and its first entry are used. A null at any step (no emission, an
    // empty list, or no version or URL) ends the call without navigating.
    viewModel.getUserLegalTextListUseCase(
        setOf(LegalTextKey.LorveNiaIdPrivacyPolicy)
    ).firstOrNull()?.firstOrNull()?.version?.url?.let {
        // A new link pass is generated on each call, and the page opens inside the app rather than
        // externally.
        viewModel.navigator.web(it, lorveNiaLinkPass = viewModel.deepLinkAccessGrantor.generate(), openExternally = false)
    }

}

internal suspend fun collectVinScans(viewModel: VinScanViewModel) {
    // Each scan entry is passed to a collector built around the view model.
    viewModel.scanVinEntriesFlow().collect(CameraPermissionCollector(viewModel))
}

internal suspend fun loadDestinations(viewModel: DestinationsViewModel) {
    viewModel.getAllDestinationsUseCase.invoke()
}

internal suspend fun loadChargingLocationSettings(viewModel: OneTonCargoPreferredTimesViewModel) {
    viewModel.getChargingLocationSettings()
}

internal suspend fun collectNotificationSettings(activity: ExternalNotificationSettingsActivity) {
    activity.viewModel.canOpenNotificationSettings.collect(DispatchingCollector(activity, 16))
}

internal suspend fun handleNotifications(handler: NotificationHandler) {
    handler.handleNotification()
}

internal suspend fun registerOrDeregister(receiver: NotificationsStateChangeReceiver) {
    // The system notification status is read once. When it is true the device is registered;
    // otherwise it is deregistered.
    if (receiver.getSystemNotificationsStatusUseCase.invoke()) {
                receiver.registerDeviceUseCase.invoke()
            } else {
                receiver.deregisterDeviceUseCase.invoke()
            }
}

internal suspend fun loadUviVehicle(viewModel: UviViewModel) {
    viewModel.getUviVehicle()
}

internal suspend fun collectSelectedVehicle(handler: DataLoadingHandler) {
    // Every selected-vehicle emission is forwarded to a collector built around the handler.
    handler.dependencyProvider.selectedVehicleFlow.collect(DispatchingCollector(handler, 18))
}

internal suspend fun updateBottomSheetStore(fragment: IntroductionBottomSheetFragment) {
    fragment.bottomSheetStore.update(true)
}
internal suspend fun runLiveDataBlock(liveData: ActiveLiveData) {
    // The block receives the live data itself as its argument.
    liveData.block.invoke(liveData)
}

/**
 * The device's current locale is passed to the use case, and its result is returned directly as
 * this function's value.
 */
internal suspend fun fetchDigitalManual(viewModel: ContactViewModel) =
    viewModel.isDigitalManualAvailableUseCase(viewModel.getCurrentDeviceLocale())

internal suspend fun fetchCouponConsent(viewModel: CouponConsentViewModel) {
    // The view model's own config is passed to fetch.
    viewModel.fetch(viewModel.config)
}

internal suspend fun fetchCouponPreferences(viewModel: CouponPreferencesViewModel) {
    // Here the coupons config, rather than a general config, is passed to fetch.
    viewModel.fetch(viewModel.couponsConfig)
}
