/*
 * Compose content lambda that draws a circular progress spinner together with a round track. It
 * first emits a box of the given size with a circular border in the theme's track color, then a
 * circular indicator of the same size and stroke width in the captured color. A non-null progress
 * value gives a determinate indicator, and null gives an indeterminate one.
 */
package app.progress.compose;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.VwdTheme;
import com.daldazo.ui.progress.ProgressColorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressSpinnerContent implements Function2 {
    public final boolean $active;
    public final long $color;
    public final Float $determinateProgress;
    public final float $size;
    public final float $strokeWidth;

    public ProgressSpinnerContent(float size, float strokeWidth, boolean active, Float determinateProgress, long color) {
        this.$size = size;
        this.$strokeWidth = strokeWidth;
        this.$active = active;
        this.$determinateProgress = determinateProgress;
        this.$color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Low bits equal to 2 let the composer skip the whole body; skipToGroupEnd then keeps the
        // slot table aligned.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1512591138, changed, -1, "com.daldazo.ui.progress.ProgressSpinner.<anonymous> (ProgressSpinner.kt:57)");
            }
            Modifier.Companion companion = Modifier.Companion;
            float size = this.$size;
            // The border color depends only on the theme and the active flag; the captured color
            // goes to the indicator, not to the track.
            BoxKt.Box(BorderKt.border(SizeKt.size_3ABfNKs(companion, size), BorderStrokeKt.BorderStroke_cXLIe8U(this.$strokeWidth, ProgressColorsKt.getStrokeBackgroundColor(VwdTheme.INSTANCE.getSemColors(composer, 6), this.$active, composer, 0)), RoundedCornerShapeKt.getCircleShape()), composer, 0);
            Float determinateProgress = this.$determinateProgress;
            long color = this.$color;
            // A known progress value draws a determinate spinner, otherwise an indeterminate one.
            if (determinateProgress != null) {
                // Each branch sits in its own replace group with a distinct key, so switching
                // between null and non-null progress replaces the indicator instead of reusing the
                // other branch's slots.
                composer.startReplaceGroup(1194839227);
                // Height and width are both set to size, so the indicator is square and matches
                // the track; for example, size 24 dp gives a 24 by 24 dp indicator.
                ProgressIndicatorKt.CircularProgressIndicator_DUhRLBM(determinateProgress, SizeKt.width_3ABfNKs(SizeKt.height_3ABfNKs(companion, size), size), color, this.$strokeWidth, 0L, 0, composer, 0, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1195138656);
                ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(SizeKt.width_3ABfNKs(SizeKt.height_3ABfNKs(companion, size), size), color, this.$strokeWidth, 0L, 0, composer, 0, 24);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
