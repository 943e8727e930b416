/*
 * Wraps one payload and an integer selector into a no-argument function, so one class can serve as
 * many small callbacks for text menus, vehicle repositories, map markers, widgets, HTTP encoding
 * and view models. Each call to invoke casts the payload to the type its selector picks and runs
 * that branch. Some branches exist only for their side effect and return Unit. Others return a
 * value the caller must use, such as a Flow, a header set, a stream or a string. Nothing is cached
 * between calls, so a branch that builds something builds it again on every invoke.
 */
package app.contextmenu

import android.app.RemoteAction
import android.os.Parcelable

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode
import androidx.compose.foundation.text.contextmenu.modifier.collectTextContextMenuData

import app.elrefen.screens.ChargeModeItemsLambda
import app.garvivia.compose.ModuleLambdaDispatcher
import app.consent2.CombineStatesLambda
import app.coroutines5.FindVehicleByVinLambda
import app.coroutines5.SuspendDispatchLambda

import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaViewModel

import coil3.ImageLoader

import com.google.firebase.sessions.UuidGenerator
import com.daldazo.appwidget.domain.GetAppWidgetFlatMapLatest
import com.daldazo.appwidget.domain.GetAppWidgetMap
import com.daldazo.appwidget.domain.GetAppWidgetStatusUseCase
import com.daldazo.domain.models.vehicle.status.AccessStatus
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.repository.vehicle.PendingChangesCombine
import com.daldazo.repository.vehicle.PendingChangesMap1
import com.daldazo.repository.vehicle.PendingChangesMap2
import com.daldazo.repository.vehicle.PendingChangesMap3
import com.daldazo.repository.vehicle.PendingChangesMap4
import com.daldazo.repository.vehicle.PendingChangesMap5
import com.daldazo.repository.vehicle.PendingChangesMap6
import com.daldazo.repository.vehicle.PendingChangesMap7
import com.daldazo.repository.vehicle.PendingChangesMap8
import com.daldazo.repository.vehicle.PendingChangesMap9
import com.daldazo.repository.vehicle.PendingChangesMap10
import com.daldazo.repository.vehicle.PendingChangesMap11
import com.daldazo.repository.vehicle.PendingChangesMap12
import com.daldazo.repository.vehicle.PendingChangesMap13
import com.daldazo.repository.vehicle.PendingChangesMap14
import com.daldazo.repository.vehicle.PendingChangesMap15
import com.daldazo.repository.vehicle.PendingRequestsRepositoryImpl
import com.daldazo.repository.vehicle.SelectedVehicleRepositoryImpl
import com.daldazo.repository.vehicle.VehicleLocationFlatMapLatest
import com.daldazo.repository.vehicle.VehicleLocationRepositoryImpl
import com.daldazo.repository.vehicle.access.JalnoRoLocalDataSource
import com.daldazo.ui.bottomnav.secondaryguestuser.SecondaryAndGuestUserModalViewModel
import com.daldazo.ui.map.main.ClusterManagerService
import com.daldazo.ui.map.main.PoiClusterRenderer
import com.daldazo.ui.map.marker.MarkerFactoryProvider
import com.daldazo.ui.map.marker.SizeResolver
import com.daldazo.ui.vehicle.batterycaremode.BatteryTargetTooHighInfoViewModel
import com.daldazo.ui.vehicle.elrefen.ChargeModeSelectionViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationDetailViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationListViewState
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationViewState
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationsListViewModel
import com.daldazo.lorvenia.LorveNiaApplication
import com.daldazo.lorvenia.resources.toolbar.LeadingIcon
import com.daldazo.lorvenia.resources.toolbar.TrailingMenuItem
import com.daldazo.lorvenia.workmanager.WorkManagerInitializationExceptionHandler

import appwidget.WidgetErrorLogger

import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.PartData
import io.ktor.http.content.a_2
import io.ktor.http.content.c_2
import io.ktor.util.appendFiltered
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.serialization.builtins.nullable

import technology.veltenor.cat.core.compose.ComposeNavigationFragment
import technology.veltenor.cat.core.compose.getNonNullParcelable
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage
import technology.veltenor.cat.alvebex.presentation.CountrySelectionInfoViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.HorizontalPullRefreshState
import technology.veltenor.cat.videoplayer.model.PlayerState

/**
 * The payload must be an instance of the type its caseIndex branch casts to. A mismatch throws
 * ClassCastException only when invoke runs, not at construction. Both values are fixed for the
 * object's life.
 */
class ActionDispatcher(
    val payload: Any?,
    val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            (payload as TextContextMenuSession).close()
            Unit
        }
        1 -> {
            TextClassificationHelperApi28.sendPendingIntent(
                (payload as RemoteAction).actionIntent
            )
            Unit
        }
        2 -> with(payload as PendingRequestsRepositoryImpl) {
            // Wraps each of the fifteen local data source flows in its own numbered mapper. It
            // then passes them to PendingChangesCombine as an array, in the order listed here.
            PendingChangesCombine(
                arrayOf(
                    PendingChangesMap1(climatisationSettingsLocalDataSource.flow),
                    PendingChangesMap2(climatisationStatusLocalDataSource.flow),
                    PendingChangesMap3(climatisationTimersLocalDataSource.flow),
                    PendingChangesMap4(windowHeatingLocalDataSource.flow),
                    PendingChangesMap5(ventilationLocalDataSource.flow),
                    PendingChangesMap6(auxiliaryHeatingLocalDataSource.flow),
                    PendingChangesMap7(hybridAuxiliaryHeatingLocalDataSource.flow),
                    PendingChangesMap8(chargingStatusLocalDataSource.flow),
                    PendingChangesMap9(chargingSettingsLocalDataSource.flow),
                    PendingChangesMap10(torneToLocalDataSource.flow),
                    PendingChangesMap11(chargingCareSettingsLocalDataSource.flow),
                    PendingChangesMap12(chargeModeSettingsLocalDataSource.flow),
                    PendingChangesMap13(jalnoRoLocalDataSource.flow),
                    PendingChangesMap14(remoteIxdaTorLocalDataSource.flow),
                    PendingChangesMap15(vehicleStatusLocalDataSource.flow),
                )
            )
        }
        3 -> with(payload as SelectedVehicleRepositoryImpl) {
            // combine waits until both the garage and the VIN flow have emitted once, then passes
            // each latest pair to FindVehicleByVinLambda. distinctUntilChanged drops repeated
            // results. shareIn with WhileSubscribed keeps one upstream collection in
            // coroutineScope only while there are subscribers, and it replays the last value to
            // each new one.
            combine(
                garageStore.asFlow(),
                vehicleVinStore.asFlow(),
                FindVehicleByVinLambda(3, 0, null)
            )
                .distinctUntilChanged()
                .shareIn(coroutineScope, SharingStarted.WhileSubscribed(), 1)
        }
        4 -> with(payload as VehicleLocationRepositoryImpl) {
            // Each new selected VIN first passes through SuspendDispatchLambda in onEach.
            // transformLatest then cancels any location work still running for the previous VIN
            // before starting the new one. Sharing behaves as in case 3.
            selectedVinStore.asFlow()
                .onEach(SuspendDispatchLambda(this, null, 1))
                .transformLatest(VehicleLocationFlatMapLatest(null, this))
                .distinctUntilChanged()
                .shareIn(coroutineScope, SharingStarted.WhileSubscribed(), 1)
        }
        5 -> with(payload as HorizontalPullRefreshState) {
            // Halves the pull offset; for example, 40f gives 20f.
            pullOffset.floatValue * 0.5f
        }
        6 -> with(payload as ClusterManagerService) {
            // Each call creates another collection on the marker manager, so two invokes give two
            // collections.
            markerManager.newCollection()
        }
        7 -> with(payload as PoiClusterRenderer) {
            // Builds a new size resolver from the renderer's context on every call and wraps it in
            // a marker factory provider.
            MarkerFactoryProvider(SizeResolver.create(context))
        }
        8 -> {
            (payload as BatteryTargetTooHighInfoViewModel).onGotItPressed()
            Unit
        }
        // Each call constructs a new handler bound to the given application.
        9 -> WorkManagerInitializationExceptionHandler(
            payload as LorveNiaApplication
        )
        10 -> {
            (payload as LeadingIcon).onLeadingIconClick()
            Unit
        }
        // A null clickListener makes this branch a no-op that still returns Unit.
        11 -> {
            (payload as TrailingMenuItem.TrailingTextItem).clickListener?.invoke()
            Unit
        }
        // Returns the loader's disk cache, which is null when the loader has none.
        12 -> (payload as ImageLoader).diskCache
        13 -> with(payload as GetAppWidgetStatusUseCase) {
            // combine waits until all four sources have emitted at least once, then
            // CombineStatesLambda merges their latest values. transformLatest restarts its work on
            // every new combined value. catch comes after it, so an exception from either stage
            // goes to WidgetErrorLogger. distinctUntilChanged then drops consecutive identical
            // widget states.
            combine(
                tokenRepository.isAuthenticated(),
                selectedVehicleRepository.vehicleFlow,
                GetAppWidgetMap(garageRepository.garageFlow),
                selectedVehicleRepository.capabilityStatusFlow,
                CombineStatesLambda(this, null, 1)
            )
                .transformLatest(GetAppWidgetFlatMapLatest(null, this))
                .catch(WidgetErrorLogger(3, null))
                .distinctUntilChanged()
        }
        // Builds the message from the response's string form. The cast still throws if the payload
        // is some other EDIMessage type.
        14 -> "handleResponse(): response = ${payload as EDIMessage.Response}"
        // Menu data is collected only from a node that is attached. A detached node yields the
        // shared empty data instead.
        15 -> with(payload as TextContextMenuToolbarHandlerNode) {
            if (this.isAttached) collectTextContextMenuData() else TextContextMenuData.empty
        }
        // Stored under the "JalnoRoStatus" key; the nullable serializer allows a null status
        // to be persisted.
        16 -> (payload as JalnoRoLocalDataSource).delegateFactory
            .create(KotlinSerializer(AccessStatus.serializer().nullable), "JalnoRoStatus")
        17 -> {
            (payload as SecondaryAndGuestUserModalViewModel).onGotItPressed()
            Unit
        }
        18 -> (payload as PlayerState).let { playerState ->
            "onPlayerStateChange: $playerState"
        }
        19 -> with(payload as ChargeModeSelectionViewModel) {
            // filterNotNull drops null settings, so no item list is built until a non-null setting
            // has arrived and each of the other two factories has emitted.
            combine(
                settingsFlowFactory().filterNotNull(),
                statusFlowFactory(),
                selectionFlowFactory(),
                ChargeModeItemsLambda(this, null)
            )
        }
        20 -> {
            (payload as ChargingLocationDetailViewModel).apply {
                // Only a Data state is copied with its loading flag cleared. Any other state is
                // left untouched, and nothing is emitted.
                if (viewState.value is ChargingLocationViewState.Data) {
                    viewState.tryEmit(
                        (viewState.value as ChargingLocationViewState.Data).copy(
                            isLoadingVisible = false
                        )
                    )
                }
            }
            Unit
        }
        // Unlike case 20, this branch does no type check. The current value must already be a
        // ChargingLocationListViewState or the cast throws. copy keeps every field except
        // isLoading.
        21 -> {
            (payload as ChargingLocationsListViewModel).viewState.let { state ->
                state.tryEmit(
                    (state.value as ChargingLocationListViewState).copy(isLoading = false)
                )
            }
            Unit
        }
        // Wraps the content's bytes in a channel that readers consume from the first byte.
        22 -> ByteReadChannel((payload as OutgoingContent.ByteArrayContent).bytes())
        // Copies the original headers without the filtered ones and marks the content encoding
        23 -> with(payload as a_2) {
            Headers.build {
                // ModuleLambdaDispatcher(14) is the predicate that decides which original headers
                // are copied.
                appendFiltered(b.headers, predicate = ModuleLambdaDispatcher(14))
                append(HttpHeaders.ContentEncoding, d.name)
                // Appends Accept-Encoding to any existing Vary value, so "Origin" becomes "Origin,
                // Accept-Encoding". With no Vary header, the value is just Accept-Encoding.
                append(
                    HttpHeaders.Vary,
                    b.headers[HttpHeaders.Vary]?.let { "$it, ${HttpHeaders.AcceptEncoding}" }
                        ?: HttpHeaders.AcceptEncoding
                )
            }
        }
        // Performs the same header rewrite as case 23 for a c_2 payload. The filter comes from
        // ModuleLambdaDispatcher(15) and the encoding name from c.
        24 -> with(payload as c_2) {
            Headers.build {
                appendFiltered(b.headers, predicate = ModuleLambdaDispatcher(15))
                append(HttpHeaders.ContentEncoding, c.name)
                append(
                    HttpHeaders.Vary,
                    b.headers[HttpHeaders.Vary]?.let { "$it, ${HttpHeaders.AcceptEncoding}" }
                        ?: HttpHeaders.AcceptEncoding
                )
            }
        }
        // Exposes the file part's channel as a blocking InputStream. provider is called again on
        // every invoke.
        25 -> (payload as PartData.FileItem).provider().toInputStream()
        26 -> {
            (payload as PrideTiaViewModel).onUiEvent(PrideTiaUiEvent.OnBack)
            Unit
        }
        // Each call asks the generator for a new value and returns it as text.
        27 -> (payload as UuidGenerator).next().toString()
        28 -> with(payload as ComposeNavigationFragment) {
            // requireArguments throws IllegalStateException when the fragment has no arguments
            // bundle.
            val safeArguments = requireArguments()
            // If the class name is missing, this fails with a message naming the Creator, whose
            // use the message asks for.
            val clazz = checkNotNull(
                safeArguments.getString("ComposeNavigationFragment_CLASS")
            ) {
                "${this::class.java} must be created using ${ComposeNavigationFragment.Creator::class.qualifiedName}!"
            }
            // Class.forName loads the class named in the bundle and throws ClassNotFoundException
            // if it cannot be found. That class is used to read the data entry, and the result is
            // cast to Parcelable.
            getNonNullParcelable(
                safeArguments,
                "ComposeNavigationFragment_DATA",
                Class.forName(clazz)
            ) as Parcelable
        }
        else -> {
            (payload as CountrySelectionInfoViewModel).onBack()
            // Every index not matched above ends here, including negatives and values over 28. In
            // that case the payload must be a CountrySelectionInfoViewModel.
            Unit
        }
    }
}
