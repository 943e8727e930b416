/*
 * Supplies the unit color for the secondary engine's range as a Composer function. Invoke opens
 * one replace group and traces only while tracing is active. It hands the captured engine type,
 * flag, range and fuel level to AppWidgetMapper's static access method, then ends the group and
 * returns the boxed color.
 */
package com.daldazo.appwidget.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

public final class SecondaryEngineRangeColor implements Function2 {
    /**
     * Unlike the primary variant, the engine type here is a plain int rather than
     * Vehicle.EngineType.
     */
    public final int engineType;
    public final boolean electric;
    /**
     * Both range and fuelLevel may be null and reach the mapper without checks.
     */
    public final Integer range;
    public final Integer fuelLevel;

    public SecondaryEngineRangeColor(int engineType, boolean electric, Integer range, Integer fuelLevel) {
        this.engineType = engineType;
        this.electric = electric;
        this.range = range;
        this.fuelLevel = fuelLevel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Paired with endReplaceGroup below; both must run on every call.
        composer.startReplaceGroup(-2128317361);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2128317361, changed, -1, "com.daldazo.appwidget.ui.AppWidgetMapper.mapToSuccess.<anonymous> (AppWidgetMapper.kt:190)");
        }
        // The instance is passed explicitly as the first argument, and 0 as the changed bits.
        long secondaryEngineRangeUnitColor = AppWidgetMapper._access$getSecondaryEngineRangeUnitColor__NDMbUw(AppWidgetMapper.INSTANCE, this.engineType, this.electric, this.range, this.fuelLevel, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        // box_impl turns the raw long color into an object for the generic return.
        return Color.box_impl(secondaryEngineRangeUnitColor);
    }
}
