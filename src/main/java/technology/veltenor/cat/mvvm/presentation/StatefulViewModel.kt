/*
 * Base ViewModel that holds its state in a MutableStateFlow and runs work only while marked
 * active. onActive and onInactive toggle a flag. launchWhenActive starts its block in jobScope
 * each time the flag turns true, and onInactive cancels those blocks.
 */
package technology.veltenor.cat.mvvm.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

abstract class StatefulViewModel<S : ViewModelState>(initialState: S) : ViewModel() {

    private val mutableState = MutableStateFlow(initialState)
    // The JVM name keeps the setter apart from setState below.
    @set:JvmName("assignState")
    var state: S
        get() = mutableState.value
        set(value) {
            mutableState.value = value
        }
    open val states: StateFlow<S> = mutableState
    val statesFlow: MutableStateFlow<S> get() = mutableState

    private val activeFlow = MutableStateFlow(false)
    /**
     * Its Job is a child of viewModelScope's Job, so clearing the ViewModel cancels it; MainScope
     * supplies the Main dispatcher.
     */
    internal val jobScope = MainScope() + SupervisorJob(parent = viewModelScope.coroutineContext[Job])

    fun onActive() {
        activeFlow.value = true
    }

    fun onInactive() {
        activeFlow.value = false
        // Cancels only the children, so jobScope stays usable for the next activation.
        jobScope.coroutineContext.cancelChildren()
    }

    fun setState(value: S) {
        mutableState.value = value
    }

    /**
     * Replaces the state with the one that function builds from the current state.
     */
    fun updateState(function: S.() -> S) {
        state = state.function()
    }

    fun launchWhenActive(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            // StateFlow skips equal values, so calling onActive twice in a row starts the block
            // only once.
            activeFlow.filter { it }.collect {
                jobScope.launch { block() }
            }
        }
    }

    fun <T> Flow<T>.stateIn(initialValue: T): StateFlow<T> {
        return stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = initialValue
        )
    }

}
