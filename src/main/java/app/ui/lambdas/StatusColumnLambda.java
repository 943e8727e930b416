/*
 * Calls either a badge status column or a switch status content composable again, both of which
 * take a text and a Painter. The constructor's argument order decides which one: text first gives
 * selector 0 and the badge column, while painter first gives selector 1 and the switch content.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import com.daldazo.ui.selection.switchstatus.SwitchStatusXLKt;
import com.daldazo.ui.status.BadgeStatusKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusColumnLambda implements Function2 {
    public final int selector;
    public final String text;
    public final Painter painter;
    /**
     * These are the masks from the original call; defaults passes through unchanged, while changed
     * gets its low bit set in invoke.
     */
    public final int changed;
    public final int defaults;

    public StatusColumnLambda(Painter painter, String text, int changed, int defaults) {
        this.selector = 1;
        this.painter = painter;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    public StatusColumnLambda(String text, Painter painter, int changed, int defaults) {
        this.selector = 0;
        this.text = text;
        this.painter = painter;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        int updatedFlags;
        switch (this.selector) {
            case 0:
                ((Integer) flagsObject).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BadgeStatusKt.BadgeStatusColumn(this.text, this.painter, (Composer) composerObject, updatedFlags, this.defaults);
                break;
            default:
                ((Integer) flagsObject).getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SwitchStatusXLKt.SwitchStatusXLContent(this.text, this.painter, (Composer) composerObject, updatedFlags, this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
