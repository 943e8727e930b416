/*
 * Shows the session's environment and one item per EnvironmentIdentifier entry, and passes a
 * picked item's id to the injected update in the view model's scope.
 */
package com.daldazo.debugtools.environment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.domain.models.environment.EnvironmentIdentifier
import kotlinx.coroutines.launch

/**
 * Lists the backend environments and switches the session to the one picked.
 */
class EnvironmentsViewModel(
    sessionEnvironment: () -> EnvironmentIdentifier,
    private val updateEnvironment: suspend (EnvironmentIdentifier) -> Boolean,
) : ViewModel() {

    /**
     * Read once at construction, so it keeps that value after a change.
     */
    val currentEnvironment: EnvironmentIdentifier = sessionEnvironment()

    val environmentList: List<EnvironmentItem> = EnvironmentIdentifier.entries.map(::EnvironmentItem)

    fun changeEnvironment(item: EnvironmentItem) {
        viewModelScope.launch { selectEnvironment(item.id) }
    }

    suspend fun selectEnvironment(identifier: EnvironmentIdentifier) {
        // Its Boolean result is dropped.
        updateEnvironment(identifier)
    }
}
