/*
 * Replays RtsBarChartKt.BarChart with the captured arguments: data item, bar click callback,
 * selected bar set, legend lambda, item list, present options, legend flag, style, dimensions and
 * resources. Unlike the single-mask chart wrappers, it carries two changed masks and a defaults
 * mask. invoke takes the Composer from its first argument, leaves the second unread and rebuilds
 * the masks on each call.
 */
package app.ixvazo.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.BarChartDimensions;
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.BarChartResources;
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.BarChartStyle;
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.DAT40PresentOptions;
import technology.veltenor.cat.remotetripstatistics.ui.base.model.DAT40Item;
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsBarChartKt;

public final class BarChartScreen implements Function2 {
   public final Modifier $modifier;
   public final DAT40Item $data;
   public final Function1 $onBarClicked;
   /**
    * Stored as given and not copied, so a replay sees the same Set and List objects that the first
    * call received.
    */
   public final Set $selectedBars;
   public final Function2 $legendContent;
   public final List $items;
   public final DAT40PresentOptions $presentOptions;
   public final boolean $showLegend;
   public final BarChartStyle $chartStyle;
   public final BarChartDimensions $chartDimensions;
   public final BarChartResources $resources;
   public final int $$changed;
   /**
    * Second changed mask. Unlike the first, it does not get bit 0 set before updateChangedFlags.
    */
   public final int $$changed1;
   /**
    * Defaults mask. It goes to BarChart untouched as the last argument.
    */
   public final int $$default;

   public BarChartScreen(Modifier modifier, DAT40Item data, Function1 onBarClicked, Set selectedBars, Function2 legendContent, List items, DAT40PresentOptions presentOptions, boolean showLegend, BarChartStyle chartStyle, BarChartDimensions chartDimensions, BarChartResources resources, int changed, int changed1, int defaults) {
      this.$modifier = modifier;
      this.$data = data;
      this.$onBarClicked = onBarClicked;
      this.$selectedBars = selectedBars;
      this.$legendContent = legendContent;
      this.$items = items;
      this.$presentOptions = presentOptions;
      this.$showLegend = showLegend;
      this.$chartStyle = chartStyle;
      this.$chartDimensions = chartDimensions;
      this.$resources = resources;
      this.$$changed = changed;
      this.$$changed1 = changed1;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Bit 0 is set only on the first mask, and then each mask is converted on its own. The order
      // of the three ints after the Composer must match BarChart.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
      RtsBarChartKt.BarChart(this.$modifier, this.$data, this.$onBarClicked, this.$selectedBars, this.$legendContent, this.$items, this.$presentOptions, this.$showLegend, this.$chartStyle, this.$chartDimensions, this.$resources, (Composer) composer, updatedFlags, updatedFlags1, this.$$default);
      return Unit.INSTANCE;
   }
}
