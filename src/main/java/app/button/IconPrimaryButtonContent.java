/*
 * Restartable composable body with a single path: it re-invokes IconButtonContent_hYmLsZ8 with the
 * captured modifier, icon, enabled flag, packed color value and three further flags.
 */
package app.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.button.IconPrimaryButtonsKt;
import com.daldazo.ui.button.icon.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconPrimaryButtonContent implements Function2 {
    public final Modifier modifier;
    public final Icon icon;
    public final boolean enabled;
    /**
     * Packed color held as a raw long and passed through unchanged.
     */
    public final long color;
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final int changedBits;
    public final int otherBits;

    public IconPrimaryButtonContent(Modifier modifier, Icon icon, boolean enabled, long color, boolean flag1, boolean flag2, boolean flag3, int changedBits, int otherBits) {
        this.modifier = modifier;
        this.icon = icon;
        this.enabled = enabled;
        this.color = color;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.changedBits = changedBits;
        this.otherBits = otherBits;
    }


    @Override
    public final Object invoke(Object obj1, Object integerValue) {
        Composer composer = (Composer) obj1;
        // Unboxed into a local that is never read, because the call relies on the stored bits
        // instead.
        int intValue = ((Number) integerValue).intValue();
        // The changed bits get bit 0 set (2 becomes 3), while the other bits are passed as
        // captured.
        IconPrimaryButtonsKt.IconButtonContent_hYmLsZ8(
                this.modifier,
                this.icon,
                this.enabled,
                this.color,
                this.flag1,
                this.flag2,
                this.flag3,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1),
                this.otherBits
        );
        return Unit.INSTANCE;
    }


}
