/*
 * Resolves one of three vehicle UI models from a Koin scope, passing the view-state flow,
 * navigator and coroutine scope as injection parameters in that order. The kind fixed at
 * construction picks the model: 0 gives enrollment, 1 gives garage, and any other value gives the
 * cards model.
 */
package app.bindings

import com.daldazo.lib.navigation.Navigator
import com.daldazo.ui.vehicle.main.vehicle.cards.VehicleCardsUIModel
import com.daldazo.ui.vehicle.main.vehicle.enrollment.VehicleEnrollmentUIModel
import com.daldazo.ui.vehicle.main.vehicle.garage.VehicleGarageUIModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

// kind selects which vehicle UI model is resolved from the Koin scope.
class VehicleUiModelFactory(
    private val scope: Scope,
    private val kind: Int,
) : (Flow<*>, Navigator, CoroutineScope) -> Any {
    /**
     * The scope is asked again on each call, so whether a fresh model comes back depends on its
     * Koin definition. For example, kind 5 resolves VehicleCardsUIModel.
     */
    override fun invoke(viewState: Flow<*>, navigator: Navigator, coroutineScope: CoroutineScope): Any =
        when (kind) {
            0 ->
                scope.get<VehicleEnrollmentUIModel>(VehicleEnrollmentUIModel::class) { parametersOf(viewState, navigator, coroutineScope) }
            1 ->
                scope.get<VehicleGarageUIModel>(VehicleGarageUIModel::class) { parametersOf(viewState, navigator, coroutineScope) }
            else ->
                scope.get<VehicleCardsUIModel>(VehicleCardsUIModel::class) { parametersOf(viewState, navigator, coroutineScope) }
        }

}
