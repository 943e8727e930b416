/*
 * Exposes the repository's finishedRequestStateFlow as a function object and reads that property
 * on each call.
 */
package com.daldazo.domain.vehicle

import com.daldazo.domain.repository.PendingRequestState
import com.daldazo.domain.repository.PendingRequestsRepository
import kotlinx.coroutines.flow.Flow

class GetFinishedRequestStateUseCase(
    private val pendingRequestsRepository: PendingRequestsRepository
) : () -> Flow<PendingRequestState> {

    override fun invoke(): Flow<PendingRequestState> = pendingRequestsRepository.finishedRequestStateFlow
}
