package technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart

import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerRangeProvider
import com.patrykandpatrick.vico.core.common.data.ExtraStore

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.sign

/**
 * Rounds the Y bounds outward. When min and max both equal minBarValue, the axis becomes 0 to 1.
 */
internal class NiceStepRangeProvider(val minBarValue: Double) : CartesianLayerRangeProvider {

    companion object {
        /*
        * Rounds y away from zero to a multiple of a step that is one tenth of the
        * order of magnitude of the larger of |y| and |comparable|.
        * Examples with comparable = -1:
        * 75 stays 75
        * 125 becomes 130
        * 1022 becomes 1100
        * A y value of 412 with comparable at 700 becomes 420
        * */
        fun roundToNiceStep(y: Double, comparable: Double): Double {
            // For example, 1022 gives floor(3.009) - 1 = 2, so the step is 100.
            val magnitude = 10.0.pow(floor(log10(maxOf(abs(y), abs(comparable)))) - 1)
            return ceil(abs(y) / magnitude) * magnitude * sign(y)
        }
    }

    override fun getMaxY(minY: Double, maxY: Double, extraStore: ExtraStore) : Double =
        when {
            minY == minBarValue && maxY == minBarValue -> 1.0
            // Non-positive data keeps the axis top at zero.
            maxY <= 0.0 -> 0.0
            else -> roundToNiceStep(maxY, minY)
        }

    override fun getMinY(minY: Double, maxY: Double, extraStore: ExtraStore) : Double =
        when {
            (minY == minBarValue && maxY == minBarValue) || minY >= 0.0 -> 0.0
            else -> roundToNiceStep(minY, maxY)
        }

}
