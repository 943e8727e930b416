/*
 * Packs several unrelated callbacks into one Function1 class. Each secondary constructor stores
 * its seven arguments in the shared capture fields and fixes a branch number; invoke then casts
 * the captures back by that branch and runs the matching body. Depending on the branch, the
 * argument is one of these: a Lokator used to build a subscription-upgrade screen object or
 * charging-station view models; a Float for slider snapping; a tab or lazy-list scope to fill; or
 * a navigation transition scope whose z-index is tracked per back-stack entry. Branches 1 and 2
 * have no secondary constructor and are built through the primary one, whose parameters come in
 * the order third, fourth, fifth, first, second, sixth, seventh.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.subscription.confirmation

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.LazyListScope
import slider.snapValueToTick
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import veltenor.charging.evrovex.kitten.subscription.presentation.FormData
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.creatorUpgradeSubscription
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.TariffUpgradeFollowUpSuccessResult
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentUiState
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2.FenlerexOverviewViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.TelveRioViewModel
import veltenor.charging.evrovex.lokator.Lokator
import app.bottomnav.SuspendReceiverDispatcher
import com.daldazo.ui.utils.VerticalSpacer
import androidx.compose.ui.unit.dp
import com.daldazo.ui.cyretro.maintenance.MaintenanceViewState
import app.ui.composables2.ComposeContentLambda
import app.ui.lambdas3.DispatchLambda
import app.coroutines2.ReferenceInvoker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dispatch3.ComposeLambda
import app.compose.screens3.ComposeScreenContent
import androidx.compose.foundation.gestures.DraggableState
import slider.SliderSnapAnimation
import app.coroutines11.StationRequestCoroutine
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStation
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationRebootRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationUnclaimRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.HomeChargingInfrastructureResponse
import veltenor.charging.evrovex.kitten.fenlerex.models.StartChargingSessionRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.StopChargingSessionRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.firmware.ChargingStationFirmwareResponse
import veltenor.charging.evrovex.common.presentation.PollingConfig
import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import kotlinx.coroutines.flow.Flow
import app.coroutines11.PrivorioImageFunction
import app.charging.callbacks.BridgeFunctionReference
import technology.veltenor.cat.genx.CallbackDispatcher
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.tabbar.TabItemScope
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.allstatistics.RtsAllStatisticsScreenContract
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.allstatistics.RtsAllStatisticsScreenViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsBaseViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.mapToTripItemList
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.allstatistics.StatisticsTabContent
import app.ixdator.ui.ComposeScreenLambda

// Shared Function1 implementation; [branch] selects which captured body runs.
internal class ScreenLambda(
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val fifthCapture: Any?,
    val firstCapture: Any?,
    val secondCapture: Any?,
    val sixthCapture: Any?,
    val seventhCapture: Any?,
    val branch: Int,
) : Function1<Any?, Any?> {
    /**
     * Branch 3 (navigation transitions): following the primary parameter order, enterSpec lands in
     * thirdCapture, offsetMap in firstCapture, navigator in secondCapture, backStack in
     * sixthCapture and popState in seventhCapture, matching the reads in branch 3.
     */
    constructor(offsetMap: MutableObjectFloatMap<String>, navigator: ComposeNavigator, enterSpec: Function1<*, *>, exitSpec: Function1<*, *>, sizeSpec: Function1<*, *>, backStack: State<*>, popState: MutableState<*>) : this(enterSpec, exitSpec, sizeSpec, offsetMap, navigator, backStack, popState, 3)

    /**
     * Branch 6 (maintenance list): viewState goes to fifthCapture, loyaltyAction to firstCapture,
     * onSettingsClicked to secondCapture, onOpenLink to sixthCapture and onLoyaltyClicked to
     * seventhCapture.
     */
    constructor(viewState: MaintenanceViewState, loyaltyAction: Function2<*, *, *>?, onPartnerSelected: Function1<*, *>, onLoyaltyClicked: Function0<*>, onSettingsClicked: Function0<*>, onOpenLink: Function0<*>, onCallClicked: Function1<*, *>) : this(onPartnerSelected, onCallClicked, viewState, loyaltyAction, onSettingsClicked, onOpenLink, onLoyaltyClicked, 6)

    /**
     * Branch 7, handled by the else branch of invoke. goToRoot and goToRegulatoryInfo are stored
     * as Function0 in firstCapture and secondCapture, goToManageChargingStation in seventhCapture
     * and the station id in sixthCapture.
     */
    constructor(chargingStationId: String, goToChangeName: Function1<*, *>, goToManageChargingStation: Function0<*>, goToChangeAuthMode: Function1<*, *>, goToRoot: Function0<*>, goToChangeLocation: Function1<*, *>, goToRegulatoryInfo: Function0<*>) : this(goToChangeName, goToChangeAuthMode, goToChangeLocation, goToRoot, goToRegulatoryInfo, chargingStationId, goToManageChargingStation, 7)

    /**
     * Branch 5 uses the same slot layout as the branch 7 constructor. The two overloads differ
     * only in whether the last parameter is a Function0 or a Function1, and that type alone
     * decides between branch 7 and branch 5.
     */
    constructor(chargingStationId: String, goToChangeName: Function1<*, *>, goToManageChargingStation: Function0<*>, goToChangeAuthMode: Function1<*, *>, goToReboot: Function0<*>, goToOverview: Function1<*, *>, goToRoot: Function1<*, *>) : this(goToChangeName, goToChangeAuthMode, goToOverview, goToRoot, goToReboot, chargingStationId, goToManageChargingStation, 5)

    /**
     * Branch 0 (subscription upgrade screen): formData goes to secondCapture, contractId to
     * sixthCapture and onClose to seventhCapture.
     */
    constructor(goToSuccess: Function1<*, *>, goToError: Function1<*, *>, formData: FormData, contractId: String?, onClose: Function0<*>, goBack: Function1<*, *>, onSelect: Function1<*, *>) : this(goToSuccess, goToError, goBack, onSelect, formData, contractId, onClose, 0)

    /**
     * Branch 4 (charging overview): vehicleId is stored in sixthCapture and goToChargingSession in
     * seventhCapture.
     */
    constructor(goToStation: Function1<*, *>, goToAddChargingStation: Function1<*, *>, goToAddSolar: Function1<*, *>, goToManageChargingStation: Function1<*, *>, goToSolarEnergy: Function1<*, *>, goToChargingSession: Function1<*, *>, vehicleId: String) : this(goToStation, goToAddChargingStation, goToAddSolar, goToManageChargingStation, goToSolarEnergy, vehicleId, goToChargingSession, 4)

    /**
     * The argument's type depends on the branch: a Lokator for 0, 4, 5 and every unmatched value,
     * a Float for 1, a TabItemScope for 2, a transition scope for 3 and a LazyListScope for 6. A
     * wrong argument or capture fails with ClassCastException at its cast. Generic type arguments
     * are erased, so only the raw Function or State class is checked.
     */
    override fun invoke(it: Any?): Any? {
        when (branch) {
            0 -> {
                // These casts, and the later ones to the creator's parameter types, only check for
                // Function1 at runtime, so the captured callbacks are passed through as they are.
                val goToSuccess = thirdCapture as Function1<Boolean, Unit>
                val goToError = fourthCapture as Function1<Throwable?, Unit>
                val goBack = fifthCapture as Function1<Any?, Unit>
                val onSelect = firstCapture as Function1<FormData, Unit>
                val formData = secondCapture as FormData
                val contractId = sixthCapture as String?
                val onClose = seventhCapture as Function0<Unit>
                val lokator = it as Lokator
                // The creator is a Lokator extension: the lokator is its receiver, the captures its
                // arguments in the declared order.
                return lokator.creatorUpgradeSubscription(
                    goToSuccess as (ConsentDocumentUiState) -> Unit,
                    goToError as (TariffUpgradeFollowUpSuccessResult) -> Unit,
                    formData,
                    contractId,
                    onClose,
                    goBack as (String) -> Unit,
                    onSelect as (String) -> Unit,
                )
            }
            1 -> {
                // adjustSliderValue holds the slider's current value. The two FloatRefs are read
                // through element on every call, so a range end changed after construction is
                // seen.
                val adjustSliderValue = thirdCapture as MutableFloatState
                val tickFractions = fourthCapture as List<Float>
                val minRange = fifthCapture as Ref.FloatRef
                val maxRange = firstCapture as Ref.FloatRef
                val scope = secondCapture as CoroutineScope
                // The state is material's file-private SliderDraggableState: the cast is checked
                // against it by reflection (a wrong type still fails here), and it is held as its
                // public DraggableState.
                val state = Class.forName("androidx.compose.material.SliderDraggableState").cast(sixthCapture) as DraggableState
                // onValueChangeFinished may be null: it is called with ?. below and handed to the
                // animation as it is.
                val onValueChangeFinished = seventhCapture as Function0<Unit>?
                val it = it as Float
                val newVal = adjustSliderValue.floatValue
                val offset = snapValueToTick(
                    newVal,
                    tickFractions,
                    minRange.element,
                    maxRange.element
                )
                // This is an exact float comparison. When snapping leaves the value unchanged (say
                // 0.5 stays 0.5), nothing is animated, and onValueChangeFinished fires only if no
                // drag is in progress. When snapping moves the value (say 0.43 becomes 0.5), a
                // SliderSnapAnimation is launched from newVal to offset with the call's Float
                // argument, and onValueChangeFinished is handed to it.
                if (newVal == offset) {
                    // isDragging is looked up by reflection on the state's own class with access
                    // forced. A state class that does not itself declare that method fails here
                    // with NoSuchMethodException.
                    if (!(state.javaClass.getDeclaredMethod("isDragging").apply { isAccessible = true }.invoke(state) as Boolean)) {
                        onValueChangeFinished?.invoke()
                    }
                } else {
                    // launch returns at once: the snap runs later in the scope's coroutine, and
                    // this call still returns Unit.
                    scope.launch(
                        block = SliderSnapAnimation(
                            state,
                            newVal,
                            offset,
                            it,
                            onValueChangeFinished,
                            null
                        )
                    )
                }
                return Unit
            }
            2 -> {
                // This version's captures, as AllStatisticsScreenContent builds this lambda
                // (strings, units, images, trips screen state, shared state, contract, common
                // state): the all-trips tab lists the screen state's trips, the selected-period
                // tab is the period content (app/ixdator/ui/ComposeScreenLambda 5).
                val strings = thirdCapture as RtsStrings
                val provider = fourthCapture as RtsUnitsProvider
                val images = fifthCapture as RtsImages
                // screenState, sharedState and commonState are read through value inside the tab
                // content, so each composition of a tab sees their current values.
                val screenState = firstCapture as State<RtsAllStatisticsScreenViewModel.TripsScreenState>
                val sharedState = secondCapture as State<RtsSharedViewModel.SharedViewModelState>
                val contract = sixthCapture as RtsAllStatisticsScreenContract
                val commonState = seventhCapture as State<RtsBaseViewModel.CommonState>
                val tabBarScope = it as TabItemScope
                // The all-trips tab's entries are the screen state's allTripsData, mapped with the
                // units provider and strings. Trip consumption totals are hidden when the shared
                // state says so, items are keyed by their trip content id, and no filter is shown.
                tabBarScope.tabItem(
                    title = strings.ixvaZoScreen.allTripsTab,
                    content = {
                        StatisticsTabContent(
                            drivingEntries = screenState.value.allTripsData.mapToTripItemList(
                                provider,
                                strings,
                                sharedState.value.hideTotalTripConsumption,
                            ),
                            strings = strings,
                            images = images,
                            key = { _, item -> item.tripContent.id },
                            showFilter = false,
                        )
                    },
                )
                // The order of the two tabItem calls is the tab order: all trips first, then the
                // selected period.
                tabBarScope.tabItem(
                    title = strings.ixvaZoScreen.selectedPeriodTripsTab,
                    content = composableLambdaInstance(
                        1337384182,
                        true,
                        ComposeScreenLambda(provider, strings, images, contract, screenState, sharedState, commonState, 5)
                    ) as @Composable () -> Unit
                )
                return Unit
            }
            3 -> {
                // offsetTick maps back-stack entry ids to z-index values and outlives single
                // calls, so an entry keeps the z-index it was given when it became the target.
                val offsetTick = firstCapture as MutableObjectFloatMap<String>
                val navController = secondCapture as ComposeNavigator
                val first = thirdCapture as Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>
                val last = fourthCapture as Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>
                val innerRoute = fifthCapture as Function1<AnimatedContentTransitionScope<NavBackStackEntry>, SizeTransform?>
                val backStack = sixthCapture as State<List<NavBackStackEntry>>
                val useNestedTransition = seventhCapture as State<Boolean?>
                val contentTransform = it as AnimatedContentTransitionScope<NavBackStackEntry>

                // This default is returned when the initial entry is no longer in the back stack:
                // no enter or exit animation, and offsetTick is left untouched.
                var result = EnterTransition.None togetherWith ExitTransition.None
                val initialEntry = contentTransform.initialState
                val show = contentTransform.targetState
                if (backStack.value.contains(initialEntry)) {
                    val id = initialEntry.id
                    // findKeyIndex returns a negative index for an id that is absent. Such an
                    // entry is recorded at z-index 0 before use.
                    val floatIndex = offsetTick.findKeyIndex(id)
                    val initialZIndex = if (floatIndex >= 0) {
                        offsetTick.values[floatIndex]
                    } else {
                        offsetTick[id] = 0f
                        0f
                    }
                    // a pop places the target one below the initial entry, a push one above it
                    val nextZIndex = if (show.id == initialEntry.id) {
                        initialZIndex
                    } else {
                        // A null useNestedTransition counts as false, and either a pop or a nested
                        // transition puts the target below. Example: with the initial entry at 2,
                        // a push gives 3 and a pop gives 1; showing the same entry again keeps 2.
                        if (navController.isPop.value || useNestedTransition.value as Boolean? == true) {
                            initialZIndex - 1f
                        } else {
                            initialZIndex + 1f
                        }
                    }
                    // The target's z-index is stored before the transform is built, so the next
                    // transition that starts from this entry reads this value.
                    offsetTick[show.id] = nextZIndex
                    // The three spec callbacks each receive the same scope, and the computed
                    // z-index orders the target against the initial entry.
                    result = ContentTransform(
                        first(contentTransform),
                        last(contentTransform) as ExitTransition,
                        nextZIndex,
                        innerRoute(contentTransform) as SizeTransform?
                    )
                }
                return result
            }
            4 -> {
                val goToStation = thirdCapture as Function1<Any?, Unit>
                val goToAddChargingStation = fourthCapture as Function1<Any?, Unit>
                val goToAddSolar = fifthCapture as Function1<Any?, Unit>
                val goToManageChargingStation = firstCapture as Function1<Any?, Unit>
                val goToSolarEnergy = secondCapture as Function1<Any?, Unit>
                val goToChargingSession = seventhCapture as Function1<Any?, Unit>
                val vehicleId = sixthCapture as String
                val lokator = it as Lokator

                // One bridge instance from the Lokator backs every use case below, including the
                // polling and image wrappers.
                val useCase = lokator.get(FenlerexBffBridge::class)
                // Each wrapper names a bridge method and its JVM signature and is cast to the
                // function type the view model expects. The generic parts of these casts are not
                // checked at runtime, so a mismatch in parameter or result types only shows when
                // the view model calls the function.
                val getInfra2 = ReferenceInvoker(
                    2,
                    useCase,
                    FenlerexBffBridge::class.java,
                    "getHomeChargingInfrastructure",
                    "getHomeChargingInfrastructure-0E7RQCE(Ljava/lang/String;Ljava/lang/Boolean;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    0,
                    17
                )

                val startFn = SuspendReceiverDispatcher(
                    2,
                    useCase,
                    FenlerexBffBridge::class.java,
                    "startCharging",
                    "startCharging-gIAlu-s(Lcariad/charging/evrovex/kitten/fenlerex/models/StartChargingSessionRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    0,
                    15
                )
                val stopFn = SuspendReceiverDispatcher(
                    2,
                    useCase,
                    FenlerexBffBridge::class.java,
                    "stopCharging",
                    "stopCharging-gIAlu-s(Lcariad/charging/evrovex/kitten/fenlerex/models/StopChargingSessionRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    0,
                    16
                )
                // The tree's overview view model under its parameter names: the station goes to
                // the detail, the sample (polling) request polls the infrastructure, the battery
                // image is the image request, solar energy the solar system details, and the id
                // the infrastructure is loaded for is the screen's location id.
                // goToManageChargingStation has no counterpart in it and is dropped; its charging
                // cards navigation has none in this version and does nothing.
                return FenlerexOverviewViewModel(
                    initialUseCase = getInfra2 as suspend (String) -> Result<HomeChargingInfrastructureResponse>,
                    goToDetail = goToStation,
                    goToAddChargingStation = goToAddChargingStation,
                    goToAddSolar = goToAddSolar,
                    startChargingUseCase = startFn as suspend (StartChargingSessionRequest) -> Result<Unit>,
                    stopChargingUseCase = stopFn as suspend (StopChargingSessionRequest) -> Result<Unit>,
                    pollingUseCase = CallbackDispatcher(useCase, 1) as (PollingConfig, String) -> Flow<Result<HomeChargingInfrastructureResponse>>,
                    imageUseCase = PrivorioImageFunction(useCase, 4) as (String) -> NetworkImageRequest,
                    goToChargingSessions = goToChargingSession,
                    goToChargingCards = {},
                    goToSolarSystemDetails = goToSolarEnergy,
                    locationId = vehicleId
                )
            }
            5 -> {
                val goToChangeName = thirdCapture as Function1<Any?, Unit>
                val goToChangeAuthMode = fourthCapture as Function1<Any?, Unit>
                val goToOverview = fifthCapture as Function1<Any?, Unit>
                val goToRoot = firstCapture as Function1<Any?, Unit>
                val goToReboot = secondCapture as Function0<Unit>
                val goToManageChargingStation = seventhCapture as Function0<Unit>
                val chargingStationId = sixthCapture as String
                val lokator = it as Lokator
                // As in branch 4, one bridge from the Lokator is shared by reboot, unlink and both
                // station loads.
                val useCase = lokator.get(FenlerexBffBridge::class)
                // rebootFn and unlinkFn are built once per invoke call. The station and firmware
                // loads instead create a new StationRequestCoroutine each time their lambdas run,
                // with chargingStationId fixed from the captures.
                val rebootFn = BridgeFunctionReference(
                    2,
                    useCase,
                    FenlerexBffBridge::class.java,
                    "reboot",
                    "reboot-gIAlu-s(Lcariad/charging/evrovex/kitten/fenlerex/models/ChargingStationRebootRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    0,
                    3
                )
                val unlinkFn = BridgeFunctionReference(
                    2,
                    useCase,
                    FenlerexBffBridge::class.java,
                    "unlink",
                    "unlink-gIAlu-s(Lcariad/charging/evrovex/kitten/fenlerex/models/ChargingStationUnclaimRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    0,
                    4
                )
                // The tree's settings view model under its parameter names: the station and
                // firmware requests are the station's own loads (kinds 7 and 8), reboot and unlink
                // the bridge's. goToOverview takes this station's id here; goToReboot,
                // goToManageChargingStation and goToRoot have no counterpart in it and are dropped;
                // its location, firmware and external-website navigations have none in this
                // version and do nothing.
                return TelveRioViewModel(
                    chargingStationId = chargingStationId,
                    goToChangeName = goToChangeName,
                    goToChangeAuthMode = goToChangeAuthMode,
                    goToOverview = { goToOverview(chargingStationId) },
                    goToChangeLocation = {},
                    privorioUseCase = {
                        StationRequestCoroutine(useCase, chargingStationId, 7)() as Result<ChargingStation>
                    },
                    rebootUseCase = rebootFn as suspend (ChargingStationRebootRequest) -> Result<Unit>,
                    unlinkUseCase = unlinkFn as suspend (ChargingStationUnclaimRequest) -> Result<Unit>,
                    firmwareUseCase = {
                        StationRequestCoroutine(useCase, chargingStationId, 8)() as Result<ChargingStationFirmwareResponse>
                    },
                    goToFirmware = {},
                    gotoExternalWebsiteUseCase = {},
                )
            }
            6 -> {
                // Each item call appends one item. onOpenLink is only used by the no-partner item,
                // onPartnerSelectedTablet and onLoyaltyClicked only by the partner item, and
                // onSettingsClicked by both.
                val lazyColumnScope = it as LazyListScope
                val state = fifthCapture as MaintenanceViewState
                val loyaltyAction = firstCapture as Function2<Any?, Any?, Unit>?
                val onPartnerSelectedTablet = thirdCapture as Function1<Any?, Unit>
                val onLoyaltyClicked = seventhCapture as Function0<Unit>
                val onSettingsClicked = secondCapture as Function0<Unit>
                val onOpenLink = sixthCapture as Function0<Unit>
                val onCallClicked = fourthCapture as Function1<Any?, Unit>
                // Item order is fixed: leading item, partner or no-partner item, call item,
                // optional loyalty item, trailing item.
                // The compiler's leading item of the maintenance list (lambda -1614229909, a 20 dp
                // spacer, as ui/accordion/ComposeLambdaDispatcher 24 holds it) in source form.
                lazyColumnScope.item { VerticalSpacer(20.dp) }
                // A non-null cyreTro chooses the partner item, which is given the state and the
                // partner, loyalty and settings callbacks. Otherwise the no-partner item is given
                // the state, onOpenLink and onSettingsClicked.
                if (state.cyreTro != null) {
                    lazyColumnScope.item(
                        content = composableLambdaInstance(
                            -1523244826,
                            true,
                            ComposeScreenContent(
                                10,
                                state,
                                onPartnerSelectedTablet,
                                onLoyaltyClicked,
                                onSettingsClicked
                            )
                        ) as @Composable LazyItemScope.() -> Unit
                    )
                } else {

                    lazyColumnScope.item(
                        content = composableLambdaInstance(
                            1544839539,
                            true,
                            ComposeLambda(
                                state,
                                onOpenLink,
                                17,
                                onSettingsClicked
                            )
                        ) as @Composable LazyItemScope.() -> Unit
                    )
                }
                // The call item is always added and receives only onCallClicked.
                lazyColumnScope.item(
                    content = composableLambdaInstance(
                        960855188,
                        true,
                        ComposeContentLambda(
                            onCallClicked,
                            21
                        )
                    ) as @Composable LazyItemScope.() -> Unit
                )
                // Without a loyalty action no loyalty item is added, so the list holds four items
                // instead of five.
                if (loyaltyAction != null) {
                    lazyColumnScope.item(
                        content = composableLambdaInstance(
                            1686373870,
                            true,
                            DispatchLambda(
                                11,
                                loyaltyAction
                            )
                        ) as @Composable LazyItemScope.() -> Unit
                    )
                }
                // The trailing item (lambda 1817505331, a 32 dp spacer, ComposeLambdaDispatcher 25).
                lazyColumnScope.item { VerticalSpacer(32.dp) }
                // Items are only registered here; their content runs later, when the lazy list
                // composes them.
                return Unit
            }
            else -> {
                // This branch is reached for branch 7 and for any value not matched above.
                // goToRoot and goToRegulatoryInfo are Function0 here, unlike the Function1
                // goToRoot of branch 5.
                val goToChangeName = thirdCapture as Function1<Any?, Unit>
                val goToChangeAuthMode = fourthCapture as Function1<Any?, Unit>
                val goToChangeLocation = fifthCapture as Function1<Any?, Unit>
                val goToRoot = firstCapture as Function0<Unit>
                val goToRegulatoryInfo = secondCapture as Function0<Unit>
                val goToManageChargingStation = seventhCapture as Function0<Unit>
                val chargingStationId = sixthCapture as String
                val lokator = it as Lokator
                val useCase = lokator.get(FenlerexBffBridge::class)
                // These are the same bridge wrappers as in branch 5, built with other numbers. The
                // settings2 view model is named by its full package because the settings
                // TelveRioViewModel is imported under the same simple name.
                val rebootFn = BridgeFunctionReference(
                    2,
                    useCase,
                    FenlerexBffBridge::class.java,
                    "reboot",
                    "reboot-gIAlu-s(Lcariad/charging/evrovex/kitten/fenlerex/models/ChargingStationRebootRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    0,
                    8
                )
                val unlinkFn = BridgeFunctionReference(
                    2,
                    useCase,
                    FenlerexBffBridge::class.java,
                    "unlink",
                    "unlink-gIAlu-s(Lcariad/charging/evrovex/kitten/fenlerex/models/ChargingStationUnclaimRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    0,
                    9
                )
                // The tree's settings2 view model under its parameter names: goToRoot is its
                // overview, the change-location navigation takes this station's id, the station
                // and firmware requests are the station's own loads (kinds 9 and 10).
                // goToManageChargingStation and goToRegulatoryInfo have no counterpart in it and
                // are dropped; its firmware and PV charging navigations have none in this version
                // and do nothing.
                return veltenor.charging.evrovex.kitten.fenlerex.presentation.settings2.TelveRioViewModel(
                    chargingStationId = chargingStationId,
                    goToChangeName = goToChangeName,
                    goToChangeAuthMode = goToChangeAuthMode,
                    goToOverview = goToRoot,
                    goToChangeLocation = { goToChangeLocation(chargingStationId) },
                    privorioUseCase = {
                        StationRequestCoroutine(useCase, chargingStationId, 9)() as Result<ChargingStation>
                    },
                    rebootUseCase = rebootFn as suspend (ChargingStationRebootRequest) -> Result<Unit>,
                    unlinkUseCase = unlinkFn as suspend (ChargingStationUnclaimRequest) -> Result<Unit>,
                    firmwareUseCase = {
                        StationRequestCoroutine(useCase, chargingStationId, 10)() as Result<ChargingStationFirmwareResponse>
                    },
                    goToFirmware = {},
                    goToPvCharging = {},
                )
            }
        }
    }
}
