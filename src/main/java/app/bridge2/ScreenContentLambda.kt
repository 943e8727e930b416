/*
 * Packs three unrelated three-argument callbacks into one Function3 selected by mode. Mode 0 lays
 * out the payment form as an AndroidView whose factory and update are remembered
 * PaymentFormCallback instances. Mode 1 draws a VWCard whose content is a remembered
 * ComposeLambdaDispatcher. Any other mode forwards to calculateFinalSnappingBound. The padding
 * field is the padding for modes 0 and 1 and the density for the pager mode, while payload and
 * extra carry the mode-specific objects that invoke casts back.
 */
package app.bridge2

import android.content.Context
import android.view.View
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.gestures.snapping.calculateFinalSnappingBound
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.viewinterop.AndroidView
import veltenor.charging.evrovex.common.presentation.ActionScope
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentUiEvent
import veltenor.charging.evrovex.common.presentation.payment.PaymentForm
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.cpoiDetailsItems
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWCard
import app.ui.compose2.ComposeLambdaDispatcher

/**
 * Three-argument lambda whose behaviour is chosen by [mode]:
 *
 *   0 = payment form AndroidView content (ColumnScope, Composer, Int)
 *   1 = loyalty program card content (ActionScope, Composer, Int)
 *   other = pager final snapping bound (Float, Float, Float)
 */
class ScreenContentLambda private constructor(
    val mode: Int,
    val padding: Float,
    val payload: Any?,
    val extra: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds a mode 0 or mode 1 instance. The argument order differs from the private constructor:
     * padding comes first, and the callback is stored as extra.
     */
    constructor(
        padding: Float,
        mode: Int,
        payload: Any?,
        onEvent: Function1<*, *>,
    ) : this(mode, padding, payload, onEvent)

    /**
     * Always builds mode 2: density is kept in the padding field, the pager state as payload and
     * the layout direction as extra. Invoking it passes p1, p2 and p3 to
     * calculateFinalSnappingBound as velocity, lower bound and upper bound, and returns that Float
     * unchanged.
     */
    constructor(
        pagerState: PagerState,
        layoutDirection: LayoutDirection,
        density: Float,
    ) : this(2, density, pagerState, layoutDirection)

    /**
     * Casts payload, extra and all three arguments according to mode. If the constructor used does
     * not match the types the caller passes, the call fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (mode) {
        0 -> paymentFormContent(
            form = payload as PaymentForm,
            onEvent = extra as Function1<AddOrReplacePaymentUiEvent, Unit>,
            columnScope = p1 as ColumnScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        1 -> loyaltyCardContent(
            cpoiDetails = payload as CpoiUiState.Details,
            callback = extra as Function1<*, *>,
            actionScope = p1 as ActionScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        else -> appyPagerSnappingBound(
            pagerState = payload as PagerState,
            layoutDirection = extra as LayoutDirection,
            density = padding,
            p1 as Float,
            p2 as Float,
            p3 as Float,
        )
    }

    // ------------------------------------------------------------------
    // Mode 0: PaymentForm AndroidView
    // ------------------------------------------------------------------

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    private fun paymentFormContent(
        form: PaymentForm,
        onEvent: Function1<AddOrReplacePaymentUiEvent, Unit>,
        columnScope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // The body runs unless changed and 0x11 equals 16. For example, changed 16 lets the
        // composer skip, while changed 17 (17 and 0x11 = 17) or changed 0 forces execution.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    275227413,
                    changed, -1,
                    "veltenor.charging.evrovex.common.presentation.payment." +
                        "AddOrReplacePaymentForm.<anonymous> (AddOrReplacePaymentForm.kt:133)",
                )
            }
            // Padding is applied at the start, end and bottom but not the top. For example,
            // padding 16 gives 16 dp on those three sides and none above.
            val modifier = Modifier
                .fillMaxSize()
                .padding(start = Dp(padding), end = Dp(padding), bottom = Dp(padding))
                .animateContentSize()
                .testTag("payment_form")

            // Factory that inflates the payment widget, remembered per form and callback
            val factoryChanged = composer.changedInstance(form) or composer.changed(onEvent)
            // Each changed check and rememberedValue call consumes the next composer slot in
            // order. The factory block and the update block below must therefore keep this
            // sequence across compositions, or they would read each other's cached values.
            var factory = composer.rememberedValue()
            // A new factory is made on first composition, when form is a different instance, or
            // when onEvent differs. The update block below follows the same rule.
            if (factoryChanged || factory === Composer.Empty) {
                factory = PaymentFormCallback(form, onEvent, 0)
                composer.updateRememberedValue(factory)
            }

            // Update block that submits or hides the widget, remembered the same way
            val updateChanged = composer.changedInstance(form) or composer.changed(onEvent)
            var update = composer.rememberedValue()
            if (updateChanged || update === Composer.Empty) {
                update = PaymentFormCallback(form, onEvent, 1)
                composer.updateRememberedValue(update)
            }

            // AndroidView creates the widget through the mode 0 callback and applies the mode 1
            // callback as its update, which submits or hides the widget when the form requests it.
            AndroidView(
                factory as Function1<Context, View>,
                modifier,
                update as Function1<View, Unit>,
                composer,
                0, 0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    // ------------------------------------------------------------------
    // Mode 1: Loyalty program VW card
    // ------------------------------------------------------------------

    private fun loyaltyCardContent(
        cpoiDetails: CpoiUiState.Details,
        callback: Function1<*, *>,
        actionScope: ActionScope,
        composer: Composer,
        changed: Int,
    ) {
        @Suppress("UNUSED_VARIABLE")
        val detailsItems = cpoiDetailsItems
        var dirty = changed
        // When bits 6 carry no information about actionScope yet, it is compared here. Bit 8
        // selects an instance comparison instead of equality, and the result sets bit 4 for
        // changed or bit 2 for unchanged.
        if ((dirty and 6) == 0) {
            val scopeChanged = if ((dirty and 8) == 0) {
                composer.changed(actionScope)
            } else {
                composer.changedInstance(actionScope)
            }
            dirty = dirty or if (scopeChanged) 4 else 2
        }
        // Skipping needs bit 16 plus the unchanged marker 2, with bit 1 clear. For example,
        // changed 16 with an unchanged scope gives dirty 18, and 18 and 0x13 = 18, so the composer
        // may skip. A changed scope gives 20, where 20 and 0x13 = 16, which forces execution.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    252554938,
                    dirty, -1,
                    "veltenor.charging.evrovex.sdk.volkswagen.internal.content." +
                        "cpoi.DrawLoyaltyProgram.<anonymous> " +
                        "(VolkswagenCpoiDetails.kt:377)",
                )
            }

            // The card spans the full width, takes its horizontal padding from the padding field
            // and has a fixed 32 dp top gap. Its content is a remembered ComposeLambdaDispatcher
            // built from the details, the callback and the action scope.
            VWCard(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dp(padding))
                    .padding(top = Dp(32f))
                    .testTag("cpoi_details_loyalty_program_card"),
                false,
                0L,
                rememberComposableLambda(
                    -779726343, true,
                    ComposeLambdaDispatcher(cpoiDetails, callback, 18, actionScope),
                    composer, 54,
                ),
                composer,
                3072,
                6,
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipped, the previously drawn card and its content stay as they were.
            composer.skipToGroupEnd()
        }
    }

    // ------------------------------------------------------------------
    // Other modes: Pager snapping bound
    // ------------------------------------------------------------------

    private fun appyPagerSnappingBound(
        pagerState: PagerState,
        layoutDirection: LayoutDirection,
        density: Float,
        velocity: Float,
        lowerBound: Float,
        upperBound: Float,
    ): Float = calculateFinalSnappingBound(
        pagerState,
        layoutDirection,
        density,
        velocity,
        lowerBound,
        upperBound,
    )
}
