/*
 * Runs one of thirty small actions chosen by an integer kind against a single target object, so
 * one Function0 type can serve many callbacks. invoke casts target to the type the kind expects.
 * It then calls into the target, builds a value from it, or only formats a message around it. The
 * result comes back as Any? for the caller to cast, and instances share no state.
 */
package app.compose.screens6

import android.view.View
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.compose.runtime.saveable.a_2
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.d_2
import androidx.compose.ui.node.requireView
import androidx.core.os.bundleOf
import androidx.media3.ui.compose.state.PlayPauseButtonState
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateReader
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.SavedStateWriter
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentUiEvent
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentViewModel
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.currency.KolaWizardSetupCurrencyUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.currency.KolaWizardSetupCurrencyViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.PrivorioAddZendaVoUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.PrivorioAddZendaVoViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates.PrideTiaAutomaticUpdateUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates.PrideTiaAutomaticUpdateViewModel
import veltenor.charging.evrovex.sdk.headless.AsyncResponse
import veltenor.charging.evrovex.sdk.headless.chargingsession.ChargingSession
import veltenor.charging.evrovex.sdk.headless.chargingsession.internal.ChargingSessionRepositoryImpl
import veltenor.charging.evrovex.sdk.headless.chargingsession.internal.STOP_TIMEOUT_MILLIS
import veltenor.charging.evrovex.sdk.headless.chargingsession.internal.SessionStatus
import veltenor.charging.evrovex.sdk.headless.internal.whileInForeground
import coil3.network.okhttp.asNetworkClient
import com.daldazo.cat.garteno.ui.maptab.CatNavMapViewModel
import com.daldazo.domain.models.vehicle.image.CarImage
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.lib.ui.fragment.ViewBottomSheetDialogFragment
import com.daldazo.repository.vehicle.capabilities.VehicleCapabilitiesLocalDataSource
import com.daldazo.repository.vehicle.image.VehicleImagesRepositoryImpl
import com.daldazo.repository.vehicle.status.VehicleStatusLocalDataSource
import com.daldazo.service.location.LocationService
import com.daldazo.ui.bottomnav.vehiclelostinternet.VehicleLostInternetViewModel
import com.daldazo.ui.vehicle.charging.lfpcalibration.LfpBatteryCalibrationViewModel
import app.handwriting.StylusInputHost
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation
import kotlinx.datetime.internal.format.parser.PlainStringParserOperation
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlin.text.toHexString
import okhttp3.Call
import technology.veltenor.cat.beaconscanner.BeaconScannerImpl
import technology.veltenor.cat.genx.Channel
import technology.veltenor.cat.genx.ClientDelegate
import technology.veltenor.cat.genx.bluetooth.BluetoothClientManager
import technology.veltenor.cat.genx.crypto.SessionCredentials
import technology.veltenor.cat.genx.nativeDestroy
import technology.veltenor.cat.alvebex.presentation.ProductDetailViewModel
import technology.veltenor.cat.navigation.ui.vw.components.VwLstAction
import technology.cariad.uvi.channel.remote.vcf.VcfChannel

/**
 * A target whose type does not match its kind fails with ClassCastException when invoke runs, not
 * when the instance is built. Any kind outside 0 to 28, negatives included, takes the last branch.
 */
class ActionDispatcher(
    val target: Any,
    val kind: Int,
) : Function0<Any?> {
    /**
     * The opt-in is needed for the experimental toHexString that kind 21 uses to print
     * localIdentifier as hex.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(): Any? = when (kind) {
        0 -> (target as ProductDetailViewModel).onBack()
        // Gives null when the fragment has no dialog or the dialog has no window yet.
        1 -> (target as ViewBottomSheetDialogFragment).dialog?.window?.findViewById<View>(android.R.id.content)
        2 -> (target as VehicleCapabilitiesLocalDataSource).run {
            delegateFactory.create(
                serializerFactory.moshiSerializer(VehicleCapabilitiesLocalDataSource.VehicleCapabilitiesCache::class.java),
                "VehicleCapabilities",
            )
        }
        // If g is still null, requireNotNull throws IllegalArgumentException with that message and
        // nothing is saved.
        3 -> (target as a_2).run { with(d) { save(requireNotNull(g) { "Value should be initialized" }) } }
        4 -> (target as SaveableStateRegistryWrapper).run {
            // performSave fills the bundle, which is returned only if that wrote at least one
            // entry, so an empty save yields null rather than an empty bundle.
            bundleOf(*emptyMap<String, Any>().map { (k, v) -> k to v }.toTypedArray())
                .also { bundle ->
                    SavedStateWriter(bundle)
                    e.performSave(bundle)
                }.takeIf { saveableBundle -> !SavedStateReader(saveableBundle).isEmpty() }
        }
        5 -> (target as PlayPauseButtonState).onClick()
        6 -> (target as PrivorioAddZendaVoViewModel).onUiEvent(PrivorioAddZendaVoUiEvent.OnBack)
        7 -> (target as Call.Factory).asNetworkClient()
        // Only builds log text: beacons print through their toString as "[a, b]", and an empty
        // list prints as "[]".
        8 -> "stopScanning(): Drop found beacons = ${(target as BeaconScannerImpl).foundBeacons.joinToString(prefix = "[", postfix = "]")}"
        9 -> (target as ClientDelegate).onClientConnected()
        10 -> "enableNotificationsIfNotEnabled(): Successfully enabled notifications for channel '${target as Channel}'"
        11 -> (target as BluetoothClientManager).run {
            // nativeDestroy is given the manager while reference still holds its value, and only
            // afterwards is the reference reset to 0.
            nativeDestroy(this)
            reference = 0L
        }
        12 -> (target as VwLstAction).onClick.invoke()
        13 -> ComposeInputMethodManager((target as StylusInputHost).requireView())
        14 -> (target as VehicleImagesRepositoryImpl).run {
            serializerFactory.run {
                // The list itself is nullable, so a stored null reads back as null, not as an
                // empty list.
                KotlinSerializer<List<CarImage>?>(ListSerializer(CarImage.serializer()).nullable)
            }
        }
        15 -> (target as LocationService).locationServicesProvider.fusedLocationProviderClient
        16 -> (target as AddOrReplacePaymentViewModel).onUiEvent(AddOrReplacePaymentUiEvent.OnBackClick)
        // Each call builds a new StateFlow with its own previousSession. distinctUntilChanged
        // drops a response equal to the last one, and subscribers see initializing until the first
        // status is handled.
        17 -> (target as ChargingSessionRepositoryImpl).run {
            var previousSession: ChargingSession? = null
            // transformLatest runs the block once per status, and previousSession carries the last
            // emitted session from one status to the next so updates to the same session can be
            // merged.
            statusFlow.transformLatest { sessionStatus ->
                when (sessionStatus) {
                    // Ended clears the remembered session but emits nothing, so the state keeps
                    // the last emitted value until another status arrives.
                    SessionStatus.Ended -> {
                        previousSession = null
                    }
                    SessionStatus.Inactive -> {
                        previousSession = null
                        emit(AsyncResponse.data(null as ChargingSession?))
                    }
                    is SessionStatus.Active -> {
                        val currentSession = sessionStatus.session
                        // Example: Active(id 7) followed by Active(id 7) emits the second merged
                        // with the first. A later Active(id 9) has another id, so it is emitted
                        // unmerged and becomes the new base.
                        previousSession = if (previousSession?.id == currentSession.id) {
                            currentSession.mergeWithPrevious(previousSession)
                        } else {
                            currentSession
                        }
                        emit(AsyncResponse.data(previousSession))
                    }
                }
            }.distinctUntilChanged().stateIn(
                scope = scope,
                started = whileInForeground(SharingStarted.WhileSubscribed(STOP_TIMEOUT_MILLIS), "ChargingSessions"),
                initialValue = AsyncResponse.initializing(),
            )
        }
        18 -> "Unexpected end of input: yet to parse ${(target as NumberSpanParserOperation).a()}"
        19 -> "Unexpected end of input: yet to parse '${(target as PlainStringParserOperation).a_5}'"
        20 -> (target as CatNavMapViewModel).systemOfUnit
        21 -> "storeSessionCredentials(): Failed to store session credentials for localIdentifier = ${(target as SessionCredentials).localIdentifier.toHexString()}"
        // Like kind 2, but with a kotlinx serializer that also accepts a null VehicleStatus.
        22 -> (target as VehicleStatusLocalDataSource).delegateFactory.create(KotlinSerializer(VehicleStatus.serializer().nullable), "VehicleStatus")
        // Delivers pending invalidations to every observed scope until no more changes are queued.
        23 -> (target as SnapshotStateObserver).run {
            // The whole pass runs again for as long as a() returns true, taking the lock on g
            // afresh each time.
            do {
                synchronized(g) {
                    // Locks are reentrant, so a nested call on the same thread gets past
                    // synchronized. It finds c set and skips the pass, and finally clears c even
                    // when a callback throws.
                    if (!c) {
                        c = true
                        try {
                            f.forEach { scopeMap ->
                                val observedScope = scopeMap as d_2
                                // g is cleared only after every element has gone to a, so an
                                // exception part way leaves all of them in g.
                                observedScope.g.forEach { observedScope.a.invoke(it) }
                                observedScope.g.clear()
                            }
                        } finally {
                            c = false
                        }
                    }
                }
            } while (a())
        }
        24 -> (target as VehicleLostInternetViewModel).onGotItPressed()
        25 -> "getVehicle(): Failed to load capabilities for '${(target as VcfChannel).vin}'"
        26 -> (target as LfpBatteryCalibrationViewModel).onGotItPressed()
        // Each call adds one more Recreator observer to the lifecycle.
        27 -> (target as SavedStateRegistryOwner).run { lifecycle.addObserver(Recreator(this)) }
        28 -> (target as KolaWizardSetupCurrencyViewModel).onUiEvent(KolaWizardSetupCurrencyUiEvent.ResetEvents)
        else -> (target as PrideTiaAutomaticUpdateViewModel).onUiEvent(PrideTiaAutomaticUpdateUiEvent.ResetEvents)
    }
}
