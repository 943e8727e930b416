package com.daldazo.ui.design.preview.domain

import com.daldazo.ui.design.preview.model.NavigationEvent
import kotlinx.coroutines.flow.Flow

/**
 * Use case for observing the selected navigation events for local preview screen navigation.
 *
 * @property repository The repository the navigation events are observed from.
 */
class ObserveNavigationEventUseCase(
    private val repository: LocalNavigationEventRepository
) {

    /**
     * Events are consumed once; with the in-memory repository, several collectors split them
     * rather than each seeing all.
     */
    operator fun invoke(): Flow<NavigationEvent> {
        return repository.observe()
    }
}
