/*
 * Turns one stored argument list into one of three Compose receiver blocks: a navigation graph,
 * lazy-row items or a chart drawing pass. Each constructor fixes kind and packs its eleven
 * arguments into the same eleven payload fields under different meanings, and invoke casts them
 * back by kind. The field a constructor writes must therefore match the cast in its branch, or
 * invoke throws ClassCastException. Every branch returns Unit; the graph and list branches only
 * register content, while the drawing branch measures, updates scroll and zoom, and draws on each
 * call.
 */
package wizard.lambdas

import android.graphics.RectF

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

import app.compose.screens.ComposeScreenLambda
import app.coroutine2.SuspendActionLambda

import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.horizontalAnimationComposable

import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHostKt
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.VicoZoomState
import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import com.patrykandpatrick.vico.core.cartesian.CartesianDrawingContext
import com.patrykandpatrick.vico.core.cartesian.MutableCartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.MutableHorizontalDimensions
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.common.Point
import com.patrykandpatrick.vico.core.common.ValueWrapper
import com.patrykandpatrick.vico.core.common.getValue
import com.patrykandpatrick.vico.core.common.set
import com.patrykandpatrick.vico.core.common.setValue
import com.daldazo.lorvenia.resources.composables.animation.AnimatedItemsIndexedLambda
import com.daldazo.lorvenia.resources.composables.animation.ItemsIndexedContentTypeLambda
import com.daldazo.lorvenia.resources.composables.animation.ItemsIndexedKeyLambda
import com.daldazo.lorvenia.resources.composables.animation.cardEnterAnimation
import com.daldazo.lorvenia.resources.composables.animation.cardExitAnimation
import com.daldazo.lorvenia.resources.composables.cards.RecommendationCardItemLambda
import com.daldazo.lorvenia.resources.utils.DebounceEventsLimiter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Function1 shared by three call sites; [kind] selects the body:
 *
 *  - kind=0 → `NavGraphBuilder.() -> Unit` for the wizard's NavHost (rate options and
 *    currency setup screens, then the graph builders passed in).
 *  - kind=1 → `LazyListScope.() -> Unit` for a LazyRow of animated recommendation cards.
 *  - any other kind → `DrawScope.() -> Unit` drawing a Vico cartesian chart on a Canvas.
 */
class ScreenContentLambda : (Any?) -> Any? {

    /**
     * Set only by the constructors, to 0, 1 or 2; invoke routes 2 through its else branch.
     */
    private val kind: Int
    /**
     * Holds buildGraph for kind 0, onCardShown for kind 1 and canvasBounds for kind 2.
     */
    private val primaryFunction: Any
    /**
     * Nullable because kind 1 stores an optional itemKey here; kind 0 stores buildControllerGraph
     * and kind 2 the measuring context.
     */
    private val secondaryFunction: Any?
    private val tertiaryFunction: Any
    /**
     * Holds rateOptionsAction for kind 0, cardsState for kind 1 and the chart for kind 2.
     */
    private val stateHolder: Any
    /**
     * Holds the NavHostController for kind 0, cardList for kind 1 and the zoom state for kind 2.
     */
    private val navController: Any
    /**
     * Holds wizardState for kind 0, cardContent for kind 1 and the pointer position for kind 2.
     */
    private val stateValue: Any
    /**
     * Holds currencyState for kind 0, cardHeader for kind 1 and the scroll state for kind 2.
     */
    private val animationState: Any
    /**
     * Holds rateOptionsFirstAction for kind 0, onCardAction for kind 1 and the current model for
     * kind 2.
     */
    private val itemLambda: Any
    /**
     * Holds rateOptionsSecondAction for kind 0, onCardDismiss for kind 1 and the coroutine scope
     * for kind 2.
     */
    private val scopeLambda: Any
    /**
     * Holds currencyFirstAction for kind 0, contentPadding for kind 1 and the last-seen model id
     * for kind 2.
     */
    private val valueWrapper: Any
    /**
     * Holds currencySecondAction for kind 0, the click limiter for kind 1 and the previous model
     * for kind 2.
     */
    private val modelOrScope: Any

    /** Constructor variant for the DrawScope lambda. */
    constructor(
        canvasBounds: RectF,
        horizontalDimensions: MutableHorizontalDimensions,
        chart: CartesianChart,
        measuringContext: MutableCartesianMeasuringContext,
        zoomState: VicoZoomState,
        scrollState: VicoScrollState,
        model: CartesianChartModel,
        coroutineScope: CoroutineScope,
        pointerPosition: MutableState<Point?>,
        previousModelId: ValueWrapper<Int>,
        previousModel: CartesianChartModel,
    ) {
        // Kind 2 has no case of its own in invoke and is served by the else branch.
        this.kind = 2
        this.primaryFunction = canvasBounds
        this.tertiaryFunction = horizontalDimensions
        this.stateHolder = chart
        this.secondaryFunction = measuringContext
        this.navController = zoomState
        this.animationState = scrollState
        this.itemLambda = model
        this.scopeLambda = coroutineScope
        this.stateValue = pointerPosition
        this.valueWrapper = previousModelId
        this.modelOrScope = previousModel
    }

    /** Constructor variant for the NavGraphBuilder lambda. */
    constructor(
        buildGraph: (NavGraphBuilder) -> Unit,
        buildControllerGraph: (NavGraphBuilder, NavHostController) -> Unit,
        navController: NavHostController,
        buildExtraGraph: (NavGraphBuilder) -> Unit,
        wizardState: MutableState<*>,
        rateOptionsAction: Function1<*, *>,
        rateOptionsFirstAction: Function0<*>,
        rateOptionsSecondAction: Function0<*>,
        currencyFirstAction: Function0<*>,
        currencySecondAction: Function0<*>,
        currencyState: MutableState<*>,
    ) {
        // Eleven arguments, one per payload field; tertiaryFunction gets buildExtraGraph, not a
        // card or chart value.
        this.kind = 0
        this.primaryFunction = buildGraph
        this.secondaryFunction = buildControllerGraph
        this.navController = navController
        this.tertiaryFunction = buildExtraGraph
        this.stateValue = wizardState
        this.stateHolder = rateOptionsAction
        this.itemLambda = rateOptionsFirstAction
        this.scopeLambda = rateOptionsSecondAction
        this.valueWrapper = currencyFirstAction
        this.modelOrScope = currencySecondAction
        this.animationState = currencyState
    }

    /** Constructor variant for the LazyListScope lambda. */
    constructor(
        itemKey: Function2<*, *, *>?,
        cardsState: State<*>,
        cardList: List<*>,
        cardContent: Function4<*, *, *, *, *>,
        cardHeader: Function3<*, *, *, *>,
        onCardShown: Function1<*, *>,
        onCardClick: Function1<*, *>,
        onCardAction: Function2<*, *, *>,
        onCardDismiss: Function2<*, *, *>,
        contentPadding: PaddingValues,
        clickLimiter: DebounceEventsLimiter,
    ) {
        // itemKey may be null, which is why secondaryFunction is the only nullable payload field.
        this.kind = 1
        this.secondaryFunction = itemKey
        this.stateHolder = cardsState
        this.navController = cardList
        this.stateValue = cardContent
        this.animationState = cardHeader
        this.primaryFunction = onCardShown
        this.tertiaryFunction = onCardClick
        this.itemLambda = onCardAction
        this.scopeLambda = onCardDismiss
        this.valueWrapper = contentPadding
        this.modelOrScope = clickLimiter
    }

    /**
     * The casts are unchecked, so a mismatch in generic parameters surfaces only where the value
     * is later used, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {

        // kind 0 → wizard NavHost graph
        0 -> {
            val builder = p1 as NavGraphBuilder
            val buildGraph = primaryFunction as (NavGraphBuilder) -> Unit
            val buildControllerGraph = secondaryFunction as (NavGraphBuilder, NavHostController) -> Unit
            val controller = navController as NavHostController
            val buildExtraGraph = tertiaryFunction as (NavGraphBuilder) -> Unit
            val wizardState = stateValue as MutableState<*>
            val rateOptionsAction = stateHolder as Function1<*, *>
            val rateOptionsFirstAction = itemLambda as Function0<*>
            val rateOptionsSecondAction = scopeLambda as Function0<*>
            val currencyFirstAction = valueWrapper as Function0<*>
            val currencySecondAction = modelOrScope as Function0<*>
            val currencyState = animationState as MutableState<*>

            // Both fixed routes are added before the caller's builders and share wizardState; each
            // screen gets its own action lambdas.
            builder.horizontalAnimationComposable(
                "KOLA_WIZARD_RATE_OPTIONS",
                composableLambdaInstance(
                    614903812,
                    true,
                    ComposeScreenLambda(3, wizardState, rateOptionsAction, rateOptionsFirstAction, rateOptionsSecondAction),
                ) as @Composable () -> Unit,
            )
            builder.horizontalAnimationComposable(
                "SETUP_CURRENCY",
                composableLambdaInstance(
                    -1522807251,
                    true,
                    ComposeScreenLambda(wizardState, currencyFirstAction, currencySecondAction, currencyState, 4),
                ) as @Composable () -> Unit,
            )
            // The caller-supplied builders run after the fixed routes, in this order: plain, with
            // the controller, then the extra one.
            buildGraph.invoke(builder)
            buildControllerGraph.invoke(builder, controller)
            buildExtraGraph.invoke(builder)
            Unit
        }

        // kind 1 → LazyRow items block with animated recommendation cards
        1 -> {
            val scope = p1 as LazyListScope
            val itemKey = secondaryFunction as Function2<*, *, *>?
            val cardsState = stateHolder as State<*>
            val cardList = navController as List<*>
            val cardContent = stateValue as Function4<*, *, *, *, *>
            val cardHeader = animationState as Function3<*, *, *, *>
            val onCardShown = primaryFunction as Function1<*, *>
            val onCardClick = tertiaryFunction as Function1<*, *>
            val onCardAction = itemLambda as Function2<*, *, *>
            val onCardDismiss = scopeLambda as Function2<*, *, *>
            val contentPadding = valueWrapper as PaddingValues
            val clickLimiter = modelOrScope as DebounceEventsLimiter

            // The item count is read from cardsState.value each time the block runs, so it follows
            // that state; cardList is passed through to each item unchanged.
            val cards = cardsState.value as List<*>
            val enterAnimation = cardEnterAnimation
            val exitAnimation = cardExitAnimation
            // Keys are built only when itemKey is given; with a null key LazyList keys items by
            // position.
            val keyLambda = if (itemKey != null) AnimatedItemsIndexedLambda(itemKey) else null

            // One item per card: three cards give indices 0, 1 and 2, each rendered by the same
            // item lambda with the card list and callbacks.
            scope.items(
                cards.size,
                if (keyLambda != null) ItemsIndexedKeyLambda(keyLambda, cards) else null,
                ItemsIndexedContentTypeLambda(cards),
                composableLambdaInstance(
                    2039820996,
                    true,
                    RecommendationCardItemLambda(
                        cards,
                        itemKey,
                        enterAnimation,
                        exitAnimation,
                        cardList,
                        cardContent,
                        cardHeader,
                        onCardShown,
                        onCardClick,
                        onCardAction,
                        onCardDismiss,
                        contentPadding,
                        clickLimiter,
                    ),
                ) as @Composable LazyItemScope.(Int) -> Unit,
            )
            Unit
        }

        // other kinds → Vico chart Canvas DrawScope lambda
        else -> {
            val drawScope = p1 as DrawScope
            val canvasBounds = primaryFunction as RectF
            val horizontalDimensions = tertiaryFunction as MutableHorizontalDimensions
            val chart = stateHolder as CartesianChart
            val measuringContext = secondaryFunction as MutableCartesianMeasuringContext
            val zoomState = navController as VicoZoomState
            val scrollState = animationState as VicoScrollState
            val model = itemLambda as CartesianChartModel
            val coroutineScope = scopeLambda as CoroutineScope
            val pointerPosition = stateValue as MutableState<Point?>
            val previousModelId = valueWrapper as ValueWrapper<Int>
            val previousModel = modelOrScope as CartesianChartModel

            // The chart draws onto the platform canvas behind the Compose draw scope.
            val canvas = drawScope.drawContext.canvas.nativeCanvas
            // A zero-width or zero-height canvas skips measuring and drawing altogether for this
            // pass.
            if (canvas.width != 0 && canvas.height != 0) {
                // The bounds are reused across passes and reset to the current draw size before
                // the chart is prepared.
                canvasBounds.set(0, 0, drawScope.size.width, drawScope.size.height)
                // Cleared so values from the previous pass do not carry into this preparation.
                horizontalDimensions.clear()
                chart.prepare(measuringContext, horizontalDimensions, canvasBounds)
                // When preparation leaves empty layer bounds, scroll, zoom and drawing are skipped
                // and the measuring context is not reset.
                if (!chart.layerBounds.isEmpty()) {
                    // Zoom is updated before scroll, and both use the dimensions and layer bounds
                    // just produced by prepare.
                    zoomState.update(measuringContext, horizontalDimensions, chart.layerBounds)
                    scrollState.update(measuringContext, chart.layerBounds, horizontalDimensions)
                    // The same property handle is used for reading and writing previousModelId, so
                    // both refer to one stored value.
                    val modelIdProperty = CartesianChartHostKt.a[0]
                    // Runs once for every new model ID.
                    if (model.id != previousModelId.getValue(null, modelIdProperty)) {
                        // Launched in the caller's scope, so the work outlives this draw pass; it
                        // receives the scroll state with the new and previous models.
                        coroutineScope.launch(block = SuspendActionLambda(scrollState, model, previousModel, null, 7))
                        // Storing the id stops relaunching: if 5 was stored and model 6 arrives,
                        // one launch happens and 6 is stored, and later passes with 6 launch
                        // nothing.
                        previousModelId.setValue(null, modelIdProperty, model.id)
                    }
                    // The drawing context reads the pointer, scroll and zoom values at this
                    // moment, after the updates above.
                    chart.draw(
                        CartesianDrawingContext(
                            measuringContext,
                            canvas,
                            pointerPosition.value,
                            horizontalDimensions,
                            chart.layerBounds,
                            scrollState.value,
                            zoomState.value,
                        ),
                        pointerPosition.value,
                    )
                    // Reset only after a draw, leaving the measuring context ready for the next
                    // pass.
                    measuringContext.reset()
                }
            }
            // The drawing branch, like the other two, returns Unit.
            Unit
        }
    }
}
