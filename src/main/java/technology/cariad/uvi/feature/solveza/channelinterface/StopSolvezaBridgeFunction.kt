package technology.cariad.uvi.feature.solveza.channelinterface

import kotlin.Result
import kotlin.SubclassOptInRequired
import technology.cariad.uvi.annotations.InternalForInheritanceUviApi

/**
 * The channel-implemented solveza stop function.
 */
@SubclassOptInRequired(InternalForInheritanceUviApi::class)
public interface StopSolvezaBridgeFunction {
    /**
     * Stops the solveza.
     *
     * @return Nothing when this operation was a success, or a failure when there
     * was an error.
     */
    public suspend operator fun invoke(): Result<Unit>
}
