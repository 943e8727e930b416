@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.dispatch10

import io.ktor.client.request.setBody
import android.content.Intent
import android.text.style.StyleSpan
import android.view.View
import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.content.internal.dragAndDropRequestPermission
import androidx.compose.foundation.text.contextmenu.modifier.translateRootToDestination
import androidx.compose.foundation.text.input.internal.RecordingInputConnection
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import coil3.transform.Transformation
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.daldazo.cat.garteno.ui.routing.CatGarteNoFragment
import com.daldazo.debugtools.environment.EnvironmentItem
import com.daldazo.debugtools.environment.EnvironmentsViewModel
import com.daldazo.dummyplugin.DummyActivity
import com.daldazo.dummyplugin.smartcard.DummySmartCardProvider
import com.daldazo.dummyplugin.vehicle.DummyVehicleTabItemsProvider
import com.daldazo.ui.vehicle.databinding.FragmentIxdaTorBinding
import com.daldazo.ui.vehicle.ixdator.main.TimerMapper
import com.daldazo.ui.vehicle.newvehicle.VinScanAnalyzer
import com.daldazo.lorvenia.common.resources.R
import com.daldazo.lorvenia.common.resources.composables.ProgressProcess
import com.daldazo.lorvenia.plugin.PluginNavigator
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar
import com.daldazo.lorvenia.update.ForceInAppUpdateViewModel
import com.daldazo.lorvenia.update.StartUpdateRequest
import app.di.registration.CommonUtils2
import io.ktor.client.engine.okhttp.OkHttpSSESession
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.NullBody
import io.ktor.network.sockets.SocketBase
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.serialization.json.JsonElement
import okhttp3.ResponseBody
import technology.veltenor.appointmentbooking.base.domain.model.Appointment
import technology.veltenor.cat.api.coupons.v1.models.UpdateCouponPreferencesRequestDto
import kotlin.reflect.typeOf

/**
 * One [Function1] shared by many callbacks: [caseIndex] selects the callback, [receiver] is the value it captured.
 */
class CallbackDispatcher(@JvmField val receiver: Any?, @JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * receiver and p1 must have the type each case casts to, otherwise a ClassCastException is
     * thrown.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Post-increment numbers the keys from the counter's current value: a counter at 0 yields
        // "0:<cacheKey>" and then holds 1.
        0 ->  (receiver as Ref.IntRef).run { "${element++}:${(p1 as Transformation).cacheKey}" }
        1 -> {
            // SocketBase's checkChannels is private to ktor (obfuscated b); called by reflection.
            privateMethod(SocketBase::class.java, "checkChannels").invoke(receiver as SocketBase)
            Unit
        }
        2 -> (p1 as Array<Any?>).let { args ->
            (receiver as Function5<Any?, Any?, Any?, Any?, Any?, *>).invoke(args[0], args[1], args[2], args[3], args[4])
        }
        3 -> (p1 as Array<Any?>).let { args ->
            (receiver as Function4<Any?, Any?, Any?, Any?, *>).invoke(args[0], args[1], args[2], args[3])
        }
        4 -> {
            // A fragment that is not attached has no activity, and the anchor is then cleared to
            // null.
            val activity = (receiver as CatGarteNoFragment).activity
            (p1 as Snackbar).setAnchorView(activity?.findViewById<View>(R.id.bottom_navigation_view))
            Unit
        }
        5 -> {
            (receiver as EnvironmentsViewModel).changeEnvironment(p1 as EnvironmentItem)
            Unit
        }
        6 -> {
            val provider = receiver as DummySmartCardProvider
            (p1 as PluginNavigator).startActivity(Intent(provider.context, DummyActivity::class.java))
            Unit
        }
        7 -> {
            val state = receiver as BasicTooltipState
            (p1 as DisposableEffectScope).onDispose { state.onDispose() }
        }
        8 -> {
            // BorderModifierNode's cache-building draw lambda (negative width or empty area: the
            // content only; else the generic, rounded or rectangle border). Its border cache and
            // draw helpers are private to Compose, so the library's own lambda body runs, by
            // reflection under its JVM name.
            val node = receiver as BorderModifierNode
            val scope = p1 as CacheDrawScope
            privateMethod(
                BorderModifierNode::class.java, "drawWithCacheModifierNode\$lambda\$0",
                BorderModifierNode::class.java, CacheDrawScope::class.java,
            ).invoke(null, node, scope) as DrawResult
        }
        9 -> {
            val node: AbstractClickableNode = receiver as ClickableNode
            // A disabled node ignores the click. enabled and onClick are protected in Compose and
            // read through their getters by reflection.
            if (privateMethod(AbstractClickableNode::class.java, "getEnabled").invoke(node) as Boolean) {
                (privateMethod(AbstractClickableNode::class.java, "getOnClick").invoke(node) as () -> Unit).invoke()
            }
            Unit
        }
        10 -> {
            (receiver as ContentDrawScope).drawContent()
            Unit
        }
        11 -> {
            val state = receiver as ScrollState
            val delta = p1 as Float
            // Example: value 10, delta 2.6, e 0 gives 12.6; 3 whole pixels are applied (value 13)
            // and -0.4 is carried to the next call.
            // ScrollState's accumulator and value setter are private to Compose (obfuscated e, a);
            // they are reached by reflection under their declared names.
            val accumulator = privateField(ScrollState::class.java, "accumulator")
            val newValue = state.value + delta + accumulator.getFloat(state)
            val clamped = newValue.coerceIn(0f, state.maxValue.toFloat())
            val consumed = clamped - state.value
            val rounded = consumed.roundToInt()
            privateMethod(ScrollState::class.java, "setValue", Int::class.javaPrimitiveType!!).invoke(state, state.value + rounded)
            // Keep the fractional rest for the next call
            accumulator.setFloat(state, consumed - rounded)
            // Unclamped, the full delta is reported consumed; clamped, only what was applied.
            // Example: value 95, max 100, delta 10 gives 105, clamped to 100, returns 5.
            if (newValue == clamped) delta else consumed
        }
        12 -> {
            // addEditCommandWithBatch is private to Compose (obfuscated a); called by reflection.
            privateMethod(RecordingInputConnection::class.java, "addEditCommandWithBatch", EditCommand::class.java)
                .invoke(receiver as RecordingInputConnection, p1 as EditCommand)
            Unit
        }
        13 -> {
            val node = receiver as TextFieldCoreModifierNode
            // With no visible bounds, the zero rectangle is translated.
            // The node's textFieldSelectionState and textLayoutState are private to Compose
            // (obfuscated x, v); they are read by reflection under their declared names.
            val selectionState = privateField(TextFieldCoreModifierNode::class.java, "textFieldSelectionState")
                .get(node) as androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
            val layoutState = privateField(TextFieldCoreModifierNode::class.java, "textLayoutState")
                .get(node) as androidx.compose.foundation.text.input.internal.TextLayoutState
            val rect = selectionState.derivedVisibleContentBounds ?: Rect.Zero
            // Throws IllegalStateException when the text layout has no coordinates.
            val textLayoutNodeCoordinates = checkNotNull(layoutState.textLayoutNodeCoordinates)
            translateRootToDestination(rect, textLayoutNodeCoordinates, p1 as LayoutCoordinates)
        }
        14 -> {
            val state = receiver as SnackbarHostState
            // Swiping either way dismisses the current snackbar, if any; returning true accepts
            // every new value, Settled included.
            when (p1 as SwipeToDismissBoxValue) {
                SwipeToDismissBoxValue.Settled -> {}
                SwipeToDismissBoxValue.StartToEnd -> state.currentSnackbarData?.dismiss()
                SwipeToDismissBoxValue.EndToStart -> state.currentSnackbarData?.dismiss()
            }
            true
        }
        15 -> {
            (receiver as ProgressProcess).update()
            Unit
        }
        16 -> {
            val dto = receiver as UpdateCouponPreferencesRequestDto?
            val builder = p1 as HttpRequestBuilder
            // ktor's setBody in source form: a null request is sent as NullBody, and the body
            // type is UpdateCouponPreferencesRequestDto? either way.
            builder.setBody(dto)
            Unit
        }
        17 -> {
            val provider = receiver as DummyVehicleTabItemsProvider
            (p1 as PluginNavigator).startActivity(Intent(provider.context, DummyActivity::class.java))
            Unit
        }
        18 -> (receiver as ReceiveContentNode).dragAndDropRequestPermission(p1 as DragAndDropEvent)
        19 -> {
            val toolbar: VwToolbar = (receiver as FragmentIxdaTorBinding).toolbar
            // A null p1 throws a NullPointerException.
            toolbar.progressVisibility((p1 as Boolean?)!!)
            Unit
        }
        // The pair's first value must be a Number; a fractional value is truncated by toInt.
        20 -> (receiver as TimerMapper).stringProvider.string(((p1 as Pair<*, *>).first as Number).toInt())
        21 -> {
            (receiver as ForceInAppUpdateViewModel).startUpdateRequests.post(StartUpdateRequest(p1 as AppUpdateInfo, 1))
            Unit
        }
        22 -> {
            (receiver as ResponseBody?)?.close()
            Unit
        }
        23 -> {
            // OkHttpSSESession.close(Throwable?) is private to ktor; called by reflection.
            privateMethod(OkHttpSSESession::class.java, "close", Throwable::class.java).invoke(receiver as OkHttpSSESession, null)
            Unit
        }
        24 -> "TextResourceCompose, unknown StyleSpan " + (receiver as StyleSpan).style
        25 -> (receiver as MatchGroupCollection)[p1 as Int]
        26 -> {
            val projection = p1 as KTypeProjection
            val variance = projection.variance
            // A null variance marks a star projection.
            if (variance == null) {
                "*"
            } else {
                // Type references render themselves; other types fall back to toString.
                // TypeReference.asString(Boolean) is private to the stdlib; called by reflection.
                val typeString = (projection.type as? TypeReference)?.let {
                    privateMethod(TypeReference::class.java, "asString", Boolean::class.javaPrimitiveType!!).invoke(it, true) as String
                } ?: projection.type.toString()
                when (variance) {
                    KVariance.INVARIANT -> typeString
                    KVariance.IN -> "in $typeString"
                    KVariance.OUT -> "out $typeString"
                }
            }
        }
        27 -> {
            // The JSON tree encoder's node consumer: the element goes under the current tag. The
            // encoder (AbstractJsonTreeEncoder) and TaggedEncoder.getCurrentTag are internal to
            // kotlinx.serialization; reached by reflection.
            val encoder = receiver as Any
            val currentTag = privateMethod(Class.forName("kotlinx.serialization.internal.TaggedEncoder"), "getCurrentTag").invoke(encoder)
            encoder.javaClass.getMethod("putElement", String::class.java, JsonElement::class.java)
                .apply { isAccessible = true }.invoke(encoder, currentTag, p1 as JsonElement)
            Unit
        }
        28 -> {
            val appointment = p1 as Appointment
            // Only the third component is replaced, by the calendar's time in milliseconds.
            appointment.copy(
                appointment.component1(),
                appointment.component2(),
                (receiver as Calendar).timeInMillis,
                appointment.component4(),
                appointment.component5()
            )
        }
        else -> {
            // Every caseIndex outside 0 to 28, negatives included, lands here.
            // The rotation listener's callback: the new rotation is stored and the scan area
            // mapped again.
            (receiver as VinScanAnalyzer).updateRotation(p1 as Int?)
            Unit
        }
    }
}

/** A library's private field, made accessible; the merged library lambdas read them by name. */
private fun privateField(owner: Class<*>, name: String): java.lang.reflect.Field =
    owner.getDeclaredField(name).apply { isAccessible = true }

/** A library's private method, made accessible; the merged library lambdas call them by name. */
private fun privateMethod(owner: Class<*>, name: String, vararg parameterTypes: Class<*>): java.lang.reflect.Method =
    owner.getDeclaredMethod(name, *parameterTypes).apply { isAccessible = true }
