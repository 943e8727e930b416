/*
 * Compose content lambda that draws a 4 dp tall linear progress bar for a captured progress value,
 * taking its stroke and track colors from the theme's semantic colors. The active and
 * high-contrast flags both help pick the stroke color, while only the active flag affects the
 * track color.
 */
package app.progress.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.unit.Dp;

import com.daldazo.ui.VwdTheme;
import com.daldazo.ui.progress.ProgressColorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressLineContent implements Function2 {
    public final boolean $active;
    public final boolean $highContrast;
    public final float $progress;

    public ProgressLineContent(float progress, boolean active, boolean highContrast) {
        this.$progress = progress;
        this.$active = active;
        this.$highContrast = highContrast;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of the changed mask equal 2, the inputs count as unchanged and the
        // composer may skip the body; in that case skipToGroupEnd keeps the slot table in step.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The same check guards both trace start and trace end, so the two calls stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1057551756, changed, -1, "com.daldazo.ui.progress.ProgressLine.<anonymous> (ProgressLine.kt:37)");
            }
            Modifier lineModifier = SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(4));
            VwdTheme vwdTheme = VwdTheme.INSTANCE;
            ProgressIndicatorKt.LinearProgressIndicator__5eSR_E(this.$progress, lineModifier, ProgressColorsKt.getStrokeColor(vwdTheme.getSemColors(composer, 6), this.$active, this.$highContrast, composer, 0), ProgressColorsKt.getStrokeBackgroundColor(vwdTheme.getSemColors(composer, 6), this.$active, composer, 0), StrokeCap.Companion.getButt_KaPHkGw(), composer, 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
