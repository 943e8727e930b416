package technology.cariad.cat.ui.blocks.helpers

import androidx.compose.runtime.MutableState

/**
 * Two-way binding value holder to support pickers and form elements.
 *
 * @param state to be used as backing
 */
class Binding<T>(private val state: MutableState<T>) {
    /**
     * Reads and writes go straight to the backing state, so changes made either way are seen by
     * both.
     */
    var value: T
        get() =  state.value
        set(newValue) {
            state.value = newValue
        }
}

/**
 * Function to ease binding creation from a [MutableState]
 *
 * @return an instance of [Binding], with [initialValue] as a backing state.
 */
fun <T> binding(initialValue: MutableState<T>): Binding<T> {
    // Wraps the given state as is, so the caller and the binding share one value.
    return Binding(initialValue)
}
