/*
 * Packs many single-method callbacks, from CameraX, Google Maps, navigation, Compose, Commons
 * Lang, Commons Collections Bloom filters and Nordic BLE, into one class whose instances carry two
 * captured values. Each interface method casts first and second to the types it needs, so an
 * instance works only through the interface it was built for and throws ClassCastException through
 * another. The type field picks a branch only in attachCompleter and in the Int pair test. Several
 * branches reach private library members through callLib by name, and the file-level suppression
 * lets Kotlin accept references that its visibility rules would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bluetooth

import android.bluetooth.BluetoothDevice
import android.database.sqlite.SQLiteDatabase
import android.view.MenuItem
import android.view.Surface
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.CameraInfo
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.Logger
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.compose.foundation.lazy.layout.Averages
import androidx.compose.runtime.ShouldPauseCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Pair
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.work.DirectExecutor
import app.animation.pager.MultiThunk
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.daldazo.ui.cyretro.change.ChangeCyreTroViewModel
import com.daldazo.ui.cyretro.change.CyreTroMapFragment
import com.daldazo.ui.cyretro.change.models.CyreTroMapItem
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureResult
import store.config.Transformer2
import kotlin.jvm.internal.Ref
import no.nordicsemi.android.ble.callback.FailCallback
import org.apache.commons.collections4.bloomfilter.ArrayCountingBloomFilter
import org.apache.commons.collections4.bloomfilter.BitMaps
import org.apache.commons.collections4.bloomfilter.CellExtractor
import org.apache.commons.collections4.bloomfilter.LongBiPredicate
import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.function.FailableBooleanSupplier
import org.apache.commons.lang3.function.FailableIntFunction
import org.apache.commons.lang3.function.FailablePredicate
import org.apache.commons.lang3.function.TriConsumer
import org.apache.commons.lang3.function.TriFunction
import app.lokator.LokatorResolver
import technology.veltenor.cat.genx.Channel
import technology.veltenor.cat.genx.bluetooth.BluetoothClient
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Function
import java.util.function.LongBinaryOperator

// Library classes whose members are private or package-private: the branches that stand for the
// library's own lambdas reach them by reflection under their JVM names.
private const val SCREEN_FLASH_TASK = "androidx.camera.camera2.internal.Camera2CapturePipeline\$ScreenFlashTask"
/**
 * Each string goes to Class.forName, so it must be the exact binary name, with a dollar sign
 * before a nested class; a mismatch surfaces as ClassNotFoundException when the branch runs.
 */
private const val FOCUS_METERING_CONTROL = "androidx.camera.camera2.internal.FocusMeteringControl"
private const val PENDING_VALUE = "androidx.camera.view.PendingValue"
private const val TEXTURE_VIEW_IMPLEMENTATION = "androidx.camera.view.TextureViewImplementation"
private const val PREFETCH_REQUEST = "androidx.compose.foundation.lazy.layout.PrefetchHandleProvider\$HandleAndRequestImpl"
private const val SQLITE_EVENT_STORE = "com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore"

/**
 * Looks the method up by name and by the parameter classes in the first halves of the pairs, opens
 * it, and calls it on target (null for static members) with the second halves as arguments.
 * getDeclaredMethod sees only members declared on that class itself, a primitive parameter needs
 * its primitive class, and an exception thrown inside the called method comes back wrapped in
 * InvocationTargetException.
 */
private fun callLib(target: Any?, owner: String, name: String, vararg args: kotlin.Pair<Class<*>, Any?>): Any? =
    Class.forName(owner).getDeclaredMethod(name, *args.map { it.first }.toTypedArray())
        .apply { isAccessible = true }
        .invoke(target, *args.map { it.second }.toTypedArray())

/**
 * Shared callback implementation; [type] selects the behaviour where one callback serves several uses,
 * [first] and [second] hold the captured values.
 */
class CallbackDispatcher(
    val first: Any?,
    val second: Any?,
    val type: Int,
) : FailCallback,
    Transformer2,
    FailableBooleanSupplier<Throwable>,
    TriConsumer<Any?, Any?, Any?>,
    TriFunction<Any?, Any?, Any?, Any?>,
    FailableIntFunction<Any?, Throwable>,
    Functions.FailableSupplier<Any?, Throwable>,
    Functions.FailableRunnable<Throwable>,
    GoogleMap.OnCameraMoveStartedListener,
    CallbackToFutureAdapter.Resolver<Any?>,
    GoogleMap.OnMarkerClickListener,
    ShouldPauseCallback,
    Config.OptionMatcher,
    NavigationView.OnNavigationItemSelectedListener,
    CellExtractor.CellPredicate,
    LongBiPredicate {

    // Drops its first argument and stores cameraInfo and the list as first and second with type
    // 13, so attachCompleter takes the capture-result branch.
    constructor(
        @Suppress("UNUSED_PARAMETER") cameraViewState: Any?,
        cameraInfo: CameraInfo?,
        callbacks: ArrayList<*>?,
    ) : this(cameraInfo, callbacks, 13)

    // Both captured values must be TriConsumers; if the first one throws, the second is skipped.
    @Suppress("UNCHECKED_CAST")
    override fun accept(o: Any?, o1: Any?, o2: Any?) {
        // TriConsumer.andThen's consumer: this one, then the one after it.
        (first as TriConsumer<Any?, Any?, Any?>).accept(o, o1, o2)
        (second as TriConsumer<Any?, Any?, Any?>).accept(o, o1, o2)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any?, o1: Any?, o2: Any?): Any? {
        // TriFunction.andThen's function: the function after it applied to this one's result.
        return (second as Function<Any?, Any?>).apply((first as TriFunction<Any?, Any?, Any?, Any?>).apply(o, o1, o2))
    }

    // The returned object becomes the future's debug description in CallbackToFutureAdapter; the
    // reflective branches return whatever the library method returns.
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (type) {
            9 -> {
                // The screen flash task's pre-capture: the flash starts on the main thread.
                return callLib(first, SCREEN_FLASH_TASK, "lambda\$preCapture\$3",
                    AtomicReference::class.java to second as AtomicReference<*>,
                    CallbackToFutureAdapter.Completer::class.java to completer)
            }
            10 -> {
                // The focus-metering control starts on its executor, with its default 5 s
                // auto-focus timeout (AUTO_FOCUS_TIMEOUT_DURATION).
                return callLib(first, FOCUS_METERING_CONTROL, "lambda\$startFocusAndMetering\$1",
                    FocusMeteringAction::class.java to second as FocusMeteringAction,
                    Long::class.javaPrimitiveType!! to 5000L,
                    CallbackToFutureAdapter.Completer::class.java to completer)
            }
            12 -> {
                // The pending value's setter: an earlier pending completer is cancelled before
                // being replaced, so at most one stays pending.
                return callLib(first, PENDING_VALUE, "lambda\$setValue\$0",
                    Any::class.java to second,
                    CallbackToFutureAdapter.Completer::class.java to completer)
            }
            13 -> {
                val cameraInfo = first as CameraInfo
                @Suppress("UNCHECKED_CAST")
                val arrayList = second as ArrayList<Any?>
                // Completes at the first capture result and then removes itself.
                val captureResultCallback = object : CameraCaptureCallback() {
                    override fun onCaptureCompleted(captureConfigId: Int, cameraCaptureResult: CameraCaptureResult) {
                        // Further results that arrive before the removal takes effect call set
                        // again, and the completer ignores these once the future is done.
                        completer.set(null)
                        (cameraInfo as CameraInfoInternal).removeSessionCaptureCallback(this)
                    }
                }
                // The list receives the callback before registration, so it already holds it by
                // the time the first result can arrive.
                arrayList.add(captureResultCallback)
                (cameraInfo as CameraInfoInternal).addSessionCaptureCallback(CameraXExecutors.directExecutor(), captureResultCallback)
                return "waitForCaptureResult"
            }
            14 -> {
                // The texture view's surface goes to its surface request.
                return callLib(first, TEXTURE_VIEW_IMPLEMENTATION, "lambda\$tryToProvidePreviewSurface\$1",
                    Surface::class.java to second as Surface,
                    CallbackToFutureAdapter.Completer::class.java to completer)
            }
            else -> {
                // Fallback for every other type: first must be an Executor and second a
                // no-argument Kotlin function whose result completes the future.
                val executor = first as Executor
                val action = second as () -> Any?
                val cancelled = AtomicBoolean(false)
                // The direct executor sets the flag on the cancelling thread, so a cancellation
                // that lands before the task starts makes the task skip the action.
                completer.addCancellationListener({ cancelled.set(true) }, DirectExecutor.INSTANCE)
                executor.execute {
                    // Only a cancellation seen at this point stops the action; one that arrives
                    // while the action runs lets it finish, and the completer then ignores its
                    // result.
                    if (cancelled.get()) return@execute
                    try {
                        completer.set(action())
                    } catch (t: Throwable) {
                        completer.setException(t)
                    }
                }
                return Unit
            }
        }
    }

    // Applies the captured function to the captured argument, and anything it throws passes
    // straight out; getAsBoolean and run follow the same shape with a predicate and a consumer.
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any? {
        return (first as Functions.FailableFunction<Any?, Any?, Throwable>).apply(second)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getAsBoolean(): Boolean {
        return (first as FailablePredicate<Any?, Throwable>).test(second)
    }

    // Stores the map's camera position at the start of each move in the shared reference,
    // overwriting the previous one; the move reason is not used.
    @Suppress("UNCHECKED_CAST")
    override fun onCameraMoveStarted(i: Int) {
        (first as Ref.ObjectRef<Any?>).element = (second as GoogleMap).cameraPosition
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Only checks that first is a CyreTroMapFragment, throwing otherwise, and does not use it
        // further.
        first as CyreTroMapFragment
        val viewModel = second as ChangeCyreTroViewModel
        // The marker's tag must be a CyreTroMapItem or this cast throws.
        viewModel.onMarkerPressed(marker.tag as CyreTroMapItem)
        // Returning true marks the click as consumed, so the map skips its default marker
        // behaviour, such as centring on the marker and opening its info window.
        return true
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        val navController = first as NavController
        val navigationView = second as NavigationView
        // True when the menu item led to a destination; only then is the navigation container
        // dismissed.
        val onNavDestinationSelected = NavigationUI.onNavDestinationSelected(menuItem, navController)
        if (onNavDestinationSelected) {
            val parent = navigationView.parent
            // A parent that can be closed, such as a drawer, is closed; otherwise a bottom sheet
            // found around the view is hidden, and if there is neither, nothing is dismissed.
            if (parent is Openable) {
                parent.close()
            } else {
                val findBottomSheetBehavior = NavigationUI.findBottomSheetBehavior(navigationView)
                if (findBottomSheetBehavior != null) {
                    findBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
                }
            }
        }
        // The result tells NavigationView whether to show the item as selected.
        return onNavDestinationSelected
    }

    override fun onOptionMatched(option: Config.Option<*>): Boolean {
        val builder = first as CaptureRequestOptions.Builder
        val config = second as Config
        @Suppress("UNCHECKED_CAST")
        val typedOption = option as Config.Option<Any?>
        // Copies the matched option into the builder's config with the priority and value it has
        // in the source config; returning true lets the search go on to the next match.
        builder.mutableConfig.insertOption(typedOption, config.getOptionPriority(typedOption), config.retrieveOption(typedOption))
        return true
    }

    override fun onRequestFailed(bluetoothDevice: BluetoothDevice, i: Int) {
        val bluetoothClient = first as BluetoothClient
        val channel = second as Channel
        val message = LogMessage(
            "GenX",
            LogLevel.Error,
            (MultiThunk(channel, i, bluetoothDevice) as () -> String),
            null,
            bluetoothClient.correctedClassFromThisDoNotUse(),
            Thread.currentThread().name,
        )
        // Logged before the client is told, so the failure entry comes ahead of anything the
        // client then does.
        LCCLog.log(message)
        bluetoothClient.onChannelDiscoveryFailed(channel, i)
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        (first as Functions.FailableConsumer<Any?, Throwable>).accept(second)
    }

    // The library member is static, so it is invoked with a null target and receives the request
    // object and the Averages instance as arguments.
    override fun shouldPause(): Boolean {
        // The prefetch request's pause check: once a pause is requested it stays requested.
        return callLib(null, PREFETCH_REQUEST, "performPausableComposition\$lambda\$10",
            Class.forName(PREFETCH_REQUEST) to first,
            Averages::class.java to second as Averages) as Boolean
    }

    // Adds the number of set bits in operator(j, j2) to the running count in iArr[0]; for example,
    // an AND of 0b1011 and 0b0110 gives 0b0010 and adds 1. It always returns true, so every pair
    // of bitmap words is visited.
    override fun test(j: Long, j2: Long): Boolean {
        val iArr = first as IntArray
        val operator = second as LongBinaryOperator
        val count = iArr[0]
        iArr[0] = java.lang.Long.bitCount(operator.applyAsLong(j, j2)) + count
        return true
    }

    override fun apply(obj: Any?): Any? {
        // The event store's batch load in one transaction: the events of the context's own
        // priority first, then of the other priorities up to the batch size, each with its
        // metadata.
        return callLib(first, SQLITE_EVENT_STORE, "lambda\$loadBatch\$8",
            TransportContext::class.java to second as TransportContext,
            SQLiteDatabase::class.java to obj as SQLiteDatabase)
    }

    override fun test(i: Int, i2: Int): Boolean {
        when (type) {
            // For each cell index i with count i2, how many times i2 fits into this filter's count
            // at i is kept as a running minimum: cells[i] = 7 and i2 = 2 give 3, which lowers a
            // minimum of 5 to 3.
            19 -> {
                val filter = first as ArrayCountingBloomFilter
                val minimum = second as IntArray
                // cells is private to the library class, so it is read by reflection on every
                // call.
                val cells = ArrayCountingBloomFilter::class.java.getDeclaredField("cells").apply { isAccessible = true }.get(filter) as IntArray
                val i3 = cells[i] / i2
                if (i3 < minimum[0]) {
                    minimum[0] = i3
                }
                // A minimum of 0 or less returns false and ends the scan, since no later cell can
                // raise it.
                return minimum[0] > 0
            }
            else -> {
                // Lowers the running minimum to i2 whenever bit i is set in the bitmap, and the
                // scan always continues. getLongIndex picks the word and getLongBit the bit, so i
                // = 2 tests bit 2 of word 0, and with i2 = 4 a minimum of 6 drops to 4.
                val bitMap = first as LongArray
                val minimum = second as IntArray
                if ((bitMap[BitMaps.getLongIndex(i)] and BitMaps.getLongBit(i)) != 0L) {
                    val i3 = minimum[0]
                    minimum[0] = if (i3 <= i2) i3 else i2
                }
                return true
            }
        }
    }

    // first must be non-null and second an array; an index outside the array throws, and non-null
    // elements use their own toString.
    override fun apply(i: Int): Any? {
        // A null element becomes the joiner's null text (its field a, a library class the build doesn't
        // serve under that name, read by its JVM name) instead of the text "null".
        val nullText = first!!.javaClass.getDeclaredField("a").apply { isAccessible = true }.get(first) as String?
        return Objects.toString((second as Array<*>)[i], nullText)
    }
}
