/*
 * Composes the surroundings of a text field's inner field as a full-width ConstraintLayout built
 * by hand on the composer. The layout wraps innerTextField together with the placeholder, padding,
 * supporting and error text, hint and optional leading content or icon. Each run first decides
 * whether to recompose, then reads remembered objects in a fixed order: measurer, layout scope,
 * force-update flag, constraint set, unit state, measure policy, callback and semantics. It then
 * hands a remembered content lambda and the policy to MultiMeasureLayout. Remembered slots are
 * read by position, so reordering or skipping any rememberedValue call would hand later reads the
 * wrong objects.
 */
package app.compose2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import app.ui.firmware.InteropUtils
import app.util2.UtilityFunctions
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.`VWTextFieldKt$VWTextField$lambda$13$lambda$12$$inlined$ConstraintLayout$2`
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.`VWTextFieldKt$VWTextField$lambda$13$lambda$12$$inlined$ConstraintLayout$3`
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.`VWTextFieldKt$VWTextField$lambda$13$lambda$12$$inlined$ConstraintLayout$4`
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.`VWTextFieldKt$VWTextField$lambda$13$lambda$12$$inlined$ConstraintLayout$5`
import app.lokator.LokatorResolver

/**
 * Every constructor value is only forwarded into the content lambda built below; invoke itself
 * reads none of them directly.
 */
class VWTextFieldDecorator(
    private val contentLambda: Function2<Composer, Int, Unit>?,
    private val textFieldParams: TextFieldIcon?,
    private val placeholder: String?,
    private val startPadding: Long,
    private val endPadding: Long,
    private val supportingText: String?,
    private val errorText: String?,
    private val textColor: Long,
    private val onValueChange: ((String) -> Unit)?,
    private val hint: String?,
    private val value: String?
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(
        innerTextField: Function2<Composer, Int, Unit>,
        composer: Composer,
        changedFlags: Int
    ) {
        var flags = changedFlags
        // When the caller has not already reported whether innerTextField changed, the composer is
        // asked and the answer is folded into flags, so a new innerTextField instance makes the
        // body run.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.changedInstance(innerTextField)) 4 else 2)
        }

        // When shouldExecute declines, the else branch skips to the group end and reuses
        // everything composed before.
        if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    954717526,
                    flags,
                    -1,
                    "veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTextField.<anonymous>.<anonymous> (VWTextField.kt:184)"
                )
            }

            val modifier = Modifier.fillMaxWidth()
            // The Density is used only when the measurer is first created.
            val currentDensity = InteropUtils.consumeLocalDensity(-1003410150, composer, 212064437) as Density
            
            // Empty means this slot has nothing stored yet, so the helper builds the object; on
            // later runs the stored one is reused.
            var measurer = composer.rememberedValue()
            if (measurer == Composer.Companion.Empty) {
                measurer = UtilityFunctions.rememberMeasurer(currentDensity, composer)
            }
            val measurerTyped = measurer as Measurer2

            var constraintLayoutScope = composer.rememberedValue()
            if (constraintLayoutScope == Composer.Companion.Empty) {
                constraintLayoutScope = UtilityFunctions.rememberConstraintLayoutScope(composer)
            }
            val scopeTyped = constraintLayoutScope as ConstraintLayoutScope

            var forceUpdate = composer.rememberedValue()
            if (forceUpdate == Composer.Companion.Empty) {
                // forceUpdate starts false and is shared by the measure policy and the callback
                // below, which links measuring with constraint updates.
                forceUpdate = mutableStateOf(false)
                composer.updateRememberedValue(forceUpdate)
            }
            val forceUpdateTyped = forceUpdate as MutableState<Boolean>

            var constraintSet = composer.rememberedValue()
            if (constraintSet == Composer.Companion.Empty) {
                constraintSet = UtilityFunctions.rememberConstraintSet(scopeTyped, composer)
            }
            val constraintSetTyped = constraintSet as ConstraintSetForInlineDsl

            var unitState = composer.rememberedValue()
            if (unitState == Composer.Companion.Empty) {
                unitState = LokatorResolver.rememberUnitState(Unit, composer)
            }
            @Suppress("UNCHECKED_CAST")
            val unitStateTyped = unitState as MutableState<Unit>

            // The measure policy is rebuilt on the first run or when either check reports a
            // change; otherwise the remembered policy is reused.
            val measurerChanged = composer.changedInstance(measurerTyped)
            val constraintSetChanged = composer.changed(257) // 257 is the optimization level handed to the measure policy

            var measurePolicy = composer.rememberedValue()
            if (measurerChanged || constraintSetChanged || measurePolicy == Composer.Companion.Empty) {
                measurePolicy = `VWTextFieldKt$VWTextField$lambda$13$lambda$12$$inlined$ConstraintLayout$2`(
                    unitStateTyped,
                    measurerTyped,
                    constraintSetTyped,
                    257,
                    forceUpdateTyped
                )
                composer.updateRememberedValue(measurePolicy)
            }

            // The callback is built once and then kept. It receives only forceUpdate and the
            // constraint set, and is passed into the content lambda.
            var function0 = composer.rememberedValue()
            if (function0 == Composer.Companion.Empty) {
                function0 = `VWTextFieldKt$VWTextField$lambda$13$lambda$12$$inlined$ConstraintLayout$3`(
                    forceUpdateTyped,
                    constraintSetTyped
                )
                composer.updateRememberedValue(function0)
            }

            // The semantics block depends only on the measurer, so it is recreated when that
            // instance changes.
            val measureChanged = composer.changedInstance(measurerTyped)
            var semantics = composer.rememberedValue()
            if (measureChanged || semantics == Composer.Companion.Empty) {
                semantics = `VWTextFieldKt$VWTextField$lambda$13$lambda$12$$inlined$ConstraintLayout$4`(measurerTyped)
                composer.updateRememberedValue(semantics)
            }

            // Semantics are added on top of fillMaxWidth without merging descendants (false).
            val modifierWithSemantics = modifier.semantics(
                false,
                semantics as Function1<SemanticsPropertyReceiver, Unit>
            )
            
            // rememberComposableLambda keeps one lambda identity across recompositions while
            // updating its captured values, so the layout does not see brand-new content on every
            // run.
            val contentComposable = rememberComposableLambda(
                1200550679,
                true,
                `VWTextFieldKt$VWTextField$lambda$13$lambda$12$$inlined$ConstraintLayout$5`(
                    unitStateTyped,
                    scopeTyped,
                    function0 as Function0<Unit>,
                    contentLambda,
                    textFieldParams,
                    placeholder,
                    startPadding,
                    endPadding,
                    supportingText,
                    errorText,
                    textColor,
                    onValueChange,
                    hint,
                    value,
                    innerTextField
                ),
                composer,
                54
            )

            // MultiMeasureLayout lets the policy measure a child more than once, which the
            // constraint solving in the measure policy relies on.
            MultiMeasureLayout(
                modifierWithSemantics,
                contentComposable,
                measurePolicy as MeasurePolicy,
                composer,
                48,
                0
            )

            composer.endReplaceGroup()
            // Closes the trace started above only when tracing is active, matching the start
            // call's condition.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
