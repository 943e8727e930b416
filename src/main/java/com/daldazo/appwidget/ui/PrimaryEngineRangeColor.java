/*
 * Supplies the unit color for the primary engine's range as a function of a Composer and a change
 * bitmask. Each invoke wraps one lookup in a replace group, emitting trace start and end only
 * while tracing runs. It passes the four captured values to AppWidgetMapper's static access method
 * with INSTANCE as receiver, and returns the resulting color boxed.
 */
package com.daldazo.appwidget.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import com.daldazo.domain.models.vehicle.Vehicle;

import kotlin.jvm.functions.Function2;

public final class PrimaryEngineRangeColor implements Function2 {

    public final Vehicle.EngineType engineType;
    public final boolean electric;
    /**
     * Plain int code, passed along beside the enum engineType; both reach the mapper together.
     */
    public final int engineCode;
    /**
     * Nullable; forwarded as is.
     */
    public final Integer range;

    public PrimaryEngineRangeColor(Vehicle.EngineType engineType, boolean electric, int engineCode, Integer range) {
        this.engineType = engineType;
        this.electric = electric;
        this.engineCode = engineCode;
        this.range = range;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Opened here and closed just before returning, so the lookup forms exactly one group per
        // call.
        composer.startReplaceGroup(284808651);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(284808651, changed, -1, "com.daldazo.appwidget.ui.AppWidgetMapper.mapToSuccess.<anonymous> (AppWidgetMapper.kt:182)");
        }
        // Changed bits of 0 are passed, so the incoming bitmask only feeds the trace event.
        long primaryEngineRangeUnitColor = AppWidgetMapper._access$getPrimaryEngineRangeUnitColor__NDMbUw(AppWidgetMapper.INSTANCE, this.engineType, this.electric, this.engineCode, this.range, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        // The long color value is boxed so it fits the Object return type.
        return Color.box_impl(primaryEngineRangeUnitColor);
    }
}
