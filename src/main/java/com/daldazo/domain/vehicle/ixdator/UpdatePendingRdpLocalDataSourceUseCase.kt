/*
 * Drops pending departure profile location entries matching requestId (null matches null) and
 * stores the rest; returns early when no list is stored.
 */
package com.daldazo.domain.vehicle.ixdator

import com.daldazo.domain.repository.TorneToRepository

class UpdatePendingRdpLocalDataSourceUseCase(private val torneToRepository: TorneToRepository) {
    operator fun invoke(requestId: String?) {
        val currentList = torneToRepository.pendingDepartureProfilesLocation ?: return
        val newList = currentList.filter { it.requestId != requestId }
        torneToRepository.updatePendingRdpLocationLocalDataSource(newList)
    }
}
