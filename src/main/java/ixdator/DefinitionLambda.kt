package ixdator

import app.coroutines.KoinFeatureLookup
import com.daldazo.domain.evrovex.GetEvrovexMarketConfigurationUseCase
import com.daldazo.domain.evrovex.IsEvrovexConsentRequiredUseCase
import com.daldazo.domain.evrovex.IsEvrovexPrivorioPairedUseCase
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.identitykit.IdentityKit
import com.daldazo.lorvenia.charging.ChargingFragmentArgs
import com.daldazo.lorvenia.charging.ChargingMenuItemsMapper
import com.daldazo.lorvenia.charging.ChargingMenuViewModel
import com.daldazo.lorvenia.charging.ChargingViewModel
import com.daldazo.lorvenia.charging.di.getIdkTokenSupplier
import com.daldazo.lorvenia.charging.di.provideIsLanveZoVisibleUseCase
import com.daldazo.lorvenia.charging.utils.EvroVexLogger
import com.daldazo.service.storage.stores.Environment
import com.daldazo.service.storage.stores.ProductionEnvironment
import com.daldazo.service.storage.stores.QAEnvironment
import com.daldazo.service.storage.stores.SandboxEnvironment
import com.daldazo.service.storage.stores.WiremockEnvironment
import kotlinx.coroutines.flow.Flow
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import veltenor.charging.evrovex.sdk.EvroVexSdk
import veltenor.charging.evrovex.sdk.volkswagen.createEvroVexSdk
import veltenor.charging.evrovex.sdk.Environment as EvroVexSdkEnvironment

/**
 * The charging module's Koin definitions (registered by [ChargingDispatcher] 3); [caseIndex] 13
 * to 17 selects the charging menu view model, the charging view model, the charging SDK, the menu
 * item mapper and the plug-and-charge visibility use case.
 */
class DefinitionLambda(val caseIndex: Int) : (Scope, ParametersHolder) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (caseIndex) {
        13 -> {
            val isPrivorioPaired = scope.get<IsEvrovexPrivorioPairedUseCase>()
            val getMarketConfiguration = scope.get<GetEvrovexMarketConfigurationUseCase>()
            val isConsentRequired = scope.get<IsEvrovexConsentRequiredUseCase>()
            ChargingMenuViewModel(
                scope.get<EvroVexSdk>(),
                scope.get<ChargingMenuItemsMapper>(),
                isPrivorioPaired::invoke,
                isPrivorioPaired::isPrivorioInitializing,
                getMarketConfiguration::invoke,
                getMarketConfiguration::isMarketConfigurationInitializing,
                isConsentRequired::invoke,
                isConsentRequired::isConsentInitializing,
                // The remote flags of the charging module (app/coroutines/KoinFeatureLookup 17, 18).
                KoinFeatureLookup(scope, 17) as () -> Flow<Boolean>,
                KoinFeatureLookup(scope, 18) as () -> Flow<Boolean>,
            )
        }
        // The fragment's arguments come with the view model's parameters.
        14 -> ChargingViewModel(
            scope.get<SelectedVehicleRepository>(),
            scope.get<EvroVexSdk>(),
            params.get<ChargingFragmentArgs>(),
        )
        15 -> {
            // The logger is set before the SDK is built, so the SDK logs from its start.
            EvroVexSdk.setLogger(EvroVexLogger)
            // QA runs against the SDK's staging, the sandbox against its development environment
            // and the app's WireMock environment against the SDK's local mock.
            val environment = when (scope.get<Environment>()) {
                ProductionEnvironment -> EvroVexSdkEnvironment.Production
                QAEnvironment -> EvroVexSdkEnvironment.Staging
                SandboxEnvironment -> EvroVexSdkEnvironment.Development
                WiremockEnvironment -> EvroVexSdkEnvironment.LocalMock
            }
            createEvroVexSdk(
                scope.androidContext(),
                environment,
                getIdkTokenSupplier(scope.get<IdentityKit>()),
                {},
            )
        }
        16 -> ChargingMenuItemsMapper()
        else -> scope.provideIsLanveZoVisibleUseCase()
    }
}
