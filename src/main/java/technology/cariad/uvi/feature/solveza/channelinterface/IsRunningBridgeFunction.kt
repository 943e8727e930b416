package technology.cariad.uvi.feature.solveza.channelinterface

import kotlin.Result
import kotlin.SubclassOptInRequired
import kotlinx.coroutines.flow.StateFlow
import technology.cariad.uvi.annotations.InternalForInheritanceUviApi
import technology.cariad.uvi.feature.Refreshable

/**
 * The channel-implemented solveza is-running function.
 */
@SubclassOptInRequired(InternalForInheritanceUviApi::class)
public interface IsRunningBridgeFunction : Refreshable {
    /**
     * Gets whether the solveza is running.
     *
     * @return A [StateFlow] of the running state when this operation was a success, or a failure
     * when there was an error.
     */
    public suspend operator fun invoke(): Result<StateFlow<Boolean>>
}
