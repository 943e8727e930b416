@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.background

import android.content.Context
import android.content.IntentFilter
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.content.internal.ReceiveContentConfiguration
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.platformSpecificTextInputSession
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material.AnchoredDragScope
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.DraggableAnchors
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import androidx.datastore.core.Data
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.UnInitialized
import androidx.navigation.NavHostController
import androidx.core.content.edit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import contact.ContactStateLoader
import com.daldazo.domain.models.marketconfig.MarketConfig
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.NavigationEventCollector
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingViewModel
import veltenor.charging.evrovex.service.http.HttpCache
import coil.RealImageLoader
import coil.request.ImageRequest
import coil.target.ViewTarget
import coil.util.requestManager
import com.daldazo.dky.plugin.store.internal.StoreImpl
import com.daldazo.domain.models.eldavo.EldaVoSuccessResult
import com.daldazo.domain.multiaccounts.SaveCookiesUseCase
import com.daldazo.domain.notification.CreateOrRestoreNotificationSettingsUseCase
import com.daldazo.ui.profile.contact.ContactViewModel
import com.daldazo.ui.secureoperations.eldavo.EldaVoViewModel
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingViewModel
import com.daldazo.lorvenia.error.HandleErrorViewModel
import com.daldazo.lorvenia.error.RequestStatusToErrorStateMapper
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.auth.providers.AuthTokenHolder
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.copyTo
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.filter as filterFlow
import kotlinx.coroutines.flow.map as mapFlow
import com.daldazo.domain.models.vehicle.status.SingleRequestStatus
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import technology.veltenor.cat.navigation.ui.core.destinations.DestinationsViewModel
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem
import technology.veltenor.cat.navigation.ui.core.utils.toDestination
import technology.veltenor.cat.weltetro.model.Destination

/**
 * Suspend lambda shared by several call sites: [caseIndex] selects the body that runs,
 * [stateA], [stateB] and [stateC] hold its captured values and its parameter.
 */
internal class SuspendBlock(
    stateA: Any?,
    stateB: Any?,
    stateC: Any?,
    completion: Continuation<*>?,
    val caseIndex: Int,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * 0 means the body has not started and 1 means it has been started. Any other value makes
     * invokeSuspend throw.
     */
    var label: Int = 0
    var stateA: Any? = stateA
    var stateB: Any? = stateB
    val stateC: Any? = stateC

    /**
     * The omitted stateA is null.
     */
    constructor(stateB: Any?, stateC: Any?, completion: Continuation<*>?, caseIndex: Int) :
        this(null, stateB, stateC, completion, caseIndex)

    /**
     * The omitted stateA and stateB are null.
     */
    constructor(stateC: Any?, completion: Continuation<*>?, caseIndex: Int) :
        this(null, null, stateC, completion, caseIndex)

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            // Cases 1, 4, 5 and 12 store the invoke parameter in stateB, and the cases from 3 to
            // 26 in this list store it in stateA. Cases 6, 18 and 28 drop stateA, and the rest
            // copy all three states and ignore the parameter. Any other index becomes 29, which
            // runs the final branch of runCase.
            1, 4, 5, 12 -> SuspendBlock(stateC, completion, caseIndex).also { it.stateB = value }
            6, 28 -> SuspendBlock(stateC, completion, caseIndex)
            3, 8, 11, 14, 16, 19, 20, 21, 22, 23, 24, 26 ->
                SuspendBlock(stateB, stateC, completion, caseIndex).also { it.stateA = value }
            18 -> SuspendBlock(stateB, stateC, completion, caseIndex)
            0, 2, 7, 9, 10, 13, 15, 17, 25, 27 -> SuspendBlock(stateA, stateB, stateC, completion, caseIndex)
            else -> SuspendBlock(stateA, stateB, stateC, completion, 29)
        }
    }

    /**
     * Each call builds a fresh instance, so label starts at 0 and a parameter stored by create
     * never leaks into another invocation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // A failed result is rethrown here before the body starts.
                result.getOrThrow()
                label = 1
                // The selected body runs with this lambda as its completion, so a resume lands in label 1.
                return (::runCase).startCoroutineUninterceptedOrReturn(this)
            }
            // The body finished after suspending, so its resumed value, or its failure, becomes
            // the result of this lambda.
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Returns Unit for every case except 16 and 21. Those return the collected or awaited results,
     * and case 16 returns null when there are no enrolled vehicles.
     */
    private suspend fun runCase(): Any? {
        when (caseIndex) {
            0 -> {
                (stateA as MutableInteractionSource).emit(stateB as FocusInteraction)
                (stateC as DisposableHandle?)?.dispose()
            }
            1 -> {
                // MarqueeModifierNode's animation run (the library's body): the node's private
                // offset and settings and the private spec builder are reached through their
                // synthetic accessors. The node class itself is private to its file, so it is
                // looked up by name and the node is handled as a Modifier.Node.
                val owner = Class.forName("androidx.compose.foundation.MarqueeModifierNode")
                val node = owner.cast(stateC) as androidx.compose.ui.Modifier.Node
                fun nodeValue(accessor: String): Any? = owner.getMethod(accessor, owner)
                    .apply { isAccessible = true }
                    .invoke(null, node)
                @Suppress("UNCHECKED_CAST")
                val offset = nodeValue("access\$getOffset\$p")
                    as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
                // A null target returns before the offset is touched.
                val target = stateB as Float? ?: return Unit
                val intType = Int::class.javaPrimitiveType
                val floatType = Float::class.javaPrimitiveType
                @Suppress("UNCHECKED_CAST")
                val spec = Class.forName("androidx.compose.foundation.BasicMarqueeKt").getMethod(
                    "access\$createMarqueeAnimationSpec-Z4HSEVQ",
                    intType, floatType, intType, intType, floatType, androidx.compose.ui.unit.Density::class.java,
                ).invoke(
                    null,
                    nodeValue("access\$getIterations\$p"),
                    target,
                    nodeValue("access\$getInitialDelayMillis\$p"),
                    nodeValue("access\$getDelayMillis\$p"),
                    nodeValue("access\$getVelocity\$p"),
                    node.requireDensity(),
                ) as androidx.compose.animation.core.AnimationSpec<Float>
                // The offset starts from 0 on every run. The finally block puts it back to 0 even
                // when the animation is cancelled.
                offset.snapTo(0f)
                try {
                    offset.animateTo(target, spec)
                } finally {
                    offset.snapTo(0f)
                }
            }
            2 -> with(stateA as TextFieldSelectionState) {
                (stateB as PointerInputScope).textFieldSelectionGestures(stateC as () -> Unit)
            }
            3 -> {
                // The text field node's input session (the library's own session body, which
                // hands its IME action handler and view configuration on), run by its JVM name.
                val node = stateB as TextFieldDecoratorModifierNode
                @Suppress("UNCHECKED_CAST")
                val body = Class.forName(
                    "androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode\$startInputSession\$1\$1",
                ).getDeclaredConstructor(
                    TextFieldDecoratorModifierNode::class.java,
                    ReceiveContentConfiguration::class.java,
                    Continuation::class.java,
                ).apply { isAccessible = true }
                    .newInstance(node, stateC as ReceiveContentConfiguration?, null) as Function2<Any?, Continuation<Any?>, Any?>
                return suspendCoroutineUninterceptedOrReturn { continuation -> body.invoke(stateA as PlatformTextInputSessionScope, continuation) }
            }
            4 -> {
                val cache = stateC as HttpCache
                val scope = stateB as CoroutineScope
                // All three tasks run at the same time in the given scope. joinAll waits for all
                // of them.
                // HttpCache.clear's parts: the stored cookie and consent headers, then the cache
                // folder's files and the folder itself.
                listOf(
                    scope.launch { cache.cookiePreferences.edit { clear() } },
                    scope.launch { cache.consentPreferences.edit { clear() } },
                    scope.launch {
                        cache.folder.run {
                            listFiles()?.forEach { it.delete() }
                            delete()
                        }
                    },
                ).joinAll()
            }
            5 -> {
                // Location.isLocationEnabled's callback flow: the current state, then the state on
                // every providers-changed broadcast; the receiver is unregistered on close.
                val context = stateC as Context
                val producer = stateB as ProducerScope<Any?>
                val receiver = object : android.content.BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: android.content.Intent) {
                        producer.trySend(technology.cariad.cat.genx.location.Location.isEnabled(context))
                    }
                }
                producer.trySend(technology.cariad.cat.genx.location.Location.isEnabled(context))
                context.registerReceiver(receiver, IntentFilter(android.location.LocationManager.PROVIDERS_CHANGED_ACTION))
                producer.awaitClose { context.unregisterReceiver(receiver) }
            }
            6 -> {
                val store = stateC as StoreImpl<*>
                // The clear runs under the store's mutex, so it never overlaps other work that
                // takes the same lock.
                store.mutex.withLock { store.clearValue() }
            }
            7 -> (stateA as SaveCookiesUseCase).accountRepository.saveCookie(stateB as String, stateC as String)
            8 -> (stateB as FlowCollector<Any?>).emitAll(
                (stateC as ChannelFlow<Any?>).produceImpl(stateA as CoroutineScope),
            )
            // The permit is released in finally, so it is returned even when collection fails or
            // is cancelled.
            9 -> {
                val semaphore = stateC as Semaphore
                try {
                    (stateA as Flow<Any?>).collect(stateB as SendingCollector<Any?>)
                } finally {
                    semaphore.release()
                }
            }
            // transformLatest's per-value body: the flow's (private) transform on the collector.
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val transform = ChannelFlowTransformLatest::class.java.getDeclaredField("transform")
                    .apply { isAccessible = true }
                    .get(stateA as ChannelFlowTransformLatest<*, *>) as suspend FlowCollector<Any?>.(Any?) -> Unit
                (stateB as FlowCollector<Any?>).transform(stateC)
            }
            11 -> (stateB as suspend (CoroutineScope, FlowCollector<Any?>) -> Any?)(
                stateA as CoroutineScope,
                stateC as FlowCollector<Any?>,
            )
            12 -> {
                val impl = stateC as DataStoreImpl<Any?>
                val collector = stateB as FlowCollector<Any?>
                // The current state decides the first step. Data is emitted at once, Final ends
                // the flow without emitting, and a read failure is rethrown as its stored
                // exception.
                val state = dataStoreCall(impl, "access\$readState", false) as androidx.datastore.core.State<*>
                when (state) {
                    is Data -> collector.emit(state.value)
                    is UnInitialized -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is ReadException -> throw state.readException
                    is Final -> return Unit
                    else -> Unit
                }
                // Later updates come from the in-memory cache flow, filtered against the state
                // read above before they are emitted. The cache is private to DataStoreImpl and
                // is read by reflection under its declared name.
                val inMemoryCache = privateField(DataStoreImpl::class.java, "inMemoryCache", impl)
                    as androidx.datastore.core.DataStoreInMemoryCache<Any?>
                val updates = inMemoryCache.flow
                    .onStart { dataStoreCall(impl, "access\$incrementCollector") }
                    .takeWhile { it !is Final }
                    // Updates no newer than the state read above are skipped.
                    .dropWhile { it is Data && it.version <= state.version }
                collector.emitAll(
                    updates
                        .mapFlow {
                            when (it) {
                                is ReadException -> throw it.readException
                                is Data -> it.value
                                is Final, is UnInitialized -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                        .onCompletion { dataStoreCall(impl, "access\$decrementCollector") },
                )
            }
            13 -> {
                // HandleErrorViewModel's init block: failed request statuses are tracked, a finished
                // one releases its id, and each error is shown as a dialog.
                val viewModel = stateB as HandleErrorViewModel
                @Suppress("UNCHECKED_CAST")
                val statuses = (stateA as () -> Flow<SingleRequestStatus>)()
                val mapper = stateC as RequestStatusToErrorStateMapper
                statuses
                    .filterFlow { it.isError }
                    .onEach { status ->
                        viewModel.onStatusUpdate(status)
                        if (status.isFinished) viewModel.onRequestFinished(status.requestId)
                    }
                    .mapFlow { mapper.map(it) }
                    .collect { viewModel.showErrorDialog(it) }
            }
            14 -> {
                val response = stateC as HttpResponse
                val scope = stateA as WriterScope
                try {
                    (stateB as ByteReadChannel).copyTo(scope.channel, Long.MAX_VALUE)
                } catch (e: CancellationException) {
                    response.cancel(e)
                    throw e
                } catch (e: Throwable) {
                    response.cancel("Receive failed", e)
                    throw e
                }
            }
            15 -> {
                val request = stateB as HttpRequestBuilder
                // stateA is the timeout in milliseconds. The job is cancelled with a timeout
                // exception only if this delay completes first.
                delay(stateA as Long)
                val cause = HttpRequestTimeoutException(request)
                // HttpTimeout's logger is private to its file (HttpTimeoutKt); it is read by
                // reflection under its declared name.
                val logger = privateField(Class.forName("io.ktor.client.plugins.HttpTimeoutKt"), "LOGGER", null)
                    as io.ktor.util.logging.Logger
                // The trace message is built only when trace logging is on.
                if (logger.isTraceEnabled) {
                    logger.trace("Request timeout: ${request.url}")
                }
                (stateC as Job).cancel(cause.message!!, cause)
            }
            16 -> {
                val useCase = stateB as CreateOrRestoreNotificationSettingsUseCase
                val scope = stateA as CoroutineScope
                // No enrolled vehicles returns null without starting any child.
                val vehicles = useCase.getCurrentEnrolledVehicles() ?: return null
                val identifier = stateC as String
                // One async child per vehicle. awaitAll fails as soon as any child fails.
                // vehiclesRestrictedTopics: each vehicle's restricted topics for the device token.
                return vehicles.map { vehicle ->
                    scope.async { vehicle.vin to useCase.repository.getRestrictedTopics(vehicle.vin, identifier).getOrThrow() }
                }.awaitAll()
            }
            17 -> {
                val viewModel = stateA as DestinationsViewModel
                // Loading is shown before the search work moves to the view model's dispatcher.
                viewModel.isLoading.emit(true)
                // The tree's add-destination step in source form: stateB is the view model's
                // suspend (Destination) -> Result<Unit> add action, run on its IO dispatcher with
                // the search item made a destination in the user's locale; then, as in case 18,
                // the error flag is emitted before loading is cleared.
                val addAction = stateB as suspend (Destination) -> Result<Unit>
                val searchItem = stateC as SearchResultItem
                val outcome = withContext(viewModel.ioDispatcher) {
                    addAction(searchItem.toDestination(viewModel.getUserLocale()))
                }
                viewModel.hasError.emit(outcome.isFailure)
                viewModel.isLoading.emit(false)
            }
            18 -> {
                val viewModel = stateB as DestinationsViewModel
                viewModel.isLoading.emit(true)
                // The tree's fetch is the view model's all-destinations use case (what its state
                // flow runs on start); it takes no id, so stateC is not read.
                val outcome = viewModel.getAllDestinationsUseCase()
                // The error flag is emitted before loading is cleared.
                viewModel.hasError.emit(outcome.isFailure)
                viewModel.isLoading.emit(false)
            }
            19 -> {
                val scope = stateA as CoroutineScope
                // The selection magnifier's animated position: each new target is animated to in
                // the scope (the library's own collector, by its JVM name).
                @Suppress("UNCHECKED_CAST")
                val collector = Class.forName(
                    "androidx.compose.foundation.text.selection.SelectionMagnifierKt\$rememberAnimatedMagnifierPosition\$1\$1\$2",
                ).getDeclaredConstructor(Animatable::class.java, CoroutineScope::class.java)
                    .apply { isAccessible = true }
                    .newInstance(stateC as Animatable<*, *>, scope) as FlowCollector<Any?>
                snapshotFlow { (stateB as State<*>).value }.collect(collector)
            }
            20 -> {
                val viewModel = stateB as AuxiliaryHeatingViewModel
                val scope = stateA as CoroutineScope
                // Only the first value of isHapticFeedbackActiveUseCase is read. The follow-up
                // launch runs whether or not the haptic feedback was posted.
                if (viewModel.isHapticFeedbackActiveUseCase().first()) {
                    viewModel.hapticFeedbackCreator.post(Unit)
                }
                // The stop request for the given duration (the view model's stop body, launched in
                // its own scope).
                viewModel.onStopPressed(stateC as Int?)
            }
            21 -> {
                val request = stateB as ImageRequest
                val deferred = (stateA as CoroutineScope).async(
                    Dispatchers.Main.immediate,
                    // The loader's own job body (executeMain for an execute request), by its JVM name.
                    block = Class.forName("coil.RealImageLoader\$execute\$2\$job\$1")
                        .getDeclaredConstructor(RealImageLoader::class.java, ImageRequest::class.java, Continuation::class.java)
                        .apply { isAccessible = true }
                        .newInstance(stateC as RealImageLoader, request, null) as suspend CoroutineScope.() -> Any?,
                )
                (request.target as? ViewTarget<*>)?.view?.requestManager?.getDisposable(deferred)
                return deferred.await()
            }
            22 -> {
                val draggableState = stateC as AnchoredDraggableState<Any?>
                (stateB as suspend (AnchoredDragScope, DraggableAnchors<Any?>) -> Any?)(
                    privateField(AnchoredDraggableState::class.java, "anchoredDragScope", draggableState) as AnchoredDragScope,
                    stateA as DraggableAnchors<Any?>,
                )
            }
            23 -> {
                // stateA carries the anchors and the target value as one pair.
                val (anchors, target) = stateA as Pair<DraggableAnchors<Any?>, Any?>
                val draggableState = stateC as AnchoredDraggableState<Any?>
                (stateB as suspend (AnchoredDragScope, DraggableAnchors<Any?>, Any?) -> Any?)(
                    privateField(AnchoredDraggableState::class.java, "anchoredDragScope", draggableState) as AnchoredDragScope,
                    anchors,
                    target,
                )
            }
            24 -> {
                val scope = stateA as CoroutineScope
                // The list holds the interactions that InteractionCollector keeps while the source
                // is collected.
                val interactions = ArrayList<Interaction>()
                // The floating action button elevation's interaction collector (material or
                // material3, after the animatable's package), by its JVM name.
                val animatable = stateC!!
                val collectorClass = if (animatable.javaClass.name.startsWith("androidx.compose.material3.")) {
                    "androidx.compose.material3.FloatingActionButtonElevation\$animateElevation\$2\$1\$1"
                } else {
                    "androidx.compose.material.DefaultFloatingActionButtonElevation\$elevation\$2\$1\$1"
                }
                @Suppress("UNCHECKED_CAST")
                val collector = Class.forName(collectorClass)
                    .getDeclaredConstructor(List::class.java, CoroutineScope::class.java, animatable.javaClass)
                    .apply { isAccessible = true }
                    .newInstance(interactions, scope, animatable) as FlowCollector<Interaction>
                (stateB as InteractionSource).interactions.collect(collector)
            }
            25 -> {
                // The slider state's drag: dragging is flagged while the block runs under the
                // state's mutex with its drag scope (the state's own drag does exactly this).
                (stateA as DraggableState).drag(
                    stateB as MutatePriority,
                    stateC as suspend DragScope.() -> Unit,
                )
            }
            26 -> {
                val viewModel = stateB as ContactViewModel
                val scope = stateA as CoroutineScope
                // The combined result is collected only for its effects. The combiner receives the
                // view model, the scope and stateC.
                combine(
                    viewModel.getSelectedVehicleFlowUseCase(),
                    viewModel.isDigitalBoardBookEnabledUseCase(),
                    viewModel.shouldEnableApp2Case(),
                    ContactStateLoader(viewModel, scope, stateC as suspend () -> MarketConfig?),
                ).collect()
            }
            27 -> {
                // The verified PIN is stored, then the screen goes back with the success result.
                (stateA as EldaVoViewModel).storeEldaVoAndGoBack(stateB as String, stateC as EldaVoSuccessResult)
            }
            28 -> {
                val holder = stateC as AuthTokenHolder<*>
                // The token is cleared under the holder's mutex, so it never overlaps other work
                // that takes the same lock. The holder's mutex and value are private to ktor and
                // are reached by reflection under their declared names.
                val mutex = privateField(AuthTokenHolder::class.java, "mutex", holder) as kotlinx.coroutines.sync.Mutex
                mutex.withLock {
                    AuthTokenHolder::class.java.getDeclaredField("value")
                        .apply { isAccessible = true }
                        .set(holder, null)
                }
            }
            else -> (stateA as SolarSystemOnboardingViewModel).navigationEvents.collect(
                NavigationEventCollector(stateB as NavHostController, stateC as Function0<*>),
            )
        }
        return Unit
    }
}

/**
 * A private suspend member of DataStoreImpl (the data flow's state read and collector count),
 * called through its public synthetic accessor.
 */
private suspend fun dataStoreCall(impl: DataStoreImpl<*>, accessor: String, vararg args: Any?): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation ->
        val method = DataStoreImpl::class.java.methods.first { it.name == accessor }
        method.invoke(null, impl, *args, continuation)
    }

/** A private field of a library class, read by reflection under its declared name. */
private fun privateField(owner: Class<*>, name: String, obj: Any?): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(obj)
