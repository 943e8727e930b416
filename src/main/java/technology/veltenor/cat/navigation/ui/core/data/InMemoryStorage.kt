/*
 * Holds a single value in a MutableStateFlow, offering a synchronous read of the latest value, a
 * read-only flow of changes and a setter.
 */
package technology.veltenor.cat.navigation.ui.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class InMemoryStorage<T>(defaultValue: T) : Storage<T> {

    private val stateFlow = MutableStateFlow(defaultValue)

    override val current: T
        get() = stateFlow.value

    override fun asFlow(): Flow<T> {
        return stateFlow.asStateFlow()
    }

    override fun update(data: T) {
        // Assigning a value equal to the current one emits nothing, because StateFlow compares
        // values by equals.
        stateFlow.value = data
    }
}
