@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.compose.lambdas

import androidx.compose.runtime.DisposableEffectResult
import technology.veltenor.cat.videoplayer.system.PlayerStateListener
import technology.veltenor.cat.videoplayer.system.DisposePlayerEffect
import kotlinx.coroutines.isActive
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
urls.VehicleUrls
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
import androidx.compose.foundation.gestures.isLowScrollingDelta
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
import appointment.StateDispatchLambda
import galsatro.TimerRefreshLambda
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
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.pairing.`ComposableSingletons$VolkswagenPrivorioPairingKt`
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.pairing.`VolkswagenPrivorioPairingKt$VolkswagenPrivorioPairingScaffold$lambda$18$lambda$17$$inlined$itemsIndexed$default$2`
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.pairing.`VolkswagenPrivorioPairingKt$VolkswagenPrivorioPairingScaffold$lambda$18$lambda$17$$inlined$itemsIndexed$default$3`
import clientsetup.DefaultRequestBlock
import clientsetup.EngineConfigBlock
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
import io.ktor.client.engine.okhttp.mapExceptions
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
import navargs.ArgumentConfigBlock
import navcontent.DetailsContent
import navcontent.RouteSummaryContent
import navstart.StartDestinationContent
import okio.BufferedSource
import pairingitems.ItemContentLambda
import technology.veltenor.cat.videoplayer.model.PlayerState
import pluginsetup.PluginConfigBlock
import routescreens.RouteScreenContent
import statistics.OverviewContent
import technology.veltenor.appointmentbooking.base.api.DataDependencies
import technology.veltenor.appointmentbooking.base.api.UiDependencies
import technology.veltenor.appointmentbooking.vw.VolkswagenAppointmentBookingEntryPoint
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.geokit.AddressManager
import technology.veltenor.cat.geokit.`AddressManager$decodeCoordinateInternal$lambda$14$$inlined$postFailure$1`
import technology.veltenor.cat.geokit.`AddressManager$decodeCoordinateInternal$lambda$14$$inlined$postSuccess$1`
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
    @OptIn(InternalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each kind reads the four captured values in a fixed order and casts them, so a value of
        // the wrong type throws ClassCastException at that cast. Any kind not listed, including
        // negative ones, runs the last branch.
        when (kind) {
            0 -> {
                val state = captured1 as LegacyTextFieldState
                val service = captured2 as TextInputService
                val value = captured3 as TextFieldValue
                val options = captured4 as ImeOptions
                // An unfocused field gets no new input session, and its current session is left
                // unchanged.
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
            1 -> {
                val kit = captured1 as IdentityKit
                val interceptor = captured2 as FullHttpLoggerInterceptor
                val chain = captured3 as InterceptorChain
                val provider = captured4 as EndpointProvider
                val config = p1 as HttpClientConfig<*>
                // Engine, default request, content negotiation, logger and timeout are all set on
                // the one client config passed in.
                config.engine(EngineConfigBlock(kit, interceptor, 12, chain))
                config.defaultRequest(DefaultRequestBlock(provider, 16))
                config.install(ContentNegotiation, PluginConfigBlock(11))
                config.install(CatKtorLogger)
                config.install(HttpTimeout, PluginConfigBlock(12))
                return Unit
            }
            2 -> {
                val placeable = captured1 as Placeable
                val ref = captured2 as Ref.ObjectRef<Placeable?>
                val ref1 = captured3 as Ref.IntRef
                val state: State<*> = captured4 as MutableState<*>
                val scope = p1 as Placeable.PlacementScope
                with(scope) {
                    // The state value may be any Number and is truncated to an Int x offset. The
                    // second placeable sits at the x held in ref1, both at y 0, and it is placed
                    // only once ref holds it.
                    placeable.place((state.value as Number).toInt(), 0)
                    val element = ref.element
                    if (element != null) {
                        element.place(ref1.element, 0)
                    }
                }
                return Unit
            }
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
                scope.item(content = `ComposableSingletons$VolkswagenPrivorioPairingKt`.`lambda$531587081`)
                scope.items(
                    list.size,
                    null,
                    `VolkswagenPrivorioPairingKt$VolkswagenPrivorioPairingScaffold$lambda$18$lambda$17$$inlined$itemsIndexed$default$2`(list),
                    composableLambdaInstance(
                        2039820996,
                        true,
                        `VolkswagenPrivorioPairingKt$VolkswagenPrivorioPairingScaffold$lambda$18$lambda$17$$inlined$itemsIndexed$default$3`(list, function),
                    ).uncheckedCast(),
                )
                scope.item(
                    content = composableLambdaInstance(-1522081422, true, ItemContentLambda(3, function1)).uncheckedCast(),
                )
                scope.item(
                    content = composableLambdaInstance(154941905, true, ItemContentLambda(4, function2)).uncheckedCast(),
                )
                return Unit
            }
            5 -> {
                val function = captured1 as (NavGraphBuilder, NavHostController) -> Any?
                val controller = captured2 as NavHostController
                val state = captured3 as MutableState<Any?>
                val state1 = captured4 as MutableState<Any?>
                val builder = p1 as NavGraphBuilder
                // The builder function runs and its result is stored before the start destination
                // is registered.
                state.value = function(builder, controller)
                builder.composable(
                    "___start___",
                    content = composableLambdaInstance(-917266112, true, StartDestinationContent(state1, 3)).uncheckedCast(),
                )
                return Unit
            }
            6 -> {
                val player = captured1 as ExoPlayer
                val function = captured2 as (Any?) -> Unit
                val state = captured3 as MutableState<Any?>
                val function1 = captured4 as (Any?) -> Unit
                // The same listener instance goes to the player and to the returned dispose
                // object, so what is registered and what is handed back for disposal are one
                // object.
                // VideoPlayerEffects' listener effect (StandaloneVideoPlayer): the player state
                // listener, removed by DisposePlayerEffect, which also reports the final position.
                @Suppress("UNCHECKED_CAST")
                val listener = PlayerStateListener(
                    playingState = state as MutableState<Boolean>,
                    stateCallback = function as (PlayerState) -> Unit,
                )
                player.addListener(listener)
                @Suppress("UNCHECKED_CAST")
                return DisposePlayerEffect(
                    player = player,
                    listener = listener,
                    positionCallback = function1 as (Long) -> Unit,
                )
            }
            7 -> {
                val scope = captured1 as CoroutineScope
                val state: State<Boolean> = captured2 as MutableState<Boolean>
                val function = captured3 as (Any?) -> Unit
                val player = captured4 as ExoPlayer
                val ref = Ref.ObjectRef<Job?>()
                // The state is read once here. A job is started only if it is true at that moment,
                // and otherwise the ref stays null.
                if (state.value) {
                    // VideoPlayerEffects' position polling: the content position once a second.
                    ref.element = scope.launch {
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
            8 -> {
                val state = captured1 as MutableState<WizardData>
                val function = captured2 as () -> Unit
                val function1 = captured3 as () -> Unit
                val state1: State<SelectedRateType> = captured4 as MutableState<SelectedRateType>
                val selectedCurrency = p1 as KolaCurrency
                // The currency is written into the wizard data before any navigation. Rate types
                // other than the two listed only update the data.
                state.value = state.value.copy(currency = selectedCurrency)
                when (state1.value) {
                    SelectedRateType.FIXED_RATE -> function()
                    SelectedRateType.MULTIPLE_FIXED_RATE -> function1()
                    else -> {}
                }
                return Unit
            }
            9 -> {
                val connector = captured1 as PelleBex.Connector
                val vin = captured2 as String
                val week = captured3 as DayOfWeek
                val time = captured4 as OffsetDateTime
                val builder = p1 as HttpRequestBuilder
                RequestUrls.setUrl(
                    VehicleUrls.resolveUrl(HttpMethod.Companion, builder, connector),
                    "/vehicles/",
                    vin,
                    "/ratio/summary",
                    builder,
                )
                // DayOfWeek.value is the ISO number from 1 for Monday to 7 for Sunday, so
                // Wednesday is sent as "3".
                builder.parameter("startOfWeek", week.value.toString())
                // ZoneOffset text looks like "+02:00", and a zero offset is written as "Z".
                builder.parameter("timezone", time.offset.toString())
                // The header carries the full date and time with its offset, while the parameters
                // above carry only the weekday number and the offset.
                builder.header("timestamp", time.inRfc3339Format())
                return Unit
            }
            10 -> {
                val parameters = captured1 as GarviViaParameters
                val function = captured2 as (Any?) -> Unit
                val state = captured3 as MutableState<Any?>
                val function1 = captured4 as (Any?) -> Unit
                val builder = p1 as NavGraphBuilder
                builder.composable(
                    "/overview",
                    content = composableLambdaInstance(-1285282238, true, OverviewContent(parameters, function, 2)).uncheckedCast(),
                )
                builder.composable(
                    "/details",
                    content = composableLambdaInstance(-195092821, true, DetailsContent(state, function1)).uncheckedCast(),
                )
                return Unit
            }
            11 -> {
                val model = captured1 as HybridGalsaTroTimersViewModel
                val fragment = captured2 as HybridGalsaTroTimersFragment
                val owner = captured3 as LifecycleOwner
                val binding = captured4 as FragmentHybridGalsaTroTimersListBinding
                val trigger = p1 as SecuredPinTrigger
                // The view model is notified before the refresh coroutine starts. The coroutine is
                // bound to the fragment's lifecycle scope, not to the owner passed in.
                model.onSpinClosed(trigger)
                fragment.lifecycleScope.launch(
                    block = TimerRefreshLambda(owner, fragment, binding, model, null).uncheckedCast(),
                )
                return Unit
            }
            12 -> {
                val context = captured1 as CoroutineContext
                val data = captured2 as HttpRequestData
                val outgoingContent = captured3 as OutgoingContent
                val date = captured4 as GMTDate
                val connection = p1 as HttpURLConnection
                // Reading the status code makes the connection send the request, so this must come
                // before the body channel and headers are taken. The code is -1 when the reply is
                // not valid HTTP.
                val responseCode = connection.responseCode
                val responseMessage: String? = connection.responseMessage
                // With no reason phrase, the standard description for the code is used instead of
                // an empty one.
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
                // The protocol is reported as HTTP/1.1 whatever version the connection actually
                // used.
                val protocolVersion = HttpProtocolVersion.HTTP_1_1
                val headers = HeadersImpl(headerMap)
                val adapter = data.attributes.getOrNull(ResponseAdapterAttributeKey)
                // Without a response adapter on the request, the body is the raw channel read from
                // the connection.
                val body = adapter?.adapt(data, code, headers, channel, outgoingContent, context) ?: channel
                return HttpResponseData(code, date, headers, protocolVersion, body, context)
            }
            13 -> {
                val controller = captured1 as NavHostController
                val controller1 = captured2 as NavHostController
                val handler = captured3 as NavigationHandler
                val summaryArgument = captured4 as String
                val builder = p1 as NavGraphBuilder
                // Each screen is registered by its serializable route class. Only FullScreenSearch
                // declares a nav argument, "origin".
                val routeSummaryContent = composableLambdaInstance(
                    -2004989700,
                    true,
                    RouteSummaryContent(controller, controller1, handler, summaryArgument),
                )
                builder.composable(
                    Screen.RouteSummary::class,
                    Screen.RouteSummary.serializer(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    routeSummaryContent.uncheckedCast(),
                )
                val routeOptionsContent = composableLambdaInstance(-963495779, true, RouteScreenContent(controller, 6))
                builder.composable(
                    Screen.RouteOptions::class,
                    Screen.RouteOptions.serializer(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    routeOptionsContent.uncheckedCast(),
                )
                val operatorsContent = composableLambdaInstance(-259236969, true, RouteScreenContent(controller, 7))
                builder.composable(
                    Screen.TorvoRioOperators::class,
                    Screen.TorvoRioOperators.serializer(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    operatorsContent.uncheckedCast(),
                )
                // This route passes one extra list to composable, unlike the other routes.
                val searchArguments = listOf(navArgument("origin", ArgumentConfigBlock(10)))
                val searchContent = composableLambdaInstance(1398093256, true, RouteScreenContent(controller, 8))
                builder.composable(
                    Screen.FullScreenSearch::class,
                    Screen.FullScreenSearch.serializer(),
                    searchArguments,
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    searchContent.uncheckedCast(),
                )
                val dateAndTimeContent = composableLambdaInstance(1270859817, true, RouteScreenContent(controller, 0))
                builder.composable(
                    Screen.DateAndTimeEdit::class,
                    Screen.DateAndTimeEdit.serializer(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    dateAndTimeContent.uncheckedCast(),
                )
                val mapSettingsContent = composableLambdaInstance(556643847, true, RouteScreenContent(controller, 1))
                builder.composable(
                    Screen.MapSettings::class,
                    Screen.MapSettings.serializer(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    mapSettingsContent.uncheckedCast(),
                )
                val filtersContent = composableLambdaInstance(183934673, true, RouteScreenContent(controller, 2))
                builder.composable(
                    Screen.BrideVio::class,
                    Screen.BrideVio.serializer(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    filtersContent.uncheckedCast(),
                )
                val operatorsSelectionContent = composableLambdaInstance(572524898, true, RouteScreenContent(controller, 3))
                builder.composable(
                    Screen.TorvoRioOperatorsSelection::class,
                    Screen.TorvoRioOperatorsSelection.serializer(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    operatorsSelectionContent.uncheckedCast(),
                )
                val destinationsContent = composableLambdaInstance(1537408326, true, RouteScreenContent(controller, 4))
                builder.composable(
                    Screen.Destinations::class,
                    Screen.Destinations.serializer(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    destinationsContent.uncheckedCast(),
                )
                val poiDetailsContent = composableLambdaInstance(-712118615, true, RouteScreenContent(controller, 5))
                builder.composable(
                    Screen.EvroVexPoiDetails::class,
                    Screen.EvroVexPoiDetails.serializer(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    poiDetailsContent.uncheckedCast(),
                )
                return Unit
            }
            14 -> {
                val state = captured1 as State<MenuItemsAvailability>
                val state1 = captured2 as ContextMenuState
                val function = captured3 as TextFieldSelectionState.(TextContextMenuItems) -> Unit
                val state2 = captured4 as TextFieldSelectionState
                val scope = p1 as ContextMenuScope
                // All five menu items read this single availability snapshot. Each call receives
                // its own flag, in the order Cut, Copy, Paste, Select all, Autofill.
                val availability = state.value
                // The text field's menu item: added only when enabled; a click runs the menu
                // callback for that item and closes the menu (the library's private textFieldItem).
                fun textFieldItem(item: TextContextMenuItems, enabled: Boolean) {
                    if (enabled) scope.TextItem(state1, item, true) { function(state2, item) }
                }
                textFieldItem(TextContextMenuItems.Cut, availability.canCut)
                textFieldItem(TextContextMenuItems.Copy, availability.canCopy)
                textFieldItem(TextContextMenuItems.Paste, availability.canPaste)
                textFieldItem(TextContextMenuItems.SelectAll, availability.canSelectAll)
                textFieldItem(TextContextMenuItems.Autofill, availability.canAutofill)
                return Unit
            }
            15 -> {
                val function = captured1 as () -> Unit
                val function1 = captured2 as (() -> Boolean)?
                val state = captured3 as TextFieldSelectionState
                val state1 = captured4 as TextToolbarState
                val session = p1 as TextContextMenuSession
                // The item's action runs before the session may close, and the toolbar state is
                // updated whether or not it closed.
                function()
                // Without a close check the session is always closed.
                if (function1?.invoke() ?: true) {
                    session.close()
                }
                state.updateTextToolbarState(state1)
                return Unit
            }
            16 -> {
                val ref = captured1 as Ref.IntRef
                val channel: ReadableByteChannel = captured2 as BufferedSource
                val data = captured3 as HttpRequestData
                val context = captured4 as CoroutineContext
                val buffer = p1 as ByteBuffer
                // ReadableByteChannel.read returns -1 at end of stream, and that value is stored
                // as it is for the caller to inspect.
                val read = try {
                    channel.read(buffer)
                } catch (cause: Throwable) {
                    // A cancelled call reports the job's cancellation instead of the read failure.
                    val cancellation: CancellationException? =
                        runCatching { context.job.getCancellationException() }.getOrNull()
                    throw mapExceptions(cancellation ?: cause, data)
                }
                ref.element = read
                return Unit
            }
            17 -> {
                val ref = captured1 as Ref.ObjectRef<String>
                val function = captured2 as (String, Int, Int) -> String
                val string = captured3 as AnnotatedString
                val map = captured4 as MutableMap<Int, Int>
                val list = p1 as List<*>
                val start = (list[0] as Number).toInt()
                val end = (list[1] as Number).toInt()
                // Appends the transformed slice and records, under the slice's end offset in the
                // source text, how long the output is so far. For "abcdef", [0, 3] mapped to "XY"
                // stores 3→2, and [3, 6] mapped to "Z" then stores 6→3. The return value is the
                // previous entry for that end offset, or null when the offset is new.
                ref.element = ref.element + function(string.text, start, end)
                return map.put(end, ref.element.length)
            }
            18 -> {
                val function = captured1 as (Float) -> Float
                val function1 = captured2 as () -> Float
                val spec = captured3 as AnimationSpec<Float>
                val function2 = captured4 as (Any?) -> Boolean
                // The argument is the initial value, and the four captured values configure the
                // state.
                return AnchoredDraggableState(p1, function, function1, spec, function2)
            }
            19 -> {
                val density = captured1 as Density
                val spec = captured2 as AnimationSpec<Float>
                val function = captured3 as (BackdropValue) -> Boolean
                val state = captured4 as SnackbarHostState
                // The argument must be a BackdropValue, and any other type throws here.
                return BackdropScaffoldState(p1 as BackdropValue, density, spec, function, state)
            }
            20 -> {
                val state = captured2 as SwipeableState<Any?>
                val function = captured3 as (Any?) -> Unit
                val state1 = captured4 as MutableState<Boolean>
                // The callback runs, and the flag is flipped rather than set, only when the swipe
                // has settled on a value other than captured1. Equal values change nothing.
                if (captured1 != state.currentValue) {
                    function(state.currentValue)
                    state1.value = !state1.value
                }
                // rememberSwipeableStateFor's effect disposes nothing (its onDispose block is empty).
                return NoOpDisposableEffectResult
            }
            21 -> {
                val context = captured1 as Context
                val strings = captured2 as RtsDefaultStrings
                val provider = captured3 as RtsUnitsProvider
                val state = captured4 as State<RtsExportScreenViewModel.ExportScreenState>
                val uri = p1 as Uri?
                if (uri != null) {
                    writeZip(state.value.selectedPeriodData, context, strings, provider, state.value.vin, uri)
                }
                return Unit
            }
            22 -> {
                val ref = captured1 as Ref.FloatRef
                val scope = captured2 as ScrollScope
                val ref1 = captured3 as Ref.FloatRef
                val behavior = captured4 as DefaultFlingBehavior
                val animationScope = p1 as AnimationScope<Float, *>
                // This is the distance moved since the previous frame, not since the fling began.
                // If the previous value was 100 and the current value is 120, the delta is 20; if
                // the scroll consumes only 19.4, the leftover of 0.6 is above 0.5 and the fling
                // stops.
                val delta = animationScope.value - ref.element
                val consumed = scope.scrollBy(delta)
                // The baseline moves to the animated value even when part of the delta was not
                // consumed, so a shortfall is never retried on the next frame.
                ref.element = animationScope.value
                // The velocity is kept for the caller after the animation ends or is cancelled.
                ref1.element = animationScope.velocity
                // Stop once the scroll can no longer take the animated delta.
                if (abs(delta - consumed) > 0.5f) {
                    animationScope.cancelAnimation()
                }
                // Counts frames the animation delivered, including the frame that cancels it.
                behavior.lastAnimationCycleCount += 1
                return Unit
            }
            23 -> {
                val ref = captured1 as Ref.FloatRef
                val logic = captured2 as MouseWheelScrollingLogic
                val scope = captured3 as NestedScrollScope
                val function = captured4 as (Float) -> Boolean
                val animationScope = p1 as AnimationScope<Float, *>
                // A delta too small to scroll leaves the baseline in place. It therefore adds up
                // with later frames until it is large enough to apply.
                val delta = animationScope.value - ref.element
                if (!isLowScrollingDelta(delta)) {
                    val scrollingLogic = logic.scrollingLogic
                    val consumed = with(scrollingLogic) {
                        scope.scrollBy(delta.reverseIfNeeded().toOffset(), NestedScrollSource.UserInput)
                            .reverseIfNeeded()
                            .toFloat()
                    }
                    // When the nested scroll refuses a noticeable part of the delta, the animation
                    // stops right away. The baseline is not advanced and the stop check below is
                    // skipped.
                    if (!isLowScrollingDelta(delta - consumed)) {
                        animationScope.cancelAnimation()
                        return Unit
                    }
                    ref.element += delta
                }
                // The stop condition sees the running total already scrolled, including frames
                // skipped as too small.
                if (function(ref.element)) {
                    animationScope.cancelAnimation()
                }
                return Unit
            }
            24 -> {
                val state = captured1 as MutableState<WizardData>
                val state1 = captured2 as MutableState<Season>
                val state2 = captured3 as MutableState<List<KolaDay>>
                val handler = captured4 as NavActionHandler
                val hoursSlot = p1 as List<KolaHourSlot>
                // Hour slots are merged into the wizard data for the current season before the
                // handler runs.
                state.updateHoursSlots(state1.value, state2.value, hoursSlot)
                handler.invoke()
                return Unit
            }
            25 -> {
                val state = captured1 as MutableState<WizardData>
                val state1 = captured2 as MutableState<Season>
                val state2 = captured3 as MutableState<List<KolaDay>>
                val handler = captured4 as NavActionHandler
                val kolaHourSlots = p1 as List<KolaHourSlot>
                // Same update as the branch above, applied to a different list of hour slots.
                state.updateHoursSlots(state1.value, state2.value, kolaHourSlots)
                handler.invoke()
                return Unit
            }
            26 -> {
                val state = captured1 as AppointmentBookingViewState
                val controller = captured2 as NavHostController
                val function = captured3 as (Any?) -> Unit
                val function1 = captured4 as (Any?) -> Unit
                val builder = p1 as NavGraphBuilder
                val stateLambda = StateDispatchLambda(state, 3)
                // The base URL, the client and the strings must be set, or this throws
                // NullPointerException before initialize is reached. The language tag and module
                // version may be absent.
                val bffBaseUrl = state.bffBaseUrl!!
                val httpClient = state.httpClient!!
                val languageTag = state.languageTag
                // True only for MOD4, and false for every other generation, including null.
                val isMod4 = state.modGeneration == ModGeneration.MOD4
                val dependencies = DataDependencies(stateLambda, bffBaseUrl, httpClient, languageTag, isMod4)
                val moduleVersion = state.moduleVersion
                val appointmentBookingStrings = state.appointmentBookingStrings!!
                val dependencies1 = UiDependencies(
                    builder,
                    controller,
                    moduleVersion,
                    appointmentBookingStrings,
                    function,
                    function1,
                )
                VolkswagenAppointmentBookingEntryPoint.initialize(dependencies, dependencies1)
                return Unit
            }
            27 -> {
                val manager = captured1 as ClipboardManager
                val copyText = captured2 as String
                val context = captured3 as Context
                val intent = captured4 as Intent
                val event = p1 as LanveZoOfflinePcidShareUiEvent
                when (event) {
                    // Events other than the two listed do nothing.
                    LanveZoOfflinePcidShareUiEvent.OnCopyClick -> manager.setText(AnnotatedString(copyText))
                    // A missing mail app must not crash the screen.
                    LanveZoOfflinePcidShareUiEvent.OnEmailClick -> runCatching { context.startActivity(intent) }
                }
                return Unit
            }
            28 -> {
                val manager = captured1 as AddressManager
                val coordinate = captured2 as Coordinate
                val handler = captured3 as CompletionHandler
                val function = captured4 as (Any?) -> Unit
                val result = p1 as technology.veltenor.cat.utility.result.Result<*, *>
                when (result) {
                    is Success<*, *> -> {
                        val addresses = result.result as List<ResolvedAddress>
                        // Only successful lookups are cached, keyed by the hash of the prefix, the
                        // coordinate and the suffix. The cache is written before the result is
                        // posted to the handler.
                        manager.addressCache.put(
                            generateHash(manager.cacheKeyPrefix, coordinate, manager.cacheKeySuffix),
                            addresses,
                        )
                        val success = Success(addresses)
                        postWithCompletionHandler(
                            handler,
                            `AddressManager$decodeCoordinateInternal$lambda$14$$inlined$postSuccess$1`(function, success),
                        )
                    }
                    is Failure<*, *> -> {
                        val error = result.error
                        // The error is wrapped again and posted without touching the cache.
                        val failure = Failure(error)
                        postWithCompletionHandler(
                            handler,
                            `AddressManager$decodeCoordinateInternal$lambda$14$$inlined$postFailure$1`(function, failure),
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            else -> {
                val manager = captured1 as AddressManager
                val address = captured2 as String
                val handler = captured3 as CompletionHandler
                val function = captured4 as (Any?) -> Unit
                val result = p1 as technology.veltenor.cat.utility.result.Result<*, *>
                // Geocoding results are handed over whole, with null passed as the second
                // argument.
                manager.handleGeocodingResult(result, null, address, handler, function)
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
    override fun dispose() = Unit
}
