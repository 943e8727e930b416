/*
 * Carries out one of 29 two-argument behaviours on a single captured object, chosen by an integer
 * id. Composable branches run screen content on the Composer and changed flags they receive. Other
 * branches are plain callbacks: view-model time setters, a list-row binder, comparators and
 * predicates, repository factories, and helpers that reach private library members by reflection.
 * Callers create a LambdaDispatcher with the object and an id, then pass it wherever a Function2
 * is expected. invoke casts captured, p1 and p2 to the types that id expects. The two scroll
 * branches share the suspending semanticsScrollBy helper at the bottom.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.charging.navigation

import android.graphics.RectF
import android.view.View
import androidx.compose.foundation.content.TransferableContent
import androidx.compose.foundation.content.internal.getReceiveContentConfiguration
import androidx.compose.foundation.content.readPlainText
import androidx.compose.foundation.draganddrop.DragAndDropSourceNode
import androidx.compose.foundation.gestures.Scrollable2DNode
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.selection.Selectable
import androidx.compose.material.DraggableAnchors
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import technology.veltenor.cat.navigation.ui.core.TabFlow
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.ClipMetadata
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.glance.LocalContext
import androidx.navigation.NavController
import app.collections.ListFactory
import app.session.ViewModelActionReference
import app.ui.callbacks.DelegatingFunctionReference
import app.ui.compose2.ComposeLambdaDispatcher
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentUiState
import veltenor.charging.evrovex.common.presentation.payment.PaymentOptionLogo
import veltenor.charging.evrovex.common.presentation.payment.PaymentOptionUiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.consents.VolkswagenConsentDocument
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.cat.garteno.ui.routing.CatGarteNoViewModel
import com.daldazo.cat.alvetra.ui.CatAlveTraViewModel
import com.daldazo.debugtools.databinding.ItemEnvironmentRowBinding
import com.daldazo.debugtools.environment.EnvironmentItem
import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.environment.EnvironmentIdentifier
import com.daldazo.domain.vehicle.clima.GetWeatherStatusUseCase
import com.daldazo.lib.ui.utils.extensions.getDistanceUnitRes
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.map.viewtype.MapViewTypeViewModel
import com.daldazo.ui.qrcodescanner.mlkitconsent.MLKitConsentScreen
import com.daldazo.ui.qrcodescanner.mlkitconsent.MLKitConsentViewModel
import com.daldazo.ui.qrcodescanner.mlkitconsent.PrivacyPolicy
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingStatusMessage
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingViewState
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewModel
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewState
import com.daldazo.ui.vehicle.ixdator.edit.EditIxdaTorViewModel
import com.daldazo.ui.vehicle.ixdator.ventilation.EditNorviNoViewModel
import com.daldazo.lorvenia.charging.ChargingMenuViewModel
import com.daldazo.lorvenia.charging.compose.ChargingMenuScreen
import consent.ConsentCallback
import compose.runtime.CodeHelpers as CompositeKeyHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.transitiveCoroutineParent
import kotlinx.coroutines.launch
import kotlinx.datetime.internal.format.FieldSign
import kotlinx.datetime.internal.format.SignedFormatStructure
import compose.runtime.CodeHelpers as LayoutNodeHelpers
import garteno.ui.NavigationEventCollector
import payment.LogoCallback
import technology.veltenor.cat.couponslib.model.CouponsFeatureFlags
import technology.veltenor.cat.navigation.ui.core.AbstractDaggerNavigationSDK
import technology.veltenor.cat.navigation.ui.core.NavigationEventFlow
import technology.veltenor.cat.recommendationcards.data.InMemoryFeatureFlagsRepository
import technology.veltenor.cat.recommendationcards.model.RecommendationCardsFeatureFlags
import technology.veltenor.cat.remotediagnosticsui.navigation.navigateToAlveTraScreen
import technology.veltenor.cat.tabteaserui.presentation.DrawableResource
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * Both fields are public JVM fields and are never reassigned after construction. Ids 0 to 28 have
 * their own branches, and any other id, negative ones included, runs the else branch. The type
 * stored in captured must therefore match its id, or invoke fails with a ClassCastException.
 */
class LambdaDispatcher(@JvmField val captured: Any?, @JvmField val fnId: Int) : Function2<Any?, Any?, Any?> {
    // Runs composable content in source form on the composer and changed flags handed to invoke.
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        ((content as Any) as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
    }

    /**
     * The result type depends on the branch. Composable and side-effect branches return Unit; 9,
     * 19, 27 and 28 return a Boolean; 11 and 17 return an Int; 12 returns a String; 13 and 14
     * return a repository; 18 and 23 return captured itself; 24 returns a Pair.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (fnId) {
            // In every composable branch p1 must be the current Composer and p2 the changed
            // bitmask, so invoke has to be called from inside a composition.
            0 -> {
                val viewModel = captured as ChargingMenuViewModel
                runComposable(p1, p2) { ChargingMenuScreen(viewModel) }
                Unit
            }
            1 -> {
                val structure = captured as SignedFormatStructure<*>
                // p1 is the object whose fields the format reads and writes, and p2 says whether
                // the value as a whole should be negative.
                val shouldBeNegative = p2 as Boolean
                // Flip every field sign whose current sign differs from the requested one
                // fieldSigns is private to kotlinx-datetime; it is read by reflection under its
                // declared name.
                val fieldSigns = SignedFormatStructure::class.java.getDeclaredField("fieldSigns")
                    .apply { isAccessible = true }
                    .get(structure)
                for (sign in fieldSigns as Set<FieldSign<Any?>>) {
                    // The getter's result is compared with true, so a null reading counts as
                    // non-negative.
                    val isNegative = sign.isNegative.getter(p1) == true
                    // Each field gets requested XOR current. With shouldBeNegative false a field
                    // reading true stays true and one reading false stays false. With
                    // shouldBeNegative true each field's sign is inverted.
                    sign.isNegative.trySetWithoutReassigning(p1, shouldBeNegative != isNegative)
                }
                Unit
            }
            2 -> {
                val viewModel = captured as MLKitConsentViewModel
                runComposable(p1, p2) {
                    // The flow is collected with a fixed initial policy until it first emits, and
                    // each later emission recomposes the screen with the new policy. The three
                    // view-model function references serve as the screen's callbacks.
                    val policy by viewModel.oneAppPrivacyPolicy.collectAsState(PrivacyPolicy.GoogleOnly)
                    MLKitConsentScreen(
                        viewModel::onLinkPressed,
                        viewModel::onAgreePressed,
                        viewModel::onClosePressed,
                        policy,
                    )
                }
                Unit
            }
            3 -> {
                val observer = captured as SnapshotStateObserver
                // p1 is the set of state objects changed by an applied snapshot; p2 is not read in
                // this branch.
                val changes = p1 as Set<Any?>
                // The observer's pendingChanges, drainChanges and sendNotifications are private to
                // compose; they are reached by reflection under their declared names.
                val observerClass = SnapshotStateObserver::class.java
                // pendingChanges is null when nothing is queued, a single Set for one batch, or a
                // List of sets for several.
                val pendingChanges = observerClass.getDeclaredField("pendingChanges")
                    .apply { isAccessible = true }
                    .get(observer) as java.util.concurrent.atomic.AtomicReference<Any?>
                // Looks up and invokes the named no-argument private method on every call, and
                // returns whatever that method returns.
                fun observerCall(name: String): Any? = observerClass.getDeclaredMethod(name)
                    .apply { isAccessible = true }
                    .invoke(observer)
                // Lock-free append of the applied changes to the pending queue
                while (true) {
                    val old = pendingChanges.get()
                    // Example: null becomes changes itself; a queued set S1 becomes listOf(S1,
                    // changes); a queued list [S1, S2] becomes [S1, S2, changes]. Queue order
                    // follows arrival order.
                    val updated: Collection<Any?> = when {
                        old == null -> changes
                        old is Set<*> -> listOf(old, changes)
                        old is List<*> -> (old as Collection<Any?>) + ListFactory.listOf(changes)
                        else -> composeRuntimeError("Unexpected notification")
                    }
                    // compareAndSet is retried only while the reference still holds old. Once
                    // another thread stores something else, the outer loop re-reads it and
                    // rebuilds updated, so no queued batch is dropped.
                    do {
                        if (pendingChanges.compareAndSet(old, updated)) {
                            // Only when draining reports work are the notifications sent (the
                            // observer hands them to onChangedExecutor), so an empty drain schedules
                            // nothing.
                            if (observerCall("drainChanges") as Boolean) {
                                observerCall("sendNotifications")
                            }
                            // Returns straight out of invoke, which is the only way out of both
                            // loops.
                            return Unit
                        }
                    } while (pendingChanges.get() === old)
                }
            }
            4 -> {
                val viewModel = captured as MapViewTypeViewModel
                runComposable(p1, p2) {
                    // The toggles are kept as State objects, not read values, and are handed on to
                    // the inner content. rememberComposableLambda keeps one lambda instance under
                    // its fixed key across recompositions.
                    val rangeEggToggle = viewModel.rangeEggToggle.collectAsState()
                    val trafficToggle = viewModel.trafficToggle.collectAsState()
                    VwdTheme(
                        content = rememberComposableLambda(
                            1449306229,
                            true,
                            ComposeLambdaDispatcher(trafficToggle, rangeEggToggle, 11, viewModel),
                        ) as @Composable () -> Unit,
                    )
                }
                Unit
            }
            5 -> {
                val viewModel = captured as EditIxdaTorViewModel
                // Hours and minutes arrive boxed and go to onTimeChanged without any range check
                // here.
                val hours = p1 as Int
                val minutes = p2 as Int
                viewModel.onTimeChanged(hours, minutes)
                Unit
            }
            6 -> {
                val state = captured as ConsentDocumentUiState
                runComposable(p1, p2) {
                    // remember creates the callback once for this position in the composition, so
                    // recompositions pass the same instance to the document.
                    val onAction = remember { ConsentCallback(11) } as (String) -> Unit
                    VolkswagenConsentDocument(state, onAction)
                }
                Unit
            }
            7 -> {
                val viewModel = captured as CatGarteNoViewModel
                runComposable(p1, p2) {
                    // The scope is remembered, so coroutines launched in it outlive single
                    // recompositions and end with this part of the composition.
                    val coroutineScope = rememberCoroutineScope()
                    // Route is composed only once isNavigationSDKReady reports true.
                    if (viewModel.isNavigationSDKReady().collectAsState().value) {
                        // The view model's start point and destination are passed to Route on each
                        // recomposition while the ready flag stays true.
                        viewModel.navigationSDK.Route(viewModel.startPoint, viewModel.destination)
                    }
                    // Keyed on viewModel, so a new collector is built only when the view model
                    // changes, and LaunchedEffect keyed on the collector then restarts its block.
                    val onEvent = remember(viewModel) { NavigationEventCollector(viewModel) }
                    LaunchedEffect(onEvent) {
                        // The effect's own coroutine scope is what subscribe receives.
                        NavigationEventFlow.subscribe(this) { event ->
                            onEvent.event = event
                            // The event is stored on the collector before it is invoked, so the
                            // call sees the current event; these two lines must keep this order.
                            onEvent()
                        }
                    }
                }
                Unit
            }
            8 -> {
                val selectedEnvironment = captured as EnvironmentIdentifier
                val item = p1 as EnvironmentItem
                val binding = p2 as ItemEnvironmentRowBinding
                // Binds one environment row, labelled with the name of the item's id.
                binding.name.text = item.id.name
                val selectionIndicator = binding.selectionIndicator
                // Only the row whose id equals the captured selected environment shows its
                // indicator. Every other row uses GONE, so the indicator takes no layout space
                // there.
                selectionIndicator.visibility = if (item.id != selectedEnvironment) View.GONE else View.VISIBLE
                Unit
            }
            9 -> {
                val node = captured as TextFieldDecoratorModifierNode
                // p1 is the dropped clip and p2 its metadata.
                val clipEntry = p1 as ClipEntry
                val clipMetadata = p2 as ClipMetadata
                // The drag ends with the drop: emitDragExitEvent is private to compose-foundation
                // and is called by reflection under its declared name.
                TextFieldDecoratorModifierNode::class.java.getDeclaredMethod("emitDragExitEvent")
                    .apply { isAccessible = true }
                    .invoke(node)
                // Any handle drag still in progress is cleared before the dropped text is applied.
                node.textFieldSelectionState.clearHandleDragging()
                // Plain text is read up front, though it is used only when the node has no
                // receive-content configuration.
                val plainText = clipEntry.readPlainText()
                val receiveContentConfiguration = node.getReceiveContentConfiguration()
                var text: String? = null
                // With a configuration, a listener returning null inserts nothing. One returning
                // content whose clip entry holds plain text inserts that text instead of the
                // original.
                if (receiveContentConfiguration != null) {
                    val content = TransferableContent(
                        clipEntry,
                        clipMetadata,
                        TransferableContent.Source.DragAndDrop
                    )
                    // The listener may consume the content; only what it hands back is inserted
                    val remaining = receiveContentConfiguration.receiveContentListener.onReceive(content)
                    if (remaining != null) {
                        val remainingEntry = remaining.clipEntry
                        if (remainingEntry != null) {
                            text = remainingEntry.readPlainText()
                        }
                    }
                } else {
                    text = plainText
                }
                // A null text, from a clip without plain text or from consumed content, leaves the
                // field unchanged.
                if (text != null) {
                    node.textFieldState.replaceSelectedText(text)
                }
                // Reports the drop as handled on every path, including those that insert nothing.
                true
            }
            10 -> {
                val sdk = captured as AbstractDaggerNavigationSDK
                runComposable(p1, p2) {
                    // The dark-theme flag comes from the system setting on every composition, so
                    // switching system theme recomposes the tab, which opens on the destination
                    // search.
                    sdk.NavTheme(
                        isSystemInDarkTheme(),
                        sdk.tabConfiguration.navigationResources,
                    ) { TabFlow() }
                }
                Unit
            }
            11 -> {
                // Step of a fold over an emission's coroutine context: p1 is the running count and
                // p2 the current element, looked up by key in the collector's context.
                val collector = captured as SafeCollector<*>
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = collector.collectContext[key]
                if (key !== Job.Key) {
                    if (element !== collectElement) {
                        // A non-Job element that is not the very instance in the collector's
                        // context sets the count to Int.MIN_VALUE. Later increments keep it
                        // negative, e.g. MIN_VALUE plus 3, so the result cannot equal a context
                        // size.
                        count = Int.MIN_VALUE
                    } else {
                        count++
                    }
                } else {
                    // collectJob is null when the collector's context holds no Job.
                    val collectJob = collectElement as Job?
                    val emissionParentJob = (element as Job).transitiveCoroutineParent(collectJob)
                    // An emitting job that does not resolve to the collector's own job means the
                    // emission came from another coroutine, and it is rejected.
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionParentJob, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A Job counts only when the collector has one too. Example: a matching
                    // dispatcher and a matching job, starting from 0, give 2.
                    if (collectJob != null) {
                        count++
                    }
                }
                count
            }
            12 -> {
                val measurementSystem = captured as MeasurementSystem
                val composer = p1 as Composer
                val changed = p2 as Int
                // The replace group with its fixed key brackets the body, so startReplaceGroup and
                // endReplaceGroup stay paired; no path returns between them.
                composer.startReplaceGroup(-70997272)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -70997272,
                        changed,
                        -1,
                        "com.daldazo.appwidget.ui.AppWidgetMapper.mapToSuccess.<anonymous> (AppWidgetMapper.kt:216)"
                    )
                }
                // Reads the Context through the composer from LocalContext and resolves the
                // distance-unit string resource chosen for the captured measurement system.
                val string = composer.consume(LocalContext).getString(
                    getDistanceUnitRes(measurementSystem)
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                string
            }
            13 -> {
                val flags = captured as RecommendationCardsFeatureFlags
                // Each call builds a new repository around the same captured flags.
                InMemoryFeatureFlagsRepository(flags)
            }
            14 -> {
                val flags = captured as CouponsFeatureFlags
                technology.veltenor.cat.couponslib.data.InMemoryFeatureFlagsRepository(flags)
            }
            15 -> {
                val viewState = captured as CatAlveTraViewModel.ViewState
                val navController = p1 as NavController
                // p2 is not read; navigation uses the fixed route argument and the vin from the
                // captured view state.
                navController.navigateToAlveTraScreen("remote-diagnostics", viewState.vin)
                Unit
            }
            16 -> {
                val offsetRef = captured as Ref.LongRef
                val change = p1 as PointerInputChange
                val dragAmount = p2 as Offset
                // Consuming the change marks it as handled for other pointer input handlers.
                change.consume()
                // Stores only the latest drag delta as its packed Long, replacing the previous
                // value rather than adding to it.
                offsetRef.element = dragAmount.packedValue
                Unit
            }
            17 -> {
                val containerCoordinates = captured as LayoutCoordinates
                val first = p1 as Selectable
                val second = p2 as Selectable
                val firstCoordinates = first.getLayoutCoordinates()
                val secondCoordinates = second.getLayoutCoordinates()
                // A selectable with no layout coordinates is placed at the container's origin.
                val firstPosition = if (firstCoordinates != null) {
                    containerCoordinates.localPositionOf(firstCoordinates, Offset.Zero)
                } else {
                    Offset.Zero
                }
                val secondPosition = if (secondCoordinates != null) {
                    containerCoordinates.localPositionOf(secondCoordinates, Offset.Zero)
                } else {
                    Offset.Zero
                }
                // Order by vertical position first, then horizontally within the same line
                if (firstPosition.y == secondPosition.y) {
                    // Example: (0, 10) against (5, 10) share a y, so x decides and the result is
                    // negative. (50, 0) against (0, 10) differ in y, so the first still sorts
                    // first.
                    compareValues(firstPosition.x, secondPosition.x)
                } else {
                    compareValues(firstPosition.y, secondPosition.y)
                }
            }
            18 -> {
                // Returns the captured resource unchanged; p1 and p2 are ignored.
                captured as DrawableResource
            }
            19 -> {
                val strategy = captured as TextInclusionStrategy
                val rect = p1 as RectF
                val bounds = p2 as RectF
                // Both Android RectF values are turned into compose Rects, and the strategy
                // decides whether rect counts as included within bounds.
                strategy.isIncluded(rect.toComposeRect(), bounds.toComposeRect())
            }
            20 -> {
                val viewState = captured as AuxiliaryHeatingViewState
                // Shows the status message for the captured, fixed view state; a new state needs a
                // new dispatcher.
                runComposable(p1, p2) { AuxiliaryHeatingStatusMessage(viewState) }
                Unit
            }
            21 -> {
                val snackbarHostState = captured as SnackbarHostState
                // Hosts snackbars shown through the captured host state.
                runComposable(p1, p2) { SnackbarHost(snackbarHostState) }
                Unit
            }
            22 -> {
                val node = captured as DragAndDropSourceNode
                val transferScope = p1 as DragAndDropStartTransferScope
                val position = p2 as Offset
                // transferData is computed from the drag start position; a null result means no
                // drag starts there.
                val transferData = node.transferData.invoke(position)
                if (transferData != null) {
                    // size is private to compose-foundation (a packed IntSize: width in the high
                    // 32 bits, height in the low 32); it is read by reflection under its declared
                    // name.
                    val packedSize = DragAndDropSourceNode::class.java.getDeclaredField("size")
                        .apply { isAccessible = true }
                        .getLong(node)
                    // Example: a packed value of (100 shl 32) or 200 gives width 100 and height
                    // 200.
                    val size = IntSize((packedSize shr 32).toInt(), packedSize.toInt())
                    // The data goes with the node's size in float units and its
                    // drawDragDecoration.
                    transferScope.startDragAndDropTransfer(transferData, size.toSize(), node.drawDragDecoration)
                }
                Unit
            }
            23 -> {
                captured as technology.veltenor.cat.recommendationcardsui.presentation.DrawableResource
            }
            24 -> {
                val sheetState = captured as ModalBottomSheetState
                val layoutSize = p1 as IntSize
                val constraints = p2 as Constraints
                // p1 is the measured sheet size, and p2's maxHeight, the container height, serves
                // as the full height.
                val fullHeight = constraints.maxHeight.toFloat()
                // Hidden sits at the full height; HalfExpanded at half of it when the sheet may
                // half-expand and is taller than that; Expanded where the whole sheet shows.
                val anchors = DraggableAnchors<ModalBottomSheetValue> {
                    ModalBottomSheetValue.Hidden at fullHeight
                    val halfHeight = fullHeight / 2f
                    if (!sheetState.isSkipHalfExpanded && layoutSize.height > halfHeight) {
                        ModalBottomSheetValue.HalfExpanded at halfHeight
                    }
                    // A zero-height sheet gets no Expanded anchor.
                    if (layoutSize.height != 0) {
                        // Example: full height 1000 and sheet 600 give Hidden 1000, HalfExpanded
                        // 500 (since 600 > 500) and Expanded 400. A 1200 sheet would get Expanded
                        // at max(0, -200) = 0.
                        ModalBottomSheetValue.Expanded at kotlin.math.max(0f, fullHeight - layoutSize.height)
                    }
                }
                // True when the sheet already had anchors from an earlier measure.
                val hasAnchors = sheetState.anchoredDraggableState.anchors.size > 0
                var newTarget = sheetState.currentValue
                // The current value is kept only when there were no anchors before and the new set
                // contains it. Otherwise the target is re-picked from targetValue.
                if (hasAnchors || !anchors.hasAnchorFor(newTarget)) {
                    newTarget = when (sheetState.targetValue) {
                        ModalBottomSheetValue.Hidden -> ModalBottomSheetValue.Hidden
                        // An expanding target prefers HalfExpanded, then Expanded, then Hidden.
                        // For example, targetValue Expanded with a half anchor present yields
                        // HalfExpanded.
                        ModalBottomSheetValue.HalfExpanded, ModalBottomSheetValue.Expanded -> {
                            if (anchors.hasAnchorFor(ModalBottomSheetValue.HalfExpanded)) {
                                ModalBottomSheetValue.HalfExpanded
                            } else if (anchors.hasAnchorFor(ModalBottomSheetValue.Expanded)) {
                                ModalBottomSheetValue.Expanded
                            } else {
                                ModalBottomSheetValue.Hidden
                            }
                        }
                    }
                }
                // Returns the new anchors paired with the value the sheet should settle on.
                anchors to newTarget
            }
            25 -> {
                val viewModel = captured as EditNorviNoViewModel
                val hours = p1 as Int
                val minutes = p2 as Int
                // Same unchecked hand-off of hours and minutes as id 5, to this screen's view
                // model.
                viewModel.onTimeChanged(hours, minutes)
                Unit
            }
            26 -> {
                val state = captured as PaymentOptionUiState
                runComposable(p1, p2) {
                    // Fills the space with 20dp padding and stacks content at the bottom: the
                    // identifier above a row with the expiry text and the logo.
                    Column(
                        modifier = Modifier.fillMaxSize().padding(20.dp),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        VWText(
                            modifier = Modifier.padding(bottom = 20.dp).testTag("payment_option_identifier"),
                            text = state.identifier,
                            style = VwdTheme.typography.vwdTitle16Regular,
                        )
                        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                            val validUntilText = "${state.validUntilLabel} ${state.validUntil}"
                            val visibleText = if (state.isValidUntilVisible) validUntilText else null
                            VWText(
                                modifier = Modifier.weight(1.0f).testTag("payment_option_expiry_date"),
                                text = visibleText ?: " ",
                                style = VwdTheme.typography.vwdTitle16Regular,
                            )
                            // Remembered once, so the logo receives the same callback across
                            // recompositions.
                            val onLogoEvent = remember { LogoCallback(25) } as (PaymentOptionUiState.Logo) -> Unit
                            PaymentOptionLogo(state.logo, onLogoEvent, Modifier.width(76.dp))
                        }
                    }
                }
                Unit
            }
            27 -> {
                val node = captured as Scrollable2DNode
                // Despite their names, p1 and p2 are the x and y amounts of the requested
                // semantics scroll.
                val velocityX = p1 as Float
                val velocityY = p2 as Float
                // Returns true at once. The semantics scroll by (x, y) runs in the node's coroutine scope after this
                // call returns.
                node.coroutineScope.launch {
                    // The facade class name picks which compose file's private semanticsScrollBy
                    // runs for this node type.
                    semanticsScrollBy(node, Scrollable2DNode::class.java, "androidx.compose.foundation.gestures.Scrollable2DKt", Offset(velocityX, velocityY))
                }
                true
            }
            28 -> {
                val node = captured as ScrollableNode
                val velocityX = p1 as Float
                val velocityY = p2 as Float
                // Same as the 2D case, with the one-axis node's scrolling logic.
                node.coroutineScope.launch {
                    semanticsScrollBy(node, ScrollableNode::class.java, "androidx.compose.foundation.gestures.ScrollableKt", Offset(velocityX, velocityY))
                }
                true
            }
            else -> {
                // Any id not matched above, out-of-range ones included, arrives here and must
                // carry this view model.
                val viewModel = captured as HybridAuxiliaryHeatingViewModel
                runComposable(p1, p2) {
                    // Both flows start from fixed initial values until they emit, and are passed
                    // on as State objects together with the view model.
                    val state = viewModel.viewState.collectAsState(HybridAuxiliaryHeatingViewState())
                    val weatherStatusState =
                        viewModel.weatherStatus.collectAsState(GetWeatherStatusUseCase.WeatherStatus.NotAvailable)
                    VwdTheme(
                        content = rememberComposableLambda(
                            -1894713831,
                            true,
                            ComposeLambdaDispatcher(state, weatherStatusState, 26, viewModel),
                        ) as @Composable () -> Unit,
                    )
                }
                Unit
            }
        }
    }
}

/**
 * The node's private scrolling logic and compose's file-private semanticsScrollBy for it (in the
 * given file facade), reached by reflection under their JVM names; the offset is passed packed.
 */
private suspend fun semanticsScrollBy(node: Any, nodeClass: Class<*>, facade: String, offset: Offset): Any? {
    // The target method's first parameter type is taken from this field's declared type, so the
    // lookup matches whatever logic class the node holds.
    val logicField = nodeClass.getDeclaredField("scrollingLogic").apply { isAccessible = true }
    // Looked up on every call. On the JVM the suspend function takes the Offset as a Long plus a
    // trailing Continuation.
    val scrollBy = Class.forName(facade).getDeclaredMethod(
        "semanticsScrollBy-d-4ec7I",
        logicField.type,
        Long::class.javaPrimitiveType,
        kotlin.coroutines.Continuation::class.java,
    ).apply { isAccessible = true }
    val logic = logicField.get(node)
    // Hands the current continuation to the reflective call. If the method suspends, this function
    // suspends until resumed; otherwise its result returns at once. Exceptions thrown
    // synchronously arrive wrapped in InvocationTargetException.
    return kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation ->
        scrollBy.invoke(null, logic, offset.packedValue, continuation)
    }
}
