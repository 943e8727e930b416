/*
 * Saver function that stores a color as its ARGB int, or as Boolean false when the color is
 * unspecified, so the saved value is either an Integer or a Boolean.
 */
package app.drawing;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function2;

public final class ColorToArgbSaver implements Function2 {
    public static final ColorToArgbSaver Instance = new ColorToArgbSaver();


    // Color.Unspecified (16L) is saved as false
    @Override
    public final Object invoke(Object saverScope, Object curveValueObj) {
        long curveColorL = ((Color) curveValueObj).unbox_impl();
        if (curveColorL == 16L) {
            return false;
        }
        return ColorKt.toArgb_8_81llA(curveColorL);
    }

}
