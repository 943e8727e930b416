/*
 * Captures the arguments of a single line chart, including a Pair of series and a range provider.
 * When invoked with a Composer and an Integer, it replays them into LineChart__fY7Y4U. Bit 0 is
 * set on the first change mask, both masks pass through updateChangedFlags, and the default mask
 * is forwarded as captured, so no parameter is forced to its default here.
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

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LineChartLambda implements Function2 {

    public final Pair series;

    public final Modifier modifier;

    public final Function1 valueFormatter;

    public final long minValue;

    public final boolean showLabels;

    public final boolean showGrid;

    public final Integer maxValue;

    public final YAxisPosition yAxisPosition;

    public final long minX;

    public final CartesianLayerRangeProvider rangeProvider;

    public final ChartBrand brand;

    public final Color color;

    public final boolean showDivider;

    public final int changedFlags;

    public final int changedFlags1;

    public final int flags;

    /**
     * Parameters map in order: j to minValue and j2 to minX. z, z2 and z3 become showLabels,
     * showGrid and showDivider, and i, i2 and i3 become the two change masks and the default mask.
     */
    public LineChartLambda(Pair pair, Modifier modifier, Function1 function1, long j, boolean z, boolean z2, Integer num, YAxisPosition yAxisPosition, long j2, CartesianLayerRangeProvider cartesianLayerRangeProvider, ChartBrand chartBrand, Color color, boolean z3, int i, int i2, int i3) {
        this.series = pair;
        this.modifier = modifier;
        this.valueFormatter = function1;
        this.minValue = j;
        this.showLabels = z;
        this.showGrid = z2;
        this.maxValue = num;
        this.yAxisPosition = yAxisPosition;
        this.minX = j2;
        this.rangeProvider = cartesianLayerRangeProvider;
        this.brand = chartBrand;
        this.color = color;
        this.showDivider = z3;
        this.changedFlags = i;
        this.changedFlags1 = i2;
        this.flags = i3;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        CartesianLayerRangeProvider powerRangeProvider = LineChartKt.powerRangeProvider;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
        // The range provider passed here is the captured field, so each instance can supply its
        // own. CurveChartLambda passes no range provider to its targets.
        LineChartKt.LineChart__fY7Y4U(series, modifier, valueFormatter, minValue, showLabels, showGrid, maxValue, yAxisPosition, minX, rangeProvider, brand, color, showDivider, composer, updateChangedFlags, updateChangedFlags2, flags);
        return Unit.INSTANCE;
    }
}
