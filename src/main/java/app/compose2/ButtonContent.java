/*
 * Re-runs one of three button composables with the arguments captured when the object was built,
 * acting as a two-argument function that receives a Composer. The constructor decides which
 * composable runs: the seven-argument form always picks the radio button, while the eight-argument
 * form takes an explicit variant. invoke passes the stored modifier, text, flags and click handler
 * straight through, together with the given Composer and adjusted change flags, and returns Unit.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWRadioButtonKt;

import com.daldazo.lorvenia.resources.composables.buttons.SecondaryButtonsKt;
import com.daldazo.lorvenia.resources.composables.buttons.TextButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final int changed;
    public final int defaults;
    public final boolean enabled;
    public final Function0 onClick;
    public final boolean selected;
    // Selects which composable this lambda renders
    public final int variant;
    public final Modifier modifier;
    public final String text;

    /**
     * Argument order here follows the radio button's own parameter order, with enabled first, and
     * variant is fixed to 0.
     */
    public ButtonContent(boolean enabled, Modifier modifier, boolean selected, String text, Function0 onClick, int changed, int defaults) {
        this.variant = 0;
        this.enabled = enabled;
        this.modifier = modifier;
        this.selected = selected;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ButtonContent(Modifier modifier, String text, boolean enabled, boolean selected, Function0 onClick, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The second argument is not read. The change flags come from the stored changed field, with
     * its lowest bit set by the OR before updateChangedFlags adjusts them.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0:
                // Unused read of the radio button size
                float radioButtonSize = VWRadioButtonKt.radioButtonSize;
                VWRadioButtonKt.VWRadioButton(this.enabled, this.modifier, this.selected, this.text, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 1:
                SecondaryButtonsKt.VwdButtonSecondary(this.modifier, this.text, this.enabled, this.selected, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            default:
                TextButtonsKt.VwdTextOnlyButton(this.modifier, this.text, this.enabled, this.selected, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
