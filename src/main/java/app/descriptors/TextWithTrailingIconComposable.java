/*
 * Replays a single TextWithTrailingIcon call with the stored modifier, text, icon, color, style
 * and masks each time it is invoked with a Composer and an Integer.
 */
package app.descriptors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.loyalty.products.vw.component.TextWithTrailingIconKt;

public final class TextWithTrailingIconComposable implements Function2 {
    public final int icon;
    /**
     * Stored and passed as a primitive long, unchanged.
     */
    public final long color;
    public final String text;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final int changed;
    public final int defaults;

    public TextWithTrailingIconComposable(Modifier modifier, String str, int i, long j, TextStyle textStyle, int i2, int i3) {
        this.modifier = modifier;
        this.text = str;
        this.icon = i;
        this.color = j;
        this.textStyle = textStyle;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask is recomputed on every invoke from the stored value with its low bit set, while
        // defaults is passed through as-is.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TextWithTrailingIconKt.TextWithTrailingIcon_uDo3WH8(this.modifier, this.text, this.icon, this.color, this.textStyle, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
