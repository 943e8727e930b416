/*
 * Replays a call to RtsBarChartKt.circularLoadingIndicator using arguments captured at
 * construction, so later only a Composer needs to be supplied. invoke casts its first argument to
 * Composer and ignores its second. Every other argument, including the content lambda, comes from
 * the final fields.
 */
package app.ixvazo.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsBarChartKt;

public final class BarChartContent implements Function2 {
   public final Function2 $content;
   public final long $colorStart;
   public final long $colorEnd;
   public final float $barWidth;
   public final float $barSpacing;
   public final float $cornerRadius;
   public final boolean $showLabels;
   public final Alignment $alignment;
   public final int $chartId;
   /**
    * Changed mask from the first call. invoke does not pass it as stored: it sets bit 0 and then
    * runs it through updateChangedFlags.
    */
   public final int $$changed;

   public BarChartContent(Function2 content, long colorStart, long colorEnd, float barWidth, float barSpacing, float cornerRadius, boolean showLabels, Alignment alignment, int chartId, int changed) {
      this.$content = content;
      this.$colorStart = colorStart;
      this.$colorEnd = colorEnd;
      this.$barWidth = barWidth;
      this.$barSpacing = barSpacing;
      this.$cornerRadius = cornerRadius;
      this.$showLabels = showLabels;
      this.$alignment = alignment;
      this.$chartId = chartId;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      // Arguments go back in the order the constructor took them, so a change to the
      // circularLoadingIndicator signature must be made here and in the constructor.
      RtsBarChartKt.circularLoadingIndicator(this.$content, this.$colorStart, this.$colorEnd, this.$barWidth, this.$barSpacing, this.$cornerRadius, this.$showLabels, this.$alignment, this.$chartId, (Composer) composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
