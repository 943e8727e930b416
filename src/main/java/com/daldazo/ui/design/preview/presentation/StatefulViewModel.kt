package com.daldazo.ui.design.preview.presentation

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Common base class for ViewModels responsible for managing generic [ViewModelState] classes.
 * Provides common monitoring api for it's state and manipulations.
 */
abstract class StatefulViewModel<S : ViewModelState>(
    initialState: S
) : ViewModel() {

    private val mutableStateFlow = MutableStateFlow(initialState)

    /**
     * Exposed as read-only StateFlow so only subclasses can change state, through the state
     * setter.
     */
    val states: StateFlow<S> = mutableStateFlow

    var state: S
        get() = mutableStateFlow.value
        set(value) {
            // StateFlow skips values equal to the current one, so assigning an equal state emits
            // nothing.
            mutableStateFlow.value = value
        }
}
