package com.daldazo.lib.storage.internal

import com.daldazo.lib.storage.Store
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Store that keeps its value only in memory; reset returns to the initial [value].
 */
internal class InMemoryStore<T>(private val value: T) : Store<T> {

    private val stateFlow = MutableStateFlow(value)

    override fun asFlow(): Flow<T> = stateFlow

    override val current: T
        get() = stateFlow.value

    override suspend fun update(value: T) {
        stateFlow.value = value
    }

    override suspend fun reset() {
        stateFlow.value = value
    }
}
