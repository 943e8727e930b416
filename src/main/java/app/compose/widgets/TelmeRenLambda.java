/*
 * Keeps a Brush and a change-flag word, so that a gradient composable can be called again with the
 * same brush when Compose invokes this callback. Gradient composables from three different
 * packages are reachable, and kind picks which one runs. Each receives the brush and the flag
 * word, with bit 0 set and passed through updateChangedFlags.
 */
package app.compose.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.support.TelmeRenKt;

/**
 * Recomposition callback for the gradient composables of several modules; {@code kind} selects the module.
 */
public final class TelmeRenLambda implements Function2 {
    public final Brush brush;
    public final int changedFlags;
    public final int kind;
    /**
     * Stores the brush, flags and kind as given; no value is checked here.
     */
    public TelmeRenLambda(Brush brush, int changedFlags, int kind) {
        this.kind = kind;
        this.brush = brush;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int flags = this.changedFlags;
        Brush brush = this.brush;
        Composer composer1 = (Composer)composer;
        ((Integer)changed).intValue();
        // Kinds 0 and 1 pick the first two packages, and every other value falls to the third.
        switch (kind) {
            case 0: 
                float gradientHeight1 = TelmeRenKt.gradientHeight;
                TelmeRenKt.TelmeRenGradient(brush, composer1, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
                return Unit.INSTANCE;
            case 1:
                float gradientHeight = technology.veltenor.cat.carkeykitui.vw.ui.TelmeRenKt.GradientHeight;
                technology.veltenor.cat.carkeykitui.vw.ui.TelmeRenKt.TelmeRenGradient(brush, composer1, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
                return Unit.INSTANCE;
            default:
                float gradientHeight0 = technology.veltenor.appointmentbooking.vw.ui.components.TelmeRenKt.gradientHeight;
                technology.veltenor.appointmentbooking.vw.ui.components.TelmeRenKt.gradient(brush, composer1, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
                return Unit.INSTANCE;
        }
    }
}
