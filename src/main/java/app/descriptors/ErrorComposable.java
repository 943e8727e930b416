/*
 * Captures the arguments for one of four error screens or dialogs and replays them each time it is
 * invoked as a two-argument function of a Composer and an Integer, so the same call can run again
 * later with identical inputs. The kind field picks the target. The title, message, label and
 * action fields are passed through unchanged, and the stored changed mask is adjusted before each
 * call.
 */
package app.descriptors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import technology.veltenor.appointmentbooking.vw.ui.screens.gardevan.VolkswagenGardeVanScreenKt;
import technology.veltenor.appointmentbooking.vw.ui.screens.summary.VolkswagenSummaryScreenKt;
import technology.veltenor.cat.loyalty.products.vw.component.FullScreenErrorKt;

public final class ErrorComposable implements Function2 {
    public final int kind;
    public final String title;
    public final String message;
    public final String label;
    public final Function0 action;
    public final int changed;

    /**
     * Both constructors fill the same fields and differ only in parameter order; in each, the last
     * argument becomes kind and the one before it becomes changed.
     */
    public ErrorComposable(String str, String str2, String str3, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.title = str;
        this.message = str2;
        this.label = str3;
        this.action = function0;
        this.changed = i;
    }

    public ErrorComposable(Function0 function0, String str, String str2, String str3, int i, int i2) {
        this.kind = i2;
        this.action = function0;
        this.title = str;
        this.message = str2;
        this.label = str3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.changed;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kinds 0 and 1 go to two distinct FullScreenError functions that take the text first and
        // the action last; kind 2 and every other value, including negatives, go to ErrorDialog
        // functions that take the action first.
        switch (i) {
            case 0:
                FullScreenErrorKt.FullScreenError(this.title, this.message, this.label, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 1:
                technology.veltenor.appointmentbooking.vw.ui.components.FullScreenErrorKt.FullScreenError(this.title, this.message, this.label, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 2:
                VolkswagenGardeVanScreenKt.ErrorDialog(this.action, this.title, this.message, this.label, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                VolkswagenSummaryScreenKt.ErrorDialog(this.action, this.title, this.message, this.label, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
