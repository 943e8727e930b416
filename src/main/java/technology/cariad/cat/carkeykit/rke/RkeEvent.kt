package technology.cariad.cat.carkeykit.rke

import technology.cariad.cat.rcc.common.annotations.InternalApi

/**
 * Each variant carries keyId, so a single stream can report events for many keys.
 */
@InternalApi
sealed interface RkeEvent {
    /**
     * For the variants holding a ByteArray, generated data-class equality compares the array
     * references, not their contents.
     */
    val keyId: String

    /**
     * Event reporting an error for the key.
     */
    @InternalApi
    data class Error(override val keyId: String, val error: Throwable) : RkeEvent

    /**
     * Event to inform about execution status
     */
    @InternalApi
    data class ExecutionStatus(
        override val keyId: String,
        val functionId: Int,
        val actionId: Int,
        val statusId: Int,
    ) : RkeEvent

    /**
     * Event to inform about function status
     */
    @InternalApi
    data class FunctionStatus(
        override val keyId: String,
        val functionId: Int,
        val statusId: Int,
        val data: ByteArray,
    ) : RkeEvent

    /**
     * Event to confirm an enduring action
     */
    @InternalApi
    data class EnduringActionConfirmationRequest(
        override val keyId: String,
        val functionId: Int,
        val actionId: Int,
        val data: ByteArray,
    ) : RkeEvent

    /**
     * Event to inform about the status after requesting a subscription
     * @param statusId: status of the response
     */
    @InternalApi
    data class SubscriptionStatus(override val keyId: String, val statusId: Int) : RkeEvent
}
