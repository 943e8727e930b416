/*
 * Holds the arguments for one of three gradient layout calls in TelmeRenKt and replays them each
 * time it is invoked with a Composer and an Integer. The brush, edge, flag and content slot are
 * stored once and passed in the same order to whichever call kind selects, and the stored changed
 * mask is adjusted first.
 */
package app.descriptors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.loyalty.products.vw.component.TelmeRenKt;
import technology.veltenor.cat.loyalty.products.vw.component.VerticalEdge;

public final class GradientComposable implements Function2 {
    public final int kind;
    public final Brush brush;
    public final VerticalEdge edge;
    public final boolean flag;
    public final Function2 content;
    public final int changed;

    public GradientComposable(Brush brush, VerticalEdge verticalEdge, boolean z, Function2 function2, int i, int i2) {
        this.kind = i2;
        this.brush = brush;
        this.edge = verticalEdge;
        this.flag = z;
        this.content = function2;
        this.changed = i;
    }

    /**
     * This constructor has no kind parameter and always selects kind 0, the content-with-gradient
     * call; only the other constructor can reach the bottom or top element.
     */
    public GradientComposable(VerticalEdge verticalEdge, Brush brush, boolean z, Function2 function2, int i) {
        this.kind = 0;
        this.edge = verticalEdge;
        this.brush = brush;
        this.flag = z;
        this.content = function2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.changed;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kind 0 maps to vwSUP20ContentWithGradient, 1 to vwSUP20BottomElement, and any other
        // value to vwSUP20TopElement; all three receive the flags and composer before the brush.
        switch (i) {
            case 0:
                float f = TelmeRenKt.gradientHeight;
                TelmeRenKt.vwSUP20ContentWithGradient(RecomposeScopeImplKt.updateChangedFlags(i2 | 1), composer, this.brush, this.content, this.edge, this.flag);
                return Unit.INSTANCE;
            case 1:
                float f2 = TelmeRenKt.gradientHeight;
                TelmeRenKt.vwSUP20BottomElement(RecomposeScopeImplKt.updateChangedFlags(i2 | 1), composer, this.brush, this.content, this.edge, this.flag);
                return Unit.INSTANCE;
            default:
                float f3 = TelmeRenKt.gradientHeight;
                TelmeRenKt.vwSUP20TopElement(RecomposeScopeImplKt.updateChangedFlags(i2 | 1), composer, this.brush, this.content, this.edge, this.flag);
                return Unit.INSTANCE;
        }
    }
}
