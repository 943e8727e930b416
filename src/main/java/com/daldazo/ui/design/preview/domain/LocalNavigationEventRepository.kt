package com.daldazo.ui.design.preview.domain

import com.daldazo.ui.design.preview.model.NavigationEvent
import kotlinx.coroutines.flow.Flow

/**
 * Repository managing selected navigation events for local preview screen navigation.
 */
interface LocalNavigationEventRepository {

    /**
     * Not suspending, so it can be called outside a coroutine, such as from click handlers.
     */
    fun emit(destination: NavigationEvent)

    fun observe(): Flow<NavigationEvent>
}
