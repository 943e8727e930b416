/*
 * Restartable composable body with two constructors, each taking parameters in the order of the
 * composable it targets. The first constructor sets mode 0, and invoke then calls the button
 * wrapper with modifier, interaction source, enabled flag, click handler and content. The second
 * sets mode 1 and calls the material IconButton with the click handler first. Both paths reuse the
 * stored bit fields, so each invocation redraws the same button from the captured inputs.
 */
package app.button;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.button.ButtonWrapperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonContent implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final MutableInteractionSource interactionSource;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function2 content;
    public final int changedBits;
    public final int otherBits;


    /**
     * Mode 0 takes its arguments in the wrapper's own order, so the call site does no reordering.
     */
    public IconButtonContent(Modifier modifier, MutableInteractionSource interactionSource, boolean enabled, Function0 onClick, Function2 content, int changedBits, int otherBits) {
        this.mode = 0;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.changedBits = changedBits;
        this.otherBits = otherBits;
    }

    /**
     * Mode 1 puts the click handler first to match the IconButton signature, and invoke sends
     * every mode other than 0 down this path.
     */
    public IconButtonContent(Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, Function2 content, int changedBits, int otherBits) {
        this.mode = 1;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changedBits = changedBits;
        this.otherBits = otherBits;
    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The passed-in int is ignored. The stored changed bits get bit 0 set (4 becomes
                // 5) and are then adjusted by the runtime before the call.
                ButtonWrapperKt.ButtonWrapper(this.modifier, this.interactionSource, this.enabled, this.onClick, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.otherBits);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                IconButtonKt.IconButton(this.onClick, this.modifier, this.enabled, this.interactionSource, this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.otherBits);
                return Unit.INSTANCE;
        }
    }


}
