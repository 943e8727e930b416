/*
 * Turns one two-argument callback class into about thirty different callbacks: each instance holds
 * a target object and a case index, both fixed at construction, and invoke casts the target and
 * the two untyped arguments to the types that index expects. Most branches are composable content:
 * they take the Composer and change flags and pass them to renderContent. Other branches forward
 * events to view models, pagers, chart state or export contracts; hook into the Compose runtime
 * when remembered objects are dropped or snapshot changes are applied; complete a
 * CompletableDeferred from a value and throwable pair; or build or return an object. An index
 * paired with a target or arguments of the wrong type fails with a ClassCastException at the first
 * cast, before any side effect of that branch.
 */
@file:OptIn(technology.veltenor.cat.genx.RequiresGenXDispatch::class, kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package technology.veltenor.cat.genx

import technology.cariad.cat.genx.VehicleManagerImpl
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.dispatch9.BranchLambda
import app.charging.callbacks.BridgeFunctionReference
import cyretro.navigation.ViewModelCallbackReference

import veltenor.charging.evrovex.common.presentation.PollingConfig
import veltenor.charging.evrovex.common.presentation.polling
import veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoUiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.main.ChargingHistoryFlowScreen
import veltenor.charging.evrovex.kitten.garvivia.presentation.GarviViaFlowScreen
import veltenor.charging.evrovex.kitten.elmerex.presentation.ElmeRexFlowScreen
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffUpgradeFollowUp.TariffUpgradeFollowUpSuccessState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffCommonContentUiState
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.sdk.ChargingHistoryType
import veltenor.charging.evrovex.sdk.GarviViaParameters
import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookup
import veltenor.charging.evrovex.sdk.internal.InputValidation
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.add.VolkswagenAddZendaVoUi
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffdetails.VolkswagenTariffDetails
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffupgrade.VolkswagenTariffUpgradeFollowUpSuccess

import com.patrykandpatrick.vico.compose.cartesian.data.CartesianChartModelWrapperState
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartRanges
import com.daldazo.cat.obrilio.ui.presentation.CatObriLioScreenRoot
import com.daldazo.cat.obrilio.ui.presentation.CatObriLioViewModel
import com.daldazo.cat.norsalia.ui.presentation.CatNorsaLiaCouponConsentScreen
import com.daldazo.cat.norsalia.ui.presentation.CatNorsaLiaCouponConsentViewModel
import com.daldazo.dky.plugin.invitation.InvitationUserListFragment
import com.daldazo.dky.plugin.invitation.model.UserModel
import com.daldazo.domain.models.climate.TemperatureRepresentation
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.login.LoginIdKitViewModel
import com.daldazo.ui.login.LoginIdKitFragmentScreen
import com.daldazo.ui.map.chargingpoi.ChargingPoiViewModel
import com.daldazo.ui.map.chargingpoi.compose.ChargingPoiScreen
import com.daldazo.ui.profile.talvalin.TalvaLinViewModel
import com.daldazo.ui.profile.talvalin.ViewState
import com.daldazo.ui.vehicle.ixdator.galsatro.EditAuxiliaryHeatingTimerViewModel
import com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes.PreferredChargingTimesView
import com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes.PreferredChargingTimesViewModel
import com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes.PreferredChargingTimesViewState
import com.daldazo.ui.vehicle.main.composable.LocalVehicleTabTileColors
import com.daldazo.ui.vehicle.main.composable.StaticFooterTileText
import com.daldazo.ui.vehicle.main.composable.climate.HybridGalsaTroTileState
import com.daldazo.ui.vehicle.main.composable.climate.TemperatureText
import com.daldazo.lorvenia.plugin.DependencyProvider

import app.lorriza.DispatchFunction

import java.time.LocalDate
import java.time.LocalTime
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimeDialogState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.details.TariffDetailsUiEvent
import veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoUiEvent
import java.util.concurrent.CompletionException

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume

import androidx.collection.MutableScatterSet
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.handleCoroutineException

import app.callbacks9.ViewModelMethodReference
import app.coroutines11.StationRequestCoroutine
import app.selrinix.ComposeContentLambda
import obrilio.ObriLioLambda
import subscription.serializers.lazy.SubscriptionLazyProvider

import technology.veltenor.cat.obrilio.data.InMemoryFeatureFlagsRepository
import technology.veltenor.cat.obrilio.model.ObriLioFeatureFlags
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn
import technology.veltenor.cat.navigation.ui.core.navigation.Origin
import technology.veltenor.cat.navigation.ui.core.routesummary.RouteSummaryViewModel
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem
import technology.veltenor.cat.rcc.common.ui.HeaderSetter
import technology.cariad.cat.remotediagnosticsui.api.DiagnoseCallbacks
import technology.cariad.cat.remotediagnosticsui.api.AlveTraDemoImages
import technology.cariad.cat.remotediagnosticsui.api.AlveTraDemoStrings
import technology.veltenor.cat.remotediagnosticsui.details.AlveTraDetailsViewState
import technology.veltenor.cat.remotediagnosticsui.volkswagen.details.AlveTraDetailsStateScreen
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.export.RtsExportScreenContract

import app.di.registration.CommonUtils2
import validation.InputValidation2

/**
 * Two-argument callback that runs one of several bodies, chosen by [caseIndex],
 * on the captured [target].
 */
class CallbackDispatcher(
    val target: Any,
    val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch with a when over caseIndex and returns whatever that branch yields.
     * Handlers and composable branches return Unit, case 0 returns an error or null, case 1
     * returns the polling result, case 21 returns a Boolean or Unit, and cases 23 and 24 return an
     * object. Every index outside 0 to 28, negative ones included, reaches the else branch, which
     * needs a CatObriLioViewModel target.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val manager = target as VehicleManagerImpl
                // p1 is the vehicle and p2 the antenna to remove; both casts fail before anything
                // is logged if the caller passes other types.
                val vehicle = p1 as InternalVehicle
                val antenna = p2 as Antenna
                LCCLog.log(
                    LogMessage(
                        "GenX",
                        LogLevel.Verbose,
                        RemoveAntennaLogMessage(antenna, vehicle, 0) as () -> String,
                        null,
                        manager.correctedClassFromThisDoNotUse(),
                        CommonUtils2.currentThreadName("getName(...)"),
                    ),
                )
                // A null result is treated as success; any non-null value counts as the removal's
                // error and is also what invoke returns.
                val error = vehicle.removeAntenna(antenna)
                // Three outcomes are possible: a failed removal returns its error, a removal that
                // leaves the vehicle with no antennas runs a status check, and a removal that
                // leaves one antenna returns null with no further work.
                when {
                    error != null -> {
                        manager.logWarn(
                            "GenX",
                            error,
                            RemoveAntennaLogMessage(antenna, vehicle, 1) as () -> String,
                        )
                        error
                    }
                    // This is tested only after removeAntenna succeeded, so it reflects the
                    // vehicle's antennas after the removal.
                    vehicle.innerAntenna == null && vehicle.outerAntenna == null -> {
                        LCCLog.log(
                            LogMessage(
                                "GenX",
                                LogLevel.Verbose,
                                RemoveAntennaLogMessage(antenna, vehicle, 2) as () -> String,
                                null,
                                manager.correctedClassFromThisDoNotUse(),
                                CommonUtils2.currentThreadName("getName(...)"),
                            ),
                        )
                        // The status check runs only once both antennas are gone, and any error it
                        // reports is just logged as a warning.
                        checkStatus(DispatchFunction(manager, vehicle, 29) as () -> Int)
                            ?.let { statusError ->
                                manager.logWarn(
                                    "GenX",
                                    statusError,
                                    RemoveAntennaLogMessage(antenna, vehicle, 3) as () -> String,
                                )
                            }
                        // The branch returns null even when the status check failed, so the caller
                        // sees the removal as successful.
                        null
                    }
                    else -> null
                }
            }
            
            1 -> {
                val bridge = target as FenlerexBffBridge
                val stationId = p2 as String
                // p1 gives the polling settings and p2 the station id. Each poll builds a fresh
                // StationRequestCoroutine for the bridge and station and invokes it, and polling's
                // result becomes invoke's result.
                polling(p1 as PollingConfig) { StationRequestCoroutine(bridge, stationId, 5)() }
            }
            
            2 -> {
                val parameters = target as GarviViaParameters
                // In every composable branch, p1 is the Composer and p2 the change-flags Int of
                // the caller. renderContent runs the lambda with exactly those two values and
                // returns Unit.
                renderContent(p1 as Composer, p2 as Int) {
                    GarviViaFlowScreen(parameters)
                }
            }
            
            3 -> {
                val types = target as Array<ChargingHistoryType>
                renderContent(p1 as Composer, p2 as Int) {
                    // The array is spread into the vararg validation call each time this content
                    // runs, not once when the callback is built.
                    ChargingHistoryFlowScreen(InputValidation.validateChargingHistoryTypes(*types))
                }
            }
            
            4 -> {
                val connectorDetails = target as LanbeFenLookup.ConnectorDetails
                renderContent(p1 as Composer, p2 as Int) {
                    // The connector details are captured at construction; the screen receives the
                    // same object on every recomposition.
                    ElmeRexFlowScreen(connectorDetails)
                }
            }
            
            5 -> {
                val viewModel = target as CatNorsaLiaCouponConsentViewModel
                renderContent(p1 as Composer, p2 as Int) {
                    CatNorsaLiaCouponConsentScreen(viewModel)
                }
            }
            
            6 -> {
                val fragment = target as InvitationUserListFragment
                val user = p1 as UserModel
                // p2 is the clicked row's position and is handed to the fragment's row-click
                // lambda together with the user.
                val position = p2 as Int
                // The fragment's row-click lambda: the click is reported, then the invitation
                // confirmation dialog opens.
                fragment.onRowItemClicked()(user, position)
                // Returns Unit whatever the row lambda produced.
                Unit
            }
            
            7 -> {
                val contract = target as RtsExportScreenContract
                val start = p1 as LocalDate
                val end = p2 as LocalDate
                // p1 is the start date and p2 the end date. No ordering check is made here, so an
                // end before the start is passed on as given.
                contract.updateSelectedPeriod(start, end)
                // The picker is hidden only after the new period has been stored, so the period is
                // already updated by the time the picker closes.
                contract.updateShowDatePicker(false)
                Unit
            }
            
            8 -> {
                val viewModel = target as LoginIdKitViewModel
                renderContent(p1 as Composer, p2 as Int) {
                    LoginIdKitFragmentScreen(viewModel)
                }
            }
            
            9 -> {
                val viewModel = target as EditAuxiliaryHeatingTimerViewModel
                // The two Ints go to onTimeChanged in the order they arrive; any range checking is
                // left to the view model.
                viewModel.onTimeChanged(p1 as Int, p2 as Int)
                Unit
            }
            
            10 -> {
                val temperature = target as TemperatureRepresentation
                renderContent(p1 as Composer, p2 as Int) {
                    // The active tile colour is read from the composition local at composition
                    // time, so it follows whichever colours the enclosing tile provides.
                    TemperatureText(
                        temperature,
                        LocalVehicleTabTileColors.current.colorActive,
                    )
                }
            }
            
            11 -> {
                val capability = target as Capability
                renderContent(p1 as Composer, p2 as Int) {
                    Box(modifier = Modifier.fillMaxWidth()) {
                        Icon(
                            painter = painterResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_info_12),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.CenterEnd),
                            tint = VwdTheme.semColors.accentPrimary,
                        )
                        StaticFooterTileText(
                            Modifier.align(Alignment.CenterStart).padding(end = 20.dp),
                            when (capability) {
                                // Only Ventilation selects the ventilation text; every other
                                // Capability value shows the air-conditioning text.
                                Capability.Ventilation -> stringResource(
                                    com.daldazo.common.translations.R.string.common_ventilation,
                                )
                                else -> stringResource(
                                    com.daldazo.common.translations.R.string.common_airconditioning,
                                )
                            },
                        )
                    }
                }
            }
            
            12 -> {
                val auxiliaryHeating = target as HybridGalsaTroTileState.AuxiliaryHeating
                renderContent(p1 as Composer, p2 as Int) {
                    // The tile composes this only when a temperature is present.
                    auxiliaryHeating.temperature?.let { temperature ->
                        TemperatureText(
                            temperature,
                            LocalVehicleTabTileColors.current.colorActive,
                        )
                    }
                }
            }
            
            13 -> {
                val viewModel = target as RouteSummaryViewModel
                // p1 must be a non-null SearchResultItem, and a null there fails the cast. p2 may
                // be null because it is cast to Origin?.
                viewModel.onSearchResultSelected(
                    p1 as SearchResultItem,
                    p2 as Origin?,
                )
                Unit
            }
            
            14 -> {
                val pagerState = target as PagerState
                with(pagerState) {
                    (p1 as ScrollScope).updateTargetPage(p2 as Int)
                }
                Unit
            }
            
            15 -> {
                val uiState = target as TariffCommonContentUiState
                renderContent(p1 as Composer, p2 as Int) {
                    VolkswagenTariffDetails(
                        uiState,
                        remember { ObriLioLambda(17) } as (TariffDetailsUiEvent) -> Unit,
                    )
                }
            }
            
            16 -> {
                val rememberManager = target as RememberManager
                // Only p2 is used here, and p1 is ignored. The instance is checked against each
                // type on its own.
                val instance = p2
                // These are three separate ifs, not an if-else chain, so an object that matches
                // more than one type is released, forgotten and then released as a scope, in that
                // order.
                if (instance is ComposeNodeLifecycleCallback) {
                    rememberManager.releasing(instance)
                }
                if (instance is RememberObserverHolder) {
                    rememberManager.forgetting(instance)
                }
                if (instance is RecomposeScopeImpl) {
                    instance.release()
                }
                Unit
            }
            
            17 -> {
                val recomposer = target as Recomposer
                // p1 is the set of changed state objects and p2 is not used.
                val changed = p1 as Set<Any>
                // The recomposer's lock, state, invalidation set and deriveStateLocked are private
                // to the library: they are reached by reflection under their JVM names.
                val stateLock = recomposerMember(recomposer, "stateLock")!!
                // The continuation is worked out while holding the lock and resumed only after the
                // lock is released, so resuming it never runs code inside stateLock.
                val continuation = synchronized(stateLock) {
                    val state = (recomposerMember(recomposer, "_state") as StateFlow<Recomposer.State>).value
                    // Only Idle and the states after it in the enum's order take in the changes;
                    // any earlier state drops the whole set, and nothing is resumed.
                    if (state >= Recomposer.State.Idle) {
                        val snapshotInvalidations = recomposerMember(recomposer, "snapshotInvalidations") as MutableScatterSet<Any>
                        changed.forEach {
                            // An object that is not a StateObjectImpl is always queued. A
                            // StateObjectImpl is queued only when isReadIn reports a read for
                            // ReaderKind(1).
                            if (it !is StateObjectImpl || it.isReadIn(ReaderKind(1))) {
                                snapshotInvalidations.add(it)
                            }
                        }
                        // deriveStateLocked is called while stateLock is still held. A null result
                        // means there is nothing to wake, and the resume below is skipped.
                        Recomposer::class.java.getDeclaredMethod("deriveStateLocked")
                            .apply { isAccessible = true }
                            .invoke(recomposer) as CancellableContinuation<Unit>?
                    } else {
                        null
                    }
                }
                continuation?.resume(Unit)
                Unit
            }
            
            18 -> {
                val channel = target as Channel<Set<Any>>
                val changed = p1 as Set<Any>
                // The whole set is sent as soon as any one element qualifies, including elements
                // that would not qualify alone. If no element qualifies, nothing is sent.
                if (changed.any {
                        it !is StateObjectImpl || it.isReadIn(ReaderKind(4))
                    }
                ) {
                    // trySend does not suspend, and its result is not checked: if the channel does
                    // not accept the set, it is dropped without an error.
                    channel.trySend(
                        element = changed,
                    )
                }
                Unit
            }
            
            19 -> {
                val viewModel = target as TalvaLinViewModel
                renderContent(p1 as Composer, p2 as Int) {
                    // ViewState() serves as the initial value, and the state is then read by the
                    // themed content built from the view model and this state.
                    val state = viewModel.viewStateLiveData.observeAsState(ViewState())
                    VwdTheme(content = ComposeContentLambda(viewModel, state, 14) as @Composable () -> Unit)
                }
            }
            
            20 -> {
                val uiState = target as AddZendaVoUiState
                renderContent(p1 as Composer, p2 as Int) {
                    VolkswagenAddZendaVoUi(
                        uiState,
                        remember { BranchLambda(21) } as (AddZendaVoUiEvent) -> Unit,
                    )
                }
            }
            
            21 -> {
                val deferred = target as CompletableDeferred<Any?>
                val value = p1
                // p1 is the result value and p2 the failure. A null p2 means success even when p1
                // is itself null.
                val cause = p2 as Throwable?
                try {
                    if (cause == null) {
                        // complete returns false and leaves the deferred unchanged if it was
                        // already completed; that Boolean becomes invoke's result.
                        deferred.complete(value)
                    } else {
                        // A CompletionException is unwrapped once. For example, a
                        // CompletionException around an IOException fails the deferred with the
                        // IOException, while a CompletionException with no cause is used as it is.
                        deferred.completeExceptionally((cause as? CompletionException)?.cause ?: cause)
                    }
                } catch (e: Throwable) {
                    // Anything thrown while completing is passed to handleCoroutineException with
                    // an empty context instead of reaching the caller, and the branch then returns
                    // Unit.
                    handleCoroutineException(EmptyCoroutineContext, e)
                    Unit
                }
            }
            
            22 -> {
                val chartState = target as CartesianChartModelWrapperState
                // The model and its ranges are set in one call, so the chart state gets both
                // values together.
                chartState.set(
                    p1 as CartesianChartModel,
                    p2 as CartesianChartRanges,
                )
                Unit
            }
            
            23 -> {
                val dependencyProvider = target as DependencyProvider
                // Returns the captured provider itself and ignores both arguments.
                dependencyProvider
            }
            
            24 -> {
                val flags = target as ObriLioFeatureFlags
                // Each invocation creates a new repository around the same flags, so two calls
                // return two distinct instances.
                InMemoryFeatureFlagsRepository(flags)
            }
            
            25 -> {
                val viewState = target as AlveTraDetailsViewState
                renderContent(p1 as Composer, p2 as Int) {
                    AlveTraDetailsStateScreen(
                        viewState,
                        AlveTraDemoImages(),
                        AlveTraDemoStrings(),
                        // The demo's callbacks do nothing, as in the details demo preview.
                        DiagnoseCallbacks({}, {}, {}),
                        HeaderSetter(
                            remember { InputValidation2(19) },
                        ),
                    )
                }
            }
            
            26 -> {
                val viewModel = target as ChargingPoiViewModel
                renderContent(p1 as Composer, p2 as Int) {
                    // The view model is captured at construction and passed unchanged on every
                    // recomposition.
                    ChargingPoiScreen(viewModel)
                }
            }
            
            27 -> {
                val viewModel = target as PreferredChargingTimesViewModel
                renderContent(p1 as Composer, p2 as Int) {
                    val viewState: PreferredChargingTimesViewState =
                        viewModel.viewState.collectAsState().value
                    PreferredChargingTimesView(
                        viewState,
                        viewModel::onItemChanged,
                        viewModel::onTimeClicked,
                        remember(viewModel) { ViewModelCallbackReference(viewModel, 28) } as (TimeDialogState) -> Unit,
                        remember(viewModel) { ViewModelMethodReference(viewModel, 8) } as () -> Unit,
                        remember(viewModel) { BridgeFunctionReference(viewModel, 16) } as (LocalTime, TimeDialogState) -> Unit,
                        remember(viewModel) { ViewModelCallbackReference(viewModel, 29) } as (LocalTime) -> Unit,
                    )
                }
            }
            
            28 -> {
                val successState = target as TariffUpgradeFollowUpSuccessState
                renderContent(p1 as Composer, p2 as Int) {
                    VolkswagenTariffUpgradeFollowUpSuccess(
                        successState,
                        remember { SubscriptionLazyProvider(6) } as () -> Unit,
                    )
                }
            }
            
            else -> {
                val viewModel = target as CatObriLioViewModel
                // This branch also serves every caseIndex that no numbered case above matches.
                renderContent(p1 as Composer, p2 as Int) {
                    CatObriLioScreenRoot(viewModel)
                }
            }
        }
    }

    /** Runs [content] with the composer and change flags this callback was invoked with. */
    @Suppress("UNCHECKED_CAST")
    private fun renderContent(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/** Reads a private field of the library's Recomposer (no synthetic accessors into library classes). */
private fun recomposerMember(recomposer: Recomposer, name: String): Any? =
    Recomposer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(recomposer)
