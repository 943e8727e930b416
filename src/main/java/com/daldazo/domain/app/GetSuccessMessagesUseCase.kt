package com.daldazo.domain.app

import com.daldazo.domain.models.vehicle.status.SingleRequestStatus
import com.daldazo.domain.repository.AppRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Emits the app's own vehicle requests once they have finished, so the UI can report them.
 * Acknowledging a message tracks the request's outcome and forgets its id, so it is reported once.
 */
class GetSuccessMessagesUseCase(
    private val getSingleRequestStatusFlowUseCase: () -> Flow<SingleRequestStatus>,
    val showSuccessMessage: suspend (SingleRequestStatus) -> Unit,
    val appRepository: AppRepository,
    private val coroutineScope: CoroutineScope,
) {

    /**
     * A finished request; call [acknowledgeHandling] once it has been handled.
     */
    class SuccessMessage(
        val request: SingleRequestStatus,
        private val onHandled: () -> Unit,
    ) {
        fun acknowledgeHandling() = onHandled()
    }

    operator fun invoke(): Flow<SuccessMessage> =
        getSingleRequestStatusFlowUseCase()
            .filter { it.isFinished }
            .map { request -> SuccessMessage(request) { acknowledge(request) } }

    // Runs in the use case's scope, so it completes even when the collector goes away.
    private fun acknowledge(request: SingleRequestStatus) {
        coroutineScope.launch {
            showSuccessMessage(request)
            appRepository.removeRequestId(request.requestId)
        }
    }
}
