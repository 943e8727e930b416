/*
 * Adapts one held object to many single-method listener, factory and predicate interfaces from
 * OkHttp, Coil, Navigation, Material, OpenTelemetry, Media3, AndroidX futures and
 * commons-collections bloom filters. Each override casts the held object to the type its interface
 * needs and forwards to it, so the object passed in must match the role the instance is used in.
 * The selector number is read only by split.
 */
package app.async

import android.graphics.Canvas
import android.view.MenuItem
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import app.bloomfilter.BitMapPredicateAdapter
import app.bloomfilter.IntPredicateAdapter
import app.camera.CaptureResultWaiter
import app.regex.RegexMatcher
import app.splitting.Dispatchable
import app.splitting.PatternHolder
import app.splitting.SplittingIterator
import app.web.auth.MenuItemClickReference
import coil3.request.ImageRequest
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.google.common.base.CharMatcher
import com.google.common.base.Splitter
import com.daldazo.domain.models.vehicle.enrollment.ScanEventMapper
import com.daldazo.ui.bottomnav.telvatia.RetryTelvaTiaViewModel
import com.daldazo.ui.vehicle.newvehicle.VasSessionResultHandler
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar
import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.internal.shaded.jctools.queues.MessagePassingQueue
import io.opentelemetry.sdk.internal.AttributesMap
import io.opentelemetry.sdk.internal.ExceptionAttributeResolver
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.Util
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import org.apache.commons.collections4.bloomfilter.BitMapExtractor
import org.apache.commons.collections4.bloomfilter.CellExtractor
import org.apache.commons.collections4.bloomfilter.IndexExtractor
import org.apache.commons.collections4.bloomfilter.LongBiPredicate
import java.util.function.Consumer
import java.util.function.IntPredicate

/**
 * Nothing checks that obj fits the interface a caller uses, so a mismatch shows up as a
 * ClassCastException on the first call.
 */
class ListenerAdapter(
    @JvmField val obj: Any?,
    @JvmField val method: Int,
) : VasSessionResultHandler.UrlCallback,
    EventListener.Factory,
    CallbackToFutureAdapter.Resolver<Any?>,
    VwToolbar.OnMenuItemClickListener,
    ExceptionAttributeResolver.AttributeSetter,
    EventSource.Factory,
    BinarySearchSeeker.SeekTimestampConverter,
    coil3.EventListener.Factory,
    NavigationBarView.OnItemSelectedListener,
    MessagePassingQueue.Consumer<Any?>,
    Dispatchable,
    CellExtractor.CellPredicate,
    IndexExtractor,
    LongBiPredicate,
    CanvasCompat.CanvasOperation {

    /**
     * Serves as the error callback of a VAS session result: it sends a continue scan event, then
     * opens url in the app with link headers generated anew on each call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(url: String) {
        val viewModel = obj as RetryTelvaTiaViewModel
        viewModel.sendScanEvent(ScanEventMapper.toScanEvent(ScanEventMapper.ScanEventType.UserIdentContinue))
        viewModel.navigator.web(url, lorveNiaLinkPass = viewModel.headersGenerator.generate(), external = false)
    }

    /**
     * Builds the per-call OkHttp listener from the held listener and the call through Util.a.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(call: Call): EventListener = Util.a(obj as EventListener, call)

    /**
     * Stores the completer on the waiter, which can later finish the future; the returned string
     * only labels the future in its toString.
     */
    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val waiter = obj as CaptureResultWaiter
        waiter.completer = completer
        return "RequestCompleteListener[$waiter]"
    }

    /**
     * Coil asks for a listener per request, and the same held listener is returned for every
     * request.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(request: ImageRequest): coil3.EventListener = obj as coil3.EventListener

    @Suppress("UNCHECKED_CAST")
    override fun onClick(item: VwToolbar.MenuItem) {
        (obj as MenuItemClickReference).invoke(item)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> setAttribute(key: AttributeKey<T>, value: T?) {
        (obj as AttributesMap).putIfCapacity(key, value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun newEventSource(request: Request, listener: EventSourceListener): EventSource =
        EventSources.a(obj as OkHttpClient, request, listener)

    /**
     * Maps a time in microseconds to the FLAC sample number at that time, which the binary search
     * seeker compares against.
     */
    @Suppress("UNCHECKED_CAST")
    override fun timeUsToTargetTime(timeUs: Long) =
        (obj as FlacStreamMetadata).getSampleNumber(timeUs)

    /**
     * Returns whether NavigationUI navigated to the item's destination; the bar shows the item as
     * selected only when this is true.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        NavigationUI.onNavDestinationSelected(item, obj as NavController)

    @Suppress("UNCHECKED_CAST")
    override fun accept(e: Any?) = (obj as Consumer<Any?>).accept(e)

    /**
     * Both branches build a SplittingIterator over the same splitter and sequence; only the
     * matcher and the last argument differ.
     */
    @Suppress("UNCHECKED_CAST")
    override fun split(splitter: Splitter, sequence: CharSequence) = when (method) {
        // Selector 10 splits on the held CharMatcher; any other selector makes a fresh Matcher of
        // the held pattern, bound to this sequence.
        10 -> SplittingIterator(splitter, sequence, obj as CharMatcher, 0)
        else -> SplittingIterator(splitter, sequence, RegexMatcher((obj as PatternHolder).pattern.matcher(sequence)), 2)
    }

    @Suppress("UNCHECKED_CAST")
    override fun run(canvas: Canvas) {
        NavigationView.a(obj as NavigationView, canvas)
    }

    /**
     * Walks the held extractor's bit maps with the predicate wrapped in the two adapters and
     * returns what processBitMaps returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun processIndices(predicate: IntPredicate): Boolean =
        (obj as BitMapExtractor).processBitMaps(BitMapPredicateAdapter(IntPredicateAdapter(predicate), 1))

    /**
     * Only the cell index is tested; the count never affects the answer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun test(index: Int, count: Int): Boolean =
        (obj as IntPredicate).test(index)

    @Suppress("UNCHECKED_CAST")
    override fun test(t: Long, u: Long): Boolean {
        // The held array needs at least two slots and is updated in place, so the caller reads
        // both totals from it afterwards.
        val cnts = obj as IntArray
        // Example: t = 0b1100 and u = 0b1010 give and 0b1000 with 1 bit and or 0b1110 with 3 bits,
        // so the counts grow by 1 and 3.
        cnts[0] += t.and(u).countOneBits()
        cnts[1] += t.or(u).countOneBits()
        // Returning true lets processing continue through every pair.
        return true
    }
}
