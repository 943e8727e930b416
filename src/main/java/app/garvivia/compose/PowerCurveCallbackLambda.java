/*
 * Carries PowerCurveUiData, an action callback and a changed-flags int so that a Compose caller
 * can draw a chart by invoking it with a Composer and an Integer. invoke() has only two outcomes:
 * functionId 0 draws powerChart, and every other value draws socChart.
 */
package app.garvivia.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.garvivia.presentation.details.PowerCurveUiData;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.VWGarviViaDetailsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PowerCurveCallbackLambda implements Function2 {
    // selects which composable invoke() calls
    public final int functionId;
    public final int changed;
    public final Function1 onAction;
    public final PowerCurveUiData powerCurveUiData;

    /**
     * changed is the third argument and functionId the fourth.
     */
    public PowerCurveCallbackLambda(PowerCurveUiData powerCurveUiData, Function1 function1, int i, int i2) {
        this.functionId = i2;
        this.powerCurveUiData = powerCurveUiData;
        this.onAction = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.functionId;
        int i2 = this.changed;
        Function1 function1 = this.onAction;
        PowerCurveUiData powerCurveUiData = this.powerCurveUiData;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A functionId of 1, 2 or -1 ends in the default branch, which calls socChart.
        switch (i) {
            case 0:
                // Both charts receive the same data and callback; only the changed flags are
                // adjusted, by ORing in 1 before updateChangedFlags.
                VWGarviViaDetailsKt.powerChart(powerCurveUiData, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                VWGarviViaDetailsKt.socChart(powerCurveUiData, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
