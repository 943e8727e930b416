package com.daldazo.ui.design.preview.domain

import com.daldazo.ui.design.preview.model.NavigationEvent

/**
 * Use case for registering selected navigation event for local preview screen navigation.
 *
 * @property repository The repository the navigation events are emitted to.
 */
class NavigateUseCase(private val repository: LocalNavigationEventRepository) {
    /**
     * Returns at once; the event takes effect only once it is collected through
     * ObserveNavigationEventUseCase.
     */
    operator fun invoke(input: NavigationEvent) {
        repository.emit(input)
    }
}
