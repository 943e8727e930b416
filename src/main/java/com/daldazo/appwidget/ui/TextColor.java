/*
 * Looks up the text color for the widget from one captured flag, inside a replace group. Tracing
 * runs only while active, and the long color from AppWidgetMapper is returned boxed.
 */
package com.daldazo.appwidget.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

public final class TextColor implements Function2 {
    /**
     * Sole input to the lookup; the color depends on nothing else captured here.
     */
    public final boolean electric;

    public TextColor(boolean electric) {
        this.electric = electric;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Group start and the matching end bracket the lookup so the composer sees one group per
        // call.
        composer.startReplaceGroup(-578070592);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-578070592, changed, -1, "com.daldazo.appwidget.ui.AppWidgetMapper.mapToSuccess.<anonymous> (AppWidgetMapper.kt:219)");
        }
        // The incoming change bits are not forwarded; 0 is passed instead.
        long textColor_XeAY9LY = AppWidgetMapper.INSTANCE.textColor_XeAY9LY(this.electric, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return Color.box_impl(textColor_XeAY9LY);
    }
}
