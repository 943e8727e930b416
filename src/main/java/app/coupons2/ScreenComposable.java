/*
 * Adapts a captured content block, two action callbacks and a saved changed-flags value into a
 * Compose-callable Function2. On invoke, the Composer is taken from the first argument and passed
 * on, with the stored arguments, to either the coupon consent content or the shop screen. This
 * lets Compose re-run the same screen call with its original inputs.
 */
package app.coupons2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.cat.obrilio.ui.presentation.CatObriLioScreenKt;
import com.daldazo.cat.norsalia.ui.presentation.CatNorsaLiaCouponConsentScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenComposable implements Function2 {
    // 0 renders the coupon consent content, anything else the in-app shop screen.
    public final int selector;
    public final Function3 $content;
    public final Function0 $primaryAction;
    public final Function0 $secondaryAction;
    public final int $$dirty;

    public ScreenComposable(Function3 function3, Function0 function0, Function0 function02, int i, int selector) {
        this.selector = selector;
        $content = function3;
        $primaryAction = function0;
        $secondaryAction = function02;
        $$dirty = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        switch (selector) {
            case 0:
                // Setting bit 0 of the captured flags before updateChangedFlags marks the call so
                // the target composable runs again rather than being skipped as unchanged.
                CatNorsaLiaCouponConsentScreenKt.CatNorsaLiaCouponConsentContent(this.$content, this.$primaryAction, this.$secondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1));
                return Unit.INSTANCE;
            default:
                CatObriLioScreenKt.CatObriLioScreen(this.$content, this.$primaryAction, this.$secondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1));
                return Unit.INSTANCE;
        }

    }
}
