/*
 * Replays one of two small composables with stored arguments, either a close icon button or a
 * color item. Two untyped slots hold the first two arguments, and their types depend on the
 * variant. Two long values carry the colors that both branches pass on.
 */
package recommendation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.design.preview.system.ColorsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.recommendationcardsui.system.RenewLicenseScreenKt;

public final class RenewLicenseOrColorsContent implements Function2 {
    public final int variant;
    public final Object primary;
    public final Object secondary;
    /**
     * These are packed color values, forwarded as the third and fourth arguments in both branches.
     */
    public final long color;
    public final long contentColor;
    /**
     * These are the change flags from the first call. invoke sets bit 0 before calling
     * updateChangedFlags so that the replay is forced to run.
     */
    public final int changed;

    public RenewLicenseOrColorsContent(Object primary, Object secondary, long color, long contentColor, int changed, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.color = color;
        this.contentColor = contentColor;
        this.changed = changed;
    }

    // Variant 0 holds a modifier and a click callback, any other variant two strings for a color item.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // If the slots were filled for the other variant, for example with Strings under
                // variant 0, these casts throw ClassCastException.
                Modifier modifier = (Modifier) this.primary;
                Function0 function0 = (Function0) this.secondary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                RenewLicenseScreenKt.closeIconButton(modifier, function0, this.color, this.contentColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                String str = (String) this.primary;
                String str2 = (String) this.secondary;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ColorsScreenKt.colorItem(str, str2, this.color, this.contentColor, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
