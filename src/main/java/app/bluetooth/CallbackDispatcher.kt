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
import com.google.android.material.navigation.NavigationView
import com.daldazo.ui.cyretro.change.ChangeCyreTroViewModel
import com.daldazo.ui.cyretro.change.CyreTroMapFragment
import com.daldazo.ui.cyretro.change.models.CyreTroMapItem
import fp.CursorMetadataConsumer
import hh0.CompleterAction
import store.config.EventStoreConfig
import store.config.KeyValuePair
import store.config.Transformer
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
import r.ScreenFlashTarget
import t0.CaptureResultCallback
import t0.PendingCompleterHolder
import technology.veltenor.cat.genx.Channel
import technology.veltenor.cat.genx.bluetooth.BluetoothClient
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import za.CancellationFlagListener
import za.CompleterRunnable
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Function
import java.util.function.LongBinaryOperator

/**
 * Shared callback implementation; [type] selects the behaviour where one callback serves several uses,
 * [first] and [second] hold the captured values.
 */
class CallbackDispatcher(
    val first: Any?,
    val second: Any?,
    val type: Int,
) : FailCallback,
    Transformer<Any?, Any?>,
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

    /**
     * Drops cameraViewState and fixes type 13, the capture-result branch of attachCompleter.
     */
    constructor(
        cameraViewState: androidx.camera.view.a_2?,
        cameraInfo: CameraInfo?,
        callbacks: ArrayList<*>?,
    ) : this(cameraInfo, callbacks, 13)

    @Suppress("UNCHECKED_CAST")
    override fun accept(o: Any?, o1: Any?, o2: Any?) {
        (first as TriConsumer<Any?, Any?, Any?>).a(second as TriConsumer<Any?, Any?, Any?>, o, o1, o2)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any?, o1: Any?, o2: Any?): Any? {
        return (first as TriFunction<Any?, Any?, Any?, Any?>).b(second as Function<Any?, Any?>, o, o1, o2)
    }

    /**
     * The returned object serves only as the completer's debug tag. Type picks the branch, and
     * first and second must have the types each branch casts to.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (type) {
            9 -> {
                val screenFlashTarget = first as ScreenFlashTarget
                val reference = second as AtomicReference<*>
                CameraXExecutors.mainThreadExecutor().execute(CompleterAction(screenFlashTarget, reference, 15, completer))
                return "OnScreenFlashStart"
            }
            10 -> {
                val control = first as androidx.camera.camera2.internal.k_2
                val action = second as FocusMeteringAction
                control.b.execute(CompleterAction(control, completer, 16, action))
                return "startFocusAndMetering"
            }
            12 -> {
                val pendingCompleterHolder = first as PendingCompleterHolder
                val pair = pendingCompleterHolder.pending
                // Any earlier pending completer is cancelled before being replaced, so at most one
                // stays pending.
                if (pair != null) {
                    val completer2 = pair.first as CallbackToFutureAdapter.Completer<*>
                    Objects.requireNonNull(completer2)
                    completer2.setCancelled()
                }
                val value = second
                pendingCompleterHolder.pending = Pair(completer, value)
                return LokatorResolver.prefixed(value, "PendingValue ")
            }
            13 -> {
                val cameraInfo = first as CameraInfo
                @Suppress("UNCHECKED_CAST")
                val arrayList = second as ArrayList<Any?>
                val captureResultCallback = CaptureResultCallback(completer, cameraInfo)
                // Kept in the shared list as well as registered on the camera, so the list holds
                // every callback added here.
                arrayList.add(captureResultCallback)
                (cameraInfo as CameraInfoInternal).addSessionCaptureCallback(CameraXExecutors.directExecutor(), captureResultCallback)
                return "waitForCaptureResult"
            }
            14 -> {
                val implementation = first as androidx.camera.view.i
                val surface = second as Surface
                Logger.d("TextureViewImpl", "Surface set on Preview.")
                val surfaceRequest = implementation.h
                val directExecutor = CameraXExecutors.directExecutor()
                Objects.requireNonNull(completer)
                surfaceRequest.provideSurface(surface, directExecutor, androidx.camera.core.processing.q_2(completer, 9))
                return "provideSurface[request=" + implementation.h + " surface=" + surface + "]"
            }
            else -> {
                // Default branch: the cancellation listener runs inline and sets the flag, so
                // CompleterRunnable can see a cancel that arrives before or while the action runs
                // on executor.
                val executor = first as Executor
                val action = second as () -> Any?
                val cancelled = AtomicBoolean(false)
                completer.addCancellationListener(CancellationFlagListener(cancelled, 1), DirectExecutor.INSTANCE)
                executor.execute(CompleterRunnable(cancelled, completer, action, 1))
                // No descriptive tag here; Unit is returned.
                return Unit
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(): Any? {
        return (first as Functions.FailableFunction<Any?, Any?, Throwable>).apply(second)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getAsBoolean(): Boolean {
        return (first as FailablePredicate<Any?, Throwable>).test(second)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCameraMoveStarted(i: Int) {
        (first as Ref.ObjectRef<Any?>).element = (second as GoogleMap).cameraPosition
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        first as CyreTroMapFragment
        val viewModel = second as ChangeCyreTroViewModel
        // The marker's tag must be a CyreTroMapItem or this cast throws.
        viewModel.onMarkerPressed(marker.tag as CyreTroMapItem)
        // Returning true consumes the click, so the map skips its default marker handling.
        return true
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        val navController = first as NavController
        val navigationView = second as NavigationView
        val onNavDestinationSelected = NavigationUI.onNavDestinationSelected(menuItem, navController)
        // The drawer or sheet is closed only when navigation actually happened.
        if (onNavDestinationSelected) {
            val parent = navigationView.parent
            if (parent is Openable) {
                parent.close()
            } else {
                val findBottomSheetBehavior = NavigationUI.findBottomSheetBehavior(navigationView)
                if (findBottomSheetBehavior != null) {
                    // 5 is BottomSheetBehavior's hidden state.
                    findBottomSheetBehavior.setState(5)
                }
            }
        }
        return onNavDestinationSelected
    }

    override fun onOptionMatched(option: Config.Option<*>): Boolean {
        val builder = first as CaptureRequestOptions.Builder
        val config = second as Config
        @Suppress("UNCHECKED_CAST")
        val typedOption = option as Config.Option<Any?>
        // Copies the option with its original priority, not the builder's default.
        builder.mutableConfig.insertOption(typedOption, config.getOptionPriority(typedOption), config.retrieveOption(typedOption))
        // Returning true continues matching, so every matched option is copied.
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
        // Logged before the client is told, so the error entry comes first.
        LCCLog.log(message)
        bluetoothClient.onChannelDiscoveryFailed(channel, i)
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        (first as Functions.FailableConsumer<Any?, Throwable>).accept(second)
    }

    override fun shouldPause(): Boolean {
        val state = first as androidx.compose.foundation.lazy.layout.d_2
        val averages = second as Averages
        // Once state.r becomes true it stays true and later calls skip the recalculation.
        if (!state.r) {
            state.h()
            averages.saveResumeTimeNanos(state.p)
            val timeNanos = state.o
            val resumeTimeNanos = averages.resumeTimeNanos
            state.r = !state.g(timeNanos, averages.pauseTimeNanos + resumeTimeNanos)
        }
        return state.r
    }

    override fun test(j: Long, j2: Long): Boolean {
        val iArr = first as IntArray
        val operator = second as LongBinaryOperator
        val count = iArr[0]
        // Adds the set-bit count of the combined words to the running total. With AND, 0b1011 and
        // 0b0110 give 0b0010, adding 1.
        iArr[0] = java.lang.Long.bitCount(operator.applyAsLong(j, j2)) + count
        // Always true, so every word pair is counted.
        return true
    }

    override fun apply(obj: Any?): Any? {
        val sQLiteEventStore = first as SQLiteEventStore
        val transportContext = second as TransportContext
        val sQLiteDatabase = obj as SQLiteDatabase
        val config = sQLiteEventStore.g as EventStoreConfig
        // The context's own priority is loaded first, then the batch is filled from the other
        // priorities.
        val g = sQLiteEventStore.g(sQLiteDatabase, transportContext, config.loadBatchSize)
        for (priority in Priority.values()) {
            if (priority != transportContext.priority) {
                // Only the remaining room is requested. With a batch size of 200 and 150 loaded,
                // the next query asks for 50; at 200 the loop stops.
                val size = config.loadBatchSize - g.size
                if (size <= 0) {
                    break
                }
                g.addAll(sQLiteEventStore.g(sQLiteDatabase, transportContext.withPriority(priority), size))
            }
        }
        val hashMap = HashMap<Long, Set<KeyValuePair>>()
        // Builds a filter such as "event_id IN (4,7,9)", with commas between ids only.
        val sb2 = StringBuilder("event_id IN (")
        var i = 0
        while (i < g.size) {
            sb2.append((g[i] as PersistedEvent).id)
            if (i < g.size - 1) {
                sb2.append(',')
            }
            i++
        }
        sb2.append(')')
        SQLiteEventStore.i(
            sQLiteDatabase.query("event_metadata", arrayOf("event_id", "name", "value"), sb2.toString(), null, null, null, null),
            CursorMetadataConsumer(hashMap, 9),
        )
        val listIterator = g.listIterator()
        while (listIterator.hasNext()) {
            val persistedEvent = listIterator.next() as PersistedEvent
            // Events with no metadata rows are left unchanged.
            if (!hashMap.containsKey(persistedEvent.id)) {
                continue
            }
            val builder = persistedEvent.event.toBuilder()
            for (keyValuePair in hashMap[persistedEvent.id]!!) {
                builder.addMetadata(keyValuePair.key, keyValuePair.value)
            }
            // Replaced in place with a copy that carries the metadata, keeping id and transport
            // context.
            listIterator.set(PersistedEvent.create(persistedEvent.id, persistedEvent.transportContext, builder.build()))
        }
        return g
    }

    override fun test(i: Int, i2: Int): Boolean {
        when (type) {
            19 -> {
                val filter = first as ArrayCountingBloomFilter
                val minimum = second as IntArray
                // Count divided by i2, truncated. A count of 7 and an i2 of 3 give 2.
                val i3 = filter.e[i] / i2
                if (i3 < minimum[0]) {
                    minimum[0] = i3
                }
                // Stops once the running minimum reaches 0.
                return minimum[0] > 0
            }
            else -> {
                val bitMap = first as LongArray
                val minimum = second as IntArray
                if ((bitMap[BitMaps.getLongIndex(i)] and BitMaps.getLongBit(i)) != 0L) {
                    val i3 = minimum[0]
                    // Only indexes whose bit is set lower the minimum; unset ones are ignored and
                    // iteration always continues.
                    minimum[0] = if (i3 <= i2) i3 else i2
                }
                return true
            }
        }
    }

    override fun apply(i: Int): Any? {
        val joiner = first as org.apache.commons.lang3.c_2
        // A null element becomes joiner.a instead of the text "null".
        return Objects.toString((second as Array<*>)[i], joiner.a)
    }
}
