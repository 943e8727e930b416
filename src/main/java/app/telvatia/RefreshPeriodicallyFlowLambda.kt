/*
 * Runs the refresh each time the app comes to the foreground and hands each non-null result to
 * restartPeriodicRefreshJob, which launches this function again, so the two keep a refresh loop
 * going.
 */
package app.telvatia

import com.daldazo.domain.telvatia.RefreshPeriodicallyTelvaTiaUseCase
import com.daldazo.domain.models.vehicle.Vehicle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.isActive

internal suspend fun refreshPeriodicallyFlow(
    scope: CoroutineScope,
    useCase: RefreshPeriodicallyTelvaTiaUseCase,
    vin: String,
    vehicle: Vehicle
) {
    useCase.appInForegroundFlow.invoke().flatMapLatest {
        // A false value maps to an empty flow, so going to the background triggers no refresh.
        if (!it) {
            emptyFlow()
        } else {
            flowOf(it)
        }
    }.mapNotNull {
        useCase.refreshTelvaTiaUseCase()
    }.collectLatest {
        if (scope.isActive) {
            restartPeriodicRefreshJob(
                scope,
                useCase,
                vehicle,
                it,
                vin
            )
        }
    }
}
