/*
 * Text foreground style backed by a single packed color value. Alpha is derived from that color
 * and no brush is supplied. Equality, hash and string form all go through the Color helpers on the
 * same value.
 */
package app.render.style;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.internal.InlineClassHelperKt;
import androidx.compose.ui.text.style.TextForegroundStyle;

public final class ColorForegroundStyle implements TextForegroundStyle {
    public final long color;

    public ColorForegroundStyle(long color) {
        this.color = color;
        // 16L is the packed value of an unspecified color
        if (color == 16L) {
            InlineClassHelperKt.throwIllegalArgumentException("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    public final float getAlpha() {
        return Color.getAlpha_impl(this.color);
    }

    public final Brush getBrush() {
        // Always null because this style carries only a solid color.
        return null;
    }

    public final long getColor_0d7_KjU() {
        return this.color;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two styles are equal only when the other object is also a ColorForegroundStyle and the
        // two packed colors compare equal through Color.equals_impl0.
        if (!(other instanceof ColorForegroundStyle) || !Color.equals_impl0(this.color, ((ColorForegroundStyle) other).color)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Color.hashCode_impl(this.color);
    }

    public final String toString() {
        return "ColorStyle(value=" + Color.toString_impl(this.color) + ')';
    }
}
