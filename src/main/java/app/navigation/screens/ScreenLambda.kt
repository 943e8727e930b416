/*
 * Packs the captured values of eight composable contents into one four-argument function object,
 * chosen by kind. A caller builds an instance through one of the constructors, which put the
 * values into four slots in the order the chosen kind reads them. Whatever invokes the object
 * passes a scope, an item, the Composer and change flags. invoke then casts the slots back to
 * their types for that kind, reads the item from the second argument where the kind needs it, and
 * emits the matching screen. The slot order used when building an instance and the casts in invoke
 * must agree, or the first mismatching cast throws at composition time.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.remember
import technology.veltenor.cat.electricdrivingshareui.repository.EvleTecRepository
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.ExportPDFData
import veltenor.charging.evrovex.kitten.charginghistory.models.pub.PublicChargingHistoryResponseItem
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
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

import app.feedback.FeedbackFinishedAction
import app.feedback.NavCallbackHandler
import app.lambda.dispatch2.NorsaLiaImageAction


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
import technology.cariad.cat.electricdrivingshareui.api.vin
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
     * Kind 4 teaser card: the slots get modifier, onClick, limiter, onSecondaryClick in that
     * order, which is the order the kind 4 branch reads them, not the parameter order.
     */
    constructor(
        modifier: Modifier,
        limiter: DebounceEventsLimiter,
        onClick: Function0<*>,
        onSecondaryClick: Function0<*>,
    ) : this(4, modifier, onClick, limiter, onSecondaryClick)

    /**
     * Kind 3 route summary: the argument goes in the first slot and the root controller in the
     * second, so swapping the two controller parameters would hand the map controller to
     * rootNavController.
     */
    constructor(
        navController: NavHostController,
        mapNavController: NavHostController,
        navigationHandler: NavigationHandler,
        argument: String,
    ) : this(3, argument, navController, mapNavController, navigationHandler)

    /**
     * Kind 6 image tile: isSelected goes into the third slot and iconBackground into the fourth.
     */
    constructor(
        imageRes: Int?,
        iconRes: Int?,
        iconBackground: Color?,
        isSelected: Function1<*, *>,
    ) : this(6, imageRes, iconRes, isSelected, iconBackground)

    /**
     * Takes kind explicitly, so it can build any branch; the function is stored in the second slot
     * and the other three values in the first, third and fourth.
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
     * don't match the kind. The content runs in source form on the composer handed in. The result
     * is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // A third argument that is not a Composer throws here, before any branch runs.
        val composer = p3 as Composer
        // The changed flags are only type-checked; no branch reads them after this cast.
        p4 as Int
        // Any kind outside 0 through 6, including a negative one, falls through to the else branch
        // and renders the detail screen.
        when (kind) {
            0 -> {
                val argument = first as String
                val action = second as () -> Unit
                val onFirstEvent = third as (String) -> Unit
                val onSecondEvent = fourth as (String) -> Unit
                // The back-stack entry supplies the navigation result passed as the last argument,
                // read each time this content runs.
                val entry = p2 as NavBackStackEntry
                composer.runComposable {
                    SubscriptionOverviewScreen(
                        argument, action, onFirstEvent, onSecondEvent,
                        entry.getNavigationResult(),
                    )
                }
            }
            // Kind 1 builds the feedback root screen from the device config, callbacks, screen
            // provider and controller held in the four slots.
            1 -> {
                val config = first as AffectedDeviceConfig
                val callbacks = second as CustomerFeedbackCallbacks
                val screenProvider = third as ScreenProvider
                val navController = fourth as NavController
                composer.runComposable {
                    val strings = CustomerFeedbackDemoStringsVolkswagen
                    val devices = config.affectedDevices.map { InternalAffectedDevice(it) }
                    val otherDeviceLabel =
                        stringResource(R.string.volkswagen_cat_rcc_app2case_nonVehicleRelatedMenuItem)
                    // Each configured device is wrapped in order and one extra entry with a null
                    // first argument and the localized label is appended, so two configured
                    // devices give three entries with the extra one last.
                    val allDevices = devices + InternalAffectedDevice(null, otherDeviceLabel)
                    // The category object is created on every run, and only its rawValue is handed
                    // to the root screen.
                    val productCategory = ProductCategory("LorveNia")
                    // The leave action is rebuilt when either the callbacks or the navController
                    // instance changes; opening the contact details only when navController does.
                    val onClose = remember(callbacks, navController) {
                        FeedbackFinishedAction(callbacks, navController, 0)
                    } as () -> Unit
                    val openContactDetails = remember(navController) { NavCallbackHandler(navController, 0) }
                    CustomerFeedbackRootScreen(
                        screenProvider, strings, productCategory.rawValue, strings,
                        getVWRequestTypeConfig(), config.currentVin, allDevices, callbacks.errorHandler,
                        onClose, openContactDetails,
                    )
                }
            }
            2 -> {
                val types = first as List<*>
                val onPublicEvent = third as (PublicChargingHistoryResponseItem.ChargingRecordItem) -> Unit
                val onHomeEvent = fourth as (String) -> Unit
                // The second slot carries the home screen's second callback, which takes
                // ExportPDFData; the public screen receives only the third slot.
                val onHomeSecondEvent = second as (ExportPDFData) -> Unit
                // Here p2 is a page index, and the list order decides what each page shows: with
                // types = [HomeCharging, PublicCharging], page 0 shows the home history and page 1
                // the public one.
                val page = p2 as Int
                composer.runComposable {
                    // page must be a valid index into types, or the lookup throws
                    // IndexOutOfBoundsException.
                    when (types[page] as ChargingHistoryType) {
                        ChargingHistoryType.PublicCharging -> PublicChargingHistoryScreen(onPublicEvent)
                        ChargingHistoryType.HomeCharging -> HomeChargingHistoryScreen(onHomeEvent, onHomeSecondEvent)
                    }
                }
            }
            3 -> {
                // The root controller comes from the second slot and the map controller from the
                // third, matching the kind 3 constructor.
                val navController = second as NavHostController
                val mapNavController = third as NavHostController
                val navigationHandler = fourth as NavigationHandler
                val argument = first as String
                composer.runComposable {
                    // All four navigation callbacks are remembered against the root navController
                    // only, so they are rebuilt when it changes but not when mapNavController or
                    // navigationHandler changes.
                    RouteSummaryScreen(
                        rootNavController = navController,
                        navController = mapNavController,
                        navigationHandler = navigationHandler,
                        initialScreen = argument,
                        onNavigateToRouteOptions = remember(navController) { SubscribeNavAction(navController, 15) },
                        onNavigateToMapSettings = remember(navController) { SubscribeNavAction(navController, 16) },
                        onNavigateToBrideVio = remember(navController) { SubscribeNavAction(navController, 17) },
                        onNavigateToEvroVexPoiDetailsScreen = remember(navController) {
                            RouteNavigationLambda(navController, 5)
                        },
                    )
                }
            }
            4 -> {
                val modifier = first as Modifier
                val limiter = third as DebounceEventsLimiter
                val onClick = second as () -> Unit
                val onSecondaryClick = fourth as () -> Unit
                // p2 is the state for this card; promoContent is not remembered and is recomputed
                // from it on every run.
                val state = p2 as NorsaLiaState
                composer.runComposable {
                    // A non-teaser state shows nothing.
                    if (state is NorsaLiaState.Teaser) {
                        // Text maps straight to promo text, and Items keeps its list while
                        // converting the style, so Items(list, Numbered) becomes
                        // TeaserPromoContent.Items(list, Numbered).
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
                        // The image slot is a composable lambda that rememberComposableLambda
                        // keeps under a fixed key, wrapping NorsaLiaImageAction built from the
                        // state, the limiter and onSecondaryClick.
                        val image = rememberComposableLambda(
                            1405308124, true,
                            NorsaLiaImageAction(state, limiter, 11, onSecondaryClick),
                        )
                        // The debounced click is rebuilt only when the limiter or onClick changes.
                        val clickAction: () -> Unit = remember(limiter, onClick) { { limiter.processEvent(onClick) } }
                        // The image is cast back to a composable taking a Modifier; the title and
                        // disclaimer come from the state and the modifier from the first slot.
                        TeaserPromo(
                            image as @androidx.compose.runtime.Composable (Modifier) -> Unit, state.title, promoContent, modifier,
                            state.disclaimer, clickAction as () -> Unit,
                        )
                    }
                }
            }
            5 -> {
                val sheetState = first as BottomSheetState
                val viewModel = third as RouteSummaryViewModel
                val navigationHandler = fourth as NavigationHandler
                val onBack = second as () -> Unit
                // Here p2 is the padding handed to this content by its parent layout.
                val padding = p2 as PaddingValues
                composer.runComposable {
                    // Only the bottom padding is kept: the scaffold's bottom padding, capped at the
                    // sheet's half-expanded height.
                    val mapPadding = padding.copy(
                        0.dp, 0.dp, 0.dp,
                        rememberMapBottomPadding(
                            padding.calculateBottomPadding(),
                            sheetState.heightOf(BottomSheetValue.HalfExpanded),
                        ),
                    )
                    // Search result, vehicle and favourite selections go to the view model through
                    // method references, and a map settings click runs the callback from the
                    // second slot.
                    MapScreen(
                        paddingValues = mapPadding,
                        navigationHandler = navigationHandler,
                        onPoiClicked = viewModel::onSearchResultSelected,
                        onVehicleSelected = viewModel::onVehicleSelected,
                        onMapSettingsClicked = onBack,
                        onFavoriteDestinationSelected = viewModel::onFavoriteDestinationSelected,
                    )
                }
            }
            6 -> {
                // Both resources are optional: with both null nothing is emitted, and with both
                // set the full-size image and the circular icon are both drawn.
                val imageRes = first as Int?
                val iconRes = second as Int?
                val iconBackground = fourth as Color?
                val isSelected = third as (Any?) -> Boolean
                composer.runComposable {
                    // The image has an empty content description and fills the available space,
                    // scaled to fit without cropping.
                    if (imageRes != null) {
                        Image(
                            painterResource(imageRes), "",
                            Modifier.fillMaxSize(), contentScale = ContentScale.Fit,
                        )
                    }
                    if (iconRes != null) {
                        // An explicit background wins; otherwise the color comes from
                        // backgroundColor with the negated selection result for this item, so a
                        // selected item passes false.
                        val iconBackgroundColor = iconBackground ?: backgroundColor(!isSelected(p2))
                        // The icon sits centred in a 60 dp circle filled with that color.
                        Box(
                            modifier = Modifier.size(60.dp).clip(CircleShape).background(iconBackgroundColor),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The icon has a null content description.
                            Image(painterResource(iconRes), null)
                        }
                    }
                }
            }
            else -> {
                // The third slot is a factory from a String to a repository, passed to the detail
                // screen unchanged.
                val strings = first as DetailStrings
                val headerSetter = second as HeaderSetter
                val evleTecRepository = third as (String) -> EvleTecRepository
                // This ScreenProvider is a different class from the one cast in kind 1, despite
                // the shared simple name.
                val screenProvider = fourth as technology.cariad.cat.electricdrivingshareui.ScreenProvider
                val entry = p2 as NavBackStackEntry
                composer.runComposable {
                    // The VIN is read from the back-stack entry.
                    DetailScreen(strings, headerSetter, entry.vin, evleTecRepository, screenProvider)
                }
            }
        }
        // The emitted content yields no value, so every branch ends in Unit to fit the Function4
        // return type.
        return Unit
    }
}
