/*
 * Re-runs either a switch composable or a chip composable from one shared set of stored fields.
 * Two fields are typed Object and hold different kinds of value depending on which constructor
 * built the object. The constructor also fixes the variant, so the casts in invoke match what was
 * stored. invoke casts those fields back to the types its branch needs, forwards all stored values
 * with the Composer and adjusted change flags, and returns Unit.
 */
package app.compose2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWSwitchKt;

import com.daldazo.ui.chip.ChipSKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchChipContent implements Function2 {
    public final int changed;
    public final int defaults;
    public final boolean checked;
    public final boolean enabled;
    // MutableInteractionSource for the switch, Function0 click handler for the chip
    public final Object interactionSource;
    // Function1 change handler for the switch, Painter icon for the chip
    public final Object onCheckedChange;
    // Selects which composable this lambda renders
    public final int variant;
    public final boolean selectable;
    public final boolean selected;
    public final boolean highlighted;
    public final String text;
    public final Modifier modifier;

    /**
     * Builds the switch form: variant 0, with the change handler and the interaction source placed
     * in the two Object fields.
     */
    public SwitchChipContent(boolean checked, Function1 onCheckedChange, Modifier modifier, String text, boolean enabled, boolean selectable, boolean selected, boolean highlighted, MutableInteractionSource interactionSource, int changed, int defaults) {
        this.variant = 0;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.selectable = selectable;
        this.selected = selected;
        this.highlighted = highlighted;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds the chip form: variant 1, storing the icon in onCheckedChange and the click handler
     * in interactionSource.
     */
    public SwitchChipContent(Modifier modifier, boolean checked, boolean enabled, boolean selectable, boolean selected, String text, Painter icon, boolean highlighted, Function0 onClick, int changed, int defaults) {
        this.variant = 1;
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.selectable = selectable;
        this.selected = selected;
        this.text = text;
        this.onCheckedChange = icon;
        this.highlighted = highlighted;
        this.interactionSource = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Any variant other than 0 takes the chip branch. Only the two constructors set variant,
        // so each branch's casts line up with the stored types, and a non-null value of another
        // type would throw ClassCastException.
        switch (this.variant) {
            case 0:
                VWSwitchKt.VWSwitch(this.checked, (Function1) this.onCheckedChange, this.modifier, this.text, this.enabled, this.selectable, this.selected, this.highlighted, (MutableInteractionSource) this.interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            default:
                ChipSKt.ChipS(this.modifier, this.checked, this.enabled, this.selectable, this.selected, this.text, (Painter) this.onCheckedChange, this.highlighted, (Function0) this.interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
