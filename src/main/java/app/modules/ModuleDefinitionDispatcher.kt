package app.modules

import android.content.Context
import app.bindings.PropertyGetterReference
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.mobiledevicekey.MobileDeviceKeyViewModel
import com.daldazo.mobiledevicekey.screen.VwdCarKeyKitUiResources
import com.daldazo.service.http.di.EndpointProvider
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.fragment.android.KoinFragmentFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import technology.veltenor.cat.carkeykit.CarKeyFactory
import technology.cariad.cat.carkeykit.oem.google.GoogleCarKeyFactory

/**
 * The Koin definition bodies of app/compose/lambdas5/LambdaDispatcher (kinds 0 and 3 to 5, moved
 * here under the name app/koin/lambdas/LambdaDispatcher 20 and 24 register them by): the fragment
 * factory and the car key kit's factory, view model and resources.
 */
class ModuleDefinitionDispatcher(private val caseIndex: Int) :
    (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Both arguments are ignored. Each call returns a new factory.
                KoinFragmentFactory()
            }
            3 -> {
                // p1 must be the resolving scope. The parameters in p2 are cast but never read.
                val scope: Scope = p1 as Scope
                val it: ParametersHolder = p2 as ParametersHolder

                // Each dependency is resolved from the scope with no qualifier and no parameters.
                // A missing definition makes Koin's get throw, so no factory is built.
                GoogleCarKeyFactory(
                    context = scope.get(Context::class, null, null),
                    httpClient = scope.get(HttpClient::class, null, null),
                    baseUrl = scope.get<EndpointProvider>(EndpointProvider::class, null, null)
                        .mdkEndpoint
                )
            }
            4 -> {
                val scope: Scope = p1 as Scope
                // The UI resources are constructed directly here rather than resolved from the
                // scope, so this view model never receives the instance produced by case 5.
                MobileDeviceKeyViewModel(
                    scope.get(CarKeyFactory::class, null, null),
                    PropertyGetterReference(
                        scope.get<SelectedVehicleRepository>(SelectedVehicleRepository::class, null, null),
                        28
                    ) as () -> Flow<Vehicle>,
                    VwdCarKeyKitUiResources(
                        context = scope.get(Context::class, null, null),
                        stringProvider = scope.get(StringProvider::class, null, null)
                    ).carKeyKitUiResources
                )
            }
            5 -> {
                val scope: Scope = p1 as Scope
                // This uses the same Context and StringProvider lookups as the resources built
                // inside case 4.
                VwdCarKeyKitUiResources(
                    context = scope.get(Context::class, null, null),
                    stringProvider = scope.get(StringProvider::class, null, null)
                )
            }
            else -> error("ModuleDefinitionDispatcher: no definition for kind $caseIndex")
        }
    }
}
