package com.daldazo.appwidget.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Refreshes the selected vehicle's widget status, but only while the user is authenticated.
 */
internal class UpdateAppWidgetUseCase(
    private val isAuthenticated: () -> Flow<Boolean>,
    private val updateWidgetStatus: suspend () -> Unit,
) {
    suspend operator fun invoke() {
        if (isAuthenticated().first()) {
            updateWidgetStatus()
        }
    }
}
