/*
 * Runs one of many suspending jobs, chosen by an integer kind, against a target object that is
 * cast to the type that kind expects. Most kinds collect a flow, often a combine of several
 * repository flows, and pass each value to a collector object built around the same target, so the
 * call stays suspended for as long as that flow keeps emitting. The remaining kinds call one
 * suspending method on the target, or run a request and branch on its success or failure. Both
 * kind and target are fixed at construction, and a target of the wrong type for its kind throws a
 * ClassCastException at the cast.
 */
package app.coroutines4

import app.coroutines.DispatchingCollector
import app.coroutines5.PendingRequestsFlowCollector
import app.coroutines7.CoroutineBranchLambda
import app.ixdator.ui2.ChargingTimesCollector
import app.garage.BooleanTripleLambda
import app.garage.VehicleStatusUpdateLoop
import app.garage.WakeUpVinCollector
import app.nav.RootDetectionCollector
import qrcodescanner.PermissionStateCollector
import app.shortcuts.ShortcutsStatusCollector
import app.vehicle.edi.ConnectionStateCollector
import androidx.room.support.AutoCloser
import veltenor.charging.evrovex.kitten.lanvezo.presentation.installationUninstallation.LanveZoInstallUninstallContractViewModel
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffSelectionViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.PrivorioAddZendaVoViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.toZendaVoPostRequest
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.updateConnectingZendaVo
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.updateOnConnectCardError
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.updateOnConnectedZendaVo
import com.daldazo.appwidget.domain.CheckAppWidgetSubscriptionUseCase
import com.daldazo.daemons.shortcuts.ShortcutsUpdateDaemon
import com.daldazo.daemons.smartcards.CalculateSmartCardsDaemon
import com.daldazo.daemons.vehicle.VehicleAutomaticWakeUpDaemon
import com.daldazo.daemons.vehicle.VehicleImagesClearDaemon
import com.daldazo.daemons.vehicle.VehicleStatusUpdateDaemon
import com.daldazo.dky.plugin.mobilekey.viewmodel.KeyOverviewViewModel
import com.daldazo.dky.plugin.mobilekey.viewmodel.PermissionDetailsViewModel
import com.daldazo.dky.plugin.mobilekey.viewmodel.VoucherDetailsViewModel
import com.daldazo.dky.plugin.push.PushHandler
import com.daldazo.lib.ui.capabilitystatusalert.CapabilityStatusAlertDelegateImpl
import com.daldazo.repository.vehicle.PendingRequestsRepositoryImpl
import com.daldazo.ui.qrcodescanner.ScanQrCodeViewModel
import com.daldazo.ui.qrcodescanner.mlkitconsent.MLKitConsentViewModel
import com.daldazo.ui.vehicle.charging.ChargingViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.preferedchargingtimes.PreferredChargingTimesRdpViewModel
import com.daldazo.lorvenia.SingleActivity
import com.daldazo.lorvenia.LorveNiaApplication
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import technology.veltenor.cat.beaconscanner.BeaconScannerImpl
import technology.veltenor.cat.carkeykitui.keysetup.SetupKeyViewModel
import technology.cariad.cat.carkeykitui.servicecard.ServiceCardViewModel
import technology.veltenor.cat.alvebex.presentation.OverviewViewModel
import technology.cariad.cat.unifiedvehicleinterface.edi.features.EDIFeatures
import technology.veltenor.cat.videoplayer.system.PlayerErrorState
import technology.veltenor.cat.videoplayer.system.ToggleAudioButtonState

/** Runs the coroutine body selected by [kind] against [target]. */
class MultiTargetCollector(private val kind: Int, private val target: Any) {

    /**
     * Suspends until the selected job finishes. For kinds that collect a flow that never
     * completes, it returns only when the calling coroutine is cancelled.
     */
    suspend fun run() {
        // Kinds 0 to 28 each have their own branch. Any other value, including negative ones,
        // falls through to the EDIFeatures branch at the end.
        when (kind) {
            0 -> {
                val t = target as KeyOverviewViewModel
                // The combined flow emits nothing until all four sources have emitted at least
                // once. After that, each new value from any source re-runs the lambda with the
                // latest value of the other three.
                val combined = combine(
                    t.mdmRepository.getMdmState(), t.mobileKeyRepository.getKeys(),
                    t.mobileKeyRepository.getVoucher(), t.vasRepository.getVasState(),
                    OverviewStateLambda(t)
                )
                combined.collect(DispatchingCollector(t, 21))
            }
            1 -> {
                val t = target as PermissionDetailsViewModel
                val combined = combine(
                    t.mdmRepository.getMdmState(), t.mobileKeyRepository.getKeys(),
                    t.mobileKeyRepository.getVoucher(), t.mobileKeyRepository.getKeyState(),
                    PermissionDetailsLambda(t)
                )
                combined.collect(DispatchingCollector(t, 22))
            }
            2 -> {
                val t = target as VoucherDetailsViewModel
                val combined = combine(
                    t.mobileKeyRepository.getKeys(), t.mobileKeyRepository.getVoucher(),
                    VoucherDetailsLambda(t)
                )
                combined.collect(DispatchingCollector(t, 23))
            }
            3 -> (target as OverviewViewModel).observeShop()
            4 -> {
                val t = target as CapabilityStatusAlertDelegateImpl
                // Consecutive equal values are dropped, so the collector runs only when the active
                // value actually changes.
                val flow = t.activeFlow().distinctUntilChanged()
                flow.collect(DispatchingCollector(t, 24))
            }
            5 -> {
                val t = target as PendingRequestsRepositoryImpl
                val flow = t.requestsStore.asFlow()
                flow.collect(PendingRequestsFlowCollector(t, 0))
            }
            6 -> {
                val t = target as SingleActivity
                // With collectLatest, a new value cancels the collector call still running for the
                // previous value before the new call starts.
                t.viewModel.shouldShowRootDetection.collectLatest(RootDetectionCollector(t))
            }
            7 -> (target as LorveNiaApplication).observeNotifications()
            8 -> {
                val t = target as SetupKeyViewModel
                t.evreZaManager.getEvreZaPairingStatus().collect(DispatchingCollector(t, 25))
            }
            9 -> {
                val t = target as CheckAppWidgetSubscriptionUseCase
                val flow = t.onConfigChangedFlow()
                flow.collect(DispatchingCollector(t, 26))
            }
            10 -> {
                val t = target as ShortcutsUpdateDaemon
                // The no-argument collect() discards what it receives. All per-pair work happens
                // inside ShortcutsStatusCollector, which acts as the combine transform.
                combine(
                    t.shortcutsFlow(), t.shortcutsStatusFlow(),
                    ShortcutsStatusCollector(t)
                ).collect()
            }
            11 -> {
                val t = target as ScanQrCodeViewModel
                t.permissionsFlowSupplier().collect(PermissionStateCollector(t))
            }
            12 -> {
                val t = target as CalculateSmartCardsDaemon
                // As in kind 10, collect() only keeps the combined flow running.
                // CoroutineBranchLambda does the work each time either smart card flow emits.
                combine(
                    t.smartCardFlow, t.smartCardStatusFlow,
                    CoroutineBranchLambda(t, 1)
                ).collect()
            }
            13 -> (target as PlayerErrorState).observe()
            14 -> (target as ToggleAudioButtonState).observe()
            15 -> (target as ChargingViewModel).stopCharging()
            16 -> {
                val t = target as AutoCloser
                // Waits t.f milliseconds before closing the database. If this coroutine is
                // cancelled during the wait, autoCloseDatabase is never reached.
                delay(t.f)
                t.autoCloseDatabase()
            }
            17 -> {
                val t = target as com.daldazo.lorvenia.charging.ChargingViewModel
                val flow = t.vehicleRepository.vehicleFlow
                flow.collect(DispatchingCollector(t, 29))
            }
            18 -> {
                val t = target as LanveZoInstallUninstallContractViewModel
                // The success and failure handlers are chained on the returned result, and only
                // one of them runs for a given result.
                t.getOverviewUseCase(t.vin)
                    .onSuccess { t.handleSuccess(it) }
                    .onFailure { t.handleFail(it) }
            }
            19 -> {
                val t = target as TariffSelectionViewModel
                t.loadTariffs()
                    .onSuccess { t.handleSuccess(it) }
                    .onFailure { t.handleFailure(it) }
            }
            20 -> {
                val t = target as PrivorioAddZendaVoViewModel
                // The state is marked as connecting before the request is built and sent. It then
                // moves to connected or to the card error, depending on the outcome of addZendaVo.
                updateConnectingZendaVo(t.viewModelState)
                t.viewModelState.toZendaVoPostRequest()
                    .let { t.addZendaVo(it) }
                    .onSuccess {
                        updateOnConnectedZendaVo(t.viewModelState)
                    }
                    .onFailure {
                        updateOnConnectCardError(t.viewModelState)
                    }
            }
            21 -> (target as BeaconScannerImpl).stopScanning()
            22 -> {
                val t = target as VehicleAutomaticWakeUpDaemon
                // combineToVin is applied to the latest foreground, authentication and
                // selected-vehicle values. filterNotNull drops null outcomes, so
                // WakeUpVinCollector only ever receives non-null values.
                combine(
                    t.isAppForeground(), t.isAuthenticated(),
                    t.selectedVehicle(), t::combineToVin
                ).filterNotNull().collect(WakeUpVinCollector(t, 0))
            }
            23 -> (target as VehicleImagesClearDaemon).clearVehicleImagesCache()
            24 -> {
                val t = target as VehicleStatusUpdateDaemon
                val combined = combine(
                    t.isAppForeground(), t.isAuthenticated(),
                    t.selectedVehicle(), BooleanTripleLambda(4, 0)
                )
                // collectLatest cancels the running VehicleStatusUpdateLoop whenever any of the
                // three inputs changes, then starts a new loop with the new combined value. At
                // most one loop is active at a time.
                combined.collectLatest(VehicleStatusUpdateLoop(t))
            }
            25 -> {
                val t = target as PushHandler
                val hardwareCapable = t.mdmRepository.initHardware()
                // Push registration is attempted only when initHardware reports true. Otherwise
                // the branch ends without touching pushRepository.
                if (hardwareCapable) {
                    t.pushRepository.registerPush()
                }
            }
            26 -> {
                val t = target as MLKitConsentViewModel
                // Consent is stored before navigating. The previous screen therefore receives true
                // under this key only after the use case has returned.
                t.setMlKitConsentUseCase(true)
                t.navigator.upWithResult<Boolean>("com.daldazo.ui.qrcodescanner.mlkitconsent.ml_kit_consent", true)
            }
            27 -> {
                val t = target as PreferredChargingTimesRdpViewModel
                t.tempLocationPreferredChargingTimes().collect(ChargingTimesCollector(t))
            }
            28 -> (target as ServiceCardViewModel).refresh()
            else -> {
                // Collects the connector's connection state for as long as that flow emits,
                // passing each state to ConnectionStateCollector.
                val t = target as EDIFeatures
                t.connector.getConnectionState().collect(ConnectionStateCollector(t))
            }
        }
    }
}
