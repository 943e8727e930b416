/*
 * Draws the refresh control inside a Glance widget as a composable body called with a Composer and
 * change flags. When darkTheme is true it shows an 18 dp circular progress indicator tinted with
 * color. Otherwise it layers a 16 dp background image under a 12 dp refresh icon, picking the
 * drawables through useLightIcon. The body is wrapped in a replace group and optional trace
 * events, and Compose may skip it when nothing has changed.
 */
package appwidget2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;
import androidx.glance.GlanceModifier;
import androidx.glance.ImageKt;
import androidx.glance.ImageProvider;
import androidx.glance.appwidget.CircularProgressIndicatorKt;
import androidx.glance.color.DayNightColorProvidersKt;
import androidx.glance.layout.SizeModifiersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefreshIndicatorLambda implements Function2 {
    public final boolean darkTheme;
    public final long color;
    public final boolean useLightIcon;

    public RefreshIndicatorLambda(long color, boolean darkTheme, boolean useLightIcon) {
        this.darkTheme = darkTheme;
        this.color = color;
        this.useLightIcon = useLightIcon;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = ((Integer) p1).intValue();
        // The body runs when the low two bits of changed are not 2, or when the composer is not
        // skipping. For example, changed 2 may be skipped while 0 or 1 always runs. Skipping goes
        // through skipToGroupEnd so the slot table stays aligned.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Paired with traceEventEnd further down, which sits under the same tracing check.
                ComposerKt.traceEventStart(1286116469, changed, -1, "com.daldazo.appwidget.ui.composables.Refresh.<anonymous> (CommonContent.kt:230)");
            }
            // Each branch gets its own group key, so flipping darkTheme replaces the group instead
            // of reusing the other branch's slots.
            int groupKey = !this.darkTheme ? -707220640 : -707487240;
            composer.startReplaceGroup(groupKey);
            if (this.darkTheme) {
                long color = this.color;
                // Passing color as both the day and night value keeps the tint the same in either
                // system theme.
                CircularProgressIndicatorKt.CircularProgressIndicator(SizeModifiersKt.size_3ABfNKs(GlanceModifier.Companion_2, Dp.constructor_impl(18)), DayNightColorProvidersKt.ColorProvider__OWjLjI(color, color), composer, 0, 0);
            } else {
                // When useLightIcon is true, the drawables whose names end in dark are used for
                // both images.
                ImageKt.Image_GCr5PR4(ImageKt.ImageProvider(this.useLightIcon ? com.daldazo.appwidget.ui.R.drawable.refresh_background_dark : com.daldazo.appwidget.ui.R.drawable.refresh_background_light), null, SizeModifiersKt.size_3ABfNKs(SizeModifiersKt.fillMaxSize(GlanceModifier.Companion_2), Dp.constructor_impl(16)), 0, null, composer, 48, 24);
                ImageKt.Image_GCr5PR4(ImageKt.ImageProvider(this.useLightIcon ? com.daldazo.appwidget.ui.R.drawable.ic_refresh_12_dark : com.daldazo.appwidget.ui.R.drawable.ic_refresh_12), null, SizeModifiersKt.size_3ABfNKs(GlanceModifier.Companion_2, Dp.constructor_impl(12)), 0, null, composer, 48, 24);
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
