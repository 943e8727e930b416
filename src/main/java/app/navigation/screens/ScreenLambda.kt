@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController

import veltenor.charging.evrovex.common.presentation.getNavigationResult
import veltenor.charging.evrovex.kitten.charginghistory.models.ChargingHistoryType
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryScreen
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryScreen
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewScreen

import com.daldazo.ui.utils.DebounceEventsLimiter
import com.daldazo.ui.vehicle.main.composable.recommendationCard.backgroundColor

import cyretro.navigation.ViewModelCallbackReference
import compose.ComposeErrors
import debounce.DebouncedClickAction
import app.feedback.FeedbackFinishedAction
import app.feedback.NavCallbackHandler
import compose.runtime.CodeHelpers as LayoutNodeUpdates
import compose.runtime.CodeHelpers as CompositeKeyUpdates
import app.charging.callbacks.BridgeFunctionReference
import app.lambda.dispatch2.NorsaLiaImageAction

import kotlin.reflect.KFunction

import technology.veltenor.cat.customerfeedback.model.ProductCategory
import technology.cariad.cat.customerfeedbackui.api.AffectedDeviceConfig
import technology.cariad.cat.customerfeedbackui.api.CustomerFeedbackCallbacks
import technology.veltenor.cat.customerfeedbackui.api.InternalAffectedDevice
import technology.veltenor.cat.customerfeedbackui.api.RequestTypeConfig
import technology.veltenor.cat.customerfeedbackui.screenprovider.ScreenProvider
import technology.veltenor.cat.customerfeedbackui.start.CustomerFeedbackRootScreen
import technology.veltenor.cat.customerfeedbackuivw.Screen
import technology.cariad.cat.customerfeedbackuivw.api.CustomerFeedbackDemoStringsVolkswagen
import technology.cariad.cat.customerfeedbackuivw.api.getVWRequestTypeConfig
import technology.veltenor.cat.design.system.TeaserPromo
import technology.veltenor.cat.design.system.TeaserPromoContent
import technology.cariad.cat.electricdrivingshareui.api.DetailStrings
import technology.veltenor.cat.electricdrivingshareui.api.getVin
import technology.veltenor.cat.electricdrivingshareui.detail.DetailScreen
import technology.veltenor.cat.navigation.ui.core.map.MapScreen
import technology.veltenor.cat.navigation.ui.core.map.components.rememberMapBottomPadding
import technology.veltenor.cat.navigation.ui.core.navigation.NavigationHandler
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetState
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetValue
import technology.veltenor.cat.navigation.ui.core.routesummary.RouteSummaryScreen
import technology.veltenor.cat.navigation.ui.core.routesummary.RouteSummaryViewModel
import technology.veltenor.cat.navigation.ui.core.utils.copy
import technology.veltenor.cat.rcc.common.ui.HeaderSetter
import technology.veltenor.cat.tabteaserui.presentation.NorsaLiaState
import technology.veltenor.cat.translations.volkswagen.R

/**
 * Holds the captured values of several composable content lambdas; [kind] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class ScreenLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Stores modifier first, onClick second, limiter third and onSecondaryClick fourth; this
     * differs from the parameter order, and kind 4 in invoke reads the slots back in the same
     * layout.
     */
    constructor(
        modifier: Modifier,
        limiter: DebounceEventsLimiter,
        onClick: Function0<*>,
        onSecondaryClick: Function0<*>,
    ) : this(4, modifier, onClick, limiter, onSecondaryClick)

    /**
     * The route argument goes to the first slot and the handler to the fourth, because kind 3
     * reads them from those slots.
     */
    constructor(
        navController: NavHostController,
        mapNavController: NavHostController,
        navigationHandler: NavigationHandler,
        argument: String,
    ) : this(3, argument, navController, mapNavController, navigationHandler)

    /**
     * isSelected goes to the third slot and iconBackground to the fourth, matching the casts in
     * kind 6.
     */
    constructor(
        imageRes: Int?,
        iconRes: Int?,
        iconBackground: Color?,
        isSelected: Function1<*, *>,
    ) : this(6, imageRes, iconRes, isSelected, iconBackground)

    /**
     * The caller supplies kind, and the function always lands in the second slot. Any kind from 0
     * to 6 picks its branch; every other value falls to the last branch.
     */
    constructor(
        firstValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        function: Function<*>,
        kind: Int,
    ) : this(kind, firstValue, function, thirdValue, fourthValue)

    /**
     * p1 is the scope, p2 the item (back-stack entry, page index or card item), p3 the Composer
     * and p4 the changed flags. Each cast throws ClassCastException if the slots or arguments
     * don't match the kind. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val argument = first as String
                val action = second as () -> Unit
                val onFirstEvent = third as (Any?) -> Unit
                val onSecondEvent = fourth as (Any?) -> Unit
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = p4 as Int
                // Every traceEventStart is paired with a traceEventEnd under the same check, so
                // the trace stays balanced when tracing is on.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1470331176, changed, -1,
                        "veltenor.charging.evrovex.kitten.subscription.presentation.SubscriptionManagementFlowScreen.<anonymous>.<anonymous>.<anonymous> (SubscriptionManagementFlowScreen.kt:51)",
                    )
                }
                SubscriptionOverviewScreen(
                    argument, action, onFirstEvent, onSecondEvent,
                    getNavigationResult(entry), composer, 0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            1 -> {
                val config = first as AffectedDeviceConfig
                val callbacks = second as CustomerFeedbackCallbacks
                val screenProvider = third as ScreenProvider
                val navController = fourth as NavController
                val root = p1 as Screen.RootVolkswagen
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -924104401, changed, -1,
                        "technology.veltenor.cat.customerfeedbackuivw.api.EntryPointVolkswagen.installNavGraphInternal.<anonymous>.<anonymous>.<anonymous> (EntryPointVolkswagen.kt:97)",
                    )
                }
                val strings = CustomerFeedbackDemoStringsVolkswagen
                val devices = config.affectedDevices.map { InternalAffectedDevice(it) }
                val otherDeviceLabel = stringResource(
                    R.string.volkswagen_cat_rcc_app2case_nonVehicleRelatedMenuItem,
                    composer, 0,
                )
                // A trailing entry with no device and a localized label is always appended, so the
                // list is never empty even when affectedDevices is.
                val allDevices = devices + InternalAffectedDevice(null, otherDeviceLabel)
                val currentVin = config.currentVin
                val requestTypeConfig = getVWRequestTypeConfig(composer, 0)
                val errorHandler = callbacks.errorHandler
                // The product category is a fixed literal and is not read from config.
                val productCategory = ProductCategory("LorveNia")
                // rememberedValue reads the next slot in order. The remembers below must run in
                // the same order on every composition. The handler is rebuilt when either the
                // callbacks or the navController instance changes.
                val closeChanged = composer.changedInstance(callbacks) or composer.changedInstance(navController)
                var closeAction = composer.rememberedValue()
                // Composer.Empty means nothing is stored yet, so the value is created on first
                // composition.
                if (closeChanged || closeAction == Composer.Empty) {
                    closeAction = NavCallbackHandler(callbacks, navController, 0)
                    composer.updateRememberedValue(closeAction)
                }
                val onClose = closeAction as () -> Unit
                val finishChanged = composer.changedInstance(navController)
                var finishedAction = composer.rememberedValue()
                if (finishChanged || finishedAction == Composer.Empty) {
                    finishedAction = FeedbackFinishedAction(navController, 0)
                    composer.updateRememberedValue(finishedAction)
                }
                // The same strings object is passed in both string positions.
                CustomerFeedbackRootScreen(
                    screenProvider, strings, productCategory, strings,
                    requestTypeConfig, currentVin, allDevices, errorHandler, onClose,
                    finishedAction as (Any?) -> Unit, composer,
                    RequestTypeConfig.`$stable` shl 12 or 0xdb0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            2 -> {
                val types = first as List<*>
                val onPublicEvent = third as (Any?) -> Unit
                val onHomeEvent = fourth as (Any?) -> Unit
                val onHomeSecondEvent = second as (Any?) -> Unit
                val scope = p1 as PagerScope
                val page = p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2128631862, changed, -1,
                        "veltenor.charging.evrovex.kitten.charginghistory.presentation.main.ChargingHistoryWithTabs.<anonymous>.<anonymous> (ChargingHistoryScreen.kt:106)",
                    )
                }
                // page must be a valid index into types, or the lookup throws
                // IndexOutOfBoundsException. Any type other than the two handled throws through
                // ComposeErrors.noWhenBranch.
                when (types[page] as ChargingHistoryType) {
                    ChargingHistoryType.PublicCharging -> {
                        // Each branch uses its own group key. Switching a page to another history
                        // type therefore replaces the content instead of reusing slots laid out by
                        // the other screen.
                        composer.startReplaceGroup(1120423459)
                        PublicChargingHistoryScreen(onPublicEvent, composer, 0)
                        composer.endReplaceGroup()
                    }
                    ChargingHistoryType.HomeCharging -> {
                        composer.startReplaceGroup(1120561564)
                        HomeChargingHistoryScreen(onHomeEvent, onHomeSecondEvent, composer, 0)
                        composer.endReplaceGroup()
                    }
                    else -> throw ComposeErrors.noWhenBranch(composer, -1210785462)
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            3 -> {
                val navController = second as NavHostController
                val mapNavController = third as NavHostController
                val navigationHandler = fourth as NavigationHandler
                val argument = first as String
                val summary = p1 as technology.veltenor.cat.navigation.ui.core.navigation.Screen.RouteSummary
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2004989700, changed, -1,
                        "technology.veltenor.cat.navigation.ui.core.MainScreen.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:128)",
                    )
                }
                // All four remembered callbacks depend only on the navController instance. They
                // differ only in the integer passed, and their read order must stay fixed because
                // each rememberedValue takes the next slot.
                val firstChanged = composer.changedInstance(navController)
                var firstAction = composer.rememberedValue()
                if (firstChanged || firstAction == Composer.Empty) {
                    firstAction = SubscribeNavAction(navController, 15)
                    composer.updateRememberedValue(firstAction)
                }
                val onFirst = firstAction as () -> Unit
                val secondChanged = composer.changedInstance(navController)
                var secondAction = composer.rememberedValue()
                if (secondChanged || secondAction == Composer.Empty) {
                    secondAction = SubscribeNavAction(navController, 16)
                    composer.updateRememberedValue(secondAction)
                }
                val onSecond = secondAction as () -> Unit
                val thirdChanged = composer.changedInstance(navController)
                var thirdAction = composer.rememberedValue()
                if (thirdChanged || thirdAction == Composer.Empty) {
                    thirdAction = SubscribeNavAction(navController, 17)
                    composer.updateRememberedValue(thirdAction)
                }
                val onThird = thirdAction as () -> Unit
                val callbackChanged = composer.changedInstance(navController)
                var callback = composer.rememberedValue()
                if (callbackChanged || callback == Composer.Empty) {
                    callback = RouteNavigationLambda(navController, 5)
                    composer.updateRememberedValue(callback)
                }
                RouteSummaryScreen(
                    navController, mapNavController, navigationHandler, argument, null,
                    onFirst, onSecond, onThird, callback as (Any?) -> Unit, composer, 0, 16,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            4 -> {
                val modifier = first as Modifier
                val limiter = third as DebounceEventsLimiter
                val onClick = second as () -> Unit
                val onSecondaryClick = fourth as () -> Unit
                val scope = p1 as AnimatedContentScope
                val state = p2 as NorsaLiaState
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        739576214, changed, -1,
                        "technology.veltenor.cat.tabteaserui.system.NorsaLiaContent.<anonymous> (NorsaLia.kt:101)",
                    )
                }
                // Both paths open a replace group, and the single endReplaceGroup after the if
                // closes whichever was opened. A non-teaser state leaves an empty group.
                if (state is NorsaLiaState.Teaser) {
                    composer.startReplaceGroup(-467151148)
                    val title = state.title
                    val promoContent: TeaserPromoContent = when (val content = state.content) {
                        is NorsaLiaState.TeaserContent.Text -> TeaserPromoContent.Text(content.text)
                        is NorsaLiaState.TeaserContent.Items -> {
                            val style = when (content.style) {
                                NorsaLiaState.ListStyle.Bullet -> TeaserPromoContent.ListStyle.Bullet
                                NorsaLiaState.ListStyle.Numbered -> TeaserPromoContent.ListStyle.Numbered
                            }
                            TeaserPromoContent.Items(content.list, style)
                        }
                    }
                    val disclaimer = state.disclaimer
                    // The image slot is a remembered composable lambda under its own key, so its
                    // identity survives recomposition.
                    val image = rememberComposableLambda(
                        1405308124, true,
                        NorsaLiaImageAction(state, limiter, 11, onSecondaryClick), composer, 54,
                    )
                    // limiter is compared by instance and onClick by equality. The debounced click
                    // is rebuilt only when one of them changes.
                    val clickChanged = composer.changedInstance(limiter) or composer.changed(onClick)
                    var clickAction = composer.rememberedValue()
                    if (clickChanged || clickAction == Composer.Empty) {
                        clickAction = DebouncedClickAction(limiter, onClick, 0)
                        composer.updateRememberedValue(clickAction)
                    }
                    TeaserPromo(
                        image as Function3<Any?, Any?, Any?, Any?>, title, promoContent, modifier, disclaimer,
                        clickAction as () -> Unit, composer, 6, 0,
                    )
                } else {
                    composer.startReplaceGroup(-471882740)
                }
                composer.endReplaceGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            5 -> {
                val sheetState = first as BottomSheetState
                val viewModel = third as RouteSummaryViewModel
                val navigationHandler = fourth as NavigationHandler
                val onBack = second as () -> Unit
                val scope = p1 as ColumnScope
                val padding = p2 as PaddingValues
                val composer = p3 as Composer
                var changed = p4 as Int
                // If the caller left padding's bits unset, they are filled in here: 32 marks
                // padding as changed and 16 as unchanged.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(padding)) 32 else 16
                }
                // The body is skipped only when the flags report padding unchanged and the force
                // bit (bit 0) is clear.
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            667122241, changed, -1,
                            "technology.veltenor.cat.navigation.ui.core.routesummary.RouteSummaryScreen.<anonymous>.<anonymous> (RouteSummaryScreen.kt:73)",
                        )
                    }
                    // The first three values are zeroed. The last comes from the bottom padding
                    // combined with the sheet's half-expanded height. `changed shr 3 and 0xe`
                    // moves padding's bits into the first-parameter position; for example 0x20
                    // becomes 0x4.
                    val mapPadding = padding.copy(
                        0.dp, 0.dp, 0.dp,
                        rememberMapBottomPadding(
                            padding.calculateBottomPadding(),
                            sheetState.heightOf(BottomSheetValue.HalfExpanded), composer, 0, 0,
                        ),
                        composer, changed shr 3 and 0xe, 7,
                    )
                    // Three references are remembered in sequence, each rebuilt when the viewModel
                    // instance changes. Reordering them would swap the stored slots.
                    val firstChanged = composer.changedInstance(viewModel)
                    var firstReference = composer.rememberedValue()
                    if (firstChanged || firstReference == Composer.Empty) {
                        firstReference = ViewModelCallbackReference(viewModel, 10)
                        composer.updateRememberedValue(firstReference)
                    }
                    val firstFunction = firstReference as KFunction<*>
                    val secondChanged = composer.changedInstance(viewModel)
                    var secondReference = composer.rememberedValue()
                    if (secondChanged || secondReference == Composer.Empty) {
                        secondReference = ViewModelCallbackReference(viewModel, 11)
                        composer.updateRememberedValue(secondReference)
                    }
                    val secondFunction = secondReference as KFunction<*>
                    val thirdChanged = composer.changedInstance(viewModel)
                    var thirdReference = composer.rememberedValue()
                    if (thirdChanged || thirdReference == Composer.Empty) {
                        thirdReference = BridgeFunctionReference(viewModel, 9)
                        composer.updateRememberedValue(thirdReference)
                    }
                    val thirdFunction = thirdReference as KFunction<*>
                    MapScreen(
                        null, mapPadding, navigationHandler,
                        firstFunction as (Any?, Any?) -> Unit,
                        secondFunction as (Any?, Any?) -> Unit,
                        onBack,
                        thirdFunction as (Any?) -> Unit,
                        null, composer, 0, 129,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // A skipped call keeps the content composed last time.
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val imageRes = first as Int?
                val iconRes = second as Int?
                val iconBackground = fourth as Color?
                val isSelected = third as (Any?) -> Boolean
                val scope = p1 as BoxScope
                val composer = p3 as Composer
                var changed = p4 as Int
                // Bit 0x40 selects how the item is compared: by equality when clear, by instance
                // when set.
                if ((changed and 0x30) == 0) {
                    val itemChanged = if ((changed and 0x40) == 0) composer.changed(p2) else composer.changedInstance(p2)
                    changed = changed or if (itemChanged) 32 else 16
                }
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -879867753, changed, -1,
                            "com.daldazo.ui.vehicle.main.composable.recommendationCard.RecommendationCards.<anonymous> (RecommendationCard.kt:61)",
                        )
                    }
                    // A null image still opens and closes a group, so the slots after it keep the
                    // same position.
                    if (imageRes == null) {
                        composer.startReplaceGroup(45219933)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(45219934)
                        val imageModifier = Modifier.fillMaxSize()
                        Image(
                            painterResource(imageRes, composer, 0), "",
                            imageModifier, null, ContentScale.Fit, 0f, null, composer, 25008, 104,
                        )
                        composer.endReplaceGroup()
                    }
                    // Both branches open a group that the shared endReplaceGroup below closes.
                    if (iconRes == null) {
                        composer.startReplaceGroup(45550176)
                    } else {
                        composer.startReplaceGroup(45550177)
                        val iconBackgroundColor: Color
                        // With no explicit background, the colour comes from the item's selection
                        // state, inverted before it is passed on.
                        if (iconBackground == null) {
                            composer.startReplaceGroup(-1002962139)
                            iconBackgroundColor = backgroundColor(!isSelected(p2), composer, 0)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1002962976)
                            composer.endReplaceGroup()
                            iconBackgroundColor = iconBackground
                        }
                        // The icon sits in a 60 dp circle filled with the chosen colour.
                        val iconModifier = Modifier.size(60.dp).clip(CircleShape).background(iconBackgroundColor)
                        val policy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                        val keyHash = currentCompositeKeyHashCode(composer, 0).hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materialize(iconModifier)
                        val companion = ComposeUiNode.Companion
                        val constructor = companion.Constructor
                        // invalidApplier is called when no applier is present; a node must not be
                        // created without one.
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        // A new node is created only while inserting. Otherwise the existing node
                        // at this position is reused.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        // Box node: measure policy and locals, then key hash, then modifier.
                        val setKeyHash = LayoutNodeUpdates.setPolicyAndLocals(
                            companion, composer, policy, composer, localMap,
                        )
                        // The key hash is written on insert, or when it differs from the stored
                        // value.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            CompositeKeyUpdates.updateKeyHash(keyHash, setKeyHash, composer, keyHash)
                        }
                        // The modifier is applied after the policy, locals and key hash, in that
                        // order.
                        Updater<ComposeUiNode>(composer).set(materialized, companion.SetModifier)
                        Image(
                            painterResource(iconRes, composer, 0), null,
                            null, null, null, 0f, null, composer, 48, 124,
                        )
                        // Closes the node opened by startReusableNode. The Image above becomes its
                        // only child.
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Reached by every kind outside 0–6, including any unexpected value passed to the
                // kind constructor.
                val strings = first as DetailStrings
                val headerSetter = second as HeaderSetter
                val onEvent = third as (Any?) -> Unit
                val screenProvider = fourth as technology.veltenor.cat.electricdrivingshareui.ScreenProvider
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        220245327, changed, -1,
                        "technology.veltenor.cat.electricdrivingshareui.detail.detailScreen.<anonymous> (DetailScreen.kt:36)",
                    )
                }
                // The VIN is read from the back-stack entry. The `$stable` shift places
                // HeaderSetter's stability bits at its parameter position.
                DetailScreen(
                    strings, headerSetter, getVin(entry), onEvent, screenProvider, null,
                    composer, HeaderSetter.`$stable` shl 3, 32,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
        return Unit
    }
}
