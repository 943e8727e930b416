package app.compose.lambdas6

import com.daldazo.cat.electricdriveshare.ElectricDriveShareViewModel
import com.daldazo.cat.remotetripstatistics.ui.di.provideCapabilitiesFinderConnector
import com.daldazo.cat.remotetripstatistics.ui.di.provideHttpClient
import com.daldazo.cat.remotetripstatistics.ui.di.providePelleBexConnector
import com.daldazo.domain.repository.SelectedVehicleRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition bodies that [MultiFunctionLambda]'s module branch registers, selected by
 * [caseIndex]: the shared HTTP client and connectors (built as the tree's provide functions build
 * them) and the electric drive share view model.
 */
class ModuleDefinitionLambda(@JvmField val caseIndex: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (caseIndex) {
        6 -> provideHttpClient()
        7 -> provideCapabilitiesFinderConnector(scope.get(), scope.get(), scope.get())
        8 -> scope.providePelleBexConnector(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        9 -> ElectricDriveShareViewModel({ scope.get<SelectedVehicleRepository>().vehicleFlow }, scope.get())
        else -> throw IllegalArgumentException("No definition for index $caseIndex")
    }
}
