/*
 * Column-scoped composable body for one tab bar item that builds a ConstraintLayout by hand. It
 * remembers a measurer, a layout scope, a Boolean layout flag, an inline constraint set and a
 * content tracker, then derives the measure policy, the set-constraints callback and semantics
 * from them. MultiMeasureLayout ties content, policy and semantics together. Remembered values are
 * read back by position, so the remember calls must keep this order on every recomposition.
 */
package app.composable.lambdas

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import com.daldazo.ui.bar.tabbar.TabBarItemContentLambda
import com.daldazo.ui.bar.tabbar.TabBarItemMeasurePolicy
import com.daldazo.ui.bar.tabbar.TabBarItemSemanticsLambda
import com.daldazo.ui.bar.tabbar.TabBarItemSetConstraints
import com.daldazo.ui.bar.tabbar.dividerThickness
import app.util2.UtilityFunctions
import app.lokator.LokatorResolver

/**
 * The item values are fixed for the instance's life and only the content lambda reads them.
 */
class TabBarItemContent(
    val selected: Boolean,
    val iconTint: Long,
    val icon: Painter,
    val labelColor: Long,
    val label: AnnotatedString,
    val textStyle: TextStyle,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        value: Int
    ) {
        val risingSlopeDp = dividerThickness
        // Runs the body when (value and 17) is not 16 or bit 0 forces it: value 16 masks to 16
        // with bit 0 clear, so shouldExecute may skip, while 17 or 0 run it.
        if (composer.shouldExecute((value and 0x00000011) != 16, (value and 1))) {
            if (isTraceInProgress()) {
                // Paired with traceEventEnd at the end of this branch; both check
                // isTraceInProgress, so no trace calls happen when tracing is off.
                traceEventStart(
                    197987662,
                    value,
                    -1,
                    "com.daldazo.ui.bar.tabbar.TabBarItem.<anonymous> (TabBarItem.kt:76)"
                )
            }
            // Closed just before tracing ends; each start needs its matching end or the group
            // structure breaks.
            composer.startReplaceGroup(-1003410150)
            val modifier = Modifier
            composer.startReplaceGroup(212064437)
            composer.endReplaceGroup()
            val density = composer.consume(LocalDensity)
            // The helpers create and remember the value on first composition.
            val measurerValue = composer.rememberedValue()
            val measurer = (if (measurerValue === Composer.Empty) {
                UtilityFunctions.rememberMeasurer(density, composer)
            } else {
                measurerValue
            }) as Measurer2
            val scopeValue = composer.rememberedValue()
            val constraintLayoutScope = (if (scopeValue === Composer.Empty) {
                UtilityFunctions.rememberConstraintLayoutScope(composer)
            } else {
                scopeValue
            }) as ConstraintLayoutScope
            // The flag starts false and is shared by the measure policy and the set-constraints
            // callback, its only two readers here.
            var layoutStateValue = composer.rememberedValue()
            if (layoutStateValue === Composer.Empty) {
                layoutStateValue = mutableStateOf(false)
                composer.updateRememberedValue(layoutStateValue)
            }
            val layoutState = layoutStateValue as MutableState<Boolean>
            // Built from the scope remembered above, so the scope must be remembered first.
            val constraintSetValue = composer.rememberedValue()
            val constraintSet = (if (constraintSetValue === Composer.Empty) {
                UtilityFunctions.rememberConstraintSet(constraintLayoutScope, composer)
            } else {
                constraintSetValue
            }) as ConstraintSetForInlineDsl
            // The Unit state is handed to both the measure policy and the content lambda.
            val contentTrackerValue = composer.rememberedValue()
            val contentTracker = (if (contentTrackerValue === Composer.Empty) {
                LokatorResolver.rememberState(Unit, composer)
            } else {
                contentTrackerValue
            }) as MutableState<Unit>
            // The policy is rebuilt when the measurer is a different instance or changed(257)
            // finds a value other than the one it stored last time; otherwise the remembered
            // policy is reused.
            val policyInvalid = composer.changedInstance(measurer) or composer.changed(257)
            var policyValue = composer.rememberedValue()
            if (policyInvalid || policyValue === Composer.Empty) {
                policyValue = TabBarItemMeasurePolicy(
                    contentTracker,
                    measurer,
                    constraintSet,
                    257,
                    layoutState,
                )
                composer.updateRememberedValue(policyValue)
            }
            val measurePolicy = policyValue as MeasurePolicy
            // Remembered with no key, so it keeps the first layout flag and constraint set; both
            // are remembered too, so they stay the same objects.
            var setConstraintsValue = composer.rememberedValue()
            if (setConstraintsValue === Composer.Empty) {
                setConstraintsValue = TabBarItemSetConstraints(
                    layoutState,
                    constraintSet,
                )
                composer.updateRememberedValue(setConstraintsValue)
            }
            val setConstraints = setConstraintsValue as () -> Unit
            // Semantics depend only on the measurer instance and are rebuilt only when it changes.
            val semanticsInvalid = composer.changedInstance(measurer)
            var semanticsValue = composer.rememberedValue()
            if (semanticsInvalid || semanticsValue === Composer.Empty) {
                semanticsValue = TabBarItemSemanticsLambda(measurer)
                composer.updateRememberedValue(semanticsValue)
            }
            val semantics = modifier.semantics(
                properties = semanticsValue as SemanticsPropertyReceiver.() -> Unit
            )
            // A new content lambda with the current item values is made on each run;
            // rememberComposableLambda keeps one wrapper under this key and gives it the new
            // block.
            val content = rememberComposableLambda(
                1200550679,
                true,
                TabBarItemContentLambda(
                    contentTracker,
                    constraintLayoutScope,
                    setConstraints,
                    selected,
                    iconTint,
                    icon,
                    labelColor,
                    label,
                    textStyle,
                ),
                composer,
                54,
            )
            // MultiMeasureLayout lets the policy measure children more than once per pass.
            MultiMeasureLayout(
                semantics,
                (content) as Function2<Composer, Int, Unit>, measurePolicy, composer, 48, 0
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // A skipped run keeps the previous layout and remembered values.
            composer.skipToGroupEnd()
        }
    }
}
