/*
 * Packs many unrelated one-argument callbacks into one Function1 class, and the integer id chosen
 * at construction picks which one runs. Each branch casts the three captured values and the
 * invocation argument to the types it needs. The branches resolve outgoing Ktor headers, configure
 * Ktor requests for vehicle endpoints, and fill Compose lazy lists and constraint scopes. Others
 * run disposable effects that pair an add with a removal, create view models from bridges taken
 * from a Lokator, and handle intents, back presses and navigation. Ids 0 to 28 have their own
 * branches, and every other id falls through to the else branch. The private reflective helper
 * above the class serves only case 13.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package charging.seasons

import urls.VehicleUrls
import actions.ViewClickListener
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.kitten.zendavo.models.ZendaVoResponse
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.composable
import androidx.recyclerview.widget.ListAdapter
import app.callbacks6.ComposeSwitchLambda
import app.navigation3.BridgeSuspendLambda
import app.compose.text.StateFieldCallback
import app.coroutines12.SuspendLambdaDispatcher
import app.dispatch7.LambdaDispatcher
import app.feedback.NavActionHandler
import app.ktor.json.MiscHelpers
import app.lambda.dispatch2.ComposeLambdaDispatcher
import app.maintenance.SetModelsVisibilityBody
import app.map.camera.RouteCameraUpdate
import app.navigation.screens.ComposeRouteLambda
import app.newrequest.ui.UiLambdaSwitch
import veltenor.charging.evrovex.kitten.zendavo.network.ZendaVoBffBridge
import veltenor.charging.evrovex.kitten.zendavo.presentation.order.OrderZendaVoViewModel
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewViewModel
import veltenor.charging.evrovex.kitten.coupons.network.CouponsBffBridge
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponsOverviewViewModel
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.updateHoursSlots
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.updateSeasonData
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.multipledayselection.MultipleDaysSelectionViewModel
import com.google.android.gms.maps.model.Marker
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.maps.android.compose.CameraPositionState
import com.daldazo.cat.electricdriveshare.ElectricDriveShareViewModel
import com.daldazo.domain.models.vehicle.image.CarImage
import com.daldazo.identitykit.internal.ui.web.WebContentViewModel
import com.daldazo.ui.design.preview.system.previewTypography
import com.daldazo.ui.legals.consents.locales.SelectLocaleFragment
import com.daldazo.ui.legals.consents.locales.SelectLocaleState
import com.daldazo.ui.legals.databinding.FragmentSelectLocalesBinding
import com.daldazo.ui.list.ListItemSizeType
import com.daldazo.ui.profile.development.pushnotification.PushTypeItem
import com.daldazo.ui.s20
import com.daldazo.ui.VwdTypography
import com.daldazo.ui.vehicle.clima.settings.IxteTecViewState
import com.daldazo.ui.vehicle.databinding.FragmentVehicleBinding
import com.daldazo.ui.vehicle.drivingdata.DrivingDataJsBridge
import com.daldazo.ui.vehicle.main.RefreshHeaderState
import com.daldazo.ui.vehicle.main.TimestampBehavior
import com.daldazo.ui.vehicle.settings.VehicleSettingItem
import com.daldazo.ui.vehicle.settings.VehicleSettingItemView
import io.ktor.client.engine.KTOR_DEFAULT_USER_AGENT
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import java.io.File
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.dsl.KoinConfiguration
import org.koin.dsl.includes
import popup.DropdownPopupView
import urls.RequestUrls
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.alerts.geofence.GeofenceDefinitionWithoutId
import technology.veltenor.cat.pellebex.alerts.geofence.PostGeofence
import technology.veltenor.cat.pellebex.alerts.speedalert.PostSpeedAlert
import technology.veltenor.cat.pellebex.alerts.speedalert.SpeedAlertDefinitionWithoutId
import technology.veltenor.cat.pellebex.alerts.valetalert.ValetAlertDefinitionWithoutId
import technology.veltenor.cat.pellebex.alerts.valetalert.ValetAlertRepositoryImplKtor
import technology.veltenor.cat.pellebex.ktor.urlVehicleV1
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.cariad.cat.electricdrivingshareui.api.EvleTecStrings
import technology.cariad.cat.electricdrivingshareui.volkswagen.api.evleTecGraph
import technology.veltenor.cat.navigation.ui.core.map.MapButtonIdentifier
import technology.veltenor.cat.navigation.ui.core.map.states.RouteSegment
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsErrorStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.model.DAT40Item
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.dashboard.RtsDashboardScreenContract

/**
 * The navigator's protected state (Navigator.getState), called by reflection under its JVM name; an
 * exception it throws (an unattached navigator) is rethrown as it is.
 */
private fun Navigator<*>.navigatorState(): androidx.navigation.NavigatorState = try {
    // The lookup uses Navigator::class.java rather than this.javaClass because getDeclaredMethod
    // finds only methods declared on that exact class, so a subclass's class object would not find
    // getState. The result is cast straight to NavigatorState.
    Navigator::class.java.getDeclaredMethod("getState").apply { isAccessible = true }.invoke(this) as androidx.navigation.NavigatorState
} catch (e: java.lang.reflect.InvocationTargetException) {
    throw e.targetException
}

/**
 * The capture slots have no fixed meaning; each id reads them as different types. A mismatched id
 * and capture combination is not caught when the object is built. It fails with a
 * ClassCastException only when invoke reaches the cast.
 */
class SwitchLambda(val firstCapture: Any?, val testCallback: Any?, val id: Int, val onSuccessCallback: Any?) : Function1<Any?, Any?> {

    /**
     * This constructor takes onSuccessCallback second and testCallback third, then passes them to
     * the primary constructor in its own order. Callers must match this order, not the primary
     * one.
     */
    constructor(firstCapture: Any?, onSuccessCallback: Function<*>, testCallback: Function1<*, *>, id: Int) :
        this(firstCapture, testCallback, id, onSuccessCallback)

    // The text argument is accepted but not kept.
    constructor(popupView: DropdownPopupView, onDismissRequest: Function0<*>, text: String, layoutDirection: LayoutDirection) :
        this(popupView, onDismissRequest, 7, layoutDirection)

    /**
     * The argument p1 must have the type that the selected branch casts it to. The return value
     * also depends on the branch: Unit, a Boolean, a dispose result, a view model or a back-stack
     * entry.
     */
    override fun invoke(p1: Any?): Any? {
        when(id) {
            // Resolves one header name for an outgoing body. Length and type come from the content
            // object itself. For example, contentLength 42 gives "42", and a null length gives "".
            0 -> {
                val content = firstCapture as OutgoingContent
                val getHeader = testCallback as Function1<String, String?>
                val getAllHeader = onSuccessCallback as Function1<String, List<String>?>
                val key = p1 as String
                return when (key) {
                    HttpHeaders.ContentLength -> content.contentLength?.toString() ?: ""
                    HttpHeaders.ContentType -> content.contentType?.toString() ?: ""
                    // User-Agent is looked up in order: the content's own header, then the
                    // request-level lookup, then the Ktor default agent string. This means the
                    // result is never empty.
                    HttpHeaders.UserAgent ->
                        content.headers[HttpHeaders.UserAgent]
                            ?: getHeader.invoke(HttpHeaders.UserAgent)
                            ?: KTOR_DEFAULT_USER_AGENT
                    else -> {
                        // Other headers follow the same order, content first and request second.
                        // If neither has a value, the empty list joins to "".
                        val values = content.headers.getAll(key) ?: getAllHeader.invoke(key) ?: emptyList()
                        // Multiple values are joined with ",", so ["a", "b"] becomes "a,b". Cookie
                        // values keep the ";" separator.
                        values.joinToString(if (key == HttpHeaders.Cookie) ";" else ",")
                    }
                }
            }
            // The season and day list are read from their states when the callback runs, not when
            // it was built. The selected slots are then merged into the wizard data through
            // updateHoursSlots.
            1 -> {
                val firstPeriod = firstCapture as androidx.compose.runtime.MutableState<veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.WizardData>
                val firstPeriod1 = testCallback as androidx.compose.runtime.MutableState<veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season>
                val hoursSlots = onSuccessCallback as androidx.compose.runtime.MutableState<List<veltenor.charging.evrovex.kitten.kola.models.KolaDay>>
                val listSelectedHourSlot = p1 as List<veltenor.charging.evrovex.kitten.kola.models.KolaHourSlot>
                firstPeriod.updateHoursSlots(firstPeriod1.value, hoursSlots.value, listSelectedHourSlot)
                return Unit
            }
            2 -> {
                val startDate = firstCapture as androidx.compose.runtime.MutableState<veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season>
                val seasonData = testCallback as androidx.compose.runtime.MutableState<veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.WizardData>
                val onSeasonSelected = onSuccessCallback as NavActionHandler
                val selectedSeasonData = p1 as Map<veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season, veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.WizardDataBySeason>
                // The season is reset to FIRST and the season data updated before the handler
                // runs. By the time the handler is invoked, both states already hold their new
                // values.
                startDate.value = veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season.FIRST
                seasonData.updateSeasonData(selectedSeasonData)
                onSeasonSelected.invoke()
                return Unit
            }
            // Renders one SelectLocaleState. It submits the list items, sets the toolbar progress
            // indicator, and shows an error snackbar when the error flag is set.
            3 -> {
                val adapter = firstCapture as ListAdapter<Any?, *>
                val binding = testCallback as FragmentSelectLocalesBinding
                val fragment = onSuccessCallback as SelectLocaleFragment
                val state = p1 as SelectLocaleState
                adapter.submitList(state.listItems)
                binding.toolbar.progressVisibility(state.isLoading)
                // When the fragment has no view, no snackbar is shown even if the error flag is
                // set.
                if (state.isErrorVisible) fragment.view?.let {
                    val snackbar = fragment.snackbar
                    // The snackbar uses LENGTH_INDEFINITE, so it stays until dismissed. Its close
                    // action is a ViewClickListener built with id 11.
                    snackbar.show(Snackbar.make(it, com.daldazo.common.translations.R.string.common_alert_error_title, BaseTransientBottomBar.LENGTH_INDEFINITE)
                            .setAction(com.daldazo.common.translations.R.string.common_button_close, ViewClickListener(fragment, 11)))
                }
                return Unit
            }
            // Fills a share intent that the caller passes in. The MIME type comes from the bridge,
            // the stream extra is the download URI, and the title is the file's name. For example,
            // a File named trip.csv gives EXTRA_TITLE "trip.csv".
            4 -> {
                val bridge = firstCapture as DrivingDataJsBridge
                val downloadUri = testCallback as Uri
                val fileCheck = onSuccessCallback as File
                val intent = p1 as Intent
                intent.type = bridge.getMimeType()
                intent.putExtra(Intent.EXTRA_STREAM, downloadUri)
                intent.putExtra(Intent.EXTRA_TITLE, fileCheck.name)
                // Add the FLAG_GRANT_READ_URI_PERMISSION flag to the Intent to allow the
                // receiving app to read the URI of the file you are sharing.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                return Unit
            }
            // A view-model factory. Each call takes the coupons bridge from the Lokator and builds
            // a new CouponsOverviewViewModel. The bound references bridge::getCoupon and
            // bridge::redeemCoupon keep that bridge instance.
            5 -> {
                val loadData = firstCapture as Function0<Unit>
                val refresh = testCallback as Function0<Unit>
                val check = onSuccessCallback as Function0<Unit>
                val lokator = p1 as veltenor.charging.evrovex.lokator.Lokator
                val bridge = lokator.get(CouponsBffBridge::class)
                return CouponsOverviewViewModel(bridge::getCoupon, bridge::redeemCoupon, loadData, refresh, check)
            }
            // Forwards a map button click to the view model. Back navigation is passed as a bound
            // reference to the owner's dispatcher, which is read when this branch runs.
            6 -> {
                val viewModel = firstCapture as technology.veltenor.cat.navigation.ui.core.map.MapViewModel
                val cameraPositionState = testCallback as Function0<Unit>
                val owner = onSuccessCallback as OnBackPressedDispatcherOwner
                val mapButtonIdentifier = p1 as MapButtonIdentifier
                viewModel.onMapButtonClicked(mapButtonIdentifier, cameraPositionState, owner.onBackPressedDispatcher::onBackPressed)
                return Unit
            }
            // The body of a disposable effect. The popup view is added to the window manager with
            // its own params, and then its dismiss callback and layout direction are updated.
            // Disposal dismisses it, so each effect run pairs one add with one dismiss.
            7 -> {
                val dropdownPopupView = firstCapture as DropdownPopupView
                val onPopupDismissRequest = testCallback as Function0<Unit>
                val layoutDirection = onSuccessCallback as LayoutDirection
                val disposable = p1 as DisposableEffectScope
                dropdownPopupView.windowManager.addView(dropdownPopupView, dropdownPopupView.params)
                dropdownPopupView.updateParameters(onPopupDismissRequest, layoutDirection)
                return disposable.onDispose {
                    dropdownPopupView.dismiss()
                }
            }
            // Here onSuccessCallback is the checked-change handler and testCallback is the
            // navigation handler. Each VehicleSettingItem in the view state becomes one lazy-list
            // item.
            8 -> {
                val viewState = firstCapture as IxteTecViewState
                val onCheckedChange = onSuccessCallback as Function2<Any?, Any?, Unit>
                val navigateToTimerDetail = testCallback as Function1<Any?, Unit>
                val listScope = p1 as LazyListScope
                val uiItems: List<VehicleSettingItem> = viewState.items
                listScope.items(uiItems) { item ->
                    VehicleSettingItemView(item, onCheckedChange, navigateToTimerDetail)
                }
                return Unit
            }
            // A marker click handler. It launches a coroutine in the captured scope that runs
            // RouteCameraUpdate for the captured segment. Returning false tells the maps click
            // handling that the event was not consumed, so the default marker behaviour also runs.
            9 -> {
                val scope = firstCapture as kotlinx.coroutines.CoroutineScope
                val routeSegment = testCallback as RouteSegment
                val cameraPositionState = onSuccessCallback as CameraPositionState
                val marker = p1 as Marker
                scope.launch { RouteCameraUpdate(routeSegment, cameraPositionState) }
                return false
            }
            // Configures a Koin application in a set order: the Android context first, then the
            // Android logger at the captured level, then the captured configuration is included.
            10 -> {
                val androidContext = firstCapture as Context
                val androidLogger = testCallback as Level
                val configuration = onSuccessCallback as KoinConfiguration
                val koinApplication = p1 as org.koin.core.KoinApplication
                koinApplication.androidContext(androidContext)
                koinApplication.androidLogger(androidLogger)
                koinApplication.includes(configuration)
                return Unit
            }
            // Builds a PUT request. The URL is urlVehicleV1 + "/predictions/" + vin +
            // "/visibility", so vin "V1" gives ".../predictions/V1/visibility".
            11 -> {
                val connector = firstCapture as technology.veltenor.cat.pellebex.PelleBex.Connector
                val vin = testCallback as String
                val visibilityUpdate = onSuccessCallback as Map<String, Boolean>
                val request = p1 as HttpRequestBuilder
                request.method = HttpMethod.Put
                request.url(connector.urlVehicleV1 + "/predictions/" + vin + "/visibility")
                val body = SetModelsVisibilityBody(visibilityUpdate)
                // The visibility map is wrapped in SetModelsVisibilityBody and encoded to a
                // JsonElement with the request's JSON settings before it is set as the body. The
                // Accept-Language header is then taken from the connector.
                request.setBody(MiscHelpers.jsonFor(ContentType.Application, request).encodeToJsonElement(SetModelsVisibilityBody.serializer(), body))
                request.headers.append(HttpHeaders.AcceptLanguage, connector.languageTag)
                return Unit
            }
            // Handles back for a web view. While the view has history, it goes back one page.
            // Otherwise it loads about:blank and passes the result of the view model's
            // onBackPressed to onBackClick.
            12 -> {
                val webView = firstCapture as android.webkit.WebView
                val onBackClick = testCallback as Function1<Any?, Unit>
                val webContentViewModel = onSuccessCallback as WebContentViewModel
                val onBackPressedCallback = p1 as androidx.activity.OnBackPressedCallback
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    webView.loadUrl("about:blank")
                    onBackClick.invoke(webContentViewModel.onBackPressed())
                }
                return Unit
            }
            // Navigates one back-stack entry through the captured navigator, using its arguments,
            // options and extras. The result is null when the entry has no destination or when the
            // navigator returns null.
            13 -> {
                val navigateWithBuilder = firstCapture as androidx.navigation.Navigator<androidx.navigation.NavDestination>
                val navOptions = testCallback as NavOptions
                val extras = onSuccessCallback as androidx.navigation.Navigator.Extras?
                val backStackEntry = p1 as androidx.navigation.NavBackStackEntry
                val destination = backStackEntry.destination
                return destination?.let {
                    navigateWithBuilder.navigate(destination, backStackEntry.arguments, navOptions, extras)?.let { navigatedEntry ->
                        if (navigatedEntry == destination) {
                            backStackEntry
                        } else {
                            // addInDefaultArgs merges the returned destination's default arguments
                            // with the original entry's arguments before the new entry is created.
                            navigateWithBuilder.navigatorState().createBackStackEntry(navigatedEntry, navigatedEntry.addInDefaultArgs(backStackEntry.arguments))
                        }
                    }
                }
            }
            // A view-model factory. Each call resolves the bridge from the Lokator and builds a
            // new OrderZendaVoViewModel. It passes the bridge's init and complete functions, both
            // captured functions and the captured id string.
            14 -> {
                val viewModel = firstCapture as Function0<Unit>
                val zendaVoOrderPlacedViewModel = testCallback as Function0<Unit>
                val zendaVoId = onSuccessCallback as String
                val lokator = p1 as veltenor.charging.evrovex.lokator.Lokator
                val bridge = lokator.get(ZendaVoBffBridge::class)
                return OrderZendaVoViewModel(bridge::initOrderZendaVo, bridge::completeZendaVoOrder, viewModel, zendaVoOrderPlacedViewModel, zendaVoId)
            }
            // Builds an alert request. RequestUrls.setRequestUrl joins the action base URL with
            // "/alerts/", the vin and "/geofences". The body is a PostGeofence wrapping the
            // definition, sent with a JSON content type.
            15 -> {
                val connector = firstCapture as technology.veltenor.cat.pellebex.PelleBex.Connector
                val vin = testCallback as String
                val definition = onSuccessCallback as GeofenceDefinitionWithoutId
                val request = p1 as HttpRequestBuilder
                RequestUrls.setRequestUrl(VehicleUrls.actionRequestUrl(HttpMethod.Companion, request, connector), "/alerts/", vin, "/geofences", request)
                request.contentType(ContentType.Application.Json)
                request.setBody(PostGeofence(definition))
                return Unit
            }
            // Fills a lazy list with a 24 dp spacer first. The anchor item is added only when it
            // is non-null, followed by the error-strings item and the annotated-text item. This
            // gives four items, or three without the anchor.
            16 -> {
                val detailsAnchorInfo = firstCapture as BlockDrawable?
                val statusErrorMessage = testCallback as RtsErrorStrings
                val detailsIconContentDescription = onSuccessCallback as androidx.compose.ui.text.AnnotatedString
                val listScope = p1 as androidx.compose.foundation.lazy.LazyListScope
                listScope.item {
                    Spacer(Modifier.height(24.dp))
                }
                detailsAnchorInfo?.let {
                    listScope.item(content = ComposeSwitchLambda(it, 1) as @Composable LazyItemScope.() -> Unit)
                }
                listScope.item(content = ComposeSwitchLambda(statusErrorMessage, 2) as @Composable LazyItemScope.() -> Unit)
                listScope.item(content = ComposeSwitchLambda(detailsIconContentDescription, 3) as @Composable LazyItemScope.() -> Unit)
                return Unit
            }
            // Each element is cast to String only when its item is composed, so a non-String
            // element fails at that point. Both handlers are passed on to every PushTypeItem.
            17 -> {
                val items = firstCapture as List<Any?>
                val navigateToPushTypeDetail = testCallback as Function1<Any?, Unit>
                val showBottomSheet = onSuccessCallback as Function0<Unit>
                val listScope = p1 as LazyListScope
                listScope.items(items) { item ->
                    PushTypeItem(item as String, showBottomSheet, navigateToPushTypeDetail)
                }
                return Unit
            }
            // Keeps the entry in the snapshot list while the effect is active. On disposal, the
            // dialog navigator is notified that the transition is complete before the entry is
            // removed from the list.
            18 -> {
                val backStack = firstCapture as androidx.compose.runtime.snapshots.SnapshotStateList<androidx.navigation.NavBackStackEntry>
                val backStackEntry = testCallback as androidx.navigation.NavBackStackEntry
                val dialogNavigator = onSuccessCallback as DialogNavigator
                val disposableEffectScope = p1 as DisposableEffectScope
                backStack.add(backStackEntry)
                return disposableEffectScope.onDispose {
                    dialogNavigator.onTransitionComplete(backStackEntry)
                    backStack.remove(backStackEntry)
                }
            }
            // Only the Syncing state starts work, and every other refresh state does nothing. The
            // coroutine runs in the owner's lifecycleScope, so it is cancelled when that lifecycle
            // is destroyed.
            19 -> {
                val checkIsDataOutdated = firstCapture as LifecycleOwner
                val updateHeader = testCallback as TimestampBehavior
                val runVehicleFlowWhenAvailableHasState = onSuccessCallback as FragmentVehicleBinding
                val refreshState = p1 as RefreshHeaderState
                if (refreshState == RefreshHeaderState.Syncing) {
                    checkIsDataOutdated.lifecycleScope.launch(block = SuspendLambdaDispatcher(updateHeader, runVehicleFlowWhenAvailableHasState, null, 12))
                }
                return Unit
            }
            // Works like the geofence branch, but with "/speedalerts" and a PostSpeedAlert body.
            20 -> {
                val connector = firstCapture as technology.veltenor.cat.pellebex.PelleBex.Connector
                val vin = testCallback as String
                val definition = onSuccessCallback as SpeedAlertDefinitionWithoutId
                val request = p1 as HttpRequestBuilder
                RequestUrls.setRequestUrl(VehicleUrls.actionRequestUrl(HttpMethod.Companion, request, connector), "/alerts/", vin, "/speedalerts", request)
                request.contentType(ContentType.Application.Json)
                request.setBody(PostSpeedAlert(definition))
                return Unit
            }
            // The URL is the request base + "/trips/" + vin + "/" + tripType + "/last", using the
            // trip type's string form. For example, vin "V1" and a type rendering as "X" give
            // ".../trips/V1/X/last".
            21 -> {
                val connector = firstCapture as technology.veltenor.cat.pellebex.PelleBex.Connector
                val vin = testCallback as String
                val tripType = onSuccessCallback as TripType
                val request = p1 as HttpRequestBuilder
                request.url(VehicleUrls.requestUrl(HttpMethod.Companion, request, connector) + "/trips/" + vin + "/" + tripType + "/last")
                return Unit
            }
            // Looks up the map in reverse to find the month key whose value equals the tapped
            // item. In a LinkedHashMap the earliest-inserted match wins, and first() throws
            // NoSuchElementException when nothing matches. The key is cast to LocalDate and passed
            // with the vehicle type read from the state when the tap happens.
            22 -> {
                val clearSelectedAppInfo = firstCapture as RtsDashboardScreenContract
                val monthsToDataItemsMap = testCallback as LinkedHashMap<Any?, Any?>
                val internalSharedViewModel = onSuccessCallback as State<RtsSharedViewModel.SharedViewModelState>
                val item = p1 as DAT40Item
                clearSelectedAppInfo.updateSelectedMonthIndex.invoke(monthsToDataItemsMap.filterValues { it == item }.keys.first() as java.time.LocalDate, internalSharedViewModel.value.vehicleType)
                return Unit
            }
            // Builds a typography preview list. The first item is an editor bound to the text
            // state, followed by the sections Label, Body, Title, Head and Display. Each section
            // renders the current preview text.
            23 -> {
                val ultraLight = firstCapture as MutableState<String>
                val typography = testCallback as VwdTypography
                val items6 = onSuccessCallback as List<Pair<Any?, String>>
                val listScope = p1 as LazyListScope
                listScope.item(content = ComposeLambdaDispatcher(ultraLight.value, StateFieldCallback(ultraLight, 22), 11) as @Composable LazyItemScope.() -> Unit)
                val items5 = arrayOf<Pair<Any?, String>>(typography.vwdLabel18Bold to "vwdLabel18Bold", typography.vwdLabel18Regular to "vwdLabel18Regular", typography.vwdLabel18SpacedBold to "vwdLabel18SpacedBold", typography.vwdLabel18SpacedRegular to "vwdLabel18SpacedRegular", typography.vwdLabel16Bold to "vwdLabel16Bold", typography.vwdLabel16Regular to "vwdLabel16Regular", typography.vwdLabel14Regular to "vwdLabel14Regular", typography.vwdLabel14Bold to "vwdLabel14Bold", typography.vwdLabel12Regular to "vwdLabel12Regular", typography.vwdLabel12Bold to "vwdLabel12Bold",)
                // Each section's array is reversed before rendering, so its last-listed style
                // appears first. The Display section uses the captured list as given, without
                // reversing it.
                listScope.previewTypography("Label", ultraLight.value, items5.toList().reversed() as List<Pair<androidx.compose.ui.text.TextStyle, String>>)
                val items4 = arrayOf<Pair<Any?, String>>(typography.vwdBody18Bold to "vwdBody18Bold", typography.vwdBody18Regular to "vwdBody18Regular", typography.vwdBody16Bold to "vwdBody16Bold", typography.vwdBody16Regular to "vwdBody16Regular", typography.vwdBody14Bold to "vwdBody14Bold", typography.vwdBody14Regular to "vwdBody14Regular",)
                listScope.previewTypography("Body", ultraLight.value, items4.toList().reversed() as List<Pair<androidx.compose.ui.text.TextStyle, String>>)
                val items3 = arrayOf<Pair<Any?, String>>(typography.vwdTitle20Bold to "vwdTitle20Bold", typography.vwdTitle20Regular to "vwdTitle20Regular", typography.vwdTitle18Bold to "vwdTitle18Bold", typography.vwdTitle18Regular to "vwdTitle18Regular", typography.vwdTitle16Bold to "vwdTitle16Bold", typography.vwdTitle16Regular to "vwdTitle16Regular",)
                listScope.previewTypography("Title", ultraLight.value, items3.toList().reversed() as List<Pair<androidx.compose.ui.text.TextStyle, String>>)
                val items2 = arrayOf<Pair<Any?, String>>(typography.vwdHead32Light to "vwdHead32Light", typography.vwdHead32Bold to "vwdHead32Bold", typography.vwdHead28Bold to "vwdHead28Bold", typography.vwdHead28Light to "vwdHead28Light", typography.vwdHead24Light to "vwdHead24Light", typography.vwdHead24Bold to "vwdHead24Bold",)
                listScope.previewTypography("Head", ultraLight.value, items2.toList().reversed() as List<Pair<androidx.compose.ui.text.TextStyle, String>>)
                listScope.previewTypography("Display", ultraLight.value, items6 as List<Pair<androidx.compose.ui.text.TextStyle, String>>)
                return Unit
            }
            // Pins the top to the parent's top with the item's vertical padding. Start is placed
            // s20 after the trail's end and end is placed s20 before the barrier's start.
            // fillToConstraints makes the width span exactly the space between those two anchors.
            24 -> {
                val listItemSpacing = firstCapture as ListItemSizeType
                val trail = testCallback as ConstrainedLayoutReference
                val createdEndBarrier = onSuccessCallback as ConstrainedLayoutReference
                val constraints = p1 as ConstrainScope
                constraints.top.linkTo(constraints.parent.top, margin = listItemSpacing.verticalPadding)
                constraints.start.linkTo(trail.end, margin = s20)
                constraints.end.linkTo(createdEndBarrier.start, margin = s20)
                constraints.width = Dimension.fillToConstraints
                return Unit
            }
            // Forwards the incoming ImageView to the captured loader, together with the captured
            // lifecycle owner and car image.
            25 -> {
                val loadImageIntoImageView = firstCapture as Function3<ImageView, androidx.lifecycle.LifecycleOwner, CarImage, Unit>
                val lifecycleOwner = testCallback as androidx.lifecycle.LifecycleOwner
                val carImage = onSuccessCallback as CarImage
                val imageView = p1 as ImageView
                loadImageIntoImageView(imageView, lifecycleOwner, carImage)
                return Unit
            }
            // A view-model factory. The bridge comes from the Lokator, and its card and ZendaVo
            // functions are passed as bound references. The image-request function is a
            // LambdaDispatcher with id 24 over the same bridge. The captured flow is cast to
            // StateFlow<ZendaVoResponse?>.
            26 -> {
                val zendaVoOrderHelp = firstCapture as StateFlow<Any?>
                val detailsSectionCallback = testCallback as Function1<Any?, Unit>
                val detailsOrderByMobileNumberCallback = onSuccessCallback as Function1<Any?, Unit>
                val lokator = p1 as veltenor.charging.evrovex.lokator.Lokator
                val bridge = lokator.get(ZendaVoBffBridge::class)
                return ZendaVoOverviewViewModel(
                    detailsSectionCallback,
                    detailsOrderByMobileNumberCallback,
                    bridge::getChargingCards,
                    bridge::activateZendaVo,
                    bridge::deactivateZendaVo,
                    bridge::addZendaVo,
                    LambdaDispatcher(bridge, 24) as (String) -> NetworkImageRequest, zendaVoOrderHelp as StateFlow<ZendaVoResponse?>)
            }
            // Unlike the other factories, this one takes nothing from the argument and builds the
            // view model directly from the captured days and the two callbacks.
            27 -> {
                val availableDays = firstCapture as List<veltenor.charging.evrovex.kitten.kola.models.KolaDay>
                val daysSelectionViewModel = testCallback as Function1<Any?, Unit>
                val multipleDaysSelectionViewModel = onSuccessCallback as Function1<Any?, Unit>
                return MultipleDaysSelectionViewModel(availableDays, daysSelectionViewModel, multipleDaysSelectionViewModel)
            }
            28 -> {
                val connector = firstCapture as PelleBex.Connector
                val vin = testCallback as String
                val definition = onSuccessCallback as ValetAlertDefinitionWithoutId
                val request = p1 as HttpRequestBuilder
                // The URL is the action base + "/alerts/" + vin + "/valets". The definition is
                // wrapped in CreateDefinitionBody and encoded to a JsonElement before it is set as
                // the body.
                request.url(VehicleUrls.actionRequestUrl(HttpMethod.Companion, request, connector) + "/alerts/" + vin + "/valets")
                val body = ValetAlertRepositoryImplKtor.CreateDefinitionBody(definition)
                request.setBody(MiscHelpers.jsonFor(ContentType.Application, request).encodeToJsonElement(ValetAlertRepositoryImplKtor.CreateDefinitionBody.serializer(), body))
                return Unit
            }
            else -> {
                // Every id outside 0 to 28, negative ones included, reaches this branch. It
                // registers the evleTecGraph with a vehicle lookup (LambdaDispatcher with id 27)
                // and a UiLambdaSwitch with id 3. It then adds a composable at "START_DRIVESHARE"
                // whose content receives the route that evleTecGraph returned.
                val strings = firstCapture as EvleTecStrings
                val featureContent = testCallback as ElectricDriveShareViewModel.ViewState.ElectricDriveShareAvailable
                val navController = onSuccessCallback as NavHostController
                val graphBuilder = p1 as androidx.navigation.NavGraphBuilder
                val route = graphBuilder.evleTecGraph(LambdaDispatcher(featureContent, 27) as (String) -> technology.veltenor.cat.pellebex.Vehicle, strings, UiLambdaSwitch(3) as (String) -> Unit)
                graphBuilder.composable("START_DRIVESHARE", content = ComposeRouteLambda(navController, route, 12, featureContent) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                return Unit
            }
        }
    }
}
