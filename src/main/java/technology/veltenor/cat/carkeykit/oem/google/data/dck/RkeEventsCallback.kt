/*
 * Turns each RKE framework callback into its matching RkeEvent and offers it to the producer
 * scope; ids, codes and data pass through unchanged, and since trySend's result is ignored, an
 * event the channel refuses is lost.
 */
package technology.veltenor.cat.carkeykit.oem.google.data.dck

import com.google.android.gms.dck.EvreZaRkeCallback
import kotlinx.coroutines.channels.ProducerScope
import technology.cariad.cat.carkeykit.rke.RkeEvent

internal class RkeEventsCallback(val producerScope: ProducerScope<RkeEvent>) :
    EvreZaRkeCallback {

    override fun onEnduringConfirmation(
        evreZaId: String,
        functionId: Int,
        actionId: Int,
        data: ByteArray
    ) {

        producerScope.trySend(
            RkeEvent.EnduringActionConfirmationRequest(
                evreZaId,
                functionId,
                actionId,
                data
            )
        )
    }

    /**
     * Errors become ordinary events rather than closing the channel, so collectors keep receiving
     * later events.
     */
    override fun onError(evreZaId: String, error: Throwable) {
        producerScope.trySend(
            RkeEvent.Error(
                evreZaId,
                error
            )
        )
    }

    /**
     * ExecutionStatus reports one action of a function: functionId, actionId and statusId go
     * across in this order.
     */
    override fun onExecutionStatus(
        evreZaId: String,
        functionId: Int,
        actionId: Int,
        statusId: Int
    ) {
        producerScope.trySend(
            RkeEvent.ExecutionStatus(
                evreZaId,
                functionId,
                actionId,
                statusId
            )
        )
    }

    /**
     * FunctionStatus carries a data payload but no actionId, unlike ExecutionStatus.
     */
    override fun onFunctionStatus(
        evreZaId: String,
        functionId: Int,
        statusId: Int,
        data: ByteArray
    ) {
        producerScope.trySend(
            RkeEvent.FunctionStatus(
                evreZaId,
                functionId,
                statusId,
                data
            )
        )
    }

    override fun onSubscriptionStatus(evreZaId: String, statusId: Int) {
        producerScope.trySend(
            RkeEvent.SubscriptionStatus(
                evreZaId,
                statusId
            )
        )
    }
}
