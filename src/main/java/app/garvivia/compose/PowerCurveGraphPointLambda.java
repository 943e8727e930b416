/*
 * Bundles PowerCurveUiData, a point index, a LineGraphPoint and a changed-flags int into a
 * Function2 that Compose can call with a Composer and an Integer. invoke() sends the same data,
 * index and point to one of three marker composables: markerMainValue for functionId 0,
 * markerSecondaryInfo for 1 and powerCurveMarkerInfo for any other value.
 */
package app.garvivia.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.common.presentation.charts.LineGraphPoint;
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.PowerCurveUiData;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.VWGarviViaDetailsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PowerCurveGraphPointLambda implements Function2 {
    // selects which composable invoke() calls
    public final int functionId;
    public final int changed;
    /**
     * Passed unchanged to each marker composable, right after the data and before the point.
     */
    public final int pointIndex;
    public final LineGraphPoint point;
    public final PowerCurveUiData powerCurveUiData;

    /**
     * The constructor's ints are spread out: the first int is pointIndex, the second is changed
     * and the third is functionId.
     */
    public PowerCurveGraphPointLambda(PowerCurveUiData powerCurveUiData, int i, LineGraphPoint lineGraphPoint, int i2, int i3) {
        this.functionId = i3;
        this.powerCurveUiData = powerCurveUiData;
        this.pointIndex = i;
        this.point = lineGraphPoint;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.functionId;
        int i2 = this.changed;
        LineGraphPoint lineGraphPoint = this.point;
        int i3 = this.pointIndex;
        PowerCurveUiData powerCurveUiData = this.powerCurveUiData;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument was unboxed just above and its value dropped, so a null there
        // throws before any marker is drawn.
        switch (i) {
            case 0:
                // changed has bit 0 forced on, so 2 is passed as 3 and an odd value stays the
                // same.
                VWGarviViaDetailsKt.markerMainValue(powerCurveUiData, i3, lineGraphPoint, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 1:
                VWGarviViaDetailsKt.markerSecondaryInfo(powerCurveUiData, i3, lineGraphPoint, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                VWGarviViaDetailsKt.powerCurveMarkerInfo(powerCurveUiData, i3, lineGraphPoint, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
