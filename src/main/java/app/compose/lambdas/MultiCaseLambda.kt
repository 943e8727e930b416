/*
 * Packs many different callbacks into one function object. The constructor stores five captured
 * values and a case number, and invoke casts the values back by position and runs the branch
 * picked by caseId, with its argument as that branch's receiver. Branches cover drawing a text
 * cursor, building view models from a Lokator, tap handling for two switches, IME and scroll
 * callbacks, camera binding, request authorization, HTTP request setup and back stack restoring.
 * Branches share no state with each other; several write into Ref or MutableState holders that the
 * caller passed in, so those results are read outside this object. The file-level suppression lets
 * the code use Compose internals directly, and members it still cannot see are reached by
 * reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import urls.VehicleUrls
import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.text.DefaultCursorThickness
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import kotlinx.coroutines.channels.Channel
import androidx.navigation.internal.NavControllerImpl

import veltenor.charging.evrovex.barcode.camera.analyzer.BarcodeReaderAnalyzer
import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormData
import veltenor.charging.evrovex.common.presentation.addressforms.Country
import veltenor.charging.evrovex.kitten.charginghistory.network.ChargingHistoryBffBridge
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.HomeChargingHistoryExportPDFViewModel
import veltenor.charging.evrovex.kitten.lanvezo.network.LanveZoBffBridge
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewViewModel
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.ScreenToShow
import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionOverviewResponse
import veltenor.charging.evrovex.kitten.subscription.network.SubscriptionBffBridge
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.CardDeliveryAddressResult
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.CardDeliveryAddressViewModel
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryFilterItem
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.ZendaVoDeliveryOption
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewViewModel
import veltenor.charging.evrovex.lokator.Lokator

import app.pdfexport.MultiPurposeFunction
import app.ixvazo.chart.ScrollToDirectionLambda
import com.patrykandpatrick.vico.core.cartesian.Scroll
import app.ktor.json.MiscHelpers
import app.lokator.LokatorResolver
import identity.web.coroutines.ioDispatchLambda
import identity.web.coroutines.lifecycleWebLambda

import com.daldazo.identitykit.internal.ui.web.WebContentViewModel
import com.daldazo.ui.map.filters.SwitchSliderState
import com.daldazo.ui.map.filters.animateTo as animateSliderTo
import com.daldazo.ui.selection.switchstatus.SwitchStatusState
import com.daldazo.ui.selection.switchstatus.animateTo as animateStatusTo

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.opentelemetry.api.trace.SpanContext

import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.round

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.ktor.urlVehicleV1
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.pellebex.vehicle.SetDealerBody
import technology.veltenor.cat.pellebex.vehicle.code
import technology.veltenor.cat.customerfeedbackuivw.contactdetails.input.findCountryForNumber
import technology.veltenor.cat.geokit.AddressManager
import technology.veltenor.cat.geokit.GeoRegion
import technology.veltenor.cat.geokit.ResolvedAddress
import technology.veltenor.cat.utility.error.SDKError
import technology.veltenor.cat.httpclient.AuthorizationProviderResult
import technology.veltenor.cat.httpclient.ConnectorError
import technology.veltenor.cat.httpclient.HttpClient
import technology.veltenor.cat.httpclient.HttpError
import technology.veltenor.cat.httpclient.Request
import technology.veltenor.cat.rccutility.Brand
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.DAT40Direction
import technology.veltenor.cat.utility.completion.CompletionHandler
import technology.veltenor.cat.utility.error.settingUnderlyingError
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.worker.WorkerHandler

/**
 * The five slots have no fixed type; each branch decides what a slot must hold and casts it. A
 * value of the wrong type in a slot fails with ClassCastException only when invoke runs, not when
 * the object is built. caseId 0 to 18 selects a branch, and any other value, negative ones
 * included, selects the final vehicle-profile branch.
 */
internal class MultiCaseLambda(
    @JvmField val capturedValue1: Any?,
    @JvmField val capturedValue2: Any?,
    @JvmField val capturedValue3: Any?,
    @JvmField val capturedValue4: Any?,
    @JvmField val capturedValue5: Any?,
    @JvmField val caseId: Int,
) : (Any?) -> Any? {

    /**
     * This is the only typed constructor, and it always selects case 7. It also reorders its
     * arguments: adapter goes into slot 1, imeOptions into slot 2 and value into slot 3, which
     * matches the order in which case 7 reads them back.
     */
    constructor(
        value: TextFieldValue,
        adapter: AndroidLegacyPlatformTextInputServiceAdapter,
        imeOptions: ImeOptions,
        onEditCommand: (List<EditCommand>) -> Unit,
        onImeActionPerformed: (ImeAction) -> Unit,
    ) : this(adapter, imeOptions, value, onEditCommand, onImeActionPerformed, 7)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?): Any? {
        return when (caseId) {
            // Draws the field content first and then the cursor line over it, so the cursor is
            // never hidden by the text.
            0 -> {
                val cursorAnimation = capturedValue1 as CursorAnimationState
                val offsetMapping = capturedValue2 as OffsetMapping
                val value = capturedValue3 as TextFieldValue
                val textFieldState = capturedValue4 as LegacyTextFieldState
                val cursorBrush = capturedValue5 as Brush
                val scope = receiver as ContentDrawScope

                scope.drawContent()
                val cursorAlpha = cursorAnimation.cursorAlpha
                // When alpha is zero during the blink's off phase, nothing is drawn beyond the
                // content.
                if (cursorAlpha != 0f) {
                    // The selection start is an index into the untransformed text, so it is mapped
                    // through offsetMapping before the transformed layout is queried.
                    val transformedOffset = offsetMapping.originalToTransformed(value.selection.start)
                    // With no layout yet, the cursor rectangle is zero-sized at the origin, so the
                    // drawn line has zero height.
                    val cursorRect = textFieldState.layoutResult?.value?.getCursorRect(transformedOffset)
                        ?: Rect(0f, 0f, 0f, 0f)
                    // The thickness is floored to whole pixels with a minimum of 1. For example, a
                    // thickness that converts to 0.6 px still draws 1 px wide.
                    val cursorWidth = floor(with(scope) { DefaultCursorThickness.toPx() }).coerceAtLeast(1f)
                    val halfWidth = cursorWidth / 2
                    // The centre is clamped to the range from halfWidth to width minus halfWidth,
                    // so the line stays fully inside the field. For example, with width 5 and left
                    // 10, halfWidth is 2.5 and centerX is 12.5; since 5 is odd, x = floor(12.5) +
                    // 0.5 = 12.5. With width 4 and left 10, centerX is 12 and x = round(12) = 12.
                    val centerX = (cursorRect.left + halfWidth)
                        .coerceAtMost(scope.size.width - halfWidth)
                        .coerceAtLeast(halfWidth)
                    // Odd widths are centred on a half pixel, even widths on a whole pixel.
                    val x = if (cursorWidth.toInt() % 2 == 1) floor(centerX) + 0.5f else round(centerX)
                    scope.drawLine(
                        cursorBrush,
                        Offset(x, cursorRect.top),
                        Offset(x, cursorRect.bottom),
                        cursorWidth,
                        alpha = cursorAlpha,
                    )
                }
                Unit
            }

            1 -> {
                val callback = capturedValue1 as () -> Unit
                val vehicles = capturedValue2 as List<HomeChargingHistoryFilterItem>
                val startDate = capturedValue3 as Instant
                val endDate = capturedValue4 as Instant
                val context = capturedValue5 as Context

                // The bridge is looked up in the Lokator passed as receiver. Only its PDF method
                // is handed on, as a method reference, so the view model never sees the whole
                // bridge.
                val bridge = LokatorResolver.resolve(
                    receiver as Lokator,
                    "\$this\$sdkViewModel",
                    ChargingHistoryBffBridge::class.java,
                ) as ChargingHistoryBffBridge
                HomeChargingHistoryExportPDFViewModel(
                    bridge::getHomeChargingRecordsPdf,
                    MultiPurposeFunction(context, 0),
                    callback,
                    vehicles,
                    startDate,
                    endDate,
                )
            }

            2 -> {
                // Splits a tap into the two slider options by which horizontal half of the input
                // area it lands in.
                val pointerInputScope = capturedValue1 as PointerInputScope
                val swipeableState = capturedValue2 as SwipeableState<SwitchSliderState>
                val coroutineScope = capturedValue3 as CoroutineScope
                val onANotSelected = capturedValue4 as () -> Unit
                val onBNotSelected = capturedValue5 as () -> Unit

                val offset = receiver as Offset
                // size.width is an Int, so width / 2 is integer division. For width 101 the split
                // is at 50: x = 50.0 selects CPoi and x = 50.5 selects GasStations.
                val isFirstOption = offset.x <= pointerInputScope.size.width / 2

                if (isFirstOption) {
                    // The animation starts first and the callback runs second. Case 14 uses the
                    // opposite order.
                    animateSliderTo(swipeableState, coroutineScope, SwitchSliderState.CPoi)
                    onANotSelected()
                } else {
                    animateSliderTo(swipeableState, coroutineScope, SwitchSliderState.GasStations)
                    onBNotSelected()
                }
                Unit
            }

            3 -> {
                val country = capturedValue1 as Country
                val goToNext = capturedValue2 as (CardDeliveryAddressResult) -> Unit
                val addressFormData = capturedValue3 as AddressFormData?
                val cardDeliveryOption = capturedValue4 as ZendaVoDeliveryOption?
                val availableCountries = capturedValue5 as List<Country>

                // Passes the captured values straight through in slot order. addressFormData and
                // cardDeliveryOption may be null.
                CardDeliveryAddressViewModel(
                    country,
                    goToNext,
                    addressFormData,
                    cardDeliveryOption,
                    availableCountries,
                )
            }

            4 -> {
                val vin = capturedValue1 as String
                val navigateUp = capturedValue2 as () -> Unit
                val navigateToManagement = capturedValue3 as (String) -> Unit
                val navigateToStatus = capturedValue4 as (String) -> Unit
                val stateFlow = capturedValue5 as StateFlow<SubscriptionOverviewResponse?>

                // The same bridge instance serves the overview call and the auto-renewal
                // cancellation call.
                val bridge = LokatorResolver.resolve(
                    receiver as Lokator,
                    "\$this\$sdkViewModel",
                    SubscriptionBffBridge::class.java,
                ) as SubscriptionBffBridge
                // The cancellation lambda captures vin from this branch, so it always cancels for
                // the same vehicle the overview was built for.
                SubscriptionOverviewViewModel(
                    vin,
                    navigateUp,
                    bridge::getSubscriptionOverview,
                    navigateToManagement,
                    navigateToStatus,
                    stateFlow,
                    { bridge.cancelAutoRenewalSubscriptionEdit(vin) },
                )
            }

            5 -> {
                val vin = capturedValue1 as String
                val navigateToPlugIntegration = capturedValue2 as (String?) -> Unit
                val navigateToPlugNew = capturedValue3 as (String?) -> Unit
                val navigateToPlugDetail = capturedValue4 as (ScreenToShow) -> Unit
                val navigateUp = capturedValue5 as () -> Unit

                val bridge = LokatorResolver.resolve(
                    receiver as Lokator,
                    "\$this\$sdkViewModel",
                    LanveZoBffBridge::class.java,
                ) as LanveZoBffBridge
                // As in cases 1 and 4, the bridge comes from the receiver Lokator, and only its
                // overview method reference reaches the view model.
                LanveZoOverviewViewModel(
                    vin,
                    bridge::getOverview,
                    navigateToPlugIntegration,
                    navigateToPlugNew,
                    navigateToPlugDetail,
                    navigateUp,
                )
            }

            6 -> {
                val countries = capturedValue1 as List<technology.cariad.cat.customerfeedbackui.api.Country>
                val initialCountry = capturedValue2 as technology.cariad.cat.customerfeedbackui.api.Country?
                val onSelected = capturedValue3 as (technology.cariad.cat.customerfeedbackui.api.Country?, String) -> Unit
                val selectedCountry = capturedValue4 as MutableState<technology.cariad.cat.customerfeedbackui.api.Country?>
                val phoneNumber = capturedValue5 as MutableState<String>

                // Handles a typed phone number. It tries to find a country from the number,
                // updates both MutableState holders, and reports the pair to onSelected.
                val input = receiver as String
                // Keep only digits and a leading plus sign.
                val normalizedInput = input.filterIndexed { index, ch -> index == 0 && ch == '+' || ch.isDigit() }
                val detectedCountry = findCountryForNumber(
                    normalizedInput.filterIndexed { index, ch -> index == 0 && ch == '+' || ch.isDigit() },
                    countries,
                )
                // If a country is detected but gives no national number, selectedCountry is set
                // here and then reset to initialCountry by the else branch below.
                var nationalNumber: String? = null
                if (detectedCountry != null) {
                    val country = detectedCountry.first
                    nationalNumber = detectedCountry.second
                    selectedCountry.value = country
                }
                if (nationalNumber != null) {
                    phoneNumber.value = nationalNumber
                } else {
                    // When nothing is detected, the normalized input is kept as typed, and the
                    // country falls back to initialCountry instead of keeping a stale selection.
                    phoneNumber.value = normalizedInput
                    selectedCountry.value = initialCountry
                }
                // onSelected receives the values just written to the two states, so the caller and
                // the states always agree after each edit.
                onSelected(selectedCountry.value, phoneNumber.value)
                Unit
            }

            7 -> {
                // Starts an IME session for the receiver request. The adapter's modifier node is
                // not visible from here, so it is read through its private getter by reflection.
                val adapter: LegacyPlatformTextInputServiceAdapter =
                    capturedValue1 as AndroidLegacyPlatformTextInputServiceAdapter
                val imeOptions = capturedValue2 as ImeOptions
                val value = capturedValue3 as TextFieldValue
                val onEditCommand = capturedValue4 as (List<EditCommand>) -> Unit
                val onImeActionPerformed = capturedValue5 as (ImeAction) -> Unit
                (receiver as LegacyTextInputMethodRequest).startInput(
                    value,
                    LegacyPlatformTextInputServiceAdapter::class.java.getDeclaredMethod("getTextInputModifierNode")
                        .apply { isAccessible = true }
                        .invoke(adapter) as LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode?,
                    imeOptions,
                    onEditCommand,
                    onImeActionPerformed,
                )
                Unit
            }

            8 -> {
                // selected is treated only as a set of allowed directions. A direction not in it
                // is ignored, and nothing is launched.
                val selected = capturedValue1 as Set<*>
                val settingsState = capturedValue2 as CoroutineScope
                val settingsStatesSize = capturedValue3 as (suspend (DAT40Direction) -> Unit)?
                val possibleStates = capturedValue4 as MutableState<Scroll.Absolute>
                val possibleSizes = capturedValue5 as MutableState<Boolean>

                val direction = receiver as DAT40Direction
                if (selected.contains(direction)) {
                    // A scroll is launched in the captured scope without waiting for it to finish.
                    // The launched work receives possibleStates and possibleSizes, so any updates
                    // it makes land in those states.
                    val scrollToDirection = ScrollToDirectionLambda(settingsStatesSize, direction, possibleStates, possibleSizes)
                    settingsState.launch { scrollToDirection() }
                }
                Unit
            }

            9 -> {
                val coroutineScope = capturedValue1 as CoroutineScope
                val textLayoutResult = capturedValue2 as MutableState<TextLayoutResult?>
                val progress: State<TextFieldValue> = capturedValue3 as MutableState<TextFieldValue>
                val lastCursorRect = capturedValue4 as MutableFloatState
                val bringIntoViewRequester = capturedValue5 as BringIntoViewRequester

                // Runs on each new text layout. The layout is saved first, so other readers of
                // textLayoutResult see it even when no scroll follows.
                val layoutResult = receiver as TextLayoutResult
                textLayoutResult.value = layoutResult
                val progressValue = progress.value
                // The selection start is clamped into 0 to the text length. For example, start 12
                // on a 10-character text asks for the rectangle at index 10, which avoids an
                // out-of-range lookup.
                val cursorRect = layoutResult.getCursorRect(
                    progressValue.selection.start.coerceIn(0, progressValue.text.length)
                )

                // The request to bring the cursor into view is sent only when the cursor's top
                // edge moves, such as on a line change. Typing along one line does not trigger it
                // again.
                if (cursorRect.top != lastCursorRect.floatValue) {
                    lastCursorRect.floatValue = cursorRect.top
                    coroutineScope.launch { bringIntoViewRequester.bringIntoView(cursorRect) }
                }
                Unit
            }

            10 -> {
                // The receiver becomes the state's initial anchor value. The returned state is the
                // branch result.
                val initialValue = receiver
                val positionalThreshold = capturedValue1 as (Float) -> Float
                val velocityThreshold = capturedValue2 as () -> Float
                val animationSpec = capturedValue3 as AnimationSpec<Float>
                val decayAnimationSpec = capturedValue4 as DecayAnimationSpec<Float>
                val confirmStateChange = capturedValue5 as (Any?) -> Boolean

                AnchoredDraggableState(
                    initialValue,
                    positionalThreshold,
                    velocityThreshold,
                    animationSpec,
                    decayAnimationSpec,
                    confirmStateChange,
                )
            }

            11 -> {
                val scrollLogic = capturedValue1 as MouseWheelScrollingLogic
                val delta = capturedValue2 as Ref.ObjectRef<Any?>
                val previousValue = capturedValue3 as Ref.FloatRef
                val scrollingLogic = capturedValue4 as ScrollingLogic
                val forward = capturedValue5 as Ref.BooleanRef

                // Drains queued wheel input and returns true only if something was summed. While
                // doing so it updates the caller's accumulated delta, the last scroll value and
                // the forward flag.
                val pxDelta = receiver as Float
                // The wheel logic's channel, sumOrNull and trackVelocity, its delta class
                // (MouseWheelScrollDelta) and isLowScrollingDelta are private to Compose, so they
                // are reached by reflection under their declared names.
                val logicClass = MouseWheelScrollingLogic::class.java
                val channel = logicClass.getDeclaredField("channel").apply { isAccessible = true }.get(scrollLogic)
                val toScroll = logicClass.getDeclaredMethod("sumOrNull", Channel::class.java)
                    .apply { isAccessible = true }.invoke(scrollLogic, channel)
                if (toScroll != null) {
                    val deltaClass = toScroll.javaClass
                    // The velocity is tracked before the summed delta is added to the running
                    // total, so velocity sees each batch once.
                    logicClass.getDeclaredMethod("trackVelocity", deltaClass).apply { isAccessible = true }.invoke(scrollLogic, toScroll)
                    // delta.element must already hold a delta of the same class before this runs,
                    // because plus is invoked on it.
                    delta.element = deltaClass.getMethod("plus", deltaClass).apply { isAccessible = true }.invoke(delta.element, toScroll)
                    // The value getter returns a packed Long, which is turned into an Offset.
                    // reverseIfNeeded then flips it by the scrolling logic's direction, and
                    // toFloat keeps the axis component.
                    val offset = Offset(deltaClass.getMethod("getValue-F1C5BW0").apply { isAccessible = true }.invoke(delta.element) as Long)
                    previousValue.element = with(scrollingLogic) {
                        offset.reverseIfNeeded().toFloat()
                    }
                    val isLowScrollingDelta = Class.forName("androidx.compose.foundation.gestures.MouseWheelScrollableKt")
                        .getDeclaredMethod("isLowScrollingDelta", Float::class.javaPrimitiveType)
                        .apply { isAccessible = true }
                    // forward becomes true only when the gap between the new total and the
                    // incoming pxDelta is not a low scrolling delta.
                    forward.element = !(isLowScrollingDelta.invoke(null, previousValue.element - pxDelta) as Boolean)
                }
                toScroll != null
            }

            12 -> {
                val ctx = capturedValue1 as Context
                val lifecycleOwner = capturedValue2 as LifecycleOwner
                val cameraSelector = capturedValue3 as CameraSelector
                val barcodeReaderState = capturedValue4 as MutableState<*>
                val barcodeReaderAnalyzer = capturedValue5 as BarcodeReaderAnalyzer

                // Binding happens in TaskRunnable (case 2) once the provider future completes. The
                // listener runs on the main executor, so the binding happens on the main thread.
                val cameraProviderFuture = ProcessCameraProvider.getInstance(ctx)
                cameraProviderFuture.addListener(
                    TaskRunnable(
                        cameraProviderFuture,
                        lifecycleOwner,
                        cameraSelector,
                        barcodeReaderState,
                        barcodeReaderAnalyzer,
                        ctx,
                        2,
                    ),
                    ContextCompat.getMainExecutor(ctx),
                )
                (receiver as DisposableEffectScope).onDispose {
                    // get() waits on the future if it has not finished yet. unbindAll then removes
                    // every use case bound to this provider, not only the analyzer added here.
                    cameraProviderFuture.get().unbindAll()
                }
            }

            13 -> {
                val addressManager = capturedValue1 as AddressManager
                val geoRegion = capturedValue2 as GeoRegion
                val cacheKey = capturedValue3 as String
                val workerHandler = capturedValue4 as CompletionHandler
                val completionHandler = capturedValue5 as (Result<List<ResolvedAddress>, SDKError>) -> Unit
                val result = receiver as Result<List<ResolvedAddress>, SDKError>
                // Passes the receiver result together with the captured region, cache key and
                // handlers straight to handleAddressResult. This branch adds no logic of its own.
                addressManager.handleAddressResult(
                    result,
                    geoRegion,
                    cacheKey,
                    workerHandler,
                    completionHandler,
                )
                Unit
            }

            14 -> {
                val pointerInputScope = capturedValue1 as PointerInputScope
                val onOnBoxStatusChange = capturedValue2 as () -> Unit
                val anchoredDraggableState = capturedValue3 as AnchoredDraggableState<SwitchStatusState>
                val coroutineScope = capturedValue4 as CoroutineScope
                val onOffBoxStatusChange = capturedValue5 as () -> Unit

                val offset = receiver as Offset
                // Uses the vertical half, unlike case 2. size.height / 2 is integer division, so
                // for height 41 a tap at y = 20.0 turns the switch on and y = 20.5 turns it off.
                val isOn = offset.y <= pointerInputScope.size.height / 2

                if (isOn) {
                    // Here the callback runs before the animation starts.
                    onOnBoxStatusChange()
                    animateStatusTo(anchoredDraggableState, coroutineScope, SwitchStatusState.TurnedOn)
                } else {
                    onOffBoxStatusChange()
                    animateStatusTo(anchoredDraggableState, coroutineScope, SwitchStatusState.TurnedOff)
                }
                Unit
            }

            15 -> {
                val onBackPressedCallback = capturedValue1 as OnBackPressedCallback
                val lifecycleOwner = capturedValue2 as LifecycleOwner
                val webView = capturedValue3 as WebView
                val onCallback = capturedValue4 as Function1<*, *>
                val webContentViewModel = capturedValue5 as WebContentViewModel

                val url = receiver as String
                // Reads the file-level handler; its value is not used here.
                ::ioDispatchLambda
                // The back callback is removed before the web work is launched, so back presses
                // stop reaching it from this point on.
                onBackPressedCallback.remove()
                lifecycleOwner.lifecycleScope.launch {
                    // The work runs in the lifecycle owner's scope, so it is cancelled when that
                    // lifecycle is destroyed.
                    lifecycleOwner.lifecycleWebLambda(webView, onCallback as (Any?) -> Any?, webContentViewModel, url)
                }
                Unit
            }

            16 -> {
                val authorizationProviderResult = receiver as AuthorizationProviderResult
                val httpClient = capturedValue1 as HttpClient
                val request = capturedValue2 as Request<Any?, Any?, ConnectorError>
                val spanContext = capturedValue3 as SpanContext
                val workerHandler = capturedValue4 as CompletionHandler
                val completionHandler = capturedValue5 as (Result<Any?, ConnectorError>) -> Unit
                // The when statement handles AuthorizationProviderResult only as Authorized or
                // Error. Either way the outcome reaches completionHandler through httpClient.
                when (authorizationProviderResult) {
                    is AuthorizationProviderResult.Authorized -> httpClient.performAuthorizedRequest(
                        request,
                        authorizationProviderResult.authorization,
                        spanContext,
                        workerHandler,
                        workerHandler == WorkerHandler,
                        completionHandler,
                    )

                    is AuthorizationProviderResult.Error -> httpClient.completeWithError(
                        authorizationProviderResult.error,
                        HttpError.Authorization(
                            request.errorContext.settingUnderlyingError(authorizationProviderResult.error),
                        ),
                        null,
                        null,
                        request,
                        workerHandler,
                        workerHandler == WorkerHandler,
                        completionHandler,
                    )
                }
                Unit
            }

            17 -> {
                val connector = capturedValue1 as PelleBex.Connector
                val tripId = capturedValue2 as String
                val tripType = capturedValue3 as TripType
                val tripIdFrom = capturedValue4 as String?
                val tripIdTo = capturedValue5 as String?

                val httpRequestBuilder = receiver as HttpRequestBuilder
                // Builds a trip request. The HTTP method is not set here, and the path ends in
                // tripType's string form. For example, tripId "t1" gives "<base>/trips/t1/"
                // followed by that string.
                val url = VehicleUrls.requestBaseUrl(HttpMethod.Companion, httpRequestBuilder, connector)
                httpRequestBuilder.url("$url/trips/$tripId/$tripType")
                // Each bound is added only when present, so either, both or neither of from and to
                // can appear in the query.
                if (tripIdFrom != null) {
                    httpRequestBuilder.parameter("from", tripIdFrom)
                }

                if (tripIdTo != null) {
                    httpRequestBuilder.parameter("to", tripIdTo)
                }
                Unit
            }

            18 -> {
                val entryFound = capturedValue1 as Ref.BooleanRef
                val backStackEntry = capturedValue2 as ArrayList<NavBackStackEntry>
                val nextIndex = capturedValue3 as Ref.IntRef
                val popUpTo = capturedValue4 as NavControllerImpl
                val args = capturedValue5 as Bundle?

                val entry = receiver as NavBackStackEntry
                val companion = NavControllerImpl.Companion
                // Marks that at least one entry was visited, even when that entry is not in the
                // list.
                entryFound.element = true
                val indexOf = backStackEntry.indexOf(entry)
                // When the entry is found at index i, the entries from nextIndex through i are
                // taken and nextIndex moves to i + 1. For example, with nextIndex 0 and the entry
                // at index 2, entries 0 to 2 are taken and nextIndex becomes 3. subList is a view
                // backed by the list, and it throws if nextIndex is greater than i + 1.
                val savedState = if (indexOf != -1) {
                    val id = nextIndex.element
                    val end = indexOf + 1
                    val restored = backStackEntry.subList(id, end)
                    nextIndex.element = end
                    restored
                } else {
                    // An entry that is not in the list gets no saved entries, and nextIndex stays
                    // unchanged.
                    emptyList()
                }
                // addEntryToBackStack is private to NavControllerImpl; it is called by reflection.
                NavControllerImpl::class.java.getDeclaredMethod(
                    "addEntryToBackStack", NavDestination::class.java, Bundle::class.java, NavBackStackEntry::class.java, List::class.java,
                ).apply { isAccessible = true }.invoke(popUpTo, entry.destination, args, entry, savedState)
                Unit
            }

            else -> {
                val connector = capturedValue1 as PelleBex.Connector
                val vin = capturedValue2 as String
                val operator = capturedValue3 as String
                val brand = capturedValue4 as Brand?
                val departmentId = capturedValue5 as String

                val httpRequestBuilder = receiver as HttpRequestBuilder
                // Sends a PUT to the vehicle profile path, with a JSON body naming the dealer.
                httpRequestBuilder.method = HttpMethod.Put
                val url = connector.urlVehicleV1
                httpRequestBuilder.url("$url/vehicles/$vin/profile")
                // A null brand becomes a null code in the body, while operator and departmentId
                // are always sent.
                val body = SetDealerBody(SetDealerBody.Dealer(operator, brand?.code, departmentId))
                // jsonWithContentType prepares the builder for JSON and returns the Json used to
                // encode the body. The body is encoded into a JSON element first and then set on
                // the builder.
                val element = MiscHelpers.jsonWithContentType(ContentType.Application, httpRequestBuilder)
                    .encodeToJsonElement(SetDealerBody.serializer(), body)
                httpRequestBuilder.setBody(element)
                Unit
            }
        }
    }
}
