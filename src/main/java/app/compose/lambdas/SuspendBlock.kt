/*
 * Runs one of twenty-nine numbered suspend routines, or a fallback widget-session routine, chosen
 * by caseIndex each time invoke is called, with each routine taking its inputs from the five
 * captured fields and the invoke argument. The routines are unrelated to one another: text-field
 * input sessions, window-layout and GPS-state streams, per-locale provider fetches, place search,
 * telemetry trimming, byte-channel copying and serialization, image interceptor chains, back-stack
 * animation and mutex-guarded list or store updates. Callers must fill the captured fields with
 * the classes the chosen case expects before calling invoke, since a field of the wrong class
 * fails at its cast with ClassCastException. Longer routines live in private helpers that invoke
 * forwards to after casting, and the file-level suppressions let the code reach non-public members
 * of the libraries it uses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.compose.lambdas

import technology.veltenor.cat.persistence.objectPreferencesKey
import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.location.LocationManager
import android.webkit.WebView
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.bringSelectionEndIntoView
import androidx.compose.foundation.text.endInputSession
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.datastore.preferences.core.MutablePreferences
import androidx.glance.GlanceId
import androidx.glance.appwidget.AppWidgetSession
import androidx.glance.session.TimeSource
import androidx.glance.session.`TimerScopeKt$withTimer$2$1$blockScope$1`
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.window.layout.WindowInfoTrackerImpl
import androidx.window.layout.WindowLayoutInfo
import app.cache.storage.CacheStorageImpl2
import veltenor.charging.evrovex.sdk.common.provider.models.HeadlessChargingServiceProviderGetResponse
import veltenor.charging.evrovex.sdk.common.provider.repository.ChargingServiceProviderRepository
import channelcopy.ChannelWriteBlock
import app.charging.navigation.ChargingMenuStateUpdater
import coil3.EventListener
import coil3.Image
import coil3.RealImageLoader
import coil3.intercept.RealInterceptorChain
import coil3.request.ImageRequest
import coil3.size.Size
import com.daldazo.domain.models.places.SearchPlacesArgs
import com.daldazo.domain.vehicle.ixdator.AuxHeaterSourceState
import com.daldazo.identitykit.internal.ui.web.WebContentViewModel
import com.daldazo.lib.flow.combine
import com.daldazo.lib.storage.internal.StoreImpl
import com.daldazo.lib.ui.message.SuccessMessageHandler
import com.daldazo.lib.ui.snackbar.SnackbarWrapper
import com.daldazo.service.location.LocationServicesProviderImpl
import com.daldazo.ui.map.search.MapSearchViewModel
import com.daldazo.ui.vehicle.databinding.FragmentHybridGalsaTroTimersListBinding
import com.daldazo.ui.vehicle.ixdator.hybridauxheating.HybridGalsaTroTimersFragment
import com.daldazo.ui.vehicle.ixdator.hybridauxheating.HybridGalsaTroTimersViewModel
import com.daldazo.lorvenia.charging.ChargingMenuViewModel
import io.ktor.client.plugins.cache.storage.CachedResponseData
import io.ktor.client.plugins.logging.HttpClientCallLogger
import io.ktor.network.selector.ActorSelectorManager
import io.ktor.serialization.kotlinx.json.KotlinxSerializationJsonExtensions
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.ReaderScope
import io.ktor.utils.io.close
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.pool.ByteArrayPool
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.readRemaining
import io.ktor.utils.io.writeInt
import java.nio.charset.Charset
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import predictiveback.BackProgressCollector
import previews.PressGestureBlock
import providers.FetchProvidersBlock
import app.flow.bridge.FlowRelayCollector
import searchflow.SearchResultCollector
import searchflow.SearchStartAction
import sessionwork.WidgetContentBlock
import app.messages.SuccessMessageCollector
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.search.model.SearchQuery
import technology.veltenor.cat.navigation.ui.core.data.SearchUseCaseImpl
import technology.veltenor.cat.persistence.defaultJson
import technology.veltenor.cat.persistence.minusAssign
import technology.veltenor.cat.persistence.setObjectInternal
import technology.veltenor.cat.telemetry.persistence.DataStoreLogRecordPersistence
import technology.veltenor.cat.telemetry.persistence.DataStoreSpanPersistence
import technology.veltenor.cat.telemetry.serialization.PersistableLogRecordData
import technology.veltenor.cat.telemetry.serialization.PersistableSpanData

/**
 * Several suspend blocks sharing one class; [caseIndex] selects the block that [invoke] runs
 * on the captured values.
 */
class SuspendBlock(
    private val caseIndex: Int,
    var capturedG: Any? = null,
    var capturedH: Any? = null,
    var capturedI: Any? = null,
    var capturedJ: Any? = null,
    var capturedK: Any? = null,
) {
    /**
     * Writes the record under a key built from its id, then evicts at most one entry: if the
     * preferences now hold more keys than maxPersistedItemsCount, the item that
     * persistedLogRecordsFlow lists first in its first emission is removed. For example, with a
     * limit of 100, a write that brings the count to 101 removes one record and leaves 100.
     */
    private suspend fun trimLogRecords(
        persistence: DataStoreLogRecordPersistence,
        record: PersistableLogRecordData,
        preferences: MutablePreferences,
    ) {
        preferences.setObjectInternal(
            objectPreferencesKey<PersistableLogRecordData>(record.id, 1),
            record,
            PersistableLogRecordData.serializer(),
            defaultJson,
        )
        // The count covers every key in these preferences, not only log-record keys, so other
        // entries in the same store count toward the limit.
        if (preferences.asMap().keys.size > persistence.maxPersistedItemsCount) {
            // first() on the flow suspends until its first emission, and the second first() takes
            // the leading item of that emission as the oldest.
            val oldest = persistence.persistedLogRecordsFlow.first().first()
            preferences.minusAssign(objectPreferencesKey<PersistableLogRecordData>(oldest.id, 1))
        }
    }

    /**
     * Same write-then-evict step as trimLogRecords, applied to spans and their own key type, limit
     * and flow.
     */
    private suspend fun trimSpanRecords(
        persistence: DataStoreSpanPersistence,
        record: PersistableSpanData,
        preferences: MutablePreferences,
    ) {
        preferences.setObjectInternal(
            objectPreferencesKey<PersistableSpanData>(record.id, 1),
            record,
            PersistableSpanData.serializer(),
            defaultJson,
        )
        if (preferences.asMap().keys.size > persistence.maxPersistedItemsCount) {
            val oldest = persistence.persistedSpansFlow.first().first()
            preferences.minusAssign(objectPreferencesKey<PersistableSpanData>(oldest.id, 1))
        }
    }

    /**
     * Replaces the page with a blank one before the view model handles the intercepted URI, so the
     * redirect target is not shown while the result is computed. onResult receives whatever
     * onRedirectUriIntercepted returns.
     */
    private suspend fun handleRedirectUri(
        webView: WebView,
        onResult: (Any?) -> Unit,
        viewModel: WebContentViewModel,
        uri: String,
    ) {
        webView.loadUrl("about:blank")
        val result = viewModel.onRedirectUriIntercepted(uri)
        onResult(result)
    }

    /**
     * Reads everything left in the body and decodes it with the given charset, appending it
     * between BODY START and BODY END markers. The finally block logs and closes the request log
     * on every path, including when appending itself throws.
     */
    private suspend fun logRequestBody(
        log: HttpClientCallLogger,
        body: ByteChannel,
        charset: Charset,
        requestLog: StringBuilder,
    ) {
        try {
            // A body that cannot be read is logged as omitted
            val text = try {
                body.readRemaining().readText(charset)
            } catch (cause: Throwable) {
                null
            }
            requestLog.appendLine("BODY START")
            requestLog.appendLine(text ?: "[request body omitted]")
            requestLog.append("BODY END")
        } finally {
            log.logRequest(requestLog.toString())
            log.closeRequestLog()
        }
    }

    /**
     * With more than one entry on the stack, resets the header offset and marks both the top entry
     * and the one below it as transitioning, so both can draw during the back gesture. Collecting
     * transitions feeds progress into BackProgressCollector. If collection finishes normally, the
     * header is hidden and the top entry is popped. For a stack [A, B, C], C and B are prepared
     * and C is popped at the end.
     */
    private suspend fun animateBackStack(
        headerOffset: MutableFloatState,
        visible: MutableState<Boolean>,
        navigator: ComposeNavigator,
        backStack: State<List<NavBackStackEntry>>,
        transitions: Flow<Any?>,
    ) {
        var current: NavBackStackEntry? = null
        if (backStack.value.size > 1) {
            headerOffset.floatValue = 0f
            current = backStack.value.lastOrNull()
            // Inside this branch size > 1 holds, so lastOrNull returns an entry here.
            navigator.prepareForTransition(current!!)
            navigator.prepareForTransition(backStack.value[backStack.value.size - 2])
        }
        try {
            transitions.collect(BackProgressCollector(backStack, visible, 6, headerOffset))
            if (backStack.value.size > 1) {
                visible.value = false
                // Pops the entry captured before collecting, not whatever is on top now, and
                // passes false as the saved-state flag.
                navigator.popBackStack(current!!, false)
            }
        } catch (e: CancellationException) {
            if (backStack.value.size > 1) {
                visible.value = false
            }
        }
    }

    /**
     * Holding the mutex makes concurrent callers append one at a time. The result is whatever add
     * returns.
     */
    private suspend fun addItemLocked(
        item: Any?,
        mutex: Mutex,
        list: MutableList<Any?>,
    ): Boolean {
        mutex.withLock { return list.add(item) }
    }

    /**
     * Same locked append as addItemLocked, for any MutableList.
     */
    private suspend fun addListItemLocked(
        item: Any?,
        mutex: Mutex,
        list: MutableList<Any?>,
    ): Boolean {
        mutex.withLock { return list.add(item) }
    }

    /**
     * The comparison and the write happen under the store's own mutex, so no other locked update
     * can slip between them. Writing the default clears the stored value instead of storing it:
     * with a default of 0, writing 0 calls clearValue and writing 5 calls updateValue(5).
     */
    private suspend fun clearOrUpdateStoreValue(
        store: StoreImpl<Any?>,
        value: Any?,
    ) {
        store.mutex.withLock {
            if (value == store.defaultValue) store.clearValue() else store.updateValue(value)
        }
    }

    /**
     * Builds a coil3 interceptor chain over the loader's interceptors, starting at index 0 with
     * the request as both initial and current request. isPlaceholderCached is true only when a
     * non-null image was passed in. proceed runs the interceptors in order and returns their
     * result.
     */
    private suspend fun fetchImage(
        request: ImageRequest,
        loader: RealImageLoader,
        size: Size,
        listener: EventListener,
        image: Image?,
    ): Any {
        val chain = RealInterceptorChain(
            initialRequest = request,
            loader.components.interceptors,
            index = 0,
            request,
            size,
            listener,
            isPlaceholderCached = image != null,
        )
        return chain.proceed()
    }

    /**
     * value is the per-call argument, such as a scope, collector, preferences or item depending on
     * the case. The branch's last expression is returned, and branches that end in Unit return
     * Unit.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Each new value that snapshotFlow reads from the State in capturedH goes to
                // TextInputSessionCollector along with the input service, selection manager and
                // IME options.
                val state = capturedG as LegacyTextFieldState
                try {
                    snapshotFlow(SnapshotValueReader(0, capturedH as State<*>)).collect(
                        TextInputSessionCollector(
                            0,
                            state,
                            capturedI as TextInputService,
                            capturedJ as TextFieldSelectionManager,
                            capturedK as ImeOptions,
                        ),
                    )
                } finally {
                    // Runs on normal completion and on cancellation alike, so the input session is
                    // always ended when collection stops.
                    endInputSession(state)
                }
            }
            1 -> {
                val state = capturedG as LegacyTextFieldState
                // The proxy's current layout is read once, before the call, and then used to place
                // the selection end.
                val proxy = (capturedJ as TextLayoutResultProxy).value
                (capturedH as BringIntoViewRequester).bringSelectionEndIntoView(
                    capturedI as TextFieldValue,
                    state.textDelegate,
                    proxy,
                    capturedK as OffsetMapping,
                )
            }
            // Bridges the window backend's layout callback into a flow. The callback only calls
            // trySend into a channel holding 10 items that drops the oldest when full, so the
            // callback never suspends. With 12 updates pending, the first 2 are lost.
            2 -> {
                val tracker = capturedJ as WindowInfoTrackerImpl
                val collector = value as FlowCollector<WindowLayoutInfo>
                val ch = Channel<WindowLayoutInfo>(10, BufferOverflow.DROP_OLDEST)
                val callback = Consumer<WindowLayoutInfo> { ch.trySend(it) }
                tracker.windowBackend.registerLayoutChangeCallback(
                    capturedK as Activity,
                    Executor { command -> command.run() },
                    callback,
                )
                try {
                    // ch is local and never closed here, so the loop ends only when emit throws or
                    // the coroutine is cancelled. The finally block then unregisters the callback.
                    for (info in ch) {
                        collector.emit(info)
                    }
                } finally {
                    tracker.windowBackend.unregisterLayoutChangeCallback(callback)
                }
                Unit
            }
            // Shares one fetch per locale tag. An existing Deferred in getProvidersJobs is reused,
            // otherwise a new async is started in the repository scope, named after the locale
            // (for example "ChargingServiceProvider-de-DE"), and stored under that tag.
            3 -> {
                val repo = capturedK as ChargingServiceProviderRepository
                val collector = value as FlowCollector<HeadlessChargingServiceProviderGetResponse>
                val locale = repo.localeProvider().toLanguageTag()
                val jobs = repo.getProvidersJobs
                val job = jobs[locale]
                    ?: repo.scope.async(
                        repo.scope.coroutineContext + CoroutineName("ChargingServiceProvider-$locale"),
                        block = FetchProvidersBlock(repo, locale, null, 6),
                    ).also { jobs[locale] = it }
                // The Deferred stays in the map even when its result is null, so later calls with
                // the same locale get that null again without fetching. A null result returns
                // without emitting.
                val provider = job.await() ?: return Unit
                repo.onProviderResponse(provider)
                collector.emit(provider)
            }
            4 -> {
                val vm = capturedJ as MapSearchViewModel
                val location = vm.searchLocationSource.getSearchLocation()
                // Searches around the location that searchLocationSource returns, using the query
                // text from capturedK.
                val result = vm.searchPlaces.invoke(SearchPlacesArgs(location.latitude, location.longitude, capturedK as String))
                // A failed search result emits null instead of throwing.
                vm.searchResults.emit(result.getOrNull())
            }
            5 -> {
                val vm = capturedK as ChargingMenuViewModel
                // Each combined emission of the nine flows is passed to ChargingMenuStateUpdater
                // for this view model. The bare collect() only keeps the combination running until
                // it completes or is cancelled.
                combine(
                    vm.chargingSdk.subscriptionRepository.subscription,
                    vm.isPrivorioPaired.invoke(),
                    vm.isPrivorioInitializing.invoke(),
                    vm.getMarketConfiguration.invoke(),
                    vm.isMarketConfigurationInitializing.invoke(),
                    vm.isConsentRequired.invoke(),
                    vm.isConsentInitializing.invoke(),
                    vm.isRelocateChargingMenuItemsEnabled.invoke(),
                    vm.isElliLabelEnabled.invoke(),
                    ChargingMenuStateUpdater(vm)::invoke,
                ).collect()
            }
            6 -> {
                val bar = capturedG as SuccessMessageHandler
                // Collection runs until the message flow ends or the coroutine is cancelled, with
                // each message handled by SuccessMessageCollector using the view and flag
                // providers, the snackbar wrapper and the callback.
                bar.messages().collect(
                    SuccessMessageCollector(
                        bar,
                        capturedH as () -> android.view.View?,
                        capturedI as () -> Boolean,
                        capturedJ as SnackbarWrapper,
                        capturedK as (Any?) -> Unit,
                    ),
                )
            }
            // Emits the GPS provider's enabled state once, then keeps emitting updates from the
            // receiver and the GNSS callback. Both use trySend, so Android callbacks never suspend
            // on a full channel.
            7 -> {
                val provider = capturedK as LocationServicesProviderImpl
                val scope = value as ProducerScope<Boolean>
                val lm = provider.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                scope.send(lm.isProviderEnabled(LocationManager.GPS_PROVIDER))
                // The provider change receiver and GNSS status callback of LocationServicesProviderImpl:
                // each broadcast sends the GPS provider's current state; the GNSS engine's start
                // and stop send true and false.
                val receiver = object : android.content.BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: android.content.Intent?) {
                        scope.trySend(lm.isProviderEnabled(LocationManager.GPS_PROVIDER))
                    }
                }
                ContextCompat.registerReceiver(
                    provider.context,
                    receiver,
                    IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION),
                    ContextCompat.RECEIVER_NOT_EXPORTED,
                )
                val callback = object : android.location.GnssStatus.Callback() {
                    override fun onStarted() {
                        scope.trySend(true)
                    }

                    override fun onStopped() {
                        scope.trySend(false)
                    }
                }
                try {
                    lm.registerGnssStatusCallback(callback, null)
                } catch (e: Throwable) {
                    provider.context.unregisterReceiver(receiver)
                    throw e
                }
                // Suspends until the producer's channel is closed or cancelled, then unregisters
                // both the callback and the receiver.
                scope.awaitClose {
                    lm.unregisterGnssStatusCallback(callback)
                    provider.context.unregisterReceiver(receiver)
                }
            }
            8 -> {
                // Wraps the incoming scope, the time source, the outer scope, the block and the
                // atomic reference into a timer block scope, then runs the same block with that
                // scope as its receiver argument.
                val block = capturedH as suspend (Any?) -> Any?
                val timerScope = `TimerScopeKt$withTimer$2$1$blockScope$1`(
                    value as CoroutineScope,
                    capturedI as TimeSource,
                    capturedJ as CoroutineScope,
                    block,
                    capturedK as AtomicReference<*>,
                )
                block.invoke(timerScope)
            }
            9 -> {
                val selectorManager = capturedK as ActorSelectorManager
                // A provider that returns no selector fails here with IllegalStateException before
                // anything is recorded.
                val provider = selectorManager.provider.openSelector()
                    ?: error("openSelector() = null")
                // selectorRef is set before processing starts and cleared in the finally block, so
                // it is non-null only while process runs.
                selectorManager.selectorRef = provider
                // use closes the selector after the block, whether processing ended normally or
                // with an error.
                provider.use { selector ->
                    try {
                        selectorManager.process(selectorManager.i, selector)
                    } catch (cause: Throwable) {
                        selectorManager.closed = true
                        selectorManager.i.close()
                        selectorManager.cancelAllSuspensions(selector, cause)
                    } finally {
                        selectorManager.closed = true
                        selectorManager.i.close()
                        selectorManager.selectorRef = null
                        selectorManager.cancelAllSuspensions(selector, null)
                    }
                    // Anything still queued can no longer be registered
                    while (true) {
                        val selectable = selectorManager.i.removeFirstOrNull() ?: break
                        selectorManager.cancelAllSuspensions(
                            selectable,
                            ClosedSendChannelException("Failed to apply interest: selector closed"),
                        )
                    }
                }
                Unit
            }
            10 -> {
                val scope = value as CoroutineScope
                val channel = capturedK as ByteChannel
                // The reader works in a child job of the caller's job, so cancelling the caller
                // cancels the reader too.
                val job = Job(scope.coroutineContext.job)
                try {
                    (capturedJ as suspend (ReaderScope) -> Unit).invoke(
                        ReaderScope(channel, scope.coroutineContext + job),
                    )
                    // After the block returns normally, the channel is cancelled with the parent's
                    // cause if the parent was cancelled meanwhile.
                    job.complete()
                    if (scope.coroutineContext.job.isCancelled) {
                        channel.cancel(scope.coroutineContext.job.getCancellationException())
                    }
                } catch (cause: Throwable) {
                    // On failure the child job is cancelled and the channel is closed with the
                    // same cause, so the other side of the channel sees the error.
                    job.cancel("Exception thrown while reading from channel", cause)
                    channel.close(cause)
                } finally {
                    // Joining waits for any coroutines started inside ReaderScope to finish before
                    // invoke returns.
                    job.join()
                }
                Unit
            }
            11 -> {
                val fragment = capturedI as HybridGalsaTroTimersFragment
                val binding = capturedJ as FragmentHybridGalsaTroTimersListBinding
                // The fragment's binding extension, called in its declared form.
                with(fragment) {
                    // Suspends until the view model's heater source emits, then applies only that
                    // first value to the binding.
                    binding.updateHeaterSourceState(
                        (capturedK as HybridGalsaTroTimersViewModel).heaterSource.first() as AuxHeaterSourceState,
                    )
                }
            }
            12 -> {
                // Same locked clear-or-update rule as clearOrUpdateStoreValue, for the other
                // StoreImpl class, with the new value taken from capturedK.
                val store = capturedJ as com.daldazo.dky.plugin.store.internal.StoreImpl<Any?>
                store.mutex.withLock {
                    if (capturedK == store.defaultValue) {
                        store.clearValue()
                    } else {
                        store.updateValue(capturedK)
                    }
                }
            }
            13 -> {
                // Without a text layout yet, the cursor cannot be located and nothing is scrolled.
                val layout = (capturedI as MutableState<TextLayoutResult?>).value
                    ?: return Unit
                val searchFieldValue = (capturedK as MutableState<TextFieldValue>).value
                // Clamping keeps the offset inside the text: for "abc" with a selection start of
                // 5, the cursor rect is taken at offset 3.
                val cursor = searchFieldValue.selection.start.coerceIn(0, searchFieldValue.text.length)
                (capturedJ as BringIntoViewRequester).bringIntoView(layout.getCursorRect(cursor))
            }
            14 -> {
                val useCase = capturedI as SearchUseCaseImpl
                val scope = value as ProducerScope<Any?>
                // The last known location is read once, and may be null, before the search starts,
                // and every result is measured against that same value.
                val userLocation = useCase.locationProvider.getLastKnownLocationFlow().value as Coordinate?
                useCase.searchApi.search(capturedJ as SearchQuery)
                    .onStart(SearchStartAction(useCase, null))
                    .collect(
                        SearchResultCollector(
                            scope,
                            useCase,
                            capturedK as ArrayList<Any?>,
                            userLocation,
                        ),
                    )
            }
            15 -> {
                // Writes the flow's items to the writer as JSON using the given serializer and
                // charset.
                val writer = value as ByteWriteChannel
                (capturedH as KotlinxSerializationJsonExtensions).serialize(
                    capturedI as Flow<*>,
                    capturedJ as KSerializer<Any?>,
                    capturedK as Charset,
                    writer,
                )
            }
            // Copies one source channel into two. A single pooled buffer is shared by both writes,
            // so awaiting both before the next read keeps the buffer from being overwritten while
            // a write still uses it. A read of 100 bytes sends bytes 0 to 99 to each output.
            16 -> {
                val channel = capturedI as ByteReadChannel
                val first = capturedJ as ByteChannel
                val second = capturedK as ByteChannel
                val scope = value as CoroutineScope
                val buffer = ByteArrayPool.borrow()
                try {
                    // Every chunk read is written to both channels before the next read
                    while (!channel.isClosedForRead) {
                        val read = channel.readAvailable(buffer)
                        // Reads of zero or fewer bytes are skipped and the loop checks the source
                        // again.
                        if (read <= 0) continue
                        listOf(
                            scope.async(block = ChannelWriteBlock(first, buffer, read, null, 0)),
                            scope.async(block = ChannelWriteBlock(second, buffer, read, null, 1)),
                        ).awaitAll()
                    }
                    // A source closed with an error rethrows it, so the catch block cancels the
                    // source and both outputs with that cause.
                    channel.closedCause?.let { throw it }
                } catch (cause: Throwable) {
                    channel.cancel(cause)
                    first.cancel(cause)
                    second.cancel(cause)
                } finally {
                    // The buffer goes back to the pool and both outputs are closed on every path,
                    // after any cancellation above.
                    ByteArrayPool.recycle(buffer)
                    first.close()
                    second.close()
                }
                Unit
            }
            17 -> {
                // Same chain setup as fetchImage, using coil's older classes, with the placeholder
                // flag set when a bitmap was captured.
                val request = capturedG as coil.request.ImageRequest
                val chain =
                    coil.intercept.RealInterceptorChain(
                        request,
                        (capturedH as coil.RealImageLoader).interceptors,
                        0,
                        request,
                        capturedI as coil.size.Size,
                        capturedJ as coil.EventListener,
                        (capturedK as Bitmap?) != null,
                    )
                chain.proceed(request)
            }
            // Every gesture is handled by PressGestureBlock with the incoming scope, the two
            // callbacks and the press scope.
            18 -> (capturedH as PointerInputScope).awaitEachGesture(
                PressGestureBlock(
                    value as CoroutineScope,
                    capturedI as (Any?, Any?, Any?) -> Any?,
                    capturedJ as (Any?) -> Unit,
                    capturedK as PressGestureScopeImpl,
                    null,
                ),
            )
            19 -> {
                val out = capturedI as ByteChannel
                val values = capturedJ as List<*>
                // The entry count is written first so a reader knows how many records follow. For
                // three entries, the int 3 comes before the three records.
                out.writeInt(values.size)
                for (entry in values) {
                    (capturedK as CacheStorageImpl2).writeCachedResponse(out, entry as CachedResponseData)
                }
                // Closing the channel after the last record marks the end of the data for the
                // reader.
                out.close()
            }
            20 -> trimLogRecords(
                capturedJ as DataStoreLogRecordPersistence,
                capturedK as PersistableLogRecordData,
                value as MutablePreferences,
            )
            21 -> trimSpanRecords(
                capturedJ as DataStoreSpanPersistence,
                capturedK as PersistableSpanData,
                value as MutablePreferences,
            )
            22 -> handleRedirectUri(
                capturedH as WebView,
                capturedI as (Any?) -> Unit,
                capturedJ as WebContentViewModel,
                capturedK as String,
            )
            // The captured fields are passed out of their capture order: the logger comes from
            // capturedK and the body from capturedH.
            23 -> logRequestBody(
                capturedK as HttpClientCallLogger,
                capturedH as ByteChannel,
                capturedI as Charset,
                capturedJ as StringBuilder,
            )
            // Argument order differs from capture order here as well: the back stack comes from
            // capturedH and the transition flow is the invoke argument.
            24 -> animateBackStack(
                capturedJ as MutableFloatState,
                capturedK as MutableState<Boolean>,
                capturedI as ComposeNavigator,
                capturedH as State<List<NavBackStackEntry>>,
                value as Flow<Any?>,
            )
            // The invoke argument is the item appended, and the add result is returned.
            25 -> addItemLocked(
                value,
                capturedJ as Mutex,
                capturedK as ArrayList<Any?>,
            )
            26 -> addListItemLocked(
                value,
                capturedJ as Mutex,
                capturedK as MutableList<Any?>,
            )
            // The value checked against the store's default is capturedK itself, which may be
            // null.
            27 -> clearOrUpdateStoreValue(
                capturedJ as StoreImpl<Any?>,
                capturedK,
            )
            28 -> fetchImage(
                capturedG as ImageRequest,
                capturedH as RealImageLoader,
                capturedI as Size,
                capturedJ as EventListener,
                capturedK as Image?,
            )
            else -> {
                // Reached for any caseIndex outside 0 to 28.
                val scope = value as CoroutineScope
                val session = capturedH as AppWidgetSession
                val glanceId = capturedI as GlanceId
                val context = capturedJ as Context
                val collector = capturedK as FlowCollector<Any?>
                // Both launched coroutines are children of the incoming scope and end when it is
                // cancelled.
                scope.launch(block = androidx.glance.appwidget.a_2(glanceId, session, null))
                scope.launch(block = WidgetContentBlock(session, context, scope, null, 10))
                // Forwards every non-null lastRemoteViews value to the captured collector and
                // suspends for as long as that flow keeps emitting.
                session.lastRemoteViews
                    .filterNotNull()
                    .collect(FlowRelayCollector(collector, 5))
            }
        }
    }
}
