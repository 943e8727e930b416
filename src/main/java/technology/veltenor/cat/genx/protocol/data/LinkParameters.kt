/*
 * Models link parameters as a sealed pair of serializable shapes: requested values with defaults,
 * and returned values that carry a status byte.
 */
package technology.veltenor.cat.genx.protocol.data

import kotlinx.serialization.Serializable

@Serializable
sealed class LinkParameters {
    /**
     * Both interval factors default to 12, so an unset request gives equal minimum and maximum.
     */
    @Serializable
    data class RequestValues(
        val intervalMinFactor: Int = 12,
        val intervalMaxFactor: Int = 12,
        val connectionLatency: Int = 0,
        val connectionTimeoutFactor: Int = 200,
    ) : LinkParameters()

    /**
     * No defaults, so decoding fails if any field is missing.
     */
    @Serializable
    data class ResponseValues(
        val interval: Int,
        val latency: Int,
        val timeout: Int,
        val linkParameterStatus: Byte,
    ) : LinkParameters()
}
