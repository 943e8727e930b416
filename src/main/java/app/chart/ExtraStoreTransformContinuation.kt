/*
 * Gets the chart from the wrapper and runs its transform on the given extra store at the given
 * progress. The wrapper must hold a CartesianChart, or the cast throws.
 */
package app.chart

import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import com.patrykandpatrick.vico.core.common.ValueWrapper
import com.patrykandpatrick.vico.core.common.data.MutableExtraStore

class ExtraStoreTransformContinuation(
    private val wrapper: ValueWrapper,
) {
    suspend operator fun invoke(
        extraStore: MutableExtraStore,
        progress: Float,
    ) {
        val chart = wrapper.getValue() as CartesianChart
        chart.transform(extraStore, progress)
    }
}
