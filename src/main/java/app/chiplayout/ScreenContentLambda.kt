/*
 * Serves as the body of three different composable lambdas, chosen by kind: chip content, a
 * navigation destination that shows one of two overview screens, and a bottom-sheet search screen.
 * The seven untyped fields hold whatever the chosen branch needs. invoke casts them back and reads
 * the composer and the changed bits from its third and fourth arguments. Each branch wraps its
 * body in optional tracing. The third branch keeps its callbacks in the composer so they are
 * rebuilt only when their inputs change.
 */
package app.chiplayout

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.belrinex.CoroutineActionLambda
import app.routesummary.SearchCallback
import strings.StringFormatter
import com.daldazo.ui.chip.ChipLColors
import com.daldazo.ui.chip.ChipLContent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2.FenlerexOverviewScreen
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetState
import technology.veltenor.cat.navigation.ui.core.search.SearchScreen
import kotlinx.coroutines.CoroutineScope

internal class ScreenContentLambda : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Each field's meaning depends on kind; the casts at the top of each invoke branch show which
     * value it holds there.
     */
    private val text: Any?
    private val controller: Any?
    private val action: Any?
    private val scope: Any?
    private val callback: Any?
    private val modifier: Any?
    private val content: Any?
    private val kind: Int

    constructor(
        text: Any?,
        controller: Any?,
        action: Function<*>,
        scope: Any?,
        callback: Function<*>,
        modifier: Any?,
        content: Any?,
        kind: Int
    ) {
        // Kind is stored as given. Any kind other than 0 or 1 runs the bottom-sheet branch, so the
        // fields must then hold that branch's types.
        this.kind = kind
        this.text = text
        this.controller = controller
        this.action = action
        this.scope = scope
        this.callback = callback
        this.modifier = modifier
        this.content = content
    }

    constructor(
        text: String,
        modifier: Modifier,
        controller: String,
        action: String,
        scope: String,
        callback: String,
        content: Function3<*, *, *, *>
    ) {
        // This constructor always builds the chip branch, and content must be a three-argument
        // function.
        kind = 0
        this.text = text
        this.modifier = modifier
        this.controller = controller
        this.action = action
        this.scope = scope
        this.callback = callback
        this.content = content
    }

    override fun invoke(
        receiver: Any?,
        value: Any?,
        composerParam: Any?,
        changedParam: Any?
    ): Any? {
        // A field of the wrong type for the chosen kind fails with a ClassCastException at its
        // cast.
        when (this.kind) {
            0 -> {
                val label = text as String
                val chipModifier = modifier as Modifier
                val second = controller as String
                val third = action as String
                val fourth = scope as String
                val fifth = callback as String
                val chipContent = content as Function3<*, *, *, *>
                val colors = value as ChipLColors
                val composer = composerParam as Composer
                var changed = changedParam as Int
                // When neither bit of 0x30 is set, the change state of the colors is unknown. The
                // composer then compares them and records 32 for changed or 16 for unchanged.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(colors)) 32 else 16
                }
                // The body is skipped only when the bits under mask 0x91 equal exactly 144, and
                // changed and 1 lets a forced recomposition through. For example, a changed value
                // of 0 with unchanged colors becomes 16, and 16 and 0x91 is 16, not 144, so the
                // body runs.
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -602662466, changed, -1,
                            "com.daldazo.ui.chip.ChipL.<anonymous> (ChipL.kt:69)"
                        )
                    }
                    // Shifting left by 15 moves the colors bits from 0x70 to 0x380000, the slot
                    // ChipLContent reads for its seventh argument, which is colors.
                    ChipLContent(
                        label, chipModifier, second, third, fourth, fifth, colors, chipContent,
                        composer, 0x380000 and (changed shl 15)
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the chip content emitted earlier in place.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val tag = text as String?
                val onActionReady = controller as Function1<*, *>
                val onState = action as Function1<*, *>
                val onActionStart = scope as Function1<*, *>
                val callbackParam = callback as Function1<*, *>
                val callbackParam2 = modifier as Function1<*, *>
                val showSearch = content as Function1<*, *>
                val animatedScope = receiver as AnimatedContentScope
                val entry = value as NavBackStackEntry
                val composer = composerParam as Composer
                // The result of checkComposableArgs, which is given the receiver and the entry
                // with their parameter names, serves as the changed value for tracing.
                val changed = StringFormatter.checkComposableArgs(
                    changedParam as Int, animatedScope, "\$this\$composable", entry, "it"
                )
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2047327958, changed, -1,
                        "veltenor.charging.evrovex.kitten.fenlerex.presentation.FenlerexFlowScreen.<anonymous>.<anonymous>.<anonymous> (FenlerexFlowScreen.kt:118)"
                    )
                }

                // An empty tag is treated like null, so both lead to the fallback screen.
                val safeTag = tag?.takeIf { it.isNotEmpty() }

                // shown is Unit once the tagged overview has run and null otherwise, and it
                // decides whether the fallback runs below.
                val shown: Unit?
                if (safeTag == null) {
                    // Each branch opens a replace group with its own key, even when the group is
                    // empty. This lets the composer tell which branch produced the slots and
                    // replace them when the tag changes.
                    composer.startReplaceGroup(883477042)
                    composer.endReplaceGroup()
                    shown = null
                } else {
                    composer.startReplaceGroup(883477043)
                    FenlerexOverviewScreen(
                        onActionReady, onState, callbackParam2, onActionStart, callbackParam, showSearch,
                        safeTag, composer, 0
                    )
                    composer.endReplaceGroup()
                    shown = Unit
                }
                // Without a usable tag, the overview screen from the other package runs with four
                // of the callbacks and no tag.
                if (shown == null) {
                    composer.startReplaceGroup(-387126337)
                    veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewScreen(
                        onActionReady, onState, onActionStart, callbackParam, composer, 0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-387144782)
                    composer.endReplaceGroup()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            else -> {
                val bottomSheetState = text as BottomSheetState
                val softwareKeyboardController = controller as SoftwareKeyboardController?
                val onBottomSheetStateChanged = action as Function2<*, *, *>
                val coroutineScope = scope as CoroutineScope
                val onRequestSearch = callback as Function0<*>
                val onUpdateWhiteBox = modifier as NavController
                val isWhiteBoxEnabled = content as MutableState<*>
                val composer = composerParam as Composer
                val changed = changedParam as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2107812306, changed, -1,
                        "technology.veltenor.cat.navigation.ui.core.routesummary.BottomSheetContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RouteSummaryScreen.kt:144)"
                    )
                }

                // targetValue is the key of the LaunchedEffect, so the effect restarts whenever
                // the sheet's target changes.
                val targetValue = bottomSheetState.targetValue
                // The non-short-circuit or calls changed for both values on every pass, which
                // keeps the composer's remembered comparison slots in step. The lambda is rebuilt
                // only when either value changes, or on first use when the slot holds
                // Composer.Empty.
                val effectInvalid = composer.changed(bottomSheetState) or composer.changed(softwareKeyboardController)
                var effect = composer.rememberedValue()
                if (effectInvalid || effect === Composer.Empty) {
                    effect = CoroutineActionLambda(bottomSheetState, softwareKeyboardController, null, 9)
                    composer.updateRememberedValue(effect)
                }
                // On a change of key or lambda, LaunchedEffect cancels the running coroutine
                // before starting the new one.
                LaunchedEffect(targetValue, effect as Function2<*, *, *>, composer, 0)

                val isDynamicHeight = bottomSheetState.isDynamicHeight
                // The state's value is cast to Boolean, and reading it here makes this composition
                // recompose when it changes.
                val isWhiteBoxEnabledValue = isWhiteBoxEnabled.value as Boolean

                // changedInstance compares the coroutine scope by identity and changed compares
                // the sheet state, and each consumes its own remembered slot.
                val doneInvalid = composer.changedInstance(coroutineScope) or composer.changed(bottomSheetState)
                var onDone = composer.rememberedValue()
                if (doneInvalid || onDone === Composer.Empty) {
                    onDone = SearchCallback(coroutineScope, bottomSheetState, 0)
                    composer.updateRememberedValue(onDone)
                }

                val cancelInvalid = composer.changedInstance(coroutineScope) or composer.changed(bottomSheetState)
                var onSearchCancelled = composer.rememberedValue()
                if (cancelInvalid || onSearchCancelled === Composer.Empty) {
                    // The done and cancel callbacks are kept in separate remembered slots, built
                    // with SearchCallback kinds 0 and 1.
                    onSearchCancelled = SearchCallback(coroutineScope, bottomSheetState, 1)
                    composer.updateRememberedValue(onSearchCancelled)
                }

                // The literal true and the three nulls are fixed arguments here, and the three
                // trailing integers are passed as SearchScreen's flag parameters.
                SearchScreen(
                    onBottomSheetStateChanged,
                    onDone as Function0<*>,
                    onSearchCancelled as Function0<*>,
                    onRequestSearch,
                    isWhiteBoxEnabledValue,
                    true,
                    isDynamicHeight,
                    onUpdateWhiteBox,
                    null,
                    null,
                    null,
                    bottomSheetState,
                    composer,
                    196608,
                    0,
                    1792
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
        // Every branch returns Unit, so the result carries no value from the composables.
        return Unit
    }
}
