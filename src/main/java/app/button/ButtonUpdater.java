/*
 * Restart block for the four text buttons: it captures every argument of one button call, and
 * invoke replays that call with the Composer it receives. variant picks the target: 0 is
 * ButtonPrimaryS, 1 is ButtonPrimary, 2 is ButtonSecondaryS, and any other value is
 * ButtonSecondary. The invoke argument named changed is never read; the two captured flag words
 * are passed on instead.
 */
package app.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.button.PrimaryButtonsKt;
import com.daldazo.ui.button.SecondaryButtonsKt;
import com.daldazo.ui.button.icon.LeadingIcon;
import com.daldazo.ui.button.icon.TrailingIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonUpdater implements Function2 {

    public final int variant;
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean loading;
    public final boolean fullWidth;
    public final boolean selected;
    public final LeadingIcon leadingIcon;
    public final TrailingIcon trailingIcon;
    public final Function0<Unit> onClick;
    public final int changedFlags;
    public final int changedFlags1;

    /**
     * The argument order differs from the field order: variant comes last, after both flag words.
     * Callers must follow this signature, not the field list.
     */
    public ButtonUpdater(String text, Modifier modifier, boolean enabled, boolean loading, boolean fullWidth,
                  boolean selected, LeadingIcon leadingIcon, TrailingIcon trailingIcon, Function0<Unit> onClick,
                  int changedFlags, int changedFlags1, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.fullWidth = fullWidth;
        this.selected = selected;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * Each branch passes the same twelve captured values in the same order, and only the called
     * function differs. A new button parameter must be added to all four calls.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // variant selects which button composable is restarted
        switch (variant) {
            case 0: {
                // Only the first flag word goes through updateChangedFlags, with bit 0 set to
                // force the re-run; changedFlags1 is passed on exactly as captured.
                PrimaryButtonsKt.ButtonPrimaryS(text, modifier, enabled, loading, fullWidth, selected, leadingIcon,
                    trailingIcon, onClick, (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                    changedFlags1);
                return Unit.INSTANCE;
            }
            case 1: {
                PrimaryButtonsKt.ButtonPrimary(text, modifier, enabled, loading, fullWidth, selected, leadingIcon,
                    trailingIcon, onClick, (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                    changedFlags1);
                return Unit.INSTANCE;
            }
            case 2: {
                SecondaryButtonsKt.ButtonSecondaryS(text, modifier, enabled, loading, fullWidth, selected, leadingIcon,
                    trailingIcon, onClick, (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                    changedFlags1);
                return Unit.INSTANCE;
            }
            // default also covers variant 3 and any out-of-range value, so an unexpected variant
            // still renders ButtonSecondary and does not fail.
            default: {
                SecondaryButtonsKt.ButtonSecondary(text, modifier, enabled, loading, fullWidth, selected, leadingIcon,
                    trailingIcon, onClick, (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                    changedFlags1);
                return Unit.INSTANCE;
            }
        }
    }
}
