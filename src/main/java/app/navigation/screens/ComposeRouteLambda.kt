/*
 * Implements one four-argument function object whose caseIndex picks one of seventeen branches,
 * which cover whole navigation screens, lazy list rows and pager pages. The three captures are
 * stored as Any? and each branch casts them to the types it needs, so whoever builds the object
 * must pair the captures with the right caseIndex. Some branches take an index, item or page from
 * the first two invocation arguments. The third argument is the Composer and the fourth must be an
 * Int. Callbacks are wrapped in remember blocks so they stay the same object across
 * recompositions, and one branch navigates instead of emitting content.
 */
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
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.runtime.mutableStateOf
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
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.DrawPrivorioCard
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
import technology.veltenor.cat.navigation.ui.core.destinations.Destination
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
     * Takes the captures in another parameter order, with the first one typed as a no-argument
     * function, and forwards them to the primary constructor in its own order; the caller still
     * chooses caseIndex.
     */
    constructor(
        secondCapture: Any?,
        thirdCapture: Any?,
        firstCapture: Function0<*>?,
        caseIndex: Int
    ) : this(firstCapture, secondCapture, caseIndex, thirdCapture)

    /**
     * Fixes caseIndex at 3. That branch reads thirdCapture as the subscription String,
     * firstCapture as the finish callback and secondCapture as the state that holds the screen to
     * show.
     */
    constructor(
        thirdCapture: String?,
        firstCapture: Function0<*>?,
        secondCapture: MutableState<*>?
    ) : this(firstCapture, secondCapture, 3, thirdCapture)

    /**
     * Fixes caseIndex at 11. That branch reads firstCapture as the back callback, thirdCapture as
     * the tile callback and secondCapture as the coupon state.
     */
    constructor(
        firstCapture: Function0<*>?,
        thirdCapture: Function0<*>?,
        secondCapture: MutableState<*>?
    ) : this(firstCapture, secondCapture, 11, thirdCapture)

    /**
     * Every case casts the captures and the four arguments to the types that case expects, so a
     * mismatched caseIndex or argument throws ClassCastException. Any caseIndex outside 0 to 15
     * falls through to the pager page branch. The content runs in source form on the composer
     * handed in as the third argument.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        it: Any?,
        it2: Any?,
        it3: Any?,
        it4: Any?
    ): Any? {
        // Both casts run before a branch is chosen, so they apply to every caseIndex, including
        // case 12, which never uses the composer.
        val composer = it3 as Composer
        // Only the type of the fourth argument is checked; its value is not read anywhere below.
        it4 as Int
        // Branches are written in source order, not numeric order, so case 1 comes before case 0.
        when (caseIndex) {
            1 -> {
                // Feedback branch: the navigation controller, the screen provider and the string
                // resources come from the first, second and third capture.
                val navController = firstCapture as NavController
                val screenProvider = secondCapture as ScreenProvider
                val strings = thirdCapture as CustomerFeedbackResources
                // The remember calls below must stay inside this block, because remember needs a
                // running composition.
                composer.runComposable {
                    // The back action is cached and rebuilt only when navController changes, so
                    // BackHandler and the screen receive the same instance across recompositions.
                    val onBack = remember(navController) { NavActionHandler(navController, 0) } as () -> Unit
                    // BackHandler receives this second remembered wrapper around onBack, which is
                    // rebuilt only when onBack itself is rebuilt.
                    val onBack2 = remember(onBack) { CallbackLambda(4, onBack) } as () -> Unit
                    // The first argument is BackHandler's enabled flag and it is false, so this
                    // handler is registered but does not take the system back press.
                    BackHandler(false, onBack2)
                    // The screen receives the unwrapped onBack together with the fixed demo
                    // strings object and the captured resources.
                    screenProvider.CustomerFeedbackRequestSentScreen(
                        CustomerFeedbackDemoStringsVolkswagen, strings, onBack,
                    )
                }
            }
            0 -> {
                val finishFlow = firstCapture as Function0<Unit>
                val selectedActivationOption = secondCapture as MutableState<TariffActivationOption?>
                val formDataBuilder = thirdCapture as MutableState<FormDataBuilder>
                composer.runComposable {
                    // Both values are read with !! during composition, so a null selected option
                    // or a null formatted start date throws NullPointerException. Reading the
                    // states here also makes this content recompose when either one changes.
                    TariffUpgradeFollowUpSuccessScreen(
                        finishFlow,
                        selectedActivationOption.value!!,
                        formDataBuilder.value.formattedFollowUpStartDate!!,
                    )
                }
            }
            2 -> {
                // In this branch secondCapture holds the charge point operator id and thirdCapture
                // the subscription id; both must be non-null Strings.
                val chargePointOperatorId = secondCapture as String
                val subscriptionId = thirdCapture as String
                val finishFlow = firstCapture as Function0<Unit>
                composer.runComposable {
                    KolaOverviewScreen(chargePointOperatorId, subscriptionId, finishFlow)
                }
            }
            3 -> {
                val subscriptionId = thirdCapture as String
                val finishFlow = firstCapture as Function0<Unit>
                // The state is held here only as a read-only State; this branch never writes it.
                val screenToShow: State<ScreenToShow?> = secondCapture as MutableState<ScreenToShow?>
                composer.runComposable {
                    // screenToShow must hold a non-null value when this composes, or !! throws. A
                    // later change to the value recomposes the screen with the new value.
                    LanveZoInstallUninstallContractScreen(screenToShow.value!!, subscriptionId, finishFlow)
                }
            }
            4 -> {
                val uiState = firstCapture as PrideTiaUiState
                val appUiModel = secondCapture as MutableState<Any?>
                // The cast to a function type checks only that the capture is a one-argument
                // function; its parameter types are erased and not checked at runtime.
                val navigate = thirdCapture as (Any?) -> Unit
                composer.runComposable {
                    val step = uiState.currentStep
                    // Safe cast: any step other than Pairing gives null and therefore showScanner
                    // false, while a Pairing step with showScannerOnInit true gives true.
                    val pairingStep = step as? veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.OnboardingStep.Pairing
                    val showScanner = pairingStep?.showScannerOnInit ?: false
                    // The first callback is rebuilt when either the app model state or navigate
                    // changes, the second only when navigate changes.
                    PrivorioPairingScreen(
                        showScanner,
                        remember(appUiModel, navigate) { StateUpdateHandler(navigate, appUiModel, 4) },
                        remember(navigate) { UiEventDispatcher(navigate, 25) } as () -> Unit,
                    )
                }
            }
            5 -> {
                val uiState = firstCapture as DestinationsUIState.Success
                val onDestinationEditClick = secondCapture as (Any?) -> Unit
                val onDestinationDeleteClick = thirdCapture as (Any?) -> Unit
                // The first argument must still be an Int for this cast to pass, even though the
                // value is thrown away.
                it as Int
                // The second argument is the list item being drawn; an item of another type throws
                // ClassCastException.
                val destination = it2 as WelteTroComponent.ListItem
                composer.runComposable {
                    // The destinations row of this version is Destination: it is disabled in edit
                    // mode (as DestinationsScreen passes), a tap hands on the item's identifier and
                    // a swipe deletes it; it takes no last-item flag, so the index is not read.
                    Destination(
                        item = destination,
                        isDisabled = uiState.isEditModeActive,
                        isSelected = false,
                        onClick = onDestinationEditClick,
                        onDismiss = onDestinationDeleteClick,
                    )
                }
            }
            6 -> {
                // Only the Default view state is accepted here. The first argument is ignored and
                // the row index comes from the second.
                val viewState = firstCapture as NotificationSettingsViewModel.ViewState.Default
                // secondCapture feeds the switch toggle callback and thirdCapture feeds the row
                // click callback.
                val onToggleTopic = secondCapture as (Any?, Any?) -> Unit
                val onTogglePush = thirdCapture as (NotificationTopicItem) -> Unit
                val index = it2 as Int
                composer.runComposable {
                    // index must lie within topics, or the list access throws
                    // IndexOutOfBoundsException.
                    val notificationTopic = viewState.topics[index]
                    // A topic shows as on unless its key is in restrictedTopics. With
                    // restrictedTopics holding only key A, the topic keyed A is off and every
                    // other topic is on.
                    val checked = !viewState.userInput.restrictedTopics.contains(notificationTopic.key)
                    // Both callbacks are rebuilt only when their handler or this row's topic
                    // changes.
                    val onToggle = remember(onToggleTopic, notificationTopic) {
                        LambdaDispatcher(onToggleTopic, notificationTopic, 18)
                    } as (Boolean) -> Unit
                    val onTopicClicked = remember(onTogglePush, notificationTopic) {
                        DispatchingLambda(onTogglePush, notificationTopic, 28)
                    } as () -> Unit
                    // Arguments go in by position: title, description, checked flag, toggle
                    // callback, the configurable flag and the row click callback.
                    NotificationTopic(
                        notificationTopic.title,
                        notificationTopic.description,
                        checked,
                        onToggle,
                        notificationTopic.isMyVWConfigurable,
                        onTopicClicked,
                    )
                    // Dividers are drawn only between rows. With three topics, rows 0 and 1 get
                    // one and row 2, the last, does not; a single topic gets none.
                    if (index < viewState.topics.size - 1) {
                        // The divider is inset 20 dp on both sides and uses the theme's separator
                        // color.
                        Divider(
                            Modifier.padding(horizontal = Dp(20f)),
                            VwdTheme.colors.separator,
                        )
                    }
                }
            }
            7 -> {
                val subscriptionId = secondCapture as String
                val onLinkClick = thirdCapture as (String) -> Unit
                val finishFlow = firstCapture as Function0<Unit>
                composer.runComposable {
                    // The screen receives subscription id, link callback and finish callback in
                    // that order, while the captures hold them second, third and first.
                    LanveZoOfflineOverviewScreen(subscriptionId, onLinkClick, finishFlow)
                }
            }
            8 -> {
                val firstAction = firstCapture as Function0<Unit>
                val secondAction = secondCapture as Function0<Unit>
                val thirdAction = thirdCapture as Function0<Unit>
                composer.runComposable {
                    // The three callbacks are passed in capture order, first to third.
                    CouponOverviewScreen(firstAction, secondAction, thirdAction)
                }
            }
            9 -> {
                val navController = firstCapture as NavHostController
                // destination may be null; it is handed unchanged to the effect block.
                val destination = secondCapture as String?
                val manufacturerIdentifier = thirdCapture as ManufacturerIdentifier
                composer.runComposable {
                    // The identifier is part of the keys through its ordinal, so the block is
                    // rebuilt when it changes to a different enum constant.
                    val block = remember(navController, destination, manufacturerIdentifier.ordinal) {
                        SwitchedSuspendLambda(navController, destination, manufacturerIdentifier, null, 15)
                    } as (suspend CoroutineScope.() -> Unit)
                    // With Unit as the key, the effect starts once when this content enters
                    // composition. A block rebuilt later by remember is not started, because
                    // LaunchedEffect restarts only when its keys change.
                    LaunchedEffect(Unit, block)
                }
            }
            10 -> {
                // stopovers is read only for its size.
                val stopovers = firstCapture as List<*>
                val selectAddress = secondCapture as (Int, Int) -> Unit
                val removeStopover = thirdCapture as (Int) -> Unit
                // The row index comes from the first argument and the stopover from the second.
                val i = it as Int
                val stopover = it2 as Stopover
                composer.runComposable {
                    // Passing stopovers.size tells the row where it stands: i = 0 with three
                    // stopovers is the first of three.
                    TripEditComposablesImpl.VWStopover(
                        Modifier, i, stopovers.size, stopover, selectAddress, removeStopover,
                    )
                }
            }
            11 -> {
                val onBack = firstCapture as Function0<Unit>
                val onClickTile = thirdCapture as Function0<Unit>
                val coupon: State<String?> = secondCapture as MutableState<String?>
                composer.runComposable {
                    // The handler is enabled, so while this content is composed the system back
                    // press is taken here. It goes to a remembered wrapper around onBack that is
                    // rebuilt when onBack changes.
                    BackHandler(true, remember(onBack) { SwitchedFunction0(22, onBack) } as () -> Unit)
                    // The tile callback comes first and onBack second. The coupon state must hold
                    // a non-null String, because casting null to String throws.
                    OrderZendaVoScreen(onClickTile, onBack, coupon.value as String)
                }
            }
            12 -> {
                val navController = firstCapture as NavHostController
                val destination = secondCapture as String
                val available = thirdCapture as ElectricDriveShareViewModel.ViewState.ElectricDriveShareAvailable
                // No content is emitted. Every call of this branch navigates at once, passing the
                // destination and the vin of the available view state; the composer cast above
                // must still succeed.
                navController.navigateToEvleTecEntryScreen(destination, available.vin)
            }
            13 -> {
                // The first capture is the list of legal texts. Each entry must be a String and is
                // chosen by the row index taken from the second argument.
                val bravoVio = firstCapture as List<*>
                val onUrlListener = secondCapture as (Any?) -> Unit
                val testTagPrefix = thirdCapture as String?
                val index = it2 as Int
                composer.runComposable {
                    // This state is remembered without a key, so it lives as long as this list
                    // item is composed; the URL listener and the layout callback share it.
                    val urlState = remember { mutableStateOf<TextLayoutResult?>(null) }
                    // The annotated string is built again on every recomposition, with the
                    // low-emphasis link span style passed in.
                    val legalText: AnnotatedString = TextResource.Simple(bravoVio[index] as String, true)
                        .toAnnotatedString(lowEmphasisLinkSpanStyle)
                    // The click wrapper is cached per onUrlListener and passed to addUrlListener
                    // together with urlState.
                    val onUrlClick = remember(onUrlListener) { ResultDispatcher(onUrlListener, 24) } as (Any?) -> Unit
                    // 20 dp at both sides and 32 dp below each legal text. The tag joins prefix,
                    // fixed text and index: prefix "sub_" and index 2 give
                    // "sub_tariff_legal_disclaimer_2"; a null prefix is written as "null".
                    val textModifier = Modifier
                        .padding(start = Dp(20f), end = Dp(20f), bottom = Dp(32f))
                        .addUrlListener(urlState, onUrlClick)
                        .testTag(testTagPrefix + "tariff_legal_disclaimer_" + index)
                    // The layout callback writes into urlState, which the URL listener reads to
                    // locate the tapped link.
                    val onTextLayout = remember { StateUpdater(urlState as MutableState<Any?>, 1) }
                    // Color and typography come from the fully qualified theme object in the ui
                    // package, not from the VwdTheme imported for case 6.
                    VWText(
                        modifier = textModifier,
                        text = legalText,
                        color = com.daldazo.ui.VwdTheme.semColors.foregroundSubdued,
                        onTextLayout = onTextLayout,
                        style = com.daldazo.ui.VwdTheme.typography.vwdLabel14Regular,
                    )
                }
            }
            14 -> {
                // Captures are read second, third, first here. The sheet state drives the effect,
                // and the controller and close callback go to the screen.
                val bottomSheetState = secondCapture as BottomSheetState
                val navController = thirdCapture as NavController
                val onClose = firstCapture as Function0<Unit>
                composer.runComposable {
                    // Keyed on Unit, so the effect runs once per entry into composition; its block
                    // is rebuilt only when bottomSheetState changes.
                    val tripEditEffect = remember(bottomSheetState) {
                        TripEditEffect(bottomSheetState, null, 2)
                    } as (suspend CoroutineScope.() -> Unit)
                    LaunchedEffect(Unit, tripEditEffect)
                    // The screen gets only the controller and the close callback; the sheet state
                    // is used only by the effect above.
                    TripEditScreen(navController, onClose)
                }
            }
            15 -> {
                // This PrideTiaUiState comes from the onboarding package, not from onboarding2 as
                // in case 4, so passing one branch's state to the other throws.
                val uiState = firstCapture as veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiState
                val appUiModel = secondCapture as MutableState<Any?>
                val navigate = thirdCapture as (Any?) -> Unit
                composer.runComposable {
                    val step = uiState.currentStep
                    // The same safe cast as in case 4, but against the OnboardingStep imported
                    // from the onboarding package.
                    val pairingStep = step as? OnboardingStep.Pairing
                    val showScanner = pairingStep?.showScannerOnInit ?: false
                    // Same wiring as case 4 with the step types of the other onboarding package; the
                    // screen is the onboarding2 one (the other package's screen is another version).
                    PrivorioPairingScreen(
                        showScanner,
                        remember(appUiModel, navigate) { StateUpdateHandler(navigate, appUiModel, 16) },
                        remember(navigate) { CallbackDispatcher(navigate, 21) } as () -> Unit,
                    )
                }
            }
            else -> {
                // Pager page branch: the first argument is ignored and the page index comes from
                // the second.
                val fenlerex = firstCapture as List<*>
                val onItemAction = secondCapture as (Any?) -> Unit
                val currentPage = thirdCapture as MutableIntState
                val page = it2 as Int
                composer.runComposable {
                    // Every composition of a page writes its own index into currentPage, so when
                    // several pages compose, the value holds the one composed last. The write
                    // happens before the card is drawn.
                    currentPage.intValue = page
                    // page must be within fenlerex and the entry must be a FenlerexOverviewItem;
                    // otherwise this throws.
                    DrawPrivorioCard(fenlerex[page] as FenlerexOverviewItem, onItemAction)
                }
            }
        }
        // Every branch returns Unit, including case 12, which only navigates.
        return Unit
    }
}
