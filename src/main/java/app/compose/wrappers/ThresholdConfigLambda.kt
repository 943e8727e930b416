/*
 * A function of two ignored arguments that always returns the ThresholdConfig given at
 * construction.
 */
package app.compose.wrappers

import androidx.compose.material.ThresholdConfig

class ThresholdConfigLambda(
    private val thresholdConfig: ThresholdConfig
) : Function2<Any, Any, ThresholdConfig> {
    
    override fun invoke(p1: Any, p2: Any): ThresholdConfig {
        return thresholdConfig
    }
}
