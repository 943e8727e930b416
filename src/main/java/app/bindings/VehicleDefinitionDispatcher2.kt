package app.bindings

import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.vehicle.SetSelectedVehicleUseCase
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.AppRepository
import com.daldazo.service.permission.PermissionService
import com.daldazo.ui.vehicle.garage.GarageViewModel
import com.daldazo.ui.vehicle.newvehicle.VinScanViewModel
import com.daldazo.ui.vehicle.newvehicle.VinValidator
import com.daldazo.ui.vehicle.settings.VehicleSettingsEndlessProgressViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition bodies of the vehicle-enrollment part of the vehicle module; [caseIndex] selects
 * which definition is built (its own index range, apart from [VehicleDefinitionDispatcher]).
 * Only the VIN scan definitions have bodies in the tree (23, 24); 0 (GarageViewModel) is written
 * from the view model's constructor, 16 from the endless-progress view model's (it takes nothing).
 */
class VehicleDefinitionDispatcher2(
    @JvmField val caseIndex: Int,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): Any =
        when (caseIndex) {
            0 -> GarageViewModel(
                scope.get<GarageRepository>(),
                scope.get<SetSelectedVehicleUseCase>()::invoke,
            )

            16 -> VehicleSettingsEndlessProgressViewModel()

            23 -> {
                val service = scope.get<PermissionService>()
                val repository = scope.get<AnalyticsRepository>()
                // As for the QR-code scanner: reading and requesting permissions go through the
                // same PermissionService instance.
                VinScanViewModel(
                    scope.get<VinValidator>(),
                    service::permissions,
                    service::request,
                    scope.get<StringProvider>(),
                    repository::trackEvent,
                )
            }

            24 -> VinValidator(scope.get<AppRepository>().sessionEnvironment)

            else -> error("VehicleDefinitionDispatcher2: no definition body for index $caseIndex")
        }
}
