/*
 * Content of a text-style action button: unless the Composer lets the group skip, invoke builds a
 * Material TextButton with a transparent background and zero padding, and wraps a remembered
 * LeftActionContent lambda. onClick, modifier, enabled and interactionSource go straight to
 * TextButton. The other fields are captured only to build the content.
 */
package app.button;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LeftActionButtonLambda implements Function2 {

    public final Modifier modifier;
    public final Function0<Unit> onClick;
    public final boolean enabled;
    public final String label;
    public final long contentColor;
    public final int badgeCount;
    public final boolean loading;
    public final boolean selected;
    public final MutableInteractionSource interactionSource;
    /**
     * Passed on to the content lambda without being read here; unlike the icon button, this block
     * applies no alpha of its own.
     */
    public final State<Boolean> disabledState;

    public LeftActionButtonLambda(
        long contentColor, Function0<Unit> onClick, Modifier modifier, boolean enabled,
        MutableInteractionSource interactionSource, State<Boolean> disabledState, boolean loading,
        boolean selected, int badgeCount, String label
    ) {
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.disabledState = disabledState;
        this.loading = loading;
        this.selected = selected;
        this.badgeCount = badgeCount;
        this.label = label;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int changed = ((Integer) o2).intValue();
        // (changed & 3) == 2 means no input changed, so the group may be skipped
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(657387485, changed, -1, "com.daldazo.ui.button.LeftAction.<anonymous> (ProcessButton.kt:108)");
            }
            ButtonDefaults defaults = ButtonDefaults.INSTANCE;
            int flags = (ButtonDefaults.$stable << 9) | 6;
            long transparent_0d7_KjU = Color.Companion.getTransparent_0d7_KjU();
            // contentColor fills both the enabled and the disabled content slot, so these colors
            // do not change the label's color when the button is disabled.
            ButtonColors colors = defaults
                .textButtonColors_RGew2ao(transparent_0d7_KjU, contentColor, contentColor, composer, flags, 0);
            // Zero padding leaves all inner spacing to the content lambda.
            PaddingValues contentPadding = PaddingKt.PaddingValues_0680j_4(Dp.constructor_impl(0));
            ButtonKt.TextButton(
                onClick, modifier, enabled, interactionSource, null, null, null, colors, contentPadding,
                (Function3) ComposableLambdaKt.rememberComposableLambda(860481088, true,
                    new LeftActionContent(disabledState, loading, selected, badgeCount, contentColor, label), composer, 54),
                composer, 905972736, 112
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and execution is not forced, so the previous TextButton is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
