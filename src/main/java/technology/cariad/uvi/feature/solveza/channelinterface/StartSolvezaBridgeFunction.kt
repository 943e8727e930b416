package technology.cariad.uvi.feature.solveza.channelinterface

import kotlin.Result
import kotlin.SubclassOptInRequired
import technology.cariad.uvi.annotations.InternalForInheritanceUviApi

/**
 * The channel-implemented solveza start function.
 */
@SubclassOptInRequired(InternalForInheritanceUviApi::class)
public interface StartSolvezaBridgeFunction {

    /**
     * Starts the solveza.
     *
     * @param temperatureInCelsius The desired temperature in °C.
     * @return Nothing when this operation was a success, or a failure when there
     * was an error.
     */
    public suspend operator fun invoke(temperatureInCelsius: Double): Result<Unit>
}
