/*
 * Sets a color filter on an image view inside RemoteViews, choosing the call by the kind of
 * ColorProvider. Day/night providers hand over both colors, and resource providers hand over the
 * color resource id. Any other provider is resolved to one ARGB color using the translation
 * context's Context.
 */
package app.widget.remoteviews;

import android.widget.RemoteViews;

import androidx.annotation.DoNotInline;
import androidx.compose.ui.graphics.ColorKt;
import androidx.core.widget.RemoteViewsCompat;
import androidx.glance.appwidget.TranslationContext;
import androidx.glance.appwidget.translators.ImageTranslatorKt;
import androidx.glance.color.DayNightColorProvider;
import androidx.glance.unit.ColorProvider;
import androidx.glance.unit.ResourceColorProvider;

import org.jetbrains.annotations.NotNull;

public final class RemoteViewsColorFilter {

    public static final RemoteViewsColorFilter INSTANCE = new RemoteViewsColorFilter();

    @DoNotInline
    public final void applyColorFilter(@NotNull TranslationContext translationContext, @NotNull RemoteViews remoteViews, @NotNull ColorProvider colorProvider, int viewId) {
        if (colorProvider instanceof DayNightColorProvider) {
            DayNightColorProvider dayNightColorProvider = (DayNightColorProvider) colorProvider;
            ImageTranslatorKt.setImageViewColorFilter_0YGnOg8(remoteViews, viewId, dayNightColorProvider.getDay_0d7_KjU(), dayNightColorProvider.getNight_0d7_KjU());
        } else {
            if (colorProvider instanceof ResourceColorProvider) {
                // This branch returns early, and the day/night branch reaches the end of the if,
                // so neither of them falls into the resolve-now call below.
                RemoteViewsCompat.setImageViewColorFilterResource(remoteViews, viewId, ((ResourceColorProvider) colorProvider).getResId());
                return;
            }
            // The color is resolved once here and written as a single ARGB int.
            RemoteViewsCompat.setImageViewColorFilter(remoteViews, viewId, ColorKt.toArgb_8_81llA(colorProvider.getColor_vNxB06k(translationContext.getContext())));
        }
    }
}
