/*
 * Holds one captured object and an integer selector. Each invoke casts the object to the type that
 * selector expects and runs the matching branch. A branch either builds a log message string,
 * returns a derived value such as a flow, handler, locale, duration or controller, or performs a
 * side effect and returns Unit. Each index must be paired with a target of the matching type,
 * because a mismatch throws ClassCastException when invoke runs, not at construction. Any index
 * outside 0 to 28, negative ones included, falls through to the back-press branch.
 */
package app.render.style

import android.os.Bundle
import android.os.Handler
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.f1_2
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import veltenor.charging.evrovex.common.presentation.LocaleFallbackMapper
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.multipledayselection.MultipleDaysSelectionViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.TelveRioViewModel
import veltenor.charging.evrovex.sdk.internal.EvroVexSdkImpl
import com.daldazo.cat.norsalia.ui.presentation.CatNorsaLiaCouponConsentViewModel
import com.daldazo.cat.norsalia.ui.presentation.CatVideoTeaserViewModel
import com.daldazo.domain.localdatasource.LocalDataSourceDelegate
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.lib.storage.read
import com.daldazo.repository.remotedeparturetimer.RemoteIxdaTorLocalDataSource
import com.daldazo.repository.remotedeparturetimer.RemoteIxdaTorRepositoryImpl
import com.daldazo.ui.bottomnav.batterywarning.BatteryWarningSocLowerViewModel
import com.daldazo.ui.vehicle.main.NavDirectionsAction
import com.daldazo.ui.vehicle.main.VehicleFeatureItemsMapper
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import strings.StringFormatter
import app.coroutines12.SuspendLambdaDispatcher
import compose.ComposeErrors
import technology.cariad.cat.carkeykit.rke.RkeEvent
import technology.veltenor.cat.customerfeedback.Endpoint
import technology.veltenor.cat.genx.ClientCrossDelegate
import technology.veltenor.cat.genx.ClientManager
import technology.veltenor.cat.genx.Logging
import technology.veltenor.cat.genx.ScanningManager
import technology.cariad.cat.genx.VehicleManagerImpl
import technology.veltenor.cat.genx.protocol.data.ProtocolVersion
import technology.veltenor.cat.genx.services.bl3.BL3MessageHandler
import technology.veltenor.cat.httpclient.okhttp.OkHttpRequestManager
import technology.veltenor.cat.network.tracing.offline.model.Event
import technology.cariad.cat.unifiedvehicleinterface.edi.app.common.model.ValueControlResponse
import technology.cariad.cat.unifiedvehicleinterface.edi.features.seating.seat.climatisation.EDISeatClimatisation
import technology.veltenor.cat.utility.completion.HandlerThreadCompletionHandler

/**
 * Zero-argument callback whose behaviour is selected by [index]; [target] is the captured receiver.
 */
class SwitchThunk(
    private val target: Any?,
    private val index: Int,
) : () -> Any? {
    /**
     * The target is read once into a local, so every branch works on the same reference. Each call
     * runs its branch again from scratch.
     */
    override operator fun invoke(): Any? {
        val captured = target
        return when (index) {
            // Index 0 returns the target unchanged and only checks that it is a
            // TextForegroundStyle, such as a BrushStyle.
            0 -> captured as TextForegroundStyle
            1 -> "onRefresh(): refresh for " + (captured as EDISeatClimatisation).refreshTarget
            2 -> {
                // Index 2 ignores the target and builds a new lock-unlock bottom-sheet action on
                // every call.
                NavDirectionsAction.Action(VehicleFragmentDirections.toLockUnlockBottomSheet(), false)
            }
            3 -> ClientCrossDelegate.evaluate(captured as ClientCrossDelegate)
            4 -> ComposeErrors.prefixed((captured as ClientManager).reference, "nativeDestroy(): ")
            5 -> "Logging.config: " + (captured as Logging.Config)
            6 -> {
                val version = captured as ProtocolVersion
                // The expected version is read from BL3MessageHandler when the branch runs, so the
                // message shows its value at that moment.
                val expectedVersion = BL3MessageHandler.version
                "onInvalidProtocolVersionDetected(): Invalid BL3 Service Version detected = " + version +
                    ", expected = " + expectedVersion
            }
            7 -> "updateFoundBeacons(): Received scanning token = " + (captured as ScanningManager.ScanningToken)
            // joinToString uses its default comma-and-space separator, so an empty beacon set
            // leaves the message with nothing after the colon.
            8 -> StringFormatter.concat(
                "startScanning(): Start beacon scanning for beacons: ",
                (captured as VehicleManagerImpl.BeaconScannerManager).beaconScanner.monitoredBeacons.joinToString(),
            )
            9 -> "Endpoint configuration: " + (captured as Endpoint)
            // Index 10 reads any cached value stored under the delegate's key. When one exists, it
            // launches a coroutine in the delegate's scope carrying that value. It then returns
            // the holder's flow at once, without waiting for the launch. When nothing is cached,
            // no coroutine starts.
            10 -> {
                val delegate = captured as LocalDataSourceDelegate
                val cached = read(delegate.cacheStorage, delegate.key, delegate.serializer)
                if (cached != null) {
                    delegate.scope.launch(block = SuspendLambdaDispatcher(delegate, cached, null, 21))
                }
                delegate.valueHolder.asFlow()
            }
            11 -> "Working on event " + (captured as Event)
            12 -> {
                (captured as LazyLayoutItemAnimator<*>).displayingNode?.invalidateDraw()
                Unit
            }
            // The serializer is nullable, so the delegate stored under the RemoteIxdaTor key can
            // hold a null profile.
            13 -> (captured as RemoteIxdaTorLocalDataSource).localDataSourceDelegateFactory.createForAsyncResult(
                KotlinSerializer(IxdaTorProfile.RemoteIxdaTorProfile.serializer().nullable),
                "RemoteIxdaTor",
            )
            14 -> (captured as RemoteIxdaTorRepositoryImpl).localDataSource.flow
            15 -> {
                // Index 15 requires the adapter's first child to be a ComposeView, and the cast
                // throws otherwise. The root is cast with as?, so a root that is not a
                // ViewRootForTest skips invalidation. Snapshot apply notifications are still sent
                // afterwards, so pending state writes reach their observers.
                val composeView = (captured as ComposeViewAdapter).getChildAt(0) as ComposeView
                val root = composeView.getChildAt(0)
                (root as? ViewRootForTest)?.invalidateDescendants()
                Snapshot.sendApplyNotifications()
                Unit
            }
            16 -> "mapControlResponseToControlValue(controlResponse = " + (captured as ValueControlResponse) + ")"
            17 -> {
                val model = captured as MultipleDaysSelectionViewModel
                // The new selection is computed from the current uiState before it is passed to
                // removeSetupedDays.
                model.removeSetupedDays.invoke(model.getNewSelectedDays(model.uiState))
                Unit
            }
            18 -> {
                (captured as TelveRioViewModel).loadData()
                Unit
            }
            19 -> {
                val impl = captured as EvroVexSdkImpl
                // A missing language state passes null to the mapper, which then decides the
                // locale.
                val languageI18n: State<Locale>? = impl.configuration.languageI18n
                LocaleFallbackMapper.getLocale(languageI18n?.value)
            }
            20 -> "Got error " + (captured as RkeEvent.Error)
            21 -> "Got execution result " + (captured as RkeEvent.ExecutionStatus)
            22 -> {
                (captured as CatNorsaLiaCouponConsentViewModel).navigator.up()
                Unit
            }
            23 -> {
                (captured as CatVideoTeaserViewModel).navigator.up()
                Unit
            }
            24 -> StringFormatter.concatThree(
                "dumpResponse(): Not allowed to write to ",
                (captured as OkHttpRequestManager).dumpDirectory,
                ". -> Can not dump responses.",
            )
            25 -> {
                (captured as BatteryWarningSocLowerViewModel).onGotItPressed()
                Unit
            }
            26 -> {
                // Index 26 takes the longest finite clock duration and the longest single
                // iteration among the infinite clocks, each defaulting to 0 when there are none,
                // and returns the larger. For example, finite maxima of 300 and 500 with an
                // infinite iteration of 800 give 800, and no clocks at all give 0.
                val clock = captured as PreviewAnimationClock
                val maxDuration = clock.allClocksExceptInfinite.maxOfOrNull { it.getMaxDuration() } ?: 0L
                val maxIterationDuration =
                    clock.infiniteTransitionClocks.values.maxOfOrNull { it.getMaxDurationPerIteration() } ?: 0L
                maxOf(maxDuration, maxIterationDuration)
            }
            // A new Handler is created on every call, bound to the handler thread's looper, so
            // that thread must already be started.
            27 -> Handler((captured as HandlerThreadCompletionHandler).handlerThread.looper)
            28 -> {
                val fragment = captured as NavHostFragment
                // Index 28 needs the fragment to be attached. Without a context it throws
                // IllegalStateException before any controller exists.
                val context = fragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val controller = NavHostController(context)
                // The lifecycle owner and view-model store are set before
                // onCreateNavHostController, so that hook receives a configured controller.
                controller.setLifecycleOwner(fragment)
                controller.setViewModelStore(fragment.viewModelStore)
                fragment.onCreateNavHostController(controller)
                // Saved controller state is consumed and restored before a provider is registered
                // under the same key. A recreated fragment therefore resumes its back stack, and
                // later saves go through the new provider.
                val navState = fragment.savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                if (navState != null) {
                    controller.restoreState(navState)
                }
                fragment.savedStateRegistry
                    .registerSavedStateProvider("android-support-nav:fragment:navControllerState", f1_2(controller, 5))
                // A saved graph id, if present, overwrites the fragment's graphId before the graph
                // is chosen.
                val graphState = fragment.savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (graphState != null) {
                    fragment.graphId = graphState.getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry
                    .registerSavedStateProvider("android-support-nav:fragment:graphId", f1_2(fragment, 6))
                // A nonzero graphId, from the fragment or its saved state, wins. Otherwise the
                // graph id and start-destination arguments come from the fragment arguments. For
                // example, graphId 0 with arguments holding 42 calls setGraph(42, startArgs). With
                // no arguments, or a zero id, no graph is set and the controller is returned
                // without one.
                val graphId = fragment.graphId
                if (graphId != 0) {
                    controller.setGraph(graphId)
                } else {
                    val arguments = fragment.arguments
                    var argumentGraphId = 0
                    var startDestinationArgs: Bundle? = null
                    if (arguments != null) {
                        argumentGraphId = arguments.getInt("android-support-nav:fragment:graphId")
                    }
                    if (arguments != null) {
                        startDestinationArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                    }
                    if (argumentGraphId != 0) {
                        controller.setGraph(argumentGraphId, startDestinationArgs)
                    }
                }
                controller
            }
            else -> {
                (captured as OnBackPressedDispatcherOwner).onBackPressedDispatcher.onBackPressed()
                Unit
            }
        }
    }
}
