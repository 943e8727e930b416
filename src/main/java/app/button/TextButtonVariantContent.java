/*
 * Restartable composable body that re-invokes a full text-style button with its captured label,
 * modifier, four flags, leading and trailing icons, text style and click handler. Mode 0 calls the
 * tertiary button and any other mode calls the text button. Both receive the arguments in the same
 * order, along with the stored bit fields.
 */
package app.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.daldazo.ui.button.TertiaryButtonsKt;
import com.daldazo.ui.button.TextButtonsKt;
import com.daldazo.ui.button.icon.LeadingIcon;
import com.daldazo.ui.button.icon.TrailingIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextButtonVariantContent implements Function2 {
    public final int mode;
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean flag2;
    public final boolean critical;
    public final boolean secondary;
    public final LeadingIcon leadingIcon;
    public final TrailingIcon trailingIcon;
    public final TextStyle textStyle;
    public final Function0 onClick;
    public final int changedBits;
    public final int otherBits;

    /**
     * Mode comes last in the constructor and selects the target in invoke, so only 0 reaches the
     * tertiary path.
     */
    public TextButtonVariantContent(String text, Modifier modifier, boolean enabled, boolean flag2, boolean critical, boolean secondary, LeadingIcon leadingIcon, TrailingIcon trailingIcon, TextStyle textStyle, Function0 onClick, int changedBits, int otherBits, int mode) {
        this.mode = mode;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flag2 = flag2;
        this.critical = critical;
        this.secondary = secondary;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.otherBits = otherBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                // Bit 0 is forced on before the runtime adjusts the flags, so stored bits 16
                // become 17 with the other bits intact.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                TertiaryButtonsKt.TertiaryButton(this.text, this.modifier, this.enabled, this.flag2, this.critical, this.secondary, this.leadingIcon, this.trailingIcon, this.textStyle, this.onClick, composer, updatedChanged, this.otherBits);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                ((Number) intObj).intValue();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Every mode except 0, such as 1 or -1, lands here.
                TextButtonsKt.TextButton(this.text, this.modifier, this.enabled, this.flag2, this.critical, this.secondary, this.leadingIcon, this.trailingIcon, this.textStyle, this.onClick, composer2, updatedChanged2, this.otherBits);
                return Unit.INSTANCE;
        }
    }

}
