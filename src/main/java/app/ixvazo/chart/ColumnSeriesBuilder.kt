/*
 * Feeds one column series to the builder, replacing every value at or below zero with baseline,
 * and clears allZeroFlag once any value differs from baseline.
 */
package app.ixvazo.chart

import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel
import kotlin.jvm.internal.Ref
import technology.veltenor.cat.remotetripstatistics.ui.base.model.DAT40Item

/**
 * Series builder that maps DAT40Item to column chart data
 */
class ColumnSeriesBuilder(
    val values: List<DAT40Item>,
    val baseline: Double,
    val allZeroFlag: Ref.BooleanRef
) : Function1<ColumnCartesianLayerModel.BuilderScope, Unit> {
    
    override fun invoke(builder: ColumnCartesianLayerModel.BuilderScope) {
        builder.series(
            values.map { item ->
                val value = if (item.value <= 0.0) baseline else item.value
                // Baseline 0.5 with values 0 and 3 gives 0.5 and 3 and clears the flag; nothing
                // here sets it back to true.
                if (value != baseline) {
                    allZeroFlag.element = false
                }
                value
            }
        )
    }
}
