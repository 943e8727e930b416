/*
 * Draws a fixed-size circular progress spinner and a circular border in the theme's line color. It
 * is a composable content function that the runtime calls with a Composer and changed flags. The
 * four constructor values are captured once and read on every invocation. invoke either emits the
 * bordered box and the spinner inside an optional trace section, or skips past the group when the
 * composer allows it.
 */
package app.progressindicator;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.daldazo.lorvenia.resources.theme.SemColorsHelperKt;
import com.daldazo.lorvenia.resources.theme.VwdTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CircularIndicatorComposable implements Function2 {
    public final float size;
    public final float strokeWidth;
    public final boolean inverse;
    public final long color;

    public CircularIndicatorComposable(float size, float strokeWidth, boolean inverse, long color) {
        this.size = size;
        this.strokeWidth = strokeWidth;
        this.inverse = inverse;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        // shouldExecute gets false as its first argument only when the low two bits of the flags
        // equal 2, and bit 0 is passed separately; when it returns false, the else branch skips
        // the whole group.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2954728, changedFlags, -1,
                        "com.daldazo.lorvenia.resources.composables.progress.VwdProgressIndicator.<anonymous> (VwdProgressIndicators.kt:68)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = SizeKt.size_3ABfNKs(companion, this.size);
            // The border color comes from the theme's semantic colors for the current composition,
            // picked by the inverse flag.
            long line = SemColorsHelperKt.line(VwdTheme.INSTANCE.getSemColors(composer, 6), this.inverse);
            // Circular track drawn behind the spinning indicator
            BoxKt.Box(BorderKt.border(modifier, BorderStrokeKt.BorderStroke_cXLIe8U(this.strokeWidth, line),
                    RoundedCornerShapeKt.getCircleShape()), composer, 0);
            // The spinner gets the same size for both height and width and the same stroke width
            // as the border, so both are drawn at matching dimensions and thickness.
            ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(SizeKt.width_3ABfNKs(SizeKt.height_3ABfNKs(companion,
                    this.size), this.size), this.color, this.strokeWidth, 0L, 0, composer, 0, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
