/*
 * Implements one Function1 whose kind value selects one of thirty bodies. Each body casts the four
 * captured values, and usually the argument, to the exact types it needs, so every kind must be
 * paired with matching values or invoke fails at a cast. The bodies cover Compose effects that
 * return a dispose object, layout placement, lazy list and navigation graph building, Ktor client
 * setup, request building and response reading, text context menus, fling and mouse wheel
 * animation frames, wizard, export and share callbacks, and address lookup results. Private
 * helpers supply an unchecked cast, an empty dispose result and a reflective scroll check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.compose.lambdas

import androidx.compose.runtime.DisposableEffectResult
import technology.veltenor.cat.videoplayer.system.PlayerStateListener
import technology.veltenor.cat.videoplayer.system.DisposePlayerEffect
import kotlinx.coroutines.isActive
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import urls.VehicleUrls
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.MenuItemsAvailability
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.TextItem
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BackdropValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.feedback.NavActionHandler
import app.koin.definitions.InterceptorChain
import veltenor.charging.evrovex.kitten.kola.models.KolaCurrency
import veltenor.charging.evrovex.kitten.kola.models.KolaDay
import veltenor.charging.evrovex.kitten.kola.models.KolaHourSlot
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.SelectedRateType
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.WizardData
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.updateHoursSlots
import veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.pcidshare.LanveZoOfflinePcidShareUiEvent
import veltenor.charging.evrovex.kitten.subscription.models.Tariff
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.details.create
import veltenor.charging.evrovex.sdk.GarviViaParameters
import veltenor.charging.evrovex.kitten.garvivia.presentation.GarviViaDetails
import veltenor.charging.evrovex.kitten.garvivia.presentation.garviViaGraph
import app.coroutines.DispatchFunction
import app.coroutines.MultiActionFunction
import app.ui.lambdas3.DispatchLambda
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.navigation.compose.composable as routeComposable
import com.daldazo.cat.acf.appointment.booking.ui.screen.appNavigationRoutes
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.coroutines.flow.first
import technology.veltenor.appointmentbooking.base.api.AppointmentStep
import technology.veltenor.cat.navcomposetyped.extensions.kiwiNavigate
import technology.veltenor.cat.navigation.presentation.screen.BrideVioScreen
import technology.veltenor.cat.navigation.presentation.screen.DateAndTimeEditScreen
import technology.veltenor.cat.navigation.presentation.screen.EvroVexPoiDetailsScreen
import technology.veltenor.cat.navigation.presentation.screen.MapSettingsScreen
import technology.veltenor.cat.navigation.presentation.screen.RouteOptionsScreen
import technology.veltenor.cat.navigation.presentation.screen.TorvoRioOperatorsPreferAvoidScreen
import technology.veltenor.cat.navigation.presentation.screen.TorvoRioOperatorsSelectionScreen
import technology.veltenor.cat.navigation.ui.core.destinations.DestinationsScreen
import technology.veltenor.cat.navigation.ui.core.routesummary.RouteSummaryScreen
import technology.veltenor.cat.navigation.ui.core.search.SearchScreen
import technology.veltenor.cat.utility.error.SDKError
import com.kiwi.navigationcompose.typed.composable
import com.daldazo.cat.acf.appointment.booking.ui.screen.AppointmentBookingViewState
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.domain.models.vehicle.ModGeneration
import com.daldazo.identitykit.IdentityKit
import com.daldazo.service.http.di.EndpointProvider
import com.daldazo.service.http.interceptor.FullHttpLoggerInterceptor
import com.daldazo.ui.vehicle.databinding.FragmentHybridGalsaTroTimersListBinding
import com.daldazo.ui.vehicle.ixdator.hybridauxheating.HybridGalsaTroTimersFragment
import com.daldazo.ui.vehicle.ixdator.hybridauxheating.HybridGalsaTroTimersViewModel
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.android.content
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import io.ktor.client.request.ResponseAdapterAttributeKey
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.HeadersImpl
import io.ktor.http.HttpMethod
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.util.date.GMTDate
import java.net.HttpURLConnection
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.time.DayOfWeek
import java.time.OffsetDateTime
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import okio.BufferedSource
import technology.veltenor.cat.videoplayer.model.PlayerState
import technology.veltenor.appointmentbooking.base.api.DataDependencies
import technology.veltenor.appointmentbooking.base.api.UiDependencies
import technology.veltenor.appointmentbooking.vw.VolkswagenAppointmentBookingEntryPoint
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.geokit.AddressManager
import technology.veltenor.cat.geokit.Coordinate
import technology.veltenor.cat.geokit.ResolvedAddress
import technology.veltenor.cat.geokit.generateHash
import technology.veltenor.cat.ktor.logger.CatKtorLogger
import technology.veltenor.cat.navigation.ui.core.navigation.NavigationHandler
import technology.veltenor.cat.navigation.ui.core.navigation.Screen
import technology.veltenor.cat.navigation.ui.core.navigation.composable
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsDefaultStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.export.RtsExportScreenViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.export.writeZip
import technology.veltenor.cat.utility.completion.CompletionHandler
import technology.veltenor.cat.utility.completion.postWithCompletionHandler
import technology.veltenor.cat.utility.extensions.inRfc3339Format
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Success
import urls.RequestUrls

/** Single-argument lambda shared by several call sites; [kind] selects the body that runs on the captured values. */
class DispatchingLambda(
    val kind: Int,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
) : Function1<Any?, Any?> {
    /**
     * Most kinds return Unit. Kinds 0, 6, 7 and 20 return a DisposableEffectResult, 12 an
     * HttpResponseData, 18 and 19 a newly built swipe state, 3 whatever create returns, and 17 the
     * previous map value for the key. Kinds 0, 3, 6, 7 and 20 ignore the argument, while 18 passes
     * it on untyped as the initial value.
     */
    @OptIn(InternalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // A kind outside 0 to 28 is not rejected. It runs the final else body, which treats the
        // captured values as an address manager, an address string, a completion handler and a
        // callback.
        when (kind) {
            0 -> {
                val state = captured1 as LegacyTextFieldState
                val service = captured2 as TextInputService
                val value = captured3 as TextFieldValue
                val options = captured4 as ImeOptions
                // Without focus nothing restarts and the existing inputSession is left untouched.
                // With focus the new session replaces it, so later edits and IME actions reach the
                // current value, options and callbacks.
                if (state.hasFocus) {
                    state.inputSession = TextFieldDelegate.restartInput(
                        service,
                        value,
                        state.processor,
                        options,
                        state.onValueChange,
                        state.onImeActionPerformed,
                    )
                }
                // The returned object is what the caller holds for disposal, so this branch must
                // return it even when no session was started.
                // CoreTextField's effect disposes nothing (its onDispose block is empty).
                return NoOpDisposableEffectResult
            }
            // Sets up a Ktor client for the OkHttp engine. The engine block is built from
            // DispatchFunction with the identity kit, logging interceptor, chain and the value 12,
            // and the default request block from MultiActionFunction with the endpoint provider
            // and the value 16.
            1 -> {
                val kit = captured1 as IdentityKit
                val interceptor = captured2 as FullHttpLoggerInterceptor
                val chain = captured3 as InterceptorChain
                val provider = captured4 as EndpointProvider
                // The config is cast once to HttpClientConfig<OkHttpConfig> so that engine accepts
                // an OkHttp-typed block; generic erasure makes this cast unchecked at this point.
                val config = p1 as HttpClientConfig<*>
                (config as HttpClientConfig<OkHttpConfig>).engine(DispatchFunction(kit, interceptor, 12, chain).uncheckedCast<OkHttpConfig.() -> Unit>())
                config.defaultRequest(MultiActionFunction(provider, 16).uncheckedCast<DefaultRequest.DefaultRequestBuilder.() -> Unit>())
                // Lenient JSON that skips unknown keys, and 30 s for connect, socket and the whole
                // request (the plugin configs of the network setup, app.setup.SwitchLambda 11/12).
                config.install(ContentNegotiation) { json(Json { isLenient = true; ignoreUnknownKeys = true }) }
                // The logger plugin is installed with no configuration block, so it runs with its
                // own defaults.
                config.install(CatKtorLogger)
                // requestTimeoutMillis spans the whole call. A connect that takes 20 s therefore
                // leaves at most 10 s for sending and receiving, even though each socket wait may
                // last 30 s.
                config.install(HttpTimeout) {
                    connectTimeoutMillis = 30000L
                    socketTimeoutMillis = 30000L
                    requestTimeoutMillis = 30000L
                }
                return Unit
            }
            // Places the first child at a horizontal offset read from a State and the optional
            // second child at an offset held in an IntRef, both at y = 0.
            2 -> {
                val placeable = captured1 as Placeable
                val ref = captured2 as Ref.ObjectRef<Placeable?>
                val ref1 = captured3 as Ref.IntRef
                val state: State<*> = captured4 as MutableState<*>
                val scope = p1 as Placeable.PlacementScope
                with(scope) {
                    // The state value may be any Number, and toInt truncates toward zero, so 12.7f
                    // places at x = 12 and -3.5f at x = -3.
                    placeable.place((state.value as Number).toInt(), 0)
                    val element = ref.element
                    // With a null ref only the first child is placed; the second child's x comes
                    // from ref1 exactly as stored.
                    if (element != null) {
                        element.place(ref1.element, 0)
                    }
                }
                return Unit
            }
            // Hands the tariff and its three callbacks to create and returns the created value
            // unchanged.
            3 -> {
                val tariff = captured1 as Tariff
                val function = captured2 as () -> Unit
                val function1 = captured3 as (Any?) -> Unit
                val function2 = captured4 as (Any?) -> Unit
                return create(tariff, function, function1, function2)
            }
            4 -> {
                val list = captured1 as List<*>
                val function = captured2 as Function4<*, *, *, *, *>
                val function1 = captured3 as Function2<*, *, *>
                val function2 = captured4 as Function2<*, *, *>
                val scope = p1 as LazyListScope
                // A fixed header comes first, then one row per list entry, then two fixed trailing
                // rows. An empty list still shows the header and the trailing rows.
                // The pairing scaffold's header item: its body is nowhere in the tree, so it draws
                // nothing.
                scope.item { }
                // One row per entry: the row content gets the index and the entry.
                val rowContent = function.uncheckedCast<@Composable (Int, Any?) -> Unit>()
                // No key is given, so each row's remembered state follows its position in the list
                // rather than the entry itself.
                scope.itemsIndexed(list) { index, item -> rowContent(index, item) }
                // The two trailing rows wrap function1 and function2 in
                // app.ui.lambdas3.DispatchLambda with selectors 3 and 4. They are registered as
                // tracked composable lambdas under fixed, distinct keys, so their identity stays
                // stable across recompositions.
                scope.item(
                    content = composableLambdaInstance(-1522081422, true, DispatchLambda(3, function1.uncheckedCast())).uncheckedCast(),
                )
                scope.item(
                    content = composableLambdaInstance(154941905, true, DispatchLambda(4, function2.uncheckedCast())).uncheckedCast(),
                )
                return Unit
            }
            // Builds a graph from a caller function, stores what that function returns, then adds
            // a placeholder start route.
            5 -> {
                val function = captured1 as (NavGraphBuilder, NavHostController) -> Any?
                val controller = captured2 as NavHostController
                val state = captured3 as MutableState<Any?>
                val state1 = captured4 as MutableState<Any?>
                val builder = p1 as NavGraphBuilder
                // The function's result is written to state before the placeholder route is added,
                // so it is already set when the placeholder first composes and flips state1.
                state.value = function(builder, controller)
                // The placeholder start destination only signals, once shown, that the graph exists
                // (SingleFeatureNavHost's start destination).
                builder.routeComposable("___start___") {
                    // SideEffect runs after every successful composition of the placeholder;
                    // writing true again leaves the value unchanged.
                    SideEffect { state1.value = true }
                }
                return Unit
            }
            6 -> {
                val player = captured1 as ExoPlayer
                val stateCallback = captured2 as (Any?) -> Unit
                val playingState = captured3 as MutableState<Any?>
                val positionCallback = captured4 as (Any?) -> Unit
                // The same listener instance goes to the player and to the returned dispose
                // object, so what is registered and what is handed back for disposal are one
                // object.
                // VideoPlayerEffects' listener effect (StandaloneVideoPlayer): the player state
                // listener, removed by DisposePlayerEffect, which also reports the final position.
                @Suppress("UNCHECKED_CAST")
                val listener = PlayerStateListener(
                    playingState = playingState as MutableState<Boolean>,
                    stateCallback = stateCallback as (PlayerState) -> Unit,
                )
                // When the effect restarts, Compose disposes the previous DisposePlayerEffect
                // before this body runs again, so the old listener is removed before a fresh one
                // is added.
                player.addListener(listener)
                @Suppress("UNCHECKED_CAST")
                return DisposePlayerEffect(
                    player = player,
                    listener = listener,
                    positionCallback = positionCallback as (Long) -> Unit,
                )
            }
            // Starts position polling only if the flag is true when the effect runs; a later
            // change to the flag starts nothing unless the effect itself restarts.
            7 -> {
                val scope = captured1 as CoroutineScope
                val state: State<Boolean> = captured2 as MutableState<Boolean>
                val function = captured3 as (Any?) -> Unit
                val player = captured4 as ExoPlayer
                // The job is kept in a ref so the dispose object can reach it. When the flag was
                // false the ref stays null and dispose does nothing.
                val ref = Ref.ObjectRef<Job?>()
                if (state.value) {
                    // VideoPlayerEffects' position polling: the content position once a second.
                    ref.element = scope.launch {
                        // isActive and the cancellable delay both end the loop once the job is
                        // cancelled. For example, a job cancelled at 4.5 s has reported positions
                        // at 0, 1, 2, 3 and 4 s.
                        while (isActive) {
                            function(player.contentPosition)
                            delay(1000L)
                        }
                    }
                }
                // The dispose object cancels whatever job, if any, was stored.
                return object : DisposableEffectResult {
                    override fun dispose() {
                        ref.element?.cancel()
                    }
                }
            }
            // Handles a currency pick. The wizard data is copied with the new currency, and only
            // then is the next step chosen from the selected rate type, so either callback sees
            // the new currency.
            8 -> {
                val state = captured1 as MutableState<WizardData>
                val function = captured2 as () -> Unit
                val function1 = captured3 as () -> Unit
                val state1: State<SelectedRateType> = captured4 as MutableState<SelectedRateType>
                val selectedCurrency = p1 as KolaCurrency
                state.value = state.value.copy(currency = selectedCurrency)
                // FIXED_RATE runs the first callback and MULTIPLE_FIXED_RATE the second; every
                // other rate type only stores the currency and moves nowhere.
                when (state1.value) {
                    SelectedRateType.FIXED_RATE -> function()
                    SelectedRateType.MULTIPLE_FIXED_RATE -> function1()
                    else -> {}
                }
                return Unit
            }
            // Builds the request for the weekly ratio summary of one vehicle from the connector,
            // vin, first weekday and a reference time.
            9 -> {
                val connector = captured1 as PelleBex.Connector
                val vin = captured2 as String
                val week = captured3 as DayOfWeek
                val time = captured4 as OffsetDateTime
                val builder = p1 as HttpRequestBuilder
                // The base comes from VehicleUrls.resolveUrl for this connector and builder; the
                // vin is passed between the fixed parts "/vehicles/" and "/ratio/summary".
                RequestUrls.setUrl(
                    VehicleUrls.resolveUrl(HttpMethod.Companion, builder, connector),
                    "/vehicles/",
                    vin,
                    "/ratio/summary",
                    builder,
                )
                // DayOfWeek.value numbers Monday as 1 through Sunday as 7, so a SUNDAY start sends
                // startOfWeek=7.
                builder.parameter("startOfWeek", week.value.toString())
                // ZoneOffset.toString gives +02:00 for a two-hour offset and Z for UTC, so the
                // timezone parameter carries only the offset of time, not a region.
                builder.parameter("timezone", time.offset.toString())
                // The timestamp header uses the same OffsetDateTime as the timezone parameter, so
                // both agree on the offset.
                builder.header("timestamp", time.inRfc3339Format())
                return Unit
            }
            10 -> {
                // The callbacks and state arrive untyped and are cast to the types garviViaGraph
                // takes. Because of erasure, a wrong element type shows only when the graph calls
                // or reads them.
                val parameters = captured1 as GarviViaParameters
                val function = captured2 as (Any?) -> Unit
                val state = captured3 as MutableState<Any?>
                val function1 = captured4 as (Any?) -> Unit
                val builder = p1 as NavGraphBuilder
                // The charging statistics routes "/overview" and "/details" (garviViaGraph).
                builder.garviViaGraph(
                    parameters,
                    function.uncheckedCast<(GarviViaDetails) -> Unit>(),
                    state.uncheckedCast<MutableState<GarviViaDetails?>>(),
                    function1.uncheckedCast<(String) -> Unit>(),
                )
                return Unit
            }
            // Runs when the secured PIN prompt closes. The view model is told first, then the
            // heater source switch is refreshed asynchronously.
            11 -> {
                val model = captured1 as HybridGalsaTroTimersViewModel
                val fragment = captured2 as HybridGalsaTroTimersFragment
                val owner = captured3 as LifecycleOwner
                val binding = captured4 as FragmentHybridGalsaTroTimersListBinding
                val trigger = p1 as SecuredPinTrigger
                model.onSpinClosed(trigger)
                // The switch is reset from the latest emitted heater source, not left as toggled
                // before the PIN entry was cancelled.
                fragment.lifecycleScope.launch {
                    // first() suspends until heaterSource emits once. The launch belongs to the
                    // fragment's lifecycleScope, so if the fragment is destroyed before that, the
                    // coroutine is cancelled and the binding is left alone.
                    with(fragment) { binding.updateHeaterSourceState(model.heaterSource.first()) }
                }
                return Unit
            }
            // Turns an HttpURLConnection into Ktor's HttpResponseData; reading responseCode makes
            // the connection fetch the status line if it has not done so yet.
            12 -> {
                val context = captured1 as CoroutineContext
                val data = captured2 as HttpRequestData
                val outgoingContent = captured3 as OutgoingContent
                val date = captured4 as GMTDate
                val connection = p1 as HttpURLConnection
                val responseCode = connection.responseCode
                val responseMessage: String? = connection.responseMessage
                // A server message keeps its own wording, as in 404 with Not Found. With no
                // message, fromValue supplies Ktor's description for the code, or a default one
                // for an unlisted code.
                val code = if (responseMessage != null) {
                    HttpStatusCode(responseCode, responseMessage)
                } else {
                    HttpStatusCode.fromValue(responseCode)
                }
                val channel = connection.content(responseCode, context)
                val headerFields = connection.headerFields
                // The status line comes back under a null key; it is dropped together with other blank keys.
                val headerMap = headerFields
                    .mapKeys { it.key?.lowercase(Locale.getDefault()) ?: "" }
                    .filter { !it.key.isBlank() }
                // The protocol is reported as HTTP/1.1 whatever the connection actually used.
                val protocolVersion = HttpProtocolVersion.HTTP_1_1
                val headers = HeadersImpl(headerMap)
                // Without a response adapter attribute, or when the adapter returns null, the raw
                // body channel is used as the body.
                val adapter = data.attributes.getOrNull(ResponseAdapterAttributeKey)
                val body = adapter?.adapt(data, code, headers, channel, outgoingContent, context) ?: channel
                // The captured date becomes the response's request time, and the call context is
                // carried over unchanged.
                return HttpResponseData(code, date, headers, protocolVersion, body, context)
            }
            // controller is the root navigation controller used by every route; controller1
            // reaches only the route summary, which drives the bottom sheet with it.
            13 -> {
                val controller = captured1 as NavHostController
                val controller1 = captured2 as NavHostController
                val handler = captured3 as NavigationHandler
                val summaryArgument = captured4 as String
                val builder = p1 as NavGraphBuilder
                // MainScreen's graph: each screen is registered by its serializable route class
                // (FullScreenSearch's "origin" argument comes from its serializer). The route
                // summary drives the bottom sheet's own controller.
                builder.composable<Screen.RouteSummary> {
                    // initialScreen is the captured summaryArgument each time this route composes;
                    // it is not read from the back stack entry.
                    RouteSummaryScreen(
                        rootNavController = controller,
                        navController = controller1,
                        navigationHandler = handler,
                        initialScreen = summaryArgument,
                        onNavigateToRouteOptions = { controller.kiwiNavigate(Screen.RouteOptions) },
                        onNavigateToMapSettings = { controller.kiwiNavigate(Screen.MapSettings) },
                        onNavigateToBrideVio = { controller.kiwiNavigate(Screen.BrideVio) },
                        onNavigateToEvroVexPoiDetailsScreen = { id ->
                            controller.kiwiNavigate(Screen.EvroVexPoiDetails(id))
                        },
                    )
                }
                builder.composable<Screen.RouteOptions> {
                    RouteOptionsScreen(
                        onNavigateBack = { controller.popBackStack() },
                        onNavigateToTorvoRioOperators = { controller.kiwiNavigate(Screen.TorvoRioOperators) },
                    )
                }
                builder.composable<Screen.TorvoRioOperators> {
                    TorvoRioOperatorsPreferAvoidScreen(onNavigateBack = { controller.popBackStack() })
                }
                // Search here only offers navigation to BrideVio. Result selection, show on map
                // and focus callbacks do nothing, filters are hidden and results are not
                // refreshed.
                builder.composable<Screen.FullScreenSearch> {
                    SearchScreen(
                        onSearchResultSelected = { _, _ -> },
                        onShowOnMapClicked = {},
                        onSearchInputFocussed = {},
                        onNavigateToBrideVio = { controller.kiwiNavigate(Screen.BrideVio) },
                        showFilters = false,
                        showOnMap = true,
                        refreshResults = false,
                        rootNavController = controller,
                        bottomSheetState = null,
                    )
                }
                builder.composable<Screen.DateAndTimeEdit> {
                    DateAndTimeEditScreen(onNavigateBack = { controller.popBackStack() })
                }
                builder.composable<Screen.MapSettings> {
                    MapSettingsScreen(onNavigateBack = { controller.popBackStack() })
                }
                builder.composable<Screen.BrideVio> {
                    BrideVioScreen(
                        onNavigateBack = { controller.popBackStack() },
                        onNavigateToChargingOperatorsSelectionScreen = {
                            controller.kiwiNavigate(Screen.TorvoRioOperatorsSelection)
                        },
                    )
                }
                builder.composable<Screen.TorvoRioOperatorsSelection> {
                    TorvoRioOperatorsSelectionScreen(onNavigateBack = { controller.popBackStack() })
                }
                builder.composable<Screen.Destinations> {
                    DestinationsScreen(
                        rootNavController = controller,
                        onNavigateBack = { controller.popBackStack() },
                    )
                }
                builder.composable<Screen.EvroVexPoiDetails> {
                    EvroVexPoiDetailsScreen(onNavigateBack = { controller.popBackStack() })
                }
                return Unit
            }
            // Builds the text field context menu from availability that is read once when the menu
            // content is built. Disabled actions are left out rather than shown greyed.
            14 -> {
                val state = captured1 as State<MenuItemsAvailability>
                val state1 = captured2 as ContextMenuState
                val function = captured3 as TextFieldSelectionState.(TextContextMenuItems) -> Unit
                val state2 = captured4 as TextFieldSelectionState
                val scope = p1 as ContextMenuScope
                val availability = state.value
                // The text field's menu item: added only when enabled; a click runs the menu
                // callback for that item and closes the menu (the library's private textFieldItem).
                fun textFieldItem(item: TextContextMenuItems, enabled: Boolean) {
                    if (enabled) scope.TextItem(state1, item, true) { function(state2, item) }
                }
                // Items appear in the fixed order Cut, Copy, Paste, Select All, Autofill. With
                // only canCopy and canSelectAll true, the menu shows Copy then Select All.
                textFieldItem(TextContextMenuItems.Cut, availability.canCut)
                textFieldItem(TextContextMenuItems.Copy, availability.canCopy)
                textFieldItem(TextContextMenuItems.Paste, availability.canPaste)
                textFieldItem(TextContextMenuItems.SelectAll, availability.canSelectAll)
                textFieldItem(TextContextMenuItems.Autofill, availability.canAutofill)
                return Unit
            }
            // Handles a click in a context menu session. The action runs first, then the session
            // may close, then the toolbar state is refreshed.
            15 -> {
                val function = captured1 as () -> Unit
                val function1 = captured2 as (() -> Boolean)?
                val state = captured3 as TextFieldSelectionState
                val state1 = captured4 as TextToolbarState
                val session = p1 as TextContextMenuSession
                function()
                // Without a close check the session is always closed.
                if (function1?.invoke() ?: true) {
                    session.close()
                }
                // The toolbar update runs whether or not the session closed, so the toolbar
                // reflects the state left by the action.
                state.updateTextToolbarState(state1)
                return Unit
            }
            // Reads one chunk from the okio BufferedSource into the caller's buffer and reports
            // the byte count through an IntRef instead of the return value.
            16 -> {
                val ref = captured1 as Ref.IntRef
                val channel: ReadableByteChannel = captured2 as BufferedSource
                val data = captured3 as HttpRequestData
                val context = captured4 as CoroutineContext
                val buffer = p1 as ByteBuffer
                val read = try {
                    // Per ReadableByteChannel, the count is -1 at end of stream and may be 0 when
                    // the buffer has no room left.
                    channel.read(buffer)
                } catch (cause: Throwable) {
                    // A cancelled call reports the job's cancellation instead of the read failure.
                    val cancellation: CancellationException? =
                        runCatching { context.job.getCancellationException() }.getOrNull()
                    // context.job throws when the context has no Job, and getCancellationException
                    // throws while the job is still active. runCatching turns both into null, so
                    // the read failure itself is mapped. The chosen throwable goes through the
                    // OkHttp engine's private mapExceptions, reached by reflection, and the result
                    // is thrown.
                    throw Class.forName("io.ktor.client.engine.okhttp.OkHttpEngineKt")
                        .getDeclaredMethod("mapExceptions", Throwable::class.java, HttpRequestData::class.java)
                        .apply { isAccessible = true }.invoke(null, cancellation ?: cause, data) as Throwable
                }
                // Reached only after a successful read; the stored value, not the return, is what
                // the caller reads.
                ref.element = read
                return Unit
            }
            // Appends one transformed segment of the text to an accumulating string. Under the
            // segment's end offset it records the accumulated length after it, building a map from
            // old to new offsets.
            17 -> {
                val ref = captured1 as Ref.ObjectRef<String>
                val function = captured2 as (String, Int, Int) -> String
                val string = captured3 as AnnotatedString
                val map = captured4 as MutableMap<Int, Int>
                val list = p1 as List<*>
                // Only the first two list elements are used, as start and end; a shorter list
                // throws IndexOutOfBoundsException.
                val start = (list[0] as Number).toInt()
                val end = (list[1] as Number).toInt()
                // Example: with ref empty and a function that maps any segment to X, [0, 5] gives
                // ref X and map[5] = 1. Then [5, 11] gives XX and map[11] = 2.
                ref.element = ref.element + function(string.text, start, end)
                // Returns what MutableMap.put returns: the length previously stored for this end,
                // or null the first time.
                return map.put(end, ref.element.length)
            }
            // Builds an AnchoredDraggableState whose initial value is the argument. The captured
            // values fill the positional threshold, velocity threshold, animation spec and value
            // confirmation, in that order.
            18 -> {
                val function = captured1 as (Float) -> Float
                val function1 = captured2 as () -> Float
                val spec = captured3 as AnimationSpec<Float>
                val function2 = captured4 as (Any?) -> Boolean
                return AnchoredDraggableState(p1, function, function1, spec, function2)
            }
            19 -> {
                val density = captured1 as Density
                val spec = captured2 as AnimationSpec<Float>
                val function = captured3 as (BackdropValue) -> Boolean
                val state = captured4 as SnackbarHostState
                // The argument must be a non-null BackdropValue; null or another type fails the
                // cast. The captured density, spec, confirmation and snackbar state follow it in
                // that order.
                return BackdropScaffoldState(p1 as BackdropValue, density, spec, function, state)
            }
            // Compares the externally held value with the swipe state's current value using
            // equals. When they differ, the new value is reported and the Boolean toggle is
            // flipped: held A and current B calls function(B) and turns false into true. Equal
            // values do nothing.
            20 -> {
                val state = captured2 as SwipeableState<Any?>
                val function = captured3 as (Any?) -> Unit
                val state1 = captured4 as MutableState<Boolean>
                if (captured1 != state.currentValue) {
                    function(state.currentValue)
                    state1.value = !state1.value
                }
                // rememberSwipeableStateFor's effect disposes nothing (its onDispose block is empty).
                return NoOpDisposableEffectResult
            }
            // Handles the result of picking an export file location; a null Uri, as when picking
            // is cancelled, writes nothing.
            21 -> {
                val context = captured1 as Context
                val strings = captured2 as RtsDefaultStrings
                val provider = captured3 as RtsUnitsProvider
                val state = captured4 as State<RtsExportScreenViewModel.ExportScreenState>
                val uri = p1 as Uri?
                if (uri != null) {
                    // The period data and vin are read from state when the result arrives, not
                    // when the export was started.
                    writeZip(state.value.selectedPeriodData, context, strings, provider, state.value.vin, uri)
                }
                return Unit
            }
            // One fling animation frame: scrolls by the change since the last frame, remembers the
            // new value and velocity, and stops when the scroll takes too little of the delta.
            22 -> {
                val ref = captured1 as Ref.FloatRef
                val scope = captured2 as ScrollScope
                val ref1 = captured3 as Ref.FloatRef
                val behavior = captured4 as DefaultFlingBehavior
                val animationScope = p1 as AnimationScope<Float, *>
                // ref holds the animation value already applied, so each frame scrolls only the
                // difference; going from 100 to 130 gives a delta of 30.
                val delta = animationScope.value - ref.element
                val consumed = scope.scrollBy(delta)
                ref.element = animationScope.value
                ref1.element = animationScope.velocity
                // Stop once the scroll can no longer take the animated delta.
                if (abs(delta - consumed) > 0.5f) {
                    // With delta 30, consuming 29.2 leaves 0.8 and cancels, while consuming 29.8
                    // leaves 0.2 and the fling goes on.
                    animationScope.cancelAnimation()
                }
                // The cycle count grows on every frame, including the frame that cancels.
                behavior.lastAnimationCycleCount += 1
                return Unit
            }
            // One mouse wheel animation frame: scrolls the change since the last applied value
            // through the private scrolling logic, then asks function whether to stop at the
            // accumulated value.
            23 -> {
                val ref = captured1 as Ref.FloatRef
                val logic = captured2 as MouseWheelScrollingLogic
                val scope = captured3 as NestedScrollScope
                val function = captured4 as (Float) -> Boolean
                val animationScope = p1 as AnimationScope<Float, *>
                val delta = animationScope.value - ref.element
                // A tiny delta is neither scrolled nor added to ref, so it carries over and is
                // measured again from the same base on the next frame.
                if (!isLowScrollingDelta(delta)) {
                    // The scrolling logic sits in a private field of MouseWheelScrollingLogic and
                    // is read reflectively on every frame that scrolls.
                    val scrollingLogic = MouseWheelScrollingLogic::class.java.getDeclaredField("scrollingLogic")
                        .apply { isAccessible = true }.get(logic) as ScrollingLogic
                    val consumed = with(scrollingLogic) {
                        // reverseIfNeeded and toOffset are members of ScrollingLogic, applied on
                        // the way in and again to the result, so delta and consumed share one sign
                        // convention.
                        scope.scrollBy(delta.reverseIfNeeded().toOffset(), NestedScrollSource.UserInput)
                            .reverseIfNeeded()
                            .toFloat()
                    }
                    // If a noticeable part is left unconsumed, the animation stops at once,
                    // without updating ref or asking function.
                    if (!isLowScrollingDelta(delta - consumed)) {
                        animationScope.cancelAnimation()
                        return Unit
                    }
                    // ref advances by the full delta rather than by consumed; the two differ by
                    // only a low amount here.
                    ref.element += delta
                }
                // function sees the accumulated value on every frame not cancelled above,
                // including frames with a tiny delta.
                if (function(ref.element)) {
                    animationScope.cancelAnimation()
                }
                return Unit
            }
            // Stores the chosen hour slots for the current season and days in the wizard data,
            // then invokes the navigation handler, so the next step already sees them.
            24 -> {
                val state = captured1 as MutableState<WizardData>
                val season = captured2 as MutableState<Season>
                val days = captured3 as MutableState<List<KolaDay>>
                val handler = captured4 as NavActionHandler
                val hoursSlot = p1 as List<KolaHourSlot>
                state.updateHoursSlots(season.value, days.value, hoursSlot)
                handler.invoke()
                return Unit
            }
            // Same body as kind 24: the slots are written before the handler runs.
            25 -> {
                val state = captured1 as MutableState<WizardData>
                val season = captured2 as MutableState<Season>
                val days = captured3 as MutableState<List<KolaDay>>
                val handler = captured4 as NavActionHandler
                val kolaHourSlots = p1 as List<KolaHourSlot>
                state.updateHoursSlots(season.value, days.value, kolaHourSlots)
                handler.invoke()
                return Unit
            }
            26 -> {
                val state = captured1 as AppointmentBookingViewState
                val controller = captured2 as NavHostController
                val function = captured3 as (Any?) -> Unit
                val function1 = captured4 as (Any?) -> Unit
                // The two callbacks are cast to a String consumer and an AppointmentStep consumer.
                // appNavigationRoutes returns a builder extension that is applied to this graph
                // right away.
                val builder = p1 as NavGraphBuilder
                // The appointment booking routes (appNavigationRoutes): the base URL, the client and
                // the strings must be set, or this throws NullPointerException before the module is
                // initialized; MOD4 marks an electric vehicle.
                appNavigationRoutes(
                    state,
                    controller,
                    function.uncheckedCast<(String) -> Unit>(),
                    function1.uncheckedCast<(AppointmentStep) -> Unit>(),
                ).invoke(builder)
                return Unit
            }
            // Handles share screen events for the offline PCID. Copy puts copyText on the
            // clipboard as an AnnotatedString with no styling, and email starts the prepared
            // intent from the captured context.
            27 -> {
                val manager = captured1 as ClipboardManager
                val copyText = captured2 as String
                val context = captured3 as Context
                val intent = captured4 as Intent
                val event = p1 as LanveZoOfflinePcidShareUiEvent
                when (event) {
                    LanveZoOfflinePcidShareUiEvent.OnCopyClick -> manager.setText(AnnotatedString(copyText))
                    // A missing mail app must not crash the screen.
                    LanveZoOfflinePcidShareUiEvent.OnEmailClick -> runCatching { context.startActivity(intent) }
                }
                return Unit
            }
            // Handles a reverse lookup result for one coordinate: a success is cached and posted,
            // while a failure is only posted, both through the completion handler.
            28 -> {
                val manager = captured1 as AddressManager
                val coordinate = captured2 as Coordinate
                val handler = captured3 as CompletionHandler
                val function = captured4 as (Any?) -> Unit
                val result = p1 as technology.veltenor.cat.utility.result.Result<*, *>
                when (result) {
                    is Success<*, *> -> {
                        val addresses = result.result as List<ResolvedAddress>
                        // The cache key hashes the manager's source key, the coordinate and the
                        // language, so the same coordinate in another language is cached
                        // separately; an empty list is cached like any other.
                        manager.coordinateCache.put(
                            generateHash(manager.sourceKey, coordinate, manager.language),
                            addresses,
                        )
                        // The result is rebuilt with concrete types after caching, so by the time
                        // it is posted the cache already holds the addresses.
                        val success = Success<List<ResolvedAddress>, SDKError>(addresses)
                        postWithCompletionHandler(
                            handler,
                            AddressManager.DecodeCoordinateInternalSuccess(function, success),
                        )
                    }
                    is Failure<*, *> -> {
                        val error = result.error
                        // The error is cast to SDKError; any other error type fails here instead
                        // of reaching the callback.
                        val failure = Failure<List<ResolvedAddress>, SDKError>(error as SDKError)
                        postWithCompletionHandler(
                            handler,
                            AddressManager.DecodeCoordinateInternalFailure(function, failure),
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            else -> {
                // Address-string lookups go straight to handleAddressResult, with null as its
                // second argument and the address, handler and callback after it.
                val manager = captured1 as AddressManager
                val address = captured2 as String
                val handler = captured3 as CompletionHandler
                val function = captured4 as (Any?) -> Unit
                val result = p1 as technology.veltenor.cat.utility.result.Result<*, *>
                manager.handleAddressResult(
                    result.uncheckedCast<technology.veltenor.cat.utility.result.Result<List<ResolvedAddress>, SDKError>>(),
                    null,
                    address,
                    handler,
                    function,
                )
                return Unit
            }
        }
    }
}

// Compiled lambda instances are passed where typed function values are expected.
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T

/** The result of an effect whose onDispose block is empty. */
private object NoOpDisposableEffectResult : DisposableEffectResult {
    /**
     * One shared instance serves kinds 0 and 20; disposing it any number of times does nothing.
     */
    override fun dispose() = Unit
}

// Reaches the library's private Float.isLowScrollingDelta() (MouseWheelScrollableKt) under its JVM name.
private fun isLowScrollingDelta(delta: Float): Boolean =
    Class.forName("androidx.compose.foundation.gestures.MouseWheelScrollableKt")
        .getDeclaredMethod("isLowScrollingDelta", Float::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(null, delta) as Boolean
