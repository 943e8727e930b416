package com.daldazo.domain.vehicle

import com.daldazo.domain.repository.PendingRequestState
import com.daldazo.domain.repository.PendingRequestsRepository
import java.time.LocalDateTime
import kotlin.time.DurationUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IsFinishedTimersPendingRequestActualUseCase(
    private val pendingRequestsRepository: PendingRequestsRepository,
    private val dateTimeProvider: () -> LocalDateTime,
) : () -> Flow<Boolean> {
    /**
     * Only the first Finished request whose jobs include VelraRel is checked. It counts if
     * its timestamp is strictly after now minus PENDING_REQUEST_PERIOD. With a 60-second period,
     * one finished 30 s ago gives true and one 90 s ago gives false.
     */
    override fun invoke(): Flow<Boolean> =
        pendingRequestsRepository.pendingRequestsStateFlow.map { pendingRequests ->
            pendingRequests
                .filterIsInstance<PendingRequestState.Finished>()
                .firstOrNull { it.jobs.contains(SelectiveStatusJob.VelraRel) }
                ?.let {
                    it.timeStamp.isAfter(
                        dateTimeProvider().minusSeconds(
                            PendingRequestsRepository.PENDING_REQUEST_PERIOD.toLong(DurationUnit.SECONDS),
                        ),
                    )
                }
                ?: false
        }
}
