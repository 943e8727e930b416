/*
 * Pairs the sign-in state with the selected vehicle and switches to the plugin repository's widget
 * flow only while both allow it. flatMapLatest cancels the previous inner flow whenever either
 * input changes, so signing out or switching to an unenrolled vehicle replaces the widgets with an
 * empty list at once.
 */
package com.daldazo.domain.home

import com.daldazo.domain.models.vehicle.EnrollmentStatus
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.repository.PluginRepository
import com.daldazo.lorvenia.plugin.home.widget.Widget
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/**
 * The plugins' home screen widgets while the user is signed in and the selected vehicle is
 * enrolled; otherwise an empty list.
 */
class GetWidgetsFlowUseCase(
    val pluginRepository: PluginRepository,
    private val isAuthenticated: Flow<Boolean>,
    private val vehicleFlow: Flow<Vehicle?>,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(): Flow<List<Widget>> =
        combine(isAuthenticated, vehicleFlow) { isAuthenticated, vehicle -> isAuthenticated to vehicle }
            .flatMapLatest { (isAuthenticated, vehicle) ->
                if (isAuthenticated && vehicle?.enrollmentStatus == EnrollmentStatus.Completed) {
                    pluginRepository.getWidgets()
                } else {
                    // A null vehicle fails the check and lands here, as does any enrollment status
                    // other than Completed.
                    flowOf(emptyList())
                }
            }
}
