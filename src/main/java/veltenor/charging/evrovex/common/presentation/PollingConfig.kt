package veltenor.charging.evrovex.common.presentation

import kotlin.time.Duration

/**
 * Configures polling behaviour
 */
data class PollingConfig(
    /**
     * Max number of polling requests
     */
    val maxRequests: Int,
    /**
     * Max number of retries for polling requests
     */
    val maxRetries: Int,
    /**
     * The delay between polling requests
     */
    val delay: Duration, // ktlint-disable annotations
)
