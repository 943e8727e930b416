package technology.veltenor.cat.acf.library.mvi.screens.common

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * A base MVI view model
 * [S] is the state
 * [E] is the event type
 *
 * @param initialState - The initial state to use
 */
abstract class MviViewModel<S : MviState, E : MviEvent>(initialState: S) : ViewModel() {
    val mutableStates = MutableStateFlow(initialState)
    val states: StateFlow<S> = mutableStates.asStateFlow()

    /**
     * The default ignores every event; subclasses override to handle them.
     */
    open fun onEvent(event: @JvmSuppressWildcards E) {
    }

    /**
     * Updates the state with the new state method
     *
     * @param function - The state update method
     */
    fun updateState(function: S.() -> S) {
        // update retries the function when another thread changes the state first, so it may run
        // more than once and should have no side effects.
        mutableStates.update { it.function() }
    }

    /**
     * Obtains the current view state
     *
     * @return The current view state
     */
    fun getState(): S = mutableStates.value
}
