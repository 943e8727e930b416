/*
 * Re-runs one of four button composables, a filter chip, a primary or secondary caution button, or
 * a special button, with the modifier, text, enabled flag and click handler stored at
 * construction. The six-argument constructor always selects the filter chip, and the
 * seven-argument one takes the variant explicitly. invoke casts its first argument to a Composer,
 * dispatches on the variant, forwards the stored values with adjusted change flags and returns
 * Unit.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWFilterChipKt;

import com.daldazo.lorvenia.resources.composables.buttons.CautionButtonsKt;
import com.daldazo.lorvenia.resources.composables.buttons.SpecialButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonRenderer implements Function2 {
    public final int changed;
    public final int defaults;
    public final boolean enabled;
    public final Function0 onClick;
    // Selects which composable this lambda renders
    public final int variant;
    public final String text;
    public final Modifier modifier;

    /**
     * Takes enabled before text, matching the filter chip's parameter order, and fixes variant to
     * 0.
     */
    public ButtonRenderer(Modifier modifier, boolean enabled, String text, Function0 onClick, int changed, int defaults) {
        this.variant = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ButtonRenderer(Modifier modifier, String text, boolean enabled, Function0 onClick, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0:
                // Every branch passes the stored changed value with its lowest bit set through
                // updateChangedFlags, alongside the stored defaults, instead of reading invoke's
                // second argument.
                VWFilterChipKt.VWFilterChip(this.modifier, this.enabled, this.text, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 1:
                CautionButtonsKt.VwdCautionButtonPrimary(this.modifier, this.text, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 2:
                CautionButtonsKt.VwdCautionButtonSecondary(this.modifier, this.text, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            default:
                SpecialButtonsKt.VwdSpecialButton(this.modifier, this.text, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
