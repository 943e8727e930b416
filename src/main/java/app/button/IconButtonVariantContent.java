/*
 * Restartable composable body that re-invokes a large icon button with its captured modifier,
 * icon, three flags and click handler. Mode 0 routes to the primary variant and every other mode
 * to the secondary one. Both receive identical arguments in the same order, followed by the stored
 * bit fields.
 */
package app.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.button.IconPrimaryButtonsKt;
import com.daldazo.ui.button.IconSecondaryButtonsKt;
import com.daldazo.ui.button.icon.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonVariantContent implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final Icon icon;
    public final boolean enabled;
    public final boolean secondary;
    public final boolean loading;
    public final Function0 onClick;
    public final int changedBits;
    public final int otherBits;

    /**
     * Mode is the last constructor parameter even though it is stored first, so callers supply the
     * selector after the two bit fields.
     */
    public IconButtonVariantContent(Modifier modifier, Icon icon, boolean enabled, boolean secondary, boolean loading, Function0 onClick, int changedBits, int otherBits, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.icon = icon;
        this.enabled = enabled;
        this.secondary = secondary;
        this.loading = loading;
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
                // Bit 0 is set on the stored flags before the runtime adjusts them, so 8 becomes
                // 9.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                IconPrimaryButtonsKt.IconButtonPrimaryL(
                        this.modifier, this.icon, this.enabled, this.secondary, this.loading, this.onClick, composer, updatedChanged, this.otherBits
                );
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                ((Number) intObj).intValue();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                IconSecondaryButtonsKt.IconButtonSecondaryL(
                        this.modifier, this.icon, this.enabled, this.secondary, this.loading, this.onClick, composer2, updatedChanged2, this.otherBits
                );
                return Unit.INSTANCE;
        }
    }

}
