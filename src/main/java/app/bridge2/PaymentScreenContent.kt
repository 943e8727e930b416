/*
 * Supplies the content of the add-or-replace payment screen as two-argument lambdas that take a
 * Composer and a changed mask. Mode 0 emits a box node with a white background and provides
 * localIsDarkMode as false around a remembered mode 2 instance of the same class. Modes 1 and 2
 * both collect the view model's uiState and pass it, with usage and a remembered event callback,
 * to AddOrReplacePaymentUi. The two modes differ only in the second argument given to
 * ViewModelEventReference.
 */
package app.bridge2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getCurrentCompositeKeyHashCode
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.CommonRenbeLio
import veltenor.charging.evrovex.common.presentation.getUi
import veltenor.charging.evrovex.common.presentation.LocalIsDarkMode as localIsDarkMode
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentUiEvent
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentViewModel
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplaceUsage
import compose.runtime.CodeHelpers as KeyHashSetup
import compose.runtime.CodeHelpers as NodeSetup

/**
 * Composable content of the add-or-replace payment screen:
 *   - mode 0: white box with dark mode switched off, hosting the mode 2 content
 *   - mode 1: brand payment UI bound to the view model
 *   - other modes: brand payment UI bound to the view model, shown inside the box
 */
class PaymentScreenContent(
    val usage: AddOrReplaceUsage,
    val viewModel: AddOrReplacePaymentViewModel,
    val mode: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Emits the white box and nests the mode 2 content inside it.
     */
    private fun AddOrReplacePaymentAwareScreen(
        composer: Composer,
        changed: Int,
    ): Any {
        // The first argument is false only when the low two bits of changed equal 2. For example,
        // changed 2 gives 2 and 3 = 2, which lets the composer skip, while changed 0 forces the
        // body to run.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1425943729, changed, -1,
                    "veltenor.charging.evrovex.common.presentation.payment." +
                        "AddOrReplacePaymentScreen.<anonymous> (AddOrReplacePaymentScreen.kt:55)",
                )
            }

            val modifier = Modifier.background(Color.White)
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            // The Long key hash is reduced to an Int with hashCode. That Int is both written to
            // the node and compared against the remembered value below.
            val compositeKeyHash = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materializeModifier(modifier)
            val companion = ComposeUiNode.Companion
            val constructor = companion.Constructor
            // Emitting a node needs an applier, so invalidApplier is called before any node is
            // started when there is none.
            if (composer.applier == null) {
                invalidApplier()
            }
            // Emits the box layout node
            composer.startReusableNode()
            // While inserting, a new node is created from the ComposeUiNode constructor. On
            // recomposition the existing node is reused instead.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val nodeComposer = composer
            val setCompositeKeyHash = NodeSetup.applyMeasurePolicyAndLocals(
                companion, nodeComposer, measurePolicy, nodeComposer, localMap,
            )
            // The key hash is written only for a new node or when it differs from the remembered
            // one, so an unchanged hash causes no node update.
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                KeyHashSetup.applyCompositeKeyHash(
                    compositeKeyHash, setCompositeKeyHash, nodeComposer, compositeKeyHash,
                )
            }
            // The materialized white-background modifier is set on the node every time this body
            // executes.
            Updater<ComposeUiNode>(nodeComposer).set(materializedModifier, companion.SetModifier)
            // Inside the box, localIsDarkMode is fixed to false. The child content is a remembered
            // lambda wrapping a new mode 2 instance that shares this usage and view model.
            CompositionLocalProvider(
                localIsDarkMode provides false,
                rememberComposableLambda(
                    -1322870485, true,
                    PaymentScreenContent(usage, viewModel, 2),
                    composer, 54,
                ),
                composer, ProvidedValue.`$stable` or 0x30,
            )
            // Closes the node opened by startReusableNode. The trace end below runs only when a
            // trace is in progress.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipping, the composer keeps the previously emitted box and its content
            // untouched.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on mode: 0 gives the box wrapper, 1 gives the content built with
     * ViewModelEventReference argument 1, and any other value gives the content built with
     * argument 0. Both arguments are cast, so p2 must be a boxed Int.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (mode) {
            0 -> AddOrReplacePaymentAwareScreen(p1 as Composer, p2 as Int)
            1 -> AddOrReplacePaymentAwareScreen2(p1 as Composer, p2 as Int)
            else -> AddOrReplacePaymentAwareScreen3(p1 as Composer, p2 as Int)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun AddOrReplacePaymentAwareScreen2(
        composer: Composer,
        changed: Int,
    ): Any {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    943465288, changed, -1,
                    "veltenor.charging.evrovex.common.presentation.payment." +
                        "AddOrReplacePaymentScreen.<anonymous> (AddOrReplacePaymentScreen.kt:71)",
                )
            }

            val ui: CommonRenbeLio = getUi(composer, 0)
            val vm = viewModel
            val usage = usage
            // The state's current value is read during composition, so this content recomposes
            // when the view model emits a new UiState.
            val uiState = vm.uiState.collectAsStateWithLifecycle(null, null, null, composer, 0, 7).value as UiState
            val vmChanged = composer.changedInstance(vm)
            // The event callback is kept in a remembered slot. It is rebuilt only on first
            // composition, while the slot still holds Composer.Empty, or when a different view
            // model instance arrives. Otherwise AddOrReplacePaymentUi receives the same reference.
            var onEvent = composer.rememberedValue()
            if (vmChanged || onEvent === Composer.Empty) {
                onEvent = ViewModelEventReference(vm, 1)
                composer.updateRememberedValue(onEvent)
            }
            // The cached callback is cast to the event function type that AddOrReplacePaymentUi
            // expects.
            ui.AddOrReplacePaymentUi(
                usage,
                uiState,
                onEvent as Function1<AddOrReplacePaymentUiEvent, Unit>,
                composer, 0,
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun AddOrReplacePaymentAwareScreen3(
        composer: Composer,
        changed: Int,
    ): Any {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1322870485, changed, -1,
                    "veltenor.charging.evrovex.common.presentation.payment." +
                        "AddOrReplacePaymentScreen.<anonymous>.<anonymous>.<anonymous> " +
                        "(AddOrReplacePaymentScreen.kt:59)",
                )
            }

            val ui: CommonRenbeLio = getUi(composer, 0)
            val vm = viewModel
            val usage = usage
            val uiState = vm.uiState.collectAsStateWithLifecycle(null, null, null, composer, 0, 7).value as UiState
            val vmChanged = composer.changedInstance(vm)
            // This follows the same flow as AddOrReplacePaymentAwareScreen2, except that
            // ViewModelEventReference receives 0 instead of 1.
            var onEvent = composer.rememberedValue()
            if (vmChanged || onEvent === Composer.Empty) {
                onEvent = ViewModelEventReference(vm, 0)
                composer.updateRememberedValue(onEvent)
            }
            ui.AddOrReplacePaymentUi(
                usage,
                uiState,
                onEvent as Function1<AddOrReplacePaymentUiEvent, Unit>,
                composer, 0,
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
