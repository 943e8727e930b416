@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.navigation.screens

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.compose.lambdas.StateUpdateHandler
import app.compose.lambdas.SwitchedSuspendLambda
import app.compose.screens.CallbackLambda
import app.background.DispatchingLambda
import app.chiplayout.SwitchedFunction0
import app.callbacks5.ResultDispatcher
import app.charging.history.UiEventDispatcher
import app.dispatch.CallbackDispatcher
import app.feedback.NavActionHandler
import app.pdfdownload.LambdaDispatcher
import app.bottomsheet2.StateUpdater
import app.routesummary.TripEditEffect
import veltenor.charging.evrovex.kitten.zendavo.presentation.order.OrderZendaVoScreen
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponOverviewScreen
import veltenor.charging.evrovex.kitten.kola.presentation.overview.KolaOverviewScreen
import veltenor.charging.evrovex.kitten.lanvezo.presentation.installationUninstallation.LanveZoInstallUninstallContractScreen
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.ScreenToShow
import veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.overview.LanveZoOfflineOverviewScreen
import veltenor.charging.evrovex.kitten.subscription.presentation.FormDataBuilder
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffUpgradeFollowUp.TariffUpgradeFollowUpSuccessScreen
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffActivationOption
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.OnboardingStep
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing.PrivorioPairingScreen
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewItem
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.lowEmphasisLinkSpanStyle
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.PrivorioOverviewPage
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import veltenor.charging.evrovex.textResource.TextResource
import veltenor.charging.evrovex.textResource.compose.addUrlListener
import veltenor.charging.evrovex.textResource.compose.toAnnotatedString
import com.daldazo.cat.electricdriveshare.ElectricDriveShareViewModel
import com.daldazo.ui.vehicle.notifications.NotificationSettingsViewModel
import com.daldazo.ui.vehicle.notifications.NotificationTopicItem
import com.daldazo.ui.vehicle.notifications.NotificationTopic
import com.daldazo.lorvenia.resources.theme.VwdTheme
import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.carkeykit.common.ManufacturerIdentifier
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackResources
import technology.veltenor.cat.customerfeedbackui.screenprovider.ScreenProvider
import technology.veltenor.cat.customerfeedbackuivw.Screen
import technology.cariad.cat.customerfeedbackuivw.api.CustomerFeedbackDemoStringsVolkswagen
import technology.cariad.cat.electricdrivingshareui.volkswagen.api.navigateToEvleTecEntryScreen
import technology.veltenor.cat.navigation.ui.core.destinations.DestinationItem
import technology.veltenor.cat.navigation.ui.core.destinations.DestinationsUIState
import technology.veltenor.cat.navigation.ui.core.navigation.BottomSheetScreen
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetState
import technology.veltenor.cat.navigation.ui.core.search.weltetro.WelteTroComponent
import technology.veltenor.cat.navigation.ui.core.tripedit.Stopover
import technology.veltenor.cat.navigation.ui.core.tripedit.TripEditScreen
import technology.veltenor.cat.navigation.ui.vw.tripedit.TripEditComposablesImpl

// Shared composable content lambda for several navigation destinations, list items and
// pager pages; caseIndex selects which content is emitted with the three captured values.
class ComposeRouteLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val caseIndex: Int,
    val thirdCapture: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Takes the captures in a different order and forwards them to the primary constructor;
     * caseIndex is still chosen by the caller.
     */
    constructor(
        secondCapture: Any?,
        thirdCapture: Any?,
        firstCapture: Function0<*>?,
        caseIndex: Int
    ) : this(firstCapture, secondCapture, caseIndex, thirdCapture)

    /**
     * Always selects case 3, so thirdCapture is the subscription id, firstCapture the finish
     * action and secondCapture the state holding the screen to show.
     */
    constructor(
        thirdCapture: String?,
        firstCapture: Function0<*>?,
        secondCapture: MutableState<*>?
    ) : this(firstCapture, secondCapture, 3, thirdCapture)

    /**
     * Always selects case 11: firstCapture is the back action, thirdCapture the tile click action
     * and secondCapture the coupon state.
     */
    constructor(
        firstCapture: Function0<*>?,
        thirdCapture: Function0<*>?,
        secondCapture: MutableState<*>?
    ) : this(firstCapture, secondCapture, 11, thirdCapture)

    /**
     * Every case casts the captures and the four arguments to the types that case expects, so a
     * mismatched caseIndex or argument throws ClassCastException. Any caseIndex outside 0 to 15
     * falls through to the pager page branch.
     */
    override operator fun invoke(
        it: Any?,
        it2: Any?,
        it3: Any?,
        it4: Any?
    ): Any? = when (caseIndex) {
        1 -> {
            val navController = firstCapture as NavController
            val screenProvider = secondCapture as ScreenProvider
            val strings = thirdCapture as CustomerFeedbackResources
            val screen = it as Screen.RequestSentVolkswagen
            val navBackStackEntry = it2 as NavBackStackEntry
            val composer = it3 as Composer
            val i = it4 as Int
            // Trace start and end are guarded by the same check in every branch, so each started
            // event is ended before the branch returns.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1530354368, i, -1,
                    "technology.veltenor.cat.customerfeedbackuivw.api.EntryPointVolkswagen.installNavGraphInternal.<anonymous>.<anonymous>.<anonymous> (EntryPointVolkswagen.kt:181)"
                )
            }
            // The back action is cached in the composition and rebuilt only when navController
            // changes, so BackHandler and the screen receive the same instance across
            // recompositions. Remembered slots are read by position, so these cached steps must
            // keep their order and must not become conditional.
            val onBack = composer.changedInstance(navController).let { invalid ->
                var value = composer.rememberedValue()
                if (invalid || value == Composer.Empty) {
                    value = NavActionHandler(navController, 0)
                    composer.updateRememberedValue(value)
                }
                value
            } as Function0<Unit>
            // This wrapper is keyed on the cached onBack, so it is rebuilt only when onBack itself
            // is rebuilt.
            val onBack2 = composer.changed(onBack).let { invalid2 ->
                var value2 = composer.rememberedValue()
                if (invalid2 || value2 == Composer.Empty) {
                    value2 = CallbackLambda(4, onBack)
                    composer.updateRememberedValue(value2)
                }
                value2
            }
            BackHandler(
                false,
                onBack2 as Function0<Unit>,
                composer,
                0,
                1
            )
            // The screen gets onBack directly, not the wrapper built for BackHandler.
            screenProvider.CustomerFeedbackRequestSentScreen(
                CustomerFeedbackDemoStringsVolkswagen, strings, onBack, composer,
                6
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            Unit
        }
        0 -> {
            val finishFlow = firstCapture as Function0<Unit>
            val selectedActivationOption = secondCapture as MutableState<TariffActivationOption?>
            val formDataBuilder = thirdCapture as MutableState<FormDataBuilder>
            val scope = it as AnimatedContentScope
            val backstackEntry = it2 as NavBackStackEntry
            val composer = it3 as Composer
            val i = it4 as Int
            if (isTraceInProgress()) {
                traceEventStart(
                    1035285249, i, -1,
                    "veltenor.charging.evrovex.kitten.subscription.presentation.tariffUpgradeFollowUpFlow.<anonymous>.<anonymous> (TariffUpgradeFollowUpFlow.kt:171)"
                )
            }
            // Both values are forced non-null, so the flow must set the activation option and the
            // follow-up start date before this destination is shown; otherwise this throws
            // NullPointerException.
            TariffUpgradeFollowUpSuccessScreen(
                finishFlow,
                selectedActivationOption.value!!,
                formDataBuilder.value.formattedFollowUpStartDate!!,
                composer,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            Unit
        }
        2 -> {
            val chargePointOperatorId = secondCapture as String?
            val subscriptionId = thirdCapture as String?
            val finishFlow = firstCapture as Function0<Unit>
            val scope = it as AnimatedContentScope
            val entry = it2 as NavBackStackEntry
            val composer = it3 as Composer
            val i = it4 as Int
            if (isTraceInProgress()) {
                traceEventStart(
                    59718093, i, -1,
                    "veltenor.charging.evrovex.kitten.kola.presentation.KolaFlowScreen.<anonymous>.<anonymous>.<anonymous> (KolaFlowScreen.kt:57)"
                )
            }
            KolaOverviewScreen(
                chargePointOperatorId,
                subscriptionId,
                finishFlow,
                composer,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            Unit
        }
        3 -> {
            val subscriptionId = thirdCapture as String?
            val finishFlow = firstCapture as Function0<Unit>
            val screenToShow: State<ScreenToShow?> = secondCapture as MutableState<ScreenToShow?>
            val scope = it as AnimatedContentScope
            val entry = it2 as NavBackStackEntry
            val composer = it3 as Composer
            val i = it4 as Int
            if (isTraceInProgress()) {
                traceEventStart(
                    800506965, i, -1,
                    "veltenor.charging.evrovex.kitten.lanvezo.presentation.LanveZoFlowScreen.<anonymous>.<anonymous>.<anonymous> (LanveZoFlowScreen.kt:88)"
                )
            }
            // screenToShow must be set before this destination is composed; a null value throws
            // NullPointerException.
            LanveZoInstallUninstallContractScreen(
                screenToShow.value!!,
                subscriptionId,
                finishFlow,
                composer,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            Unit
        }
        4 -> {
            val uiState = firstCapture as PrideTiaUiState
            val appUiModel = secondCapture as MutableState<*>
            val navigate = thirdCapture as (Any?) -> Unit
            val scope = it as AnimatedContentScope
            val entry = it2 as NavBackStackEntry
            val composer = it3 as Composer
            val i = it4 as Int
            if (isTraceInProgress()) {
                traceEventStart(
                    -711540997, i, -1,
                    "veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaNavHost.<anonymous>.<anonymous>.<anonymous> (PrideTiaScreen.kt:117)"
                )
            }
            // The scanner opens on entry only when the current step is Pairing and that step asks
            // for it; every other step gives false.
            val step = uiState.currentStep
            val pairingStep = step as? veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.OnboardingStep.Pairing
            val showScanner = pairingStep?.showScannerOnInit ?: false
            // The two callbacks are cached separately. The first is rebuilt when either the app
            // model state or navigate changes, the second only when navigate changes.
            PrivorioPairingScreen(
                showScanner,
                (composer.changed(appUiModel) or composer.changed(navigate)).let { invalid2 ->
                    var value2 = composer.rememberedValue()
                    if (invalid2 || value2 == Composer.Empty) {
                        value2 = StateUpdateHandler(
                            navigate, appUiModel, 4
                        )
                        composer.updateRememberedValue(value2)
                    }
                    value2
                } as (Any?) -> Unit,
                composer.changed(navigate).let { invalid3 ->
                    var value3 = composer.rememberedValue()
                    if (invalid3 || value3 == Composer.Empty) {
                        value3 = UiEventDispatcher(
                            navigate,
                            25
                        )
                        composer.updateRememberedValue(value3)
                    }
                    value3
                } as () -> Unit,
                composer,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            Unit
        }
        5 -> {
            val uiState = firstCapture as DestinationsUIState.Success
            val onDestinationEditClick = secondCapture as (Any?) -> Unit
            val onDestinationDeleteClick = thirdCapture as (Any?) -> Unit
            val i = it as Int
            val destination = it2 as WelteTroComponent.ListItem
            val composer = it3 as Composer
            val i2 = it4 as Int
            // The dirty flags record per argument whether it may have changed. If the caller
            // already marked the index, its flags are kept; otherwise 0x4 means changed and 0x2
            // means unchanged.
            var dirty = if ((i2 and 0x6) == 0) {
                i2 or (if (composer.changed(i)) 0x4 else 0x2)
            } else {
                i2
            }
            // The list item's flags are filled the same way into the 0x30 range. When 0x40 is set
            // it is compared by instance rather than by equality.
            if ((i2 and 0x30) == 0) {
                dirty = dirty or (if (if ((i2 and 0x40) == 0) composer.changed(destination) else composer.changedInstance(destination)) 0x20 else 0x10)
            }
            // The body runs only when some argument may have changed or a recomposition is forced
            // through the 0x1 bit. Otherwise the previous output is kept by skipping to the end of
            // the group.
            if (composer.shouldExecute((dirty and 0x93) != 0x92, dirty and 0x1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1044455977, dirty, -1, "technology.veltenor.cat.navigation.ui.core.destinations.DestinationsScreen.<anonymous>.<anonymous> (DestinationsScreen.kt:105)")
                }
                // The last-item flag compares the index with lastIndex; an empty list has
                // lastIndex -1, so no item is ever marked last. The item's flags are shifted down
                // into the first parameter's range, e.g. 0x20 shr 3 and 0xe gives 0x4, "changed".
                DestinationItem(
                    destination,
                    uiState.isEditModeActive,
                    i == uiState.destinations.lastIndex,
                    onDestinationEditClick,
                    onDestinationDeleteClick,
                    composer,
                    dirty shr 3 and 0xe
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        6 -> {
            val viewState = firstCapture as NotificationSettingsViewModel.ViewState.Default
            val onToggleTopic = secondCapture as (Any?, Any?) -> Unit
            val onTogglePush = thirdCapture as (NotificationTopicItem) -> Unit
            val scope = it as LazyItemScope
            val index = it2 as Int
            val composer = it3 as Composer
            val i = it4 as Int
            // Only the index is tracked here; the item scope argument is not compared.
            val dirty = if ((i and 0x30) == 0) {
                i or (if (!composer.changed(index)) 0x10 else 0x20)
            } else {
                i
            }
            // The condition is the same as in the other list cases: skip unless the index may have
            // changed or recomposition is forced.
            if (composer.shouldExecute((dirty and 0x91) != 0x90, dirty and 0x1)) {
                if (isTraceInProgress()) {
                    traceEventStart(2031020802, dirty, -1, "com.daldazo.ui.vehicle.notifications.NotificationsScreen.<anonymous>.<anonymous>.<anonymous> (NotificationsScreen.kt:70)")
                }
                // The index must be within topics; an index past the end throws
                // IndexOutOfBoundsException.
                val notificationTopic = viewState.topics[index]
                val title = notificationTopic.title
                val description = notificationTopic.description
                // A topic shows as enabled unless its key is in the restricted set, so an empty
                // restricted set enables every topic.
                val checked = !viewState.userInput.restrictedTopics.contains(notificationTopic.key)
                // The toggle callback is rebuilt only when the handler or this row's topic
                // changes. That keeps the same instance for an unchanged row.
                val onToggle = (composer.changed(onToggleTopic) or composer.changed(notificationTopic))
                    .let { invalid ->
                        var value = composer.rememberedValue()
                        if (invalid || value == Composer.Empty) {
                            value = LambdaDispatcher(
                                onToggleTopic, notificationTopic, 18
                            )
                            composer.updateRememberedValue(value)
                        }
                        value
                    }
                val myVWConfigurable = notificationTopic.isMyVWConfigurable
                val onTopicClicked = (composer.changed(onTogglePush) or composer.changed(notificationTopic))
                    .let { invalid ->
                        var value2 = composer.rememberedValue()
                        if (invalid || value2 == Composer.Empty) {
                            value2 = DispatchingLambda(
                                onTogglePush, notificationTopic, 28
                            )
                            composer.updateRememberedValue(value2)
                        }
                        value2
                    }
                NotificationTopic(
                    title,
                    description,
                    checked,
                    onToggle as (Boolean) -> Unit,
                    myVWConfigurable,
                    onTopicClicked as () -> Unit,
                    null,
                    composer,
                    0,
                    0x40
                )
                // A divider is drawn only between rows. With 3 topics, rows 0 and 1 get one and
                // row 2 does not.
                if (index < viewState.topics.size - 1) {
                    // The two branches start groups with different keys, so adding or removing the
                    // divider does not shift the remembered state of later content.
                    composer.startReplaceGroup(-1357924426)
                    Divider(
                        Modifier.padding(horizontal = Dp(20f)),
                        VwdTheme.getColors(composer, VwdTheme.`$stable`).separator,
                        Dp(0f),
                        Dp(0f),
                        composer,
                        6,
                        12
                    )
                } else {
                    // This group is empty. It keeps the start and end of the replace group
                    // balanced when no divider is drawn.
                    composer.startReplaceGroup(-1361299520)
                }
                // Closes whichever group the branch above started.
                composer.endReplaceGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        7 -> {
            val subscriptionId = secondCapture as String?
            val onLinkClick = thirdCapture as (Any?) -> Unit
            val finishFlow = firstCapture as Function0<Unit>
            val scope = it as AnimatedContentScope
            val entry = it2 as NavBackStackEntry
            val composer = it3 as Composer
            val i = it4 as Int
            if (isTraceInProgress()) {
                traceEventStart(
                    1368379981, i, -1,
                    "veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.LanveZoOfflineFlowScreen.<anonymous>.<anonymous>.<anonymous> (LanveZoOfflineFlow.kt:51)"
                )
            }
            LanveZoOfflineOverviewScreen(
                subscriptionId,
                onLinkClick,
                finishFlow,
                composer,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            Unit
        }
        8 -> {
            val firstAction = firstCapture as Function0<Unit>
            val secondAction = secondCapture as Function0<Unit>
            val thirdAction = thirdCapture as Function0<Unit>
            val scope = it as AnimatedContentScope
            val entry = it2 as NavBackStackEntry
            val composer = it3 as Composer
            val i = it4 as Int
            if (isTraceInProgress()) {
                traceEventStart(
                    897708425, i, -1,
                    "veltenor.charging.evrovex.kitten.coupons.presentation.CouponsFlowScreen.<anonymous>.<anonymous>.<anonymous> (CouponsFlowScreen.kt:51)"
                )
            }
            CouponOverviewScreen(
                firstAction,
                secondAction,
                thirdAction,
                composer,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            Unit
        }
        9 -> {
            val navController = firstCapture as NavHostController
            val destination = secondCapture as String?
            val manufacturerIdentifier = thirdCapture as ManufacturerIdentifier
            val scope = it as AnimatedContentScope
            val entry = it2 as NavBackStackEntry
            val composer = it3 as Composer
            val i = it4 as Int
            if (isTraceInProgress()) {
                traceEventStart(
                    -1942346401, i, -1,
                    "com.daldazo.mobiledevicekey.screen.NavigationGraph.<anonymous>.<anonymous>.<anonymous> (MobileDeviceKeyScreen.kt:140)"
                )
            }
            // The effect is keyed on Unit, so it starts once when this destination enters
            // composition. A newer block built from changed captures does not restart it.
            LaunchedEffect(
                Unit,
                (composer.changedInstance(navController) or composer.changed(destination)
                    or composer.changed(manufacturerIdentifier.ordinal)).let { invalid2 ->
                    var value2 = composer.rememberedValue()
                    if (invalid2 || value2 == Composer.Empty) {
                        value2 = SwitchedSuspendLambda(
                            navController, destination, manufacturerIdentifier, null, 15
                        )
                        composer.updateRememberedValue(value2)
                    }
                    value2
                } as (suspend CoroutineScope.() -> Unit),
                composer,
                0x6
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            Unit
        }
        10 -> {
            val stopovers = firstCapture as List<*>
            val selectAddress = secondCapture as (Any?, Any?) -> Unit
            val removeStopover = thirdCapture as (Any?) -> Unit
            val i = it as Int
            val stopover = it2 as Stopover
            val composer = it3 as Composer
            val i2 = it4 as Int
            // The flags are filled in the same way as in case 5: the index goes into the 0x6 range
            // and the stopover into the 0x30 range.
            var dirty = if ((i2 and 0x6) == 0) {
                i2 or (if (composer.changed(i)) 0x4 else 0x2)
            } else {
                i2
            }
            if ((i2 and 0x30) == 0) {
                dirty = dirty or (if (if ((i2 and 0x40) == 0) composer.changed(stopover) else composer.changedInstance(stopover)) 0x20 else 0x10)
            }
            if (composer.shouldExecute((dirty and 0x93) != 0x92, dirty and 0x1)) {
                if (isTraceInProgress()) {
                    traceEventStart(877277646, dirty, -1, "technology.veltenor.cat.navigation.ui.vw.tripedit.TripEditComposablesImpl.TripStopovers.<anonymous> (TripEditComposablesImpl.kt:212)")
                }
                // The index flags move up one slot because the index is the second argument: 0x4
                // shl 3 and 0x70 gives 0x20. The stopover flags move to the fourth argument's
                // range: 0x20 shl 6 and 0x1c00 gives 0x800.
                TripEditComposablesImpl.VWStopover(
                    null,
                    i,
                    stopovers.size,
                    stopover,
                    selectAddress,
                    removeStopover,
                    composer,
                    (dirty shl 3 and 0x70) or 0x180000 or (Stopover.`$stable` shl 9) or (dirty shl 6 and 0x1c00)
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        11 -> {
            val onBack = firstCapture as Function0<Unit>
            val onClickTile = thirdCapture as Function0<Unit>
            val coupon: State<String?> = secondCapture as MutableState<String?>
            val scope = it as AnimatedContentScope
            val entry = it2 as NavBackStackEntry
            val composer = it3 as Composer
            val i = it4 as Int
            if (isTraceInProgress()) {
                traceEventStart(
                    822775316, i, -1,
                    "veltenor.charging.evrovex.kitten.zendavo.presentation.ZendaVoFlowScreen.<anonymous>.<anonymous>.<anonymous> (ZendaVoFlowScreen.kt:100)"
                )
            }
            // Back is always intercepted here, and the system back press runs a cached wrapper of
            // onBack. The wrapper is rebuilt only when onBack changes.
            BackHandler(
                true,
                (composer.changed(onBack).let { invalid2 ->
                    var value2 = composer.rememberedValue()
                    if (invalid2 || value2 == Composer.Empty) {
                        value2 = SwitchedFunction0(22, onBack)
                        composer.updateRememberedValue(value2)
                    }
                    value2
                } as Function0<Unit>),
                composer,
                6,
                0
            )
            // coupon.value is read during composition, so a change to the coupon state recomposes
            // this screen.
            OrderZendaVoScreen(
                onClickTile, onBack, coupon.value, composer,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            Unit
        }
        12 -> {
            val navController = firstCapture as NavHostController
            val destination = secondCapture as String?
            val available = thirdCapture as ElectricDriveShareViewModel.ViewState.ElectricDriveShareAvailable
            val scope = it as AnimatedContentScope
            val entry = it2 as NavBackStackEntry
            val composer = it3 as Composer
            val i = it4 as Int
            if (isTraceInProgress()) {
                traceEventStart(
                    1646785350, i, -1,
                    "com.daldazo.cat.electricdriveshare.ElectricDriveShareScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ElectricDriveShareScreen.kt:98)"
                )
            }
            navigateToEvleTecEntryScreen(
                navController,
                destination,
                available.vin
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            Unit
        }
        13 -> {
            val bravoVio = firstCapture as List<*>
            val onUrlListener = secondCapture as (Any?) -> Unit
            val testTagPrefix = thirdCapture as String?
            val scope = it as LazyItemScope
            val index = it2 as Int
            val composer = it3 as Composer
            var i5 = it4 as Int
            if ((i5 and 0x30) == 0) {
                i5 = i5 or (if (composer.changed(index)) 0x20 else 0x10)
            }
            if (composer.shouldExecute((i5 and 0x91) != 0x90, i5 and 0x1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1062574117, i5, -1, "veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffcomponent.drawLegalInfo.<anonymous> (VolkswagenTariffCommonContent.kt:141)")
                }
                // This state is remembered without a key, so it lives as long as this list item is
                // composed. It must be created before the URL listener and the layout callback,
                // which both share it.
                val urlState = composer.rememberedValue().let { value ->
                    var remembered = value
                    if (remembered == Composer.Empty) {
                        remembered = mutableStateOf<Any?>(null)
                        composer.updateRememberedValue(remembered)
                    }
                    remembered
                } as MutableState<Any?>
                // The entry at index must be a String; any other type throws ClassCastException.
                val legalText: AnnotatedString = TextResource.Simple(bravoVio[index] as String, true).toAnnotatedString(
                    lowEmphasisLinkSpanStyle(composer, 0),
                    composer,
                    TextResource.Simple.`$stable`,
                    0
                )
                val horizontalPadding = 20f
                // 20 dp at both sides and 32 dp below each legal text, so consecutive entries are
                // spaced by the bottom padding only.
                val paddingModifier = Modifier.padding(
                    start = Dp(horizontalPadding),
                    end = Dp(horizontalPadding),
                    bottom = Dp(32f)
                )
                // The click handler is rebuilt only when onUrlListener changes.
                val onUrlClick = composer.changed(onUrlListener).let { invalid3 ->
                    var value3 = composer.rememberedValue()
                    if (invalid3 || value3 == Composer.Empty) {
                        value3 = ResultDispatcher(
                            onUrlListener, 24
                        )
                        composer.updateRememberedValue(value3)
                    }
                    value3
                } as (Any?) -> Unit
                // The tag joins prefix, fixed text and index: prefix "sub_" and index 2 give
                // "sub_tariff_legal_disclaimer_2". A null prefix is written as "null" by Kotlin
                // string concatenation.
                val textModifier = paddingModifier
                    .addUrlListener(urlState, onUrlClick)
                    .testTag(testTagPrefix + "tariff_legal_disclaimer_" + index)
                val theme = com.daldazo.ui.VwdTheme
                val stable = com.daldazo.ui.VwdTheme.`$stable`
                val textStyle: TextStyle = theme.getTypography(composer, stable).vwdLabel14Regular
                val foregroundSubdued = theme.getSemColors(composer, stable).foregroundSubdued
                // The layout callback writes into urlState, which the URL listener reads to locate
                // the tapped link. It has no key because urlState never changes for this item.
                val onTextLayout = composer.rememberedValue().let { value4 ->
                    var remembered4 = value4
                    if (remembered4 == Composer.Empty) {
                        remembered4 = StateUpdater(
                            urlState, 1
                        )
                        composer.updateRememberedValue(remembered4)
                    }
                    remembered4
                } as (Any?) -> Unit
                VWText(
                    textModifier,
                    legalText,
                    foregroundSubdued,
                    null,
                    0L,
                    null,
                    null,
                    0,
                    false,
                    0,
                    null,
                    onTextLayout,
                    textStyle,
                    null,
                    composer,
                    0,
                    48,
                    10232
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        14 -> {
            val bottomSheetState = secondCapture as BottomSheetState
            val navController = thirdCapture as NavController
            val onClose = firstCapture as Function0<Unit>
            val editTrip = it as BottomSheetScreen.EditTrip
            val entry = it2 as NavBackStackEntry
            val composer = it3 as Composer
            val i2 = it4 as Int
            if (isTraceInProgress()) {
                traceEventStart(
                    -1745516548, i2, -1,
                    "technology.veltenor.cat.navigation.ui.core.routesummary.BottomSheetContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RouteSummaryScreen.kt:184)"
                )
            }
            // The effect block is rebuilt only when bottomSheetState changes.
            val tripEditEffect = composer.changed(bottomSheetState).let { invalid2 ->
                var value2 = composer.rememberedValue()
                if (invalid2 || value2 == Composer.Empty) {
                    value2 = TripEditEffect(bottomSheetState, null, 2)
                    composer.updateRememberedValue(value2)
                }
                value2
            }
            // Keyed on Unit, so the effect runs once per entry into composition even if a newer
            // block is cached later.
            LaunchedEffect(
                Unit,
                tripEditEffect as (suspend CoroutineScope.() -> Unit),
                composer,
                0x6
            )
            TripEditScreen(
                navController,
                onClose,
                null,
                null,
                composer,
                0,
                0xc
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            Unit
        }
        15 -> {
            val uiState = firstCapture as veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiState
            val appUiModel = secondCapture as MutableState<*>
            val navigate = thirdCapture as (Any?) -> Unit
            val scope = it as AnimatedContentScope
            val entry = it2 as NavBackStackEntry
            val composer = it3 as Composer
            val i = it4 as Int
            if (isTraceInProgress()) {
                traceEventStart(
                    -15948327, i, -1,
                    "veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaNavHost.<anonymous>.<anonymous>.<anonymous> (PrideTiaScreen.kt:117)"
                )
            }
            val step = uiState.currentStep
            val pairingStep = step as? OnboardingStep.Pairing
            val showScanner = pairingStep?.showScannerOnInit ?: false
            // Same wiring as case 4, but it uses the pairing screen and step types of the other
            // onboarding package.
            veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.PrivorioPairingScreen(
                showScanner,
                (composer.changed(appUiModel) or composer.changed(navigate)).let { invalid2 ->
                    var value2 = composer.rememberedValue()
                    if (invalid2 || value2 == Composer.Empty) {
                        value2 = StateUpdateHandler(
                            navigate, appUiModel, 16
                        )
                        composer.updateRememberedValue(value2)
                    }
                    value2
                } as (Any?) -> Unit,
                composer.changed(navigate).let { invalid3 ->
                    var value3 = composer.rememberedValue()
                    if (invalid3 || value3 == Composer.Empty) {
                        value3 = CallbackDispatcher(
                            navigate,
                            21
                        )
                        composer.updateRememberedValue(value3)
                    }
                    value3
                } as () -> Unit,
                composer,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            Unit
        }
        else -> {
            val fenlerex = firstCapture as List<*>
            val onItemAction = secondCapture as (Any?) -> Unit
            val currentPage = thirdCapture as MutableIntState
            val scope = it as PagerScope
            val page = it2 as Int
            val composer = it3 as Composer
            val i2 = it4 as Int
            if (isTraceInProgress()) {
                traceEventStart(
                    -1994601789, i2, -1,
                    "veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.FenlerexOverviewPager.<anonymous>.<anonymous> (VolkswagenFenlerexOverview.kt:169)"
                )
            }
            // Written each time a page composes, so it holds the page composed most recently.
            currentPage.intValue = page
            // page must be within fenlerex and the entry must be a FenlerexOverviewItem;
            // otherwise this throws.
            PrivorioOverviewPage(
                fenlerex[page] as FenlerexOverviewItem,
                onItemAction,
                composer,
                FenlerexOverviewItem.`$stable`
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            Unit
        }
    }
}
