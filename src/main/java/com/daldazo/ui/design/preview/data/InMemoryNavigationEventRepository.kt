/*
 * Passes navigation events from emit to observe through a buffered channel.
 */
package com.daldazo.ui.design.preview.data

import com.daldazo.ui.design.preview.domain.LocalNavigationEventRepository
import com.daldazo.ui.design.preview.model.NavigationEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class InMemoryNavigationEventRepository : LocalNavigationEventRepository {
    private val events = Channel<NavigationEvent>(Channel.BUFFERED)

    override fun emit(destination: NavigationEvent) {
        // trySend never suspends; if the buffer is full the failed result is ignored and the event
        // is lost.
        events.trySend(destination)
    }

    override fun observe(): Flow<NavigationEvent> {
        // With several collectors, each event reaches only one of them.
        return events.receiveAsFlow()
    }

}
