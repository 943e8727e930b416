/*
 * Replays RtsBarChartKt.scrollIndicatorContainer with the arguments captured when this object was
 * built: the modifier, Vico scroll state, pull-refresh state, chart configuration, enabled flag,
 * style, dimensions, resources and content lambda. invoke needs only the Composer, cast from its
 * first argument. The second argument is not read, and the flags come from the stored mask
 * instead.
 */
package app.ixvazo.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.BarChartDimensions;
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.BarChartResources;
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.BarChartStyle;
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.HorizontalPullRefreshState;
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.RuntimeChartConfiguration;
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsBarChartKt;

public final class BarChartLayerContent implements Function2 {
   public final Modifier $modifier;
   public final VicoScrollState $scrollState;
   public final HorizontalPullRefreshState $pullRefreshState;
   public final RuntimeChartConfiguration $chartConfiguration;
   public final boolean $enabled;
   public final BarChartStyle $chartStyle;
   public final BarChartDimensions $chartDimensions;
   public final BarChartResources $chartResources;
   /**
    * Three-argument content lambda. It is handed on as is and never called by this class.
    */
   public final Function3 $content;
   /**
    * Changed mask from the first call. invoke sets bit 0 on it and passes it through
    * updateChangedFlags, producing the single int that the container receives after the Composer.
    */
   public final int $$changed;

   public BarChartLayerContent(Modifier modifier, VicoScrollState scrollState, HorizontalPullRefreshState pullRefreshState, RuntimeChartConfiguration chartConfiguration, boolean enabled, BarChartStyle chartStyle, BarChartDimensions chartDimensions, BarChartResources chartResources, Function3 content, int changed) {
      this.$modifier = modifier;
      this.$scrollState = scrollState;
      this.$pullRefreshState = pullRefreshState;
      this.$chartConfiguration = chartConfiguration;
      this.$enabled = enabled;
      this.$chartStyle = chartStyle;
      this.$chartDimensions = chartDimensions;
      this.$chartResources = chartResources;
      this.$content = content;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      // The very same instances are passed on every replay, so the scroll state and pull-refresh
      // state objects stay shared between the first call and each later one.
      RtsBarChartKt.scrollIndicatorContainer(this.$modifier, this.$scrollState, this.$pullRefreshState, this.$chartConfiguration, this.$enabled, this.$chartStyle, this.$chartDimensions, this.$chartResources, this.$content, (Composer) composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
