/*
 * Implements one function object whose constructor captures six untyped values and an index;
 * invoke casts those values and its single argument to the types the chosen case needs, then runs
 * that case. Cases 0, 5, 6, 7 and 8 register destinations on a NavGraphBuilder. Case 2 and the
 * fallback branch fill a Ktor request with URL, headers and JSON body. The remaining cases are UI
 * callbacks: a map bottom-sheet binder, a checkbox draw, a slider drag, a lazy list, a box
 * placement, a file-copy visitor and a map update. State carried between calls lives only in the
 * captured values, which some cases mutate, such as the slider offsets and the cached checkmark
 * paths. Where a Compose, stdlib or maps-compose member is private, the case reaches it by
 * reflection under its declared name, so a rename there breaks that case at run time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.feedback

import urls.VehicleUrls
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.util.lerp
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.util.lerp
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.recyclerview.widget.ListAdapter
import veltenor.charging.evrovex.common.presentation.pdf.PdfDownloaderScreen
import veltenor.charging.evrovex.lokator.Lokator
import java.io.File
import androidx.compose.material.CheckDrawingCache as CheckmarkPaths
import com.google.android.gms.maps.MapView
import com.google.maps.android.compose.MapClickListeners
import com.google.maps.android.compose.MapUpdaterState
import com.kiwi.navigationcompose.typed.composable
import com.daldazo.cat.remotetripstatistics.ui.ViewState
import com.daldazo.cat.remotetripstatistics.ui.startRemoteIxvaZoNavigation
import com.daldazo.lib.ui.utils.extensions.setTextOrHide
import com.daldazo.ui.map.databinding.FragmentMapBinding
import com.daldazo.ui.map.databinding.FragmentMapBottomSheetBinding
import com.daldazo.ui.map.databinding.FragmentMapBottomSheetHeaderBinding
import com.daldazo.ui.map.main.BottomSheetData
import com.daldazo.ui.map.main.`ComposableSingletons$MapFragmentKt`
import com.daldazo.ui.map.main.MapFragment
import com.daldazo.ui.map.main.MapViewModel
import com.daldazo.ui.vehicle.garage.`ComposableSingletons$GarageScreenKt`
import com.daldazo.ui.vehicle.garage.`GarageScreenKt$GarageScreen$lambda$1$2$1$0$$inlined$itemsIndexed$default$1`
import com.daldazo.ui.vehicle.garage.`GarageScreenKt$GarageScreen$lambda$1$2$1$0$$inlined$itemsIndexed$default$2`
import com.daldazo.ui.vehicle.garage.`GarageScreenKt$GarageScreen$lambda$1$2$1$0$$inlined$itemsIndexed$default$3`
import com.daldazo.lorvenia.resources.utils.AttributeConverter
import flow.FlowRouteLambda
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import java.nio.file.Path
import keys.ItemKeyLambda
import kotlin.io.path.ExperimentalPathApi
import kotlin.io.path.FileVisitorBuilder
import kotlin.jvm.internal.Ref
import androidx.compose.ui.unit.Dp
import kotlin.math.floor
import kotlin.math.max
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import app.coroutines6.BottomSheetHolder
import mapsheet.BottomSheetSectionLambda
import mapsheet.ChargingSectionLambda
import app.di.registration.CommonUtils2
import app.reference.typed.ViewModelFunctionReference
import routes.DestinationContent
import routes.RouteContent
import app.navigation.screens.ScreenLambda
import technology.veltenor.cat.carkeykit.CarKeyFactory
import technology.veltenor.cat.carkeykit.common.ManufacturerIdentifier
import technology.cariad.cat.carkeykitui.api.localization.CarKeyKitUiResources
import technology.cariad.cat.carkeykitui.vw.api.carKeyKitGraph
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.engine.EngineControlRepositoryImplKtor
import technology.veltenor.cat.pellebex.ktor.deviceId
import technology.veltenor.cat.pellebex.ktor.setJsonBody
import technology.veltenor.cat.pellebex.predictivemaintenance.CreateLeadBody
import technology.veltenor.cat.pellebex.predictivemaintenance.Lead
import technology.veltenor.cat.core.UiDependencyProvider
import technology.cariad.cat.customerfeedbackui.api.AffectedDeviceConfig
import technology.cariad.cat.customerfeedbackui.api.CustomerFeedbackCallbacks
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackResources
import technology.veltenor.cat.customerfeedbackui.screenprovider.ScreenProvider
import technology.veltenor.cat.customerfeedbackuivw.Screen
import technology.veltenor.cat.ktor.request.containsSensitiveInformation
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import urls.RequestUrls as UrlHelpers

/**
 * Several unrelated lambda bodies sharing one class; [caseIndex] selects the body that runs.
 */
@OptIn(ExperimentalPathApi::class)
@Suppress("UNCHECKED_CAST")
class CapturingLambda(
    val capturedValue1: Any?,
    val capturedValue2: Any?,
    val capturedValue3: Any?,
    val capturedValue4: Any?,
    val capturedValue5: Any?,
    val capturedValue6: Any?,
    val caseIndex: Int
) : (Any?) -> Any? {
    /**
     * Material's Checkbox dimensions (StrokeWidth, RadiusSize) are private to its file; case 3,
     * the checkbox's drawing, reads them by reflection under their declared names.
     */
    private fun checkboxDimension(name: String): Dp = Dp(
        Class.forName("androidx.compose.material.CheckboxKt").getDeclaredField(name)
            .apply { isAccessible = true }.getFloat(null)
    )

    /**
     * Dispatches on caseIndex alone. The input's type depends on the case, so pairing an index
     * with the wrong input or wrong captured values fails with a ClassCastException at the first
     * cast that does not fit.
     */
    override fun invoke(input: Any?): Any? {
        // The else branch catches every index above 12 and every negative one, so an out-of-range
        // index is treated as a lead request rather than rejected.
        when (caseIndex) {
            0 -> {
                // The captured values are read by position, so whoever builds this case must
                // supply them in exactly this order.
                val config = capturedValue1 as AffectedDeviceConfig
                val callbacks = capturedValue2 as CustomerFeedbackCallbacks
                val provider = capturedValue3 as ScreenProvider
                val controller = capturedValue4 as NavController
                val dependencyProvider = capturedValue5 as UiDependencyProvider<*>
                val resources = capturedValue6 as CustomerFeedbackResources
                // Registers three typed destinations, each keyed by its route class and
                // serializer, and each with an empty deep-link list.
                val builder = input as NavGraphBuilder
                // Only the first destination receives these four transitions; the other two pass
                // null for all four and leave the choice to the composable builder.
                val enterTransition = NavTransition(4)
                val exitTransition = NavTransition(5)
                val popEnterTransition = NavTransition(6)
                val popExitTransition = NavTransition(7)
                // Each content lambda is wrapped with composableLambdaInstance under its own fixed
                // key, which identifies that lambda's group to Compose.
                val lambda1 = composableLambdaInstance(
                    -924104401, true,
                    DestinationContent(1, config, callbacks, provider, controller)
                )
                val list = emptyList<NavDeepLink>()
                builder.composable(
                    Screen.RootVolkswagen::class, Screen.RootVolkswagen.serializer(), list,
                    enterTransition, exitTransition, popEnterTransition, popExitTransition, lambda1
                )
                // The contact-details content also receives the dependency provider and resources;
                // config is used only by the root content above.
                val lambda2 = composableLambdaInstance(
                    -1465237320, true,
                    ScreenContent(controller, dependencyProvider, provider, resources, callbacks, 0)
                )
                val list1 = emptyList<NavDeepLink>()
                builder.composable(
                    Screen.ContactDetailsVolkswagen::class, Screen.ContactDetailsVolkswagen.serializer(), list1,
                    null, null, null, null, lambda2
                )
                // The request-sent content gets the controller, provider and resources, but not
                // the callbacks.
                val lambda3 = composableLambdaInstance(
                    -1530354368, true,
                    RouteContent(controller, provider, 1, resources)
                )
                val list2 = emptyList<NavDeepLink>()
                builder.composable(
                    Screen.RequestSentVolkswagen::class, Screen.RequestSentVolkswagen.serializer(), list2,
                    null, null, null, null, lambda3
                )
            }

            // Binds one BottomSheetData into the map's bottom sheet: header texts and coloured
            // spans, the Compose sections, which blocks are visible and the sheet's peek height.
            1 -> {
                val binding = capturedValue1 as FragmentMapBottomSheetBinding
                val adapter = capturedValue2 as ListAdapter<Any?, *>
                val fragment: Fragment = capturedValue3 as MapFragment
                val model = capturedValue4 as MapViewModel
                val sheetHolder = capturedValue5 as BottomSheetHolder
                val mapBinding = capturedValue6 as FragmentMapBinding
                // A null emission leaves every view as the previous data left it; nothing is
                // cleared or hidden.
                val data = input as BottomSheetData?
                if (data != null) {
                    // Returns the header's poiButtons list to its first item before the new
                    // actions are submitted, so a sheet shown for another place does not keep the
                    // old scroll position.
                    binding.mapBottomSheetHeader.poiButtons.scrollToPosition(0)
                    adapter.submitList(data.actions)
                    // Built once and shared by both charging sections below, so the header and the
                    // details call the same view-model action.
                    val viewModelAction = ViewModelFunctionReference(model, 18)
                    val mapBottomSheetHeader: FragmentMapBottomSheetHeaderBinding = binding.mapBottomSheetHeader
                    mapBottomSheetHeader.title.text = data.label
                    mapBottomSheetHeader.stationLogo.setImageResource(data.stationLogoResId)
                    // An id of 0 marks a missing logo; the view is then hidden, even though
                    // setImageResource has already been called with that id.
                    mapBottomSheetHeader.stationLogo.visibility = if (data.stationLogoResId != 0) View.VISIBLE else View.GONE
                    mapBottomSheetHeader.address.setTextOrHide(data.address)
                    mapBottomSheetHeader.zipCode.setTextOrHide(data.zipCode)
                    mapBottomSheetHeader.city.setTextOrHide(data.city)
                    val distance = mapBottomSheetHeader.distance
                    // Each distance span is appended with its own theme colour, resolved from its
                    // attribute, so one line can mix colours. An empty span list leaves the
                    // builder empty, and setTextOrHide decides how that shows.
                    val distanceText = SpannableStringBuilder()
                    for (span in data.distance) {
                        val text = span.text
                        val context: Context = fragment.requireContext()
                        val themeColor = AttributeConverter.getThemeColor(context, span.attrResId)
                        // SPAN_INCLUSIVE_INCLUSIVE lets the colour extend over text later inserted
                        // at either edge of the span.
                        distanceText.append(text, ForegroundColorSpan(themeColor), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                    distance.setTextOrHide(distanceText)
                    val subtitle = mapBottomSheetHeader.subtitle
                    val subtitleSpan = data.subtitle
                    // Unlike distance, the subtitle is a single optional span; null is passed on
                    // as null, not as an empty builder.
                    val subtitleText: SpannableStringBuilder?
                    if (subtitleSpan != null) {
                        subtitleText = SpannableStringBuilder()
                        val text = subtitleSpan.text
                        val context: Context = fragment.requireContext()
                        val themeColor = AttributeConverter.getThemeColor(context, subtitleSpan.attrResId)
                        subtitleText.append(text, ForegroundColorSpan(themeColor), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    } else {
                        subtitleText = null
                    }
                    subtitle.setTextOrHide(subtitleText)
                    val openingHoursInfo: View = mapBottomSheetHeader.openingHoursInfo
                    // The opening-hours section's visibility follows gasStationData, but its
                    // content is set on every binding, even while it is hidden.
                    openingHoursInfo.visibility = if (data.gasStationData != null) View.VISIBLE else View.GONE
                    mapBottomSheetHeader.openingHoursInfo.setContent(
                        (composableLambdaInstance(218372176, true, BottomSheetSectionLambda(data, 1)) as @Composable () -> Unit)
                    )
                    // The charging header and the charging details use the same test: a charging
                    // station with no gas-station data. A place flagged as charging that also has
                    // gas data shows neither charging view.
                    val showChargingHeader = data.isChargingStation && data.gasStationData == null
                    val chargingHeader: View = mapBottomSheetHeader.chargingHeader
                    chargingHeader.visibility = if (showChargingHeader) View.VISIBLE else View.GONE
                    if (showChargingHeader) {
                        mapBottomSheetHeader.chargingHeader.setContent(
                            (composableLambdaInstance(
                                -1403387669, true,
                                ChargingSectionLambda(model, data, viewModelAction, 1)
                            ) as @Composable () -> Unit)
                        )
                    }
                    val selectedPartnersContainer: View = mapBottomSheetHeader.selectedPartnersContainer
                    selectedPartnersContainer.visibility =
                        if (data.showSelectedPartnerLogo) View.VISIBLE else View.GONE
                    // Resets the details scroll so a newly bound place opens at the top.
                    binding.scrollContainerChargingDetails.scrollTo(0, 0)
                    // A null gasStationData, or a null or empty fuelSpots list, means no fuel
                    // card; only a non-empty list shows it.
                    val showFuelCard = !data.gasStationData?.fuelSpots.isNullOrEmpty()
                    val showChargingDetails = data.isChargingStation && data.gasStationData == null
                    // The peek height is set only when a fuel card or charging details will show;
                    // otherwise it keeps its earlier value, since nothing here resets it. Example:
                    // a charging station without gas data sets 225, and a plain place leaves
                    // whatever the last one set.
                    if (showFuelCard || showChargingDetails) {
                        sheetHolder.behavior.peekHeight = 225
                    }
                    val chargingDetails: View = binding.chargingDetails
                    chargingDetails.visibility = if (showChargingDetails) View.VISIBLE else View.GONE
                    if (showChargingDetails) {
                        binding.chargingDetails.setContent(
                            composableLambdaInstance(
                                -2133360442, true,
                                ChargingSectionLambda(model, data, viewModelAction, 0)
                            ) as @Composable () -> Unit
                        )
                    }
                    val fuelCardInfo: View = binding.fuelCardInfo
                    fuelCardInfo.visibility = if (showFuelCard) View.VISIBLE else View.GONE
                    // Like the opening-hours section, the fuel-card content is set regardless of
                    // visibility, whereas the charging content above is set only when shown.
                    binding.fuelCardInfo.setContent(
                        composableLambdaInstance(1382267636, true, BottomSheetSectionLambda(data, 0)) as @Composable () -> Unit
                    )
                    // The fade element belongs to the map binding, not the sheet. It uses the same
                    // non-empty fuelSpots test as the fuel card, so the two appear and disappear
                    // together.
                    val showFadeElement = !data.gasStationData?.fuelSpots.isNullOrEmpty()
                    val fadeElement: View = mapBinding.fadeElement
                    fadeElement.visibility = if (showFadeElement) View.VISIBLE else View.GONE
                    // The content is a shared singleton lambda that does not depend on data,
                    // installed again on every binding.
                    mapBinding.fadeElement.setContent(
                        `ComposableSingletons$MapFragmentKt`.`getLambda$_1058065215$ui_map_release`()
                    )
                }
            }

            // Fills the request that posts a start command to the engine path of the vehicle given
            // by vin.
            2 -> {
                val connector = capturedValue1 as PelleBex.Connector
                val vin = capturedValue2 as String
                val deviceId = capturedValue3 as String
                val firstStartArg = capturedValue4 as String
                val secondStartArg = capturedValue5 as String
                val thirdStartArg = capturedValue6 as String
                val builder = input as HttpRequestBuilder
                builder.containsSensitiveInformation = true
                // The connector supplies the base URL; UrlHelpers.setUrl receives it together with
                // the fixed path pieces around the vin and writes the result into the builder.
                UrlHelpers.setUrl(
                    VehicleUrls.baseUrl(HttpMethod.Companion, builder, connector),
                    "/engine/", vin, "/start", builder
                )
                // The device id goes on through the deviceId extension. The three start arguments
                // then enter StartBody in the order they were captured.
                builder.deviceId(deviceId)
                // The start body goes in as JSON (pellebex setJsonBody: JSON content type, the
                // request Json's encoding).
                builder.setJsonBody(EngineControlRepositoryImplKtor.StartBody(firstStartArg, secondStartArg, thirdStartArg))
            }

            // Draws a checkbox into the DrawScope: a box, either filled alone or filled with a
            // separate border, plus a checkmark whose shape and drawn length follow two animated
            // fractions.
            3 -> {
                val checkmarkPaths = capturedValue1 as CheckmarkPaths
                val boxColorState = capturedValue2 as State<*>
                val borderColorState = capturedValue3 as State<*>
                val checkColorState = capturedValue4 as State<*>
                val checkFractionState = capturedValue5 as State<*>
                val centerFractionState = capturedValue6 as State<*>
                val scope = input as DrawScope
                // The width is converted with the scope's density and floored, so only whole-pixel
                // stroke widths reach the drawing; for example, 5.5 px becomes 5 px. The radius
                // below is not floored.
                val strokeWidth = floor(with(scope) { checkboxDimension("StrokeWidth").toPx() })
                val boxColor = boxColorState.value as Color
                val borderColor = borderColorState.value as Color
                val radius = with(scope) { checkboxDimension("RadiusSize").toPx() }
                val halfStrokeWidth = strokeWidth / 2.0f
                val stroke = Stroke(width = strokeWidth)
                // Only the width is read, and it is used for both sides, so the box is drawn
                // square even in a non-square scope; the checkmark below is also scaled by width
                // alone.
                val checkboxSize = scope.size.width
                // When box and border share a colour, one filled rounded rect over the whole
                // square is enough; otherwise the fill and the border are drawn separately.
                if (boxColor == borderColor) {
                    scope.drawRoundRect(
                        color = boxColor,
                        size = Size(checkboxSize, checkboxSize),
                        cornerRadius = CornerRadius(radius, radius),
                        style = Fill
                    )
                } else {
                    // The fill is inset by a full stroke width so it sits inside the border, and
                    // its radius shrinks by the same amount, floored at 0. Example: width 20,
                    // stroke 2, radius 2 gives a 16×16 fill at (2, 2) with radius 0.
                    val innerTopLeft = Offset(strokeWidth, strokeWidth)
                    val innerSize = checkboxSize - 2 * strokeWidth
                    val innerRadius = max(0.0f, radius - strokeWidth)
                    scope.drawRoundRect(
                        color = boxColor,
                        topLeft = innerTopLeft,
                        size = Size(innerSize, innerSize),
                        cornerRadius = CornerRadius(innerRadius, innerRadius),
                        style = Fill
                    )
                    // A stroke is centred on its path, so inset the border rect by half a stroke
                    // to put the stroke's outer edge on the square's edge. Same example: an 18×18
                    // rect at (1, 1) with radius 1.
                    val borderTopLeft = Offset(halfStrokeWidth, halfStrokeWidth)
                    val borderSize = checkboxSize - strokeWidth
                    val borderRadius = radius - halfStrokeWidth
                    scope.drawRoundRect(
                        color = borderColor,
                        topLeft = borderTopLeft,
                        size = Size(borderSize, borderSize),
                        cornerRadius = CornerRadius(borderRadius, borderRadius),
                        style = stroke
                    )
                }
                val checkColor = checkColorState.value as Color
                // Both fractions arrive in State as boxed numbers and are converted to Float here.
                val checkFraction = (checkFractionState.value as Number).toFloat()
                val centerFraction = (centerFractionState.value as Number).toFloat()
                val checkStroke = Stroke(width = strokeWidth, cap = StrokeCap.Square)
                val width = scope.size.width
                // centerFraction morphs the check. At 0 its points are (0.2, 0.5), (0.4, 0.7) and
                // (0.8, 0.3) of the width, a tick; at 1 they are (0.2, 0.5), (0.5, 0.5) and (0.8,
                // 0.5), a flat line. startY is 0.5 at every fraction.
                val middleX = lerp(0.4f, 0.5f, centerFraction)
                val middleY = lerp(0.7f, 0.5f, centerFraction)
                val startY = lerp(0.5f, 0.5f, centerFraction)
                val endY = lerp(0.3f, 0.5f, centerFraction)
                // The cached path objects are reused across frames, so each is reset before it is
                // rebuilt; without the resets, segments from earlier frames would stay in the path
                // and be drawn again.
                checkmarkPaths.checkPath.reset()
                val checkPath = checkmarkPaths.checkPath
                checkPath.moveTo(0.2f * width, startY * width)
                checkPath.lineTo(middleX * width, middleY * width)
                checkPath.lineTo(0.8f * width, width * endY)
                val pathMeasure = checkmarkPaths.pathMeasure
                pathMeasure.setPath(checkPath, false)
                val pathToDraw = checkmarkPaths.pathToDraw
                pathToDraw.reset()
                // checkFraction is the share of the path's total length that is drawn, measured
                // from its start: 0 draws nothing, 0.5 the first half, 1 the whole check.
                pathMeasure.getSegment(0.0f, pathMeasure.length * checkFraction, pathToDraw, true)
                scope.drawPath(checkmarkPaths.pathToDraw, checkColor, style = checkStroke)
            }

            // Handles one slider drag delta: it updates the raw position, clamps it to the track
            // and reports the mapped value.
            4 -> {
                val rawOffset = capturedValue1 as MutableFloatState
                val pressOffset = capturedValue2 as MutableFloatState
                val minPx = capturedValue3 as Ref.FloatRef
                val maxPx = capturedValue4 as Ref.FloatRef
                val onValueChangeState = capturedValue5 as State<*>
                val valueRange = capturedValue6 as ClosedFloatingPointRange<*>
                val delta = input as Float
                // A pending press offset is folded into the raw offset together with the delta,
                // then cleared, so it is applied only once. Example: raw 50, press 10, delta 5
                // gives raw 65 and press 0.
                val offset = rawOffset.floatValue + delta
                rawOffset.floatValue = pressOffset.floatValue + offset
                pressOffset.floatValue = 0.0f
                // Only the reported value is clamped, while rawOffset may run past the track, so
                // after an overshoot the value stays at the end until the drag returns over that
                // distance. coerceIn throws if minPx exceeds maxPx.
                val coerced = rawOffset.floatValue.coerceIn(minPx.element, maxPx.element)
                // The slider's scale: the position's fraction of [minPx, maxPx] (clamped to 0..1,
                // 0 for an empty span) mapped linearly onto the value range.
                val span = maxPx.element - minPx.element
                // Example: minPx 0, maxPx 200 and a clamped offset of 80 give a fraction of 0.4,
                // so a value range of 0..10 reports 4. The callback is read from its State on
                // every drag, so the latest one is called.
                val fraction = (if (span == 0f) 0f else (coerced - minPx.element) / span).coerceIn(0f, 1f)
                (onValueChangeState.value as Function1<Float, *>).invoke(
                    lerp((valueRange.start as Number).toFloat(), (valueRange.endInclusive as Number).toFloat(), fraction)
                )
            }

            // Registers three string routes and splits the captured values among their contents:
            // text, callback and action for the overview, state for /pcidshare, and the subscribe
            // pair for /subscribe.
            5 -> {
                val text = capturedValue1 as String
                val callback = capturedValue2 as Function1<*, *>
                val action = capturedValue3 as Function0<*>
                val state = capturedValue4 as MutableState<*>
                val subscribeContent = capturedValue5 as Function3<*, *, *, *>
                val subscribeAction = capturedValue6 as Function0<*>
                val builder = input as NavGraphBuilder
                builder.composable(
                    "/overview",
                    content = (composableLambdaInstance(1368379981, true, RouteContent(text, callback, action, 7)) as @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit)
                )
                builder.composable(
                    "/pcidshare",
                    content = (composableLambdaInstance(-762326794, true, ScreenLambda(state, 4)) as @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit)
                )
                builder.composable(
                    "/subscribe",
                    content = (composableLambdaInstance(
                        1875532245, true,
                        FlowRouteLambda(1, subscribeAction, subscribeContent)
                    ) as @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit)
                )
            }

            // Registers the overview and plans routes, then the PDF route; sharedAction goes to
            // both the overview content and the PDF route.
            6 -> {
                val pdfCallback = capturedValue1 as Function2<*, *, *>
                val sharedAction = capturedValue2 as Function0<*>
                val firstOverviewAction = capturedValue3 as Function0<*>
                val secondOverviewAction = capturedValue4 as Function0<*>
                val plansContent = capturedValue5 as Function3<*, *, *, *>
                val plansAction = capturedValue6 as Function0<*>
                val builder = input as NavGraphBuilder
                builder.composable(
                    "/overview",
                    content = (composableLambdaInstance(
                        897708425, true,
                        RouteContent(firstOverviewAction, secondOverviewAction, 8, sharedAction)
                    ) as @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit)
                )
                builder.composable(
                    "/view_plans",
                    content = (composableLambdaInstance(683445554, true, FlowRouteLambda(2, plansAction, plansContent)) as @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit)
                )
                // composableRouteForPdf is reached through PdfDownloaderScreen's scope, hence the
                // with block. The untyped callback is cast to a function that takes a Lokator and
                // a string and returns a suspend loader of Result<File>.
                with(PdfDownloaderScreen) {
                    builder.composableRouteForPdf(
                        pdfCallback as (Lokator, String) -> suspend () -> Result<File>,
                        sharedAction as () -> Unit,
                    )
                }
            }

            7 -> {
                val viewState = capturedValue1 as ViewState
                val images = capturedValue2 as RtsImages
                val unitsProvider = capturedValue3 as RtsUnitsProvider
                val navController = capturedValue4 as NavHostController
                val onNavigate = capturedValue5 as Function2<*, *, *>
                val onNavigateToIntro = capturedValue6 as Function0<*>
                // onNavigate is passed on through typed(), an unchecked cast; its class was
                // already checked above, but its parameter types are not, so a mismatch fails only
                // when it is called.
                val builder = input as NavGraphBuilder
                // The trip statistics graph in the tree's source form (startRemoteIxvaZoNavigation):
                // the start route hands over to the Volkswagen graph, which is installed with the
                // feature and settings of the available view state. Any other view state makes
                // this cast throw, so this graph may only be built once statistics are available.
                builder.startRemoteIxvaZoNavigation(
                    viewState as ViewState.CatRemoteIxvaZoAvailable,
                    images,
                    unitsProvider,
                    navController,
                    onNavigate.typed(),
                    onNavigateToIntro as () -> Unit,
                )
            }

            // Installs the car key kit graph first, then adds one wrapper destination whose
            // content gets the controller, the destination route and the manufacturer identifier.
            8 -> {
                val factory = capturedValue1 as CarKeyFactory
                val resources = capturedValue2 as CarKeyKitUiResources
                val controller = capturedValue3 as NavHostController
                val closeAction = capturedValue4 as Function0<*>
                val destinationRoute = capturedValue5 as String
                val identifier = capturedValue6 as ManufacturerIdentifier
                val builder = input as NavGraphBuilder
                carKeyKitGraph(builder, factory, resources, controller, closeAction as () -> Unit)
                // The route is a fixed string, so any navigation to this wrapper must use exactly
                // this text.
                builder.composable(
                    "mobileDeviceKeyWrapperDestination",
                    content = (composableLambdaInstance(
                        -1942346401, true,
                        RouteContent(controller, destinationRoute, 9, identifier)
                    ) as @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit)
                )
            }

            // Emits the garage list: one lazy item per entry of items, followed by a single
            // trailing item from a shared singleton lambda.
            9 -> {
                val items = capturedValue1 as List<*>
                val selection = capturedValue2 as String
                val onItemSelected = capturedValue3 as Function1<*, *>
                val onItemEdited = capturedValue4 as Function1<*, *>
                val listState = capturedValue5 as LazyListState
                val onItemsChanged = capturedValue6 as Function1<*, *>
                val scope = input as LazyListScope
                val itemKey = ItemKeyLambda(18)
                // LazyListScope.items takes the count, a key function of the index, a content-type
                // function of the index and the item content. All the helpers read the same items
                // list, so the count matches the list they index.
                scope.items(
                    items.size,
                    `GarageScreenKt$GarageScreen$lambda$1$2$1$0$$inlined$itemsIndexed$default$1`(itemKey, items),
                    `GarageScreenKt$GarageScreen$lambda$1$2$1$0$$inlined$itemsIndexed$default$2`(items),
                    (composableLambdaInstance(
                        2039820996, true,
                        `GarageScreenKt$GarageScreen$lambda$1$2$1$0$$inlined$itemsIndexed$default$3`(
                            items, selection, onItemSelected, items, onItemEdited, listState, onItemsChanged
                        )
                    ) as @Composable (LazyItemScope, Int) -> Unit)
                )
                // Added after the indexed items, so this item comes last whatever the list holds.
                scope.item(
                    content = `ComposableSingletons$GarageScreenKt`.`getLambda$1247316668$ui_vehicle_release`()
                )
            }

            10 -> {
                val directories = capturedValue1 as ArrayList<*>
                val visitAction = capturedValue2 as Function3<*, *, *, *>
                val source = capturedValue3 as Path
                val target = capturedValue4 as Path
                val normalizedTarget = capturedValue5 as Path
                val errorHandler = capturedValue6 as Function3<*, *, *, *>
                // getDeclaredMethod needs these exact parameter types or throws
                // NoSuchMethodException. The receiver is null because the method is static, and an
                // exception thrown inside comes back wrapped in InvocationTargetException.
                val builder = input as FileVisitorBuilder
                // The stdlib's copyToRecursively file-visitor setup (all four handlers share the
                // directories list and the error handler); it is private to the stdlib, so its own
                // lambda runs, by reflection under its JVM name.
                Class.forName("kotlin.io.path.PathsKt__PathRecursiveFunctionsKt").getDeclaredMethod(
                    "copyToRecursively\$lambda\$3\$PathsKt__PathRecursiveFunctionsKt",
                    ArrayList::class.java, Function3::class.java, Path::class.java, Path::class.java,
                    Path::class.java, Function3::class.java, FileVisitorBuilder::class.java,
                ).apply { isAccessible = true }
                    .invoke(null, directories, visitAction, source, target, normalizedTarget, errorHandler, builder)
            }

            // Places each measured child of a box at the offset its alignment gives for the
            // child's size within the box size held in boxWidth and boxHeight.
            11 -> {
                val placeables = capturedValue1 as Array<*>
                val measurables = capturedValue2 as List<*>
                val measureScope = capturedValue3 as MeasureScope
                val boxWidth = capturedValue4 as Ref.IntRef
                val boxHeight = capturedValue5 as Ref.IntRef
                // Compose's file-private BoxMeasurePolicy; its alignment is read by reflection.
                val boxPolicy = capturedValue6 as Any
                // The box alignment is read once per placement pass, before the loop; if the
                // policy has no such field, getDeclaredField throws NoSuchFieldException.
                val boxAlignment = boxPolicy.javaClass.getDeclaredField("alignment").apply { isAccessible = true }.get(boxPolicy) as Alignment
                val placementScope = input as Placeable.PlacementScope
                // placeables and measurables are walked in step by index, so placeables[i] must
                // come from measuring measurables[i]; a shorter measurables list throws
                // IndexOutOfBoundsException.
                var index = 0
                for (placeable in placeables) {
                    // The box's placeInBox: a child's own alignment (from its box child data)
                    // wins over the box's alignment. The child data class is private to Compose,
                    // so its alignment is read by reflection under its declared name.
                    placeable as Placeable
                    // Parent data of any other class, or none, falls back to the box alignment;
                    // the class is matched by exact name, so a subclass would not count.
                    val childData = (measurables[index] as Measurable).parentData
                    val childAlignment = childData
                        ?.takeIf { it.javaClass.name == "androidx.compose.foundation.layout.BoxChildDataNode" }
                        ?.let { it.javaClass.getDeclaredField("alignment").apply { isAccessible = true }.get(it) as Alignment }
                        ?: boxAlignment
                    with(placementScope) {
                        // align receives the layout direction, so right-to-left is resolved there
                        // and place needs no further mirroring. Example: Center with a 20×10 child
                        // in a 100×50 box gives the offset (40, 20).
                        placeable.place(
                            childAlignment.align(
                                IntSize(placeable.width, placeable.height),
                                IntSize(boxWidth.element, boxHeight.element),
                                measureScope.layoutDirection,
                            )
                        )
                    }
                    index++
                }
            }

            12 -> {
                val coroutineScope = capturedValue1 as CoroutineScope
                val mapUpdaterState = capturedValue2 as MapUpdaterState
                val compositionContext = capturedValue3 as CompositionContext
                val clickListeners = capturedValue4 as MapClickListeners
                val jobState = capturedValue5 as MutableState<Any?>
                val contentState = capturedValue6 as State<*>
                // The seven arguments are passed in the same order as the parameter types listed,
                // with null as the receiver of the static method.
                val mapView = input as MapView
                // maps-compose GoogleMap's update lambda: the stored job is the guard that starts the
                // map's subcomposition only once. It is private to the library, so its own lambda
                // runs, by reflection under its JVM name.
                Class.forName("com.google.maps.android.compose.GoogleMapKt").getDeclaredMethod(
                    "GoogleMap\$lambda\$19\$lambda\$18",
                    CoroutineScope::class.java, MapUpdaterState::class.java, CompositionContext::class.java,
                    MapClickListeners::class.java, MutableState::class.java, State::class.java, MapView::class.java,
                ).apply { isAccessible = true }
                    .invoke(null, coroutineScope, mapUpdaterState, compositionContext, clickListeners, jobState, contentState, mapView)
            }

            else -> {
                // Fills the request that creates a lead: URL, JSON body and language header.
                val connector = capturedValue1 as PelleBex.Connector
                val leadPath = capturedValue2 as String
                val leadData = capturedValue3 as List<*>
                val attributionData = capturedValue4 as List<*>
                val addOns = capturedValue5 as Lead.AddOns
                val personalData = capturedValue6 as List<*>
                val builder = input as HttpRequestBuilder
                // leadPath is appended as given, without encoding and without a check for a
                // leading slash; "abc" yields the base URL plus "/lead/abc".
                builder.url(VehicleUrls.baseUrl(HttpMethod.Companion, builder, connector) + "/lead/" + leadPath)
                // The three lists are handed on through typed(). Their elements are not checked
                // here, so a list with the wrong element type fails only where its items are used.
                builder.setJsonBody(CreateLeadBody(leadData.typed(), attributionData.typed(), addOns, personalData.typed()))
                // The header is appended, so if the builder already holds an Accept-Language
                // value, the connector's languageTag is added beside it rather than replacing it.
                builder.headers.append("Accept-Language", connector.languageTag)
            }
        }
        // Every case ends here with Unit; each does its work only through side effects on its
        // input or the captured objects.
        return Unit
    }
}

/** The captured values are stored untyped; this hands one on as the type its callee declares. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.typed(): T = this as T
