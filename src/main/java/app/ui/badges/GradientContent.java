/*
 * Passes a captured brush, content lambda and changed mask to one of two gradient section
 * composables, chosen by kind. Kind 0 calls ContentWithGradientSection, and any other kind calls
 * vwSUP20ContentWithGradient. The Integer argument of invoke is unboxed but not used.
 */
package app.ui.badges;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.remotediagnosticsui.volkswagen.utils.ContentWithGradientSectionKt;
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.support.TelmeRenKt;

public final class GradientContent implements Function2 {
    public final int kind;
    public final Brush brush;
    public final Function2 content;
    public final int changed;

    /**
     * The third argument is the changed mask and the fourth is the kind. Swapping them makes the
     * call take the wrong branch without any error.
     */
    public GradientContent(Brush brush, Function2 function2, int i, int i2) {
        this.kind = i2;
        this.brush = brush;
        this.content = function2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                ContentWithGradientSectionKt.ContentWithGradientSection(this.brush, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                float gradientHeight = TelmeRenKt.gradientHeight;
                TelmeRenKt.vwSUP20ContentWithGradient(this.brush, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
