/*
 * Captures the arguments of a line chart and, when invoked with a Composer and an Integer, replays
 * them into PowerCurve_6wYmSXA or SOCCurve_6wYmSXA depending on kind. Both targets receive the
 * same values in the same order. Bit 0 is set on the first change mask, both masks pass through
 * updateChangedFlags, and the default mask is forwarded as captured. The instance is immutable, so
 * repeated invocations draw from identical inputs.
 */
package chart2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import veltenor.charging.evrovex.common.presentation.charts.ChartBrand;
import veltenor.charging.evrovex.common.presentation.charts.LineChartKt;
import veltenor.charging.evrovex.common.presentation.charts.YAxisPosition;

import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerRangeProvider;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CurveChartLambda implements Function2 {


    /**
     * 0 selects the power curve and any other value selects the state-of-charge curve. Unlike in
     * the recommendation wrapper, the caller supplies this as the last constructor argument.
     */
    public final int kind;

    public final Modifier modifier;
    public final List points;
    public final List secondaryPoints;
    public final Function1 valueFormatter;
    public final boolean showLabels;
    public final boolean showGrid;
    public final Integer maxValue;
    public final YAxisPosition yAxisPosition;
    public final long minX;
    public final long maxX;
    public final ChartBrand brand;
    public final Color color;
    public final int changedFlags;
    public final int changedFlags1;
    /**
     * Default mask, forwarded by both branches with no bits added, so defaults follow exactly what
     * the caller recorded.
     */
    public final int flags;




    public CurveChartLambda(Modifier modifier, List points, List secondaryPoints, Function1 valueFormatter, boolean showLabels, boolean showGrid, Integer maxValue, YAxisPosition yAxisPosition, long minX, long maxX, ChartBrand brand, Color color, int changedFlags, int changedFlags1, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.points = points;
        this.secondaryPoints = secondaryPoints;
        this.valueFormatter = valueFormatter;
        this.showLabels = showLabels;
        this.showGrid = showGrid;
        this.maxValue = maxValue;
        this.yAxisPosition = yAxisPosition;
        this.minX = minX;
        this.maxX = maxX;
        this.brand = brand;
        this.color = color;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.flags = flags;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CartesianLayerRangeProvider powerRangeProvider = LineChartKt.powerRangeProvider;
                int i = this.changedFlags;
                // A captured mask of 0b100 becomes 0b101 here. The second mask is not given bit 0.
                int i2 = i | 1;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i2);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
                // The Color and the two long bounds pass straight through; only the first two
                // masks are recomputed.
                LineChartKt.PowerCurve_6wYmSXA(modifier, points, secondaryPoints, valueFormatter, showLabels, showGrid, maxValue, yAxisPosition, minX, maxX, this.brand, color, composer, updateChangedFlags, updateChangedFlags2, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CartesianLayerRangeProvider powerRangeProvider2 = LineChartKt.powerRangeProvider;
                int i3 = this.changedFlags;
                int i22 = i3 | 1;
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(i22);
                int updateChangedFlags22 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
                // Same argument list and masks as the power branch; only the target composable
                // differs.
                LineChartKt.SOCCurve_6wYmSXA(modifier, points, secondaryPoints, valueFormatter, showLabels, showGrid, maxValue, yAxisPosition, minX, maxX, this.brand, color, composer2, updateChangedFlags3, updateChangedFlags22, flags);
                return Unit.INSTANCE;
        }
    }
}
