/*
 * Wraps one composable color lookup as a two-argument function. Invoke takes a Composer and a
 * change bitmask, opens a replace group, and records a trace section only while tracing is on.
 * Inside it asks AppWidgetMapper for the battery range unit color from the captured flag and
 * range, then closes the group and returns the color boxed.
 */
package com.daldazo.appwidget.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

public final class BatteryRangeColor implements Function2 {

    public final boolean electric;
    /**
     * May be null; it is handed to the mapper unchanged, and the mapper decides how a missing
     * range is colored.
     */
    public final Integer range;

    public BatteryRangeColor(boolean electric, Integer range) {
        this.electric = electric;
        this.range = range;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Must stay paired with endReplaceGroup before the return; an early exit between them
        // would leave the composer's group structure unbalanced.
        composer.startReplaceGroup(-1187396719);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1187396719, changed, -1, "com.daldazo.appwidget.ui.AppWidgetMapper.mapToSuccess.<anonymous> (AppWidgetMapper.kt:217)");
        }
        // The mapper gets 0 as its changed bits, not the incoming value.
        long batteryRangeUnitColor_wmQWz5c = AppWidgetMapper.INSTANCE.batteryRangeUnitColor_wmQWz5c(this.electric, this.range, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        // Color is held as a raw long; box_impl wraps it so invoke can return it as an Object.
        return Color.box_impl(batteryRangeUnitColor_wmQWz5c);
    }
}
