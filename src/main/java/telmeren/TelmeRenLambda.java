/*
 * Replays one of three TelmeRenKt composables that combine a Brush, a VerticalEdge and a content
 * lambda, through Function2 with a Composer and an Integer. kind selects
 * TelmeRenContentWithGradient for 0, TelmeRenTopElement for 1 and TelmeRenBottomElement otherwise.
 * Every callee receives the updated flags first, then the Composer, brush, content and edge.
 */
package telmeren;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.cariad.cat.carkeykitui.vw.helpers.VerticalEdge;
import technology.veltenor.cat.carkeykitui.vw.ui.TelmeRenKt;

public final class TelmeRenLambda implements Function2 {
    // Selects which gradient wrapper composable invoke() calls
    public final int kind;
    public final Brush brush;
    public final VerticalEdge edge;
    public final Function2 content;
    public final int changedFlags;

    /**
     * kind is taken as given, so any value other than 0 or 1 draws the bottom element.
     */
    public TelmeRenLambda(Brush brush, VerticalEdge edge, Function2 content, int changedFlags, int kind) {
        this.kind = kind;
        this.brush = brush;
        this.edge = edge;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ((Integer) p1).intValue();
        float gradientHeight = TelmeRenKt.gradientHeight;
        switch (this.kind) {
            case 0:
                // Bit 0 is set on the captured flags before updateChangedFlags; for example, 0
                // becomes 1.
                TelmeRenKt.TelmeRenContentWithGradient(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (Composer) p0, this.brush, this.content, this.edge);
                return Unit.INSTANCE;
            case 1:
                TelmeRenKt.TelmeRenTopElement(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (Composer) p0, this.brush, this.content, this.edge);
                return Unit.INSTANCE;
            default:
                TelmeRenKt.TelmeRenBottomElement(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (Composer) p0, this.brush, this.content, this.edge);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the same values with edge first and fixes kind at 0, so invoke always calls
     * TelmeRenContentWithGradient.
     */
    public TelmeRenLambda(VerticalEdge edge, Brush brush, Function2 content, int changedFlags) {
        this.kind = 0;
        this.edge = edge;
        this.brush = brush;
        this.content = content;
        this.changedFlags = changedFlags;
    }
}
