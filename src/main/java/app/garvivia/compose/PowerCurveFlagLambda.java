/*
 * Wraps PowerCurveUiData, a boolean and a changed-flags int as a Function2 over a Composer and an
 * Integer, and on invoke() passes them to powerCurveSection. Every case of the switch, including
 * default, makes the same call with the same arguments, so the stored functionId does not change
 * what is drawn.
 */
package app.garvivia.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.garvivia.presentation.details.PowerCurveUiData;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.VWGarviViaDetailsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PowerCurveFlagLambda implements Function2 {
    // selects which composable invoke() calls
    public final int functionId;
    public final boolean flag;
    public final PowerCurveUiData powerCurveUiData;
    public final int changed;

    /**
     * The boolean is stored as flag and handed unchanged to powerCurveSection as its second
     * argument.
     */
    public PowerCurveFlagLambda(PowerCurveUiData powerCurveUiData, boolean z, int i, int i2) {
        this.functionId = i2;
        this.powerCurveUiData = powerCurveUiData;
        this.flag = z;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.functionId;
        int i2 = this.changed;
        PowerCurveUiData powerCurveUiData = this.powerCurveUiData;
        boolean z = this.flag;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The fields are copied to locals before the switch. Each of the three branches then calls
        // powerCurveSection with changed ORed with 1; for example, 8 becomes 9.
        switch (i) {
            case 0:
                VWGarviViaDetailsKt.powerCurveSection(powerCurveUiData, z, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 1:
                VWGarviViaDetailsKt.powerCurveSection(powerCurveUiData, z, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                VWGarviViaDetailsKt.powerCurveSection(powerCurveUiData, z, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
