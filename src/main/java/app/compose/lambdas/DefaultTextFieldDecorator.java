/*
 * Supplies one shared text field decorator whose Decoration composable passes the inner text field
 * and its change bits to StringFormatter.invokeContent, inside a restart group. It works out which
 * inputs changed and skips the body when both are unchanged. It then registers a
 * ComposableDelegate so that Compose can run this decoration again on recomposition.
 */
package app.compose.lambdas;

import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import strings.StringFormatter;

/** Shared default text field decorator. */
public final class DefaultTextFieldDecorator implements TextFieldDecorator {
    /**
     * The class has no fields, so one shared instance serves every caller.
     */
    public static final DefaultTextFieldDecorator instance = new DefaultTextFieldDecorator();

    @Override // androidx.compose.foundation.text.input.TextFieldDecorator
    public final void Decoration(Function2<? super Composer, ? super Integer, Unit> innerTextField, Composer composer, int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(-2101003086);
        // Bits 1–2 (mask 6) describe innerTextField. When the caller left them unset, the slot
        // table is asked: 4 means the argument changed, 2 means it is the same.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changedInstance(innerTextField) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4–5 (mask 0x30) describe this receiver in the same way: 32 means changed, 16 means
        // same.
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changed(this) ? 32 : 16;
        }
        // 19 selects bits 0, 1 and 4. A result of 18 means both inputs are unchanged and no force
        // bit is set, so the body may be skipped. For example, dirty 18 skips, while dirty 20
        // (innerTextField changed) runs.
        if (startRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2101003086, dirty, -1, "androidx.compose.foundation.text.DefaultTextFieldDecorator.<no name provided>.Decoration (BasicTextField.kt:610)");
            }
            // Mask 14 keeps only innerTextField's bits, so the receiver's bits are not forwarded
            // to the content call.
            if (StringFormatter.invokeContent(startRestartGroup, dirty & 14, innerTextField)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The caller's original changed value is captured rather than dirty, so a restart
            // starts from the same inputs the caller supplied.
            endRestartGroup.updateScope(new ComposableDelegate(this, innerTextField, changed, 1));
        }
    }
}
