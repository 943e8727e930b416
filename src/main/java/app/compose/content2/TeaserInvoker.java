/*
 * Replays VwdTeaserL for variant 0, or VwdTeaserM for any other variant, with a captured modifier,
 * label, title, text, click callback and Compose masks. The call is exposed as a function of a
 * Composer and an Integer, and the result is collected in one local that is returned after the
 * switch.
 */
package app.compose.content2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import technology.cariad.cat.design.system.VwdTeaserKt;

public final class TeaserInvoker implements Function2 {
    public final int defaults;
    public final String label;
    // Selects teaser L or teaser M
    public final int variant;
    public final int changed;
    public final String title;
    public final String text;
    public final Modifier modifier;
    public final Function0 onClick;

    /**
     * The order is modifier, label, title, text, onClick, changed mask, defaults mask, then
     * selector. The three strings share a type, so a swap still compiles.
     */
    public TeaserInvoker(Modifier modifier, String str, String str2, String str3, Function0 function0, int i, int i2, int i3) {
        this.variant = i3;
        this.modifier = modifier;
        this.label = str;
        this.title = str2;
        this.text = str3;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                float f = VwdTeaserKt.TeaserHeightSmall;
                // The changed mask gets its lowest bit set before updateChangedFlags, marking the
                // restarted call as forced; a stored 8, for example, becomes 9. The defaults mask
                // is passed through unchanged.
                VwdTeaserKt.VwdTeaserL(this.modifier, this.label, this.title, this.text, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                unit = Unit.INSTANCE;
                break;
            // Every selector other than 0, negative ones included, renders the M teaser.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                float f2 = VwdTeaserKt.TeaserHeightSmall;
                VwdTeaserKt.VwdTeaserM(this.modifier, this.label, this.title, this.text, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
