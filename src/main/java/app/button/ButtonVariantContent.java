/*
 * Restartable composable body that re-invokes one of three button-line composables with the
 * arguments captured at construction. The mode selects the target: 0 calls the secondary line, 1
 * the tertiary line, and any other value the text line. Each path passes the same four booleans
 * and the stored bit fields in the same order. Invoking it again therefore redraws the same line
 * with unchanged inputs.
 */
package app.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.ui.button.SecondaryButtonsKt;
import com.daldazo.ui.button.TertiaryButtonsKt;
import com.daldazo.ui.button.TextButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonVariantContent implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final boolean secondary;
    public final boolean flag3;
    public final boolean flag4;
    public final int changedBits;
    public final int otherBits;

    public ButtonVariantContent(boolean enabled, boolean secondary, boolean flag3, boolean flag4, int changedBits, int otherBits, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.secondary = secondary;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.changedBits = changedBits;
        this.otherBits = otherBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                // Bit 0 is forced on before the runtime adjusts the flags, so stored bits 6 become
                // 7.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                SecondaryButtonsKt.SecondaryButtonLine(this.enabled, this.secondary, this.flag3, this.flag4, composer, updatedChanged, this.otherBits);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                ((Number) intObj).intValue();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                TertiaryButtonsKt.TertiaryButtonLine(this.enabled, this.secondary, this.flag3, this.flag4, composer2, updatedChanged2, this.otherBits);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerObj;
                ((Number) intObj).intValue();
                int updatedChanged3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                TextButtonsKt.TextButtonLine(this.enabled, this.secondary, this.flag3, this.flag4, composer3, updatedChanged3, this.otherBits);
                return Unit.INSTANCE;
        }
    }

}
