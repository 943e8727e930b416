/*
 * Bundles unrelated small callbacks into one function object. A constructor stores up to three
 * untyped references, an int and a kind, and invoke casts the references to the types the chosen
 * kind expects before running that branch. If kind and arguments are paired wrongly, the failure
 * is a cast exception that only appears when invoke runs.
 */
@file:OptIn(technology.veltenor.cat.genx.RequiresGenXDispatch::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambdas2

import android.bluetooth.BluetoothDevice
import androidx.compose.material3.WindowBoundsCalculator
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import app.compose.lambdas6.DebounceTask
import com.patrykandpatrick.vico.core.common.DrawingContext
import com.patrykandpatrick.vico.core.common.MeasuringContext
import com.patrykandpatrick.vico.core.common.component.Component
import com.patrykandpatrick.vico.core.common.shader.ComponentShaderProvider
import com.daldazo.ui.utils.DebounceEventsLimiter
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.datetime.internal.format.parser.NumberConsumptionError
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation
import kotlinx.datetime.internal.format.parser.StringSetParserOperation
import technology.veltenor.cat.genx.Channel
import technology.veltenor.cat.genx.ClientDelegate
import technology.veltenor.cat.genx.TypedFrame
import technology.veltenor.cat.genx.bluetooth.BluetoothClient
import technology.veltenor.cat.genx.bluetooth.failReasonDescription
import technology.veltenor.cat.genx.bluetooth.info
import java.util.UUID

// Several small callbacks share this class; kind selects which one runs.
class MultiCallback : () -> Any {
    /**
     * Values 0 through 7 pick a branch of invoke; any other value runs the debounce branch.
     */
    val kind: Int
    /**
     * Its meaning depends on kind: an index, a Bluetooth status code, a start offset, a tile
     * spacing in pixels, a state value or a margin.
     */
    val intArg: Int
    val second: Any?
    val first: Any?
    val third: Any?

    constructor(
        intArg: Int,
        second: (Any?) -> Any?,
        first: MutableState<Any?>,
        third: MutableState<Any?>
    ) {
        // This constructor always builds the kind 6 callback, and its parameter types match the
        // casts that branch makes.
        kind = 6
        this.intArg = intArg
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * The two general constructors differ only in whether third or intArg comes first; both store
     * every value unchanged.
     */
    constructor(first: Any?, second: Any?, intArg: Int, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.intArg = intArg
        this.third = third
    }

    constructor(first: Any?, second: Any?, third: Any?, intArg: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.intArg = intArg
    }

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(): Any {
        // Side-effect kinds return Unit, while kinds 2, 3 and 4 return a built message String.
        return when (kind) {
            // Kind 0 runs first, then passes list element intArg to second. An out-of-range index
            // throws only after first has already run.
            0 -> {
                val function = first as () -> Any?
                val function1 = second as (Any?) -> Any?
                val list = third as List<*>
                function()
                function1(list[intArg])
                Unit
            }
            1 -> {
                (first as ClientDelegate).onClientDiscoveredChannel(
                    second as Channel,
                    false,
                    "Channel discovery failed for device = '" + (third as BluetoothClient).bluetoothDevice.info +
                        "' with status code " + intArg
                )
                Unit
            }
            2 -> {
                val frame = first as TypedFrame
                val device = second as BluetoothDevice?
                val uuid = third as UUID?
                val payload = frame.payload.toHexString()
                val type = frame.type
                val info = device!!.info
                // The !! above throws when device is null, while a null uuid just prints as null.
                val failReasonDescription = intArg.failReasonDescription
                "send(): Failed to send '$payload' of type '$type' to device '$info' with status = " +
                    "$failReasonDescription (uuid: $uuid)"
            }
            3 -> {
                // Kind 3 names what consumer intArg of the operation expected, followed by the
                // error's own message.
                val string = first as String?
                val operation = second as NumberSpanParserOperation<*>
                val error = third as NumberConsumptionError
                "Can not interpret the string '" + string + "' as " +
                    operation.consumers[intArg].whatThisExpects + ": " + error.errorMessage()
            }
            4 -> {
                // Kind 4 reads the private whatThisExpects field by reflection. It quotes the
                // input from intArg up to, but not including, ref.element; with intArg 2 and
                // element 5 that is characters 2 to 4.
                val operation = first as StringSetParserOperation<*>
                val sequence = second as CharSequence
                val ref = third as Ref.IntRef
                "Expected " + StringSetParserOperation::class.java.getDeclaredField("whatThisExpects").apply { isAccessible = true }.get(operation) + " but got " +
                    sequence.subSequence(intArg, ref.element).toString()
            }
            5 -> {
                // Vico's ComponentShaderProvider keeps its component, size and checker flag in
                // private fields (the shader's createShader lambda); they are read by reflection
                // under their declared names.
                val shader = first as ComponentShaderProvider
                fun shaderField(name: String) =
                    ComponentShaderProvider::class.java.getDeclaredField(name).apply { isAccessible = true }.get(shader)
                // Sizes are converted to pixels with second as the measuring context, while the
                // tiles are drawn into third.
                val context: MeasuringContext = second as DrawingContext
                val context1 = third as DrawingContext
                val checkered = shaderField("checker") as Boolean
                val sizeDp = shaderField("componentSizeDp") as Float
                val shaderComponent = shaderField("component") as Component
                with(context) {
                    if (checkered) {
                        // Checkered mode draws five tiles. With a 10 px tile and intArg 20, half
                        // is 5 and offset is 15, so the tiles cover -5..5 on both axes, -5..5 by
                        // 15..25, 15..25 by -5..5, 15..25 on both axes, and 5..15 on both axes.
                        val half = sizeDp.pixels / 2
                        val start = -half
                        val end = sizeDp.pixels + start
                        shaderComponent.draw(context1, start, start, end, end)
                        val offset = intArg - half
                        val pixels = sizeDp.pixels
                        shaderComponent.draw(context1, start, offset, start + pixels, offset + pixels)
                        val pixels1 = sizeDp.pixels
                        shaderComponent.draw(context1, offset, start, offset + pixels1, start + pixels1)
                        val offsetEnd = sizeDp.pixels + offset
                        shaderComponent.draw(context1, offset, offset, offsetEnd, offsetEnd)
                        val halfEnd = sizeDp.pixels + half
                        shaderComponent.draw(context1, half, half, halfEnd, halfEnd)
                    } else {
                        // Without the checker flag, a single tile is drawn from the origin.
                        shaderComponent.draw(context1, 0.0f, 0.0f, sizeDp.pixels, sizeDp.pixels)
                    }
                }
                Unit
            }
            // Kind 6 stores intArg in first before calling second with it, then sets third to
            // false; if second throws, third keeps its old value.
            6 -> {
                val function = second as (Any?) -> Any?
                val state = first as MutableState<Any?>
                val state1 = third as MutableState<Any?>
                state.value = intArg
                function(intArg)
                state1.value = false
                Unit
            }
            7 -> {
                // Kind 7 takes the larger of two values: the node's top minus the visible top, and
                // the visible height minus the node's bottom. It then subtracts intArg. For
                // example, a visible area of 100..900 and a node at 300..500 give max(200, 300) =
                // 300, then 300 - intArg.
                val calculator = first as WindowBoundsCalculator
                val ref = second as androidx.compose.ui.node.Ref<*>
                val state = third as MutableIntState
                val visibleWindowBounds = calculator.getVisibleWindowBounds()
                val value = ref.value as LayoutCoordinates?
                if (value != null) {
                    state.intValue = max(
                        value.boundsInWindow().top - visibleWindowBounds.top,
                        visibleWindowBounds.bottom - visibleWindowBounds.top - value.boundsInWindow().bottom
                    ).toInt() - intArg
                }
                Unit
            }
            else -> {
                // Any other kind wraps intArg, second and third in a DebounceTask and hands it to
                // the limiter.
                val limiter = first as DebounceEventsLimiter
                val function = second as (Any?, Any?) -> Any?
                limiter.processEvent(DebounceTask(intArg, function, 3, third))
                Unit
            }
        }
    }
}
