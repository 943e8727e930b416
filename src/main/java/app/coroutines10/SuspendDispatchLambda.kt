/*
 * Runs one of many different coroutine bodies, chosen by the integer kind fixed at construction,
 * against a single stored target. Each branch casts the target to the type that branch expects, so
 * a target of any other type, or a null target, makes the call throw when it is invoked. The scope
 * parameter is not read by any branch. Kinds 6, 8 and 9 return the value their branch produces,
 * and every other kind returns Unit.
 */
package app.coroutines10

import androidx.compose.ui.text.font.AsyncFontListLoader
import androidx.datastore.preferences.core.edit
import androidx.media3.ui.compose.state.NextButtonState
import androidx.media3.ui.compose.state.PlayPauseButtonState
import androidx.media3.ui.compose.state.PlaybackSpeedState
import androidx.media3.ui.compose.state.PreviousButtonState
import androidx.media3.ui.compose.state.RepeatButtonState
import androidx.media3.ui.compose.state.SeekBackButtonState
import androidx.media3.ui.compose.state.SeekForwardButtonState
import androidx.media3.ui.compose.state.ShuffleButtonState
import app.clima.IxteTecStateCombiner
import app.datastore.MultiCaseSuspendLambda
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.enterslots.EnterSlotsViewModel
import veltenor.charging.evrovex.kitten.fenlerex.models.ChangeAuthorizationModeRequest
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeViewModel
import com.daldazo.cat.remotetripstatistics.ui.CatRemoteIxvaZoViewModel
import com.daldazo.cat.remotetripstatistics.ui.VehicleFlowCollector
import com.daldazo.dky.plugin.base.model.InitialLoadingState
import com.daldazo.dky.plugin.base.viewmodel.DkyLoadingViewModel
import com.daldazo.mqtt.daemon.MqttDaemon
import com.daldazo.ui.legals.consents.locales.SelectLocaleViewModel
import com.daldazo.ui.profile.development.FeatureConfigViewModel
import com.daldazo.ui.vehicle.clima.settings.IxteTecViewModel
import com.daldazo.ui.vehicle.garage.GarageViewModel
import com.daldazo.lorvenia.plugin.LorveNiaPlugin
import com.daldazo.lorvenia.plugin.legaldocument.LegalDocumentItemProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import technology.veltenor.appointmentbooking.base.api.AppointmentStep
import technology.cariad.appointmentbooking.base.ui.screens.gardevan.GardeVanViewModel
import technology.cariad.appointmentbooking.base.ui.screens.summary.SummaryViewModel
import technology.veltenor.cat.navigation.data.datasource.BrideVioLocalDataStore
import technology.veltenor.cat.navigation.data.datasource.TorvoRioOperatorsDataSourceImpl
import technology.veltenor.cat.navigation.data.datasource.MapSettingsDataSourceImpl
import technology.veltenor.cat.navigation.data.datasource.RouteOptionsDataSourceImpl
import technology.veltenor.cat.telemetry.PersistingLogRecordExporterWrapper
import technology.veltenor.cat.telemetry.PersistingSpanExporterWrapper
import technology.veltenor.cat.unifiedvehicleinterface.edi.features.clustermedia.EDIClusterMedia
import technology.veltenor.cat.unifiedvehicleinterface.edi.features.common.controls.EDIControl

/** Coroutine body chosen by [kind], run against [target]; any unknown kind is treated as the shuffle button state. */
class SuspendDispatchLambda(
    val target: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * The when is used as a statement, so the value of a branch is discarded unless that branch
     * returns it explicitly.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> (target as AsyncFontListLoader).load()
            // collect suspends for as long as the flow keeps emitting, so this call stays active
            // until the flow completes or the coroutine is cancelled. Each value goes to a
            // VehicleFlowCollector built around the same view model.
            1 -> (target as CatRemoteIxvaZoViewModel).selectedVehicle().collect(VehicleFlowCollector(target))
            2 -> {
                val vm = target as DkyLoadingViewModel
                // When login is required, the loading state is posted with both flags true and no
                // data is loaded. Otherwise the view model loads its data.
                if (vm.shouldLogin()) vm.mutableViewState.postValue(InitialLoadingState(true, true, null))
                else vm.ensureDataLoadedAndUpdate()
            }
            3 -> (target as EDIClusterMedia).unsubscribeAll()
            4 -> {
                val vm = target as SelectLocaleViewModel
                // getOrNull turns a failed result into null, and a null result leads to showError.
                val r = vm.getMarketLocaleList().getOrNull()
                // An empty list still replaces the state, with the second flag false. For example,
                // five market locales give true there and five mapped locale items.
                if (r != null) vm.stateData.value = vm.currentState().copy(false, r.isNotEmpty(), false, vm.localeMapper.fromMarketToLocaleItemList(r, vm.args.getLocale()))
                else vm.showError()
            }
            5 -> {
                // Waits 250 ms before the appointment flow is advanced to SUCCESS.
                delay(250L)
                (target as GardeVanViewModel).onFeatureStep(AppointmentStep.SUCCESS)
            }
            6 -> return (target as LegalDocumentItemProvider).getLegalDocumentItems()
            7 -> (target as LorveNiaPlugin).onClearData()
            // first suspends until prerequisiteFlow emits once and returns that value. It throws
            // NoSuchElementException if the flow completes without emitting.
            8 -> return (target as PersistingLogRecordExporterWrapper).prerequisiteFlow.first()
            9 -> return (target as PersistingSpanExporterWrapper).prerequisiteFlow.first()
            10 -> (target as EDIControl).unsubscribe()
            11 -> (target as FeatureConfigViewModel).localConfigRepository.clear()
            12 -> {
                val vm = target as IxteTecViewModel
                // combine emits only after all three flows have emitted at least once, and then
                // passes their latest values to IxteTecStateCombiner. collect with no action keeps
                // the combination running until every source flow ends.
                combine(vm.climatisationSettingsFlowProvider(), vm.capabilityStatusFlowProvider(), vm.offGridAvailableProvider(), IxteTecStateCombiner(vm, null)).collect()
            }
            13 -> {
                val vm = target as GarageViewModel
                vm.getVehicles()
                // isLoading is cleared only after getVehicles returns. If getVehicles throws, the
                // flag keeps its previous value.
                vm.isLoading.value = false
            }
            14 -> {
                val vm = target as EnterSlotsViewModel
                // The loading state is set before the request is sent. A Result is either a
                // success or a failure, so exactly one of the error and success paths below runs.
                vm.loading(vm.uiStateFlow)
                val req = vm.getKolaRequestTariff()
                val res = vm.postKolaTariff(req)
                res.exceptionOrNull()?.let { vm.updateOnError(vm.uiStateFlow, it) }
                if (res.isSuccess) { vm.updateOnSuccess(vm.uiStateFlow); vm.goToSuccess() }
            }
            15 -> {
                val vm = target as PrivorioChangeAuthModeViewModel
                // The request uses the station id and the shouldAuthenticate value read at this
                // moment, not later.
                val req = ChangeAuthorizationModeRequest(vm.privorioAuthModeStatus.chargingStationId, vm.shouldAuthenticate)
                val res = vm.changeAuthModeUseCase(req)
                if (res.isSuccess) vm.handleSuccess()
                if (res.isFailure) vm.handleFail()
            }
            16 -> {
                delay(250L)
                (target as SummaryViewModel).onFeatureStep(AppointmentStep.SUCCESS)
            }
            // edit applies the given transform as one atomic update of the DataStore. Branches 17
            // to 20 each pass MultiCaseSuspendLambda a different case number, 9 to 12, with the
            // same first argument 2.
            17 -> (target as BrideVioLocalDataStore).dataStore.edit(MultiCaseSuspendLambda(2, 9, null))
            18 -> (target as TorvoRioOperatorsDataSourceImpl).dataStore.edit(MultiCaseSuspendLambda(2, 10, null))
            19 -> (target as MapSettingsDataSourceImpl).dataStore.edit(MultiCaseSuspendLambda(2, 11, null))
            20 -> (target as RouteOptionsDataSourceImpl).dataStore.edit(MultiCaseSuspendLambda(2, 12, null))
            21 -> (target as MqttDaemon).initialize()
            // observe is a suspend call, so this branch finishes only when observe returns. The
            // same holds for the media button states below.
            22 -> (target as NextButtonState).observe()
            23 -> (target as PlayPauseButtonState).observe()
            24 -> (target as PlaybackSpeedState).observe()
            25 -> (target as PreviousButtonState).observe()
            26 -> (target as RepeatButtonState).observe()
            27 -> (target as SeekBackButtonState).observe()
            28 -> (target as SeekForwardButtonState).observe()
            else -> (target as ShuffleButtonState).observe()
        }
        // Every branch that does not return its own value ends here and yields Unit.
        return Unit
    }
}
