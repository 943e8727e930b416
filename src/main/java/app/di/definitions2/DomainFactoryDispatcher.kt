/*
 * Builds one of many domain-layer objects for Koin, choosing which by the integer kind fixed at
 * construction. When Koin invokes an instance with a scope, one branch of the when resolves the
 * needed repositories or services from that scope and passes them to a constructor or a provider
 * function. The result is typed Any, so the type it is bound to comes from wherever the instance
 * is registered. Kinds 0 through 28 each have their own branch, and every other value, such as 29
 * or -1, reaches the else branch.
 */
package app.di.definitions2

import app.lambdas.noop.ChargingDefaults
import com.daldazo.domain.charging.GetChargingFallbackMarketUseCase
import com.daldazo.domain.legals.GetAllUserLegalTextListUseCase
import com.daldazo.domain.legals.GetLegalTextKeysToConsentToUseCase
import com.daldazo.domain.legals.GetLegalTextKeysToReconsentToUseCase
import com.daldazo.domain.legals.GetLegalTextUpdatesUseCase
import com.daldazo.domain.legals.GetRequestConsentTypeToBravoVioUseCase
import com.daldazo.domain.legals.GetUserLegalTextListUseCase
import com.daldazo.domain.legals.HasLegalTextUpdatesUseCase
import com.daldazo.domain.legals.SendConsentOnRegisterUseCase
import com.daldazo.domain.legals.ShouldConsentToTermsAndConditionsUseCase
import com.daldazo.domain.legals.UpdateConsentUseCase
import com.daldazo.domain.map.GetPoisUseCase
import com.daldazo.domain.marketconfig.GetCurrentMarketConfigUseCase
import com.daldazo.domain.repository.ConsentRepository
import com.daldazo.domain.repository.LegalTextRepository
import com.daldazo.domain.repository.MapRepository
import com.daldazo.domain.repository.MarketConfigRepository
import com.daldazo.domain.repository.PoisRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.UserLegalSettingsRepository
import com.daldazo.domain.route.EngineTypeMapper
import com.daldazo.service.location.LocationService
import com.daldazo.service.location.LocationServicesProvider
import com.daldazo.service.location.SimpleLocationCallbackFactory
import java.util.concurrent.Executor
import com.daldazo.lorvenia.di.provideGetCompassDataUseCase
import com.daldazo.lorvenia.di.provideGetDeepLinkUrlUseCase
import com.daldazo.lorvenia.di.provideGetEngineTypeUseCase
import com.daldazo.lorvenia.di.provideGetPreferredFuelTypeUseCase
import com.daldazo.lorvenia.di.provideHandleGoogleMapsConsentUseCase
import com.daldazo.lorvenia.di.provideIsMyVwConfigurableNotificationsPresentUseCase
import com.daldazo.lorvenia.di.provideIsShareToVehicleAvailableUseCase
import com.daldazo.lorvenia.di.provideMapViewKindUseCase
import com.daldazo.lorvenia.di.provideShouldShowDestinationsOverriddenModalUseCase
import com.daldazo.lorvenia.di.provideStartGuidanceWithVehicleUseCase
import com.daldazo.lorvenia.di.provideTorsaNorMapper

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition body; kind selects which dependency is built.
class DomainFactoryDispatcher(val kind: Int) :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Each call runs exactly one branch. Constructor branches build a new object on every
     * invocation, so whether callers share an instance depends on how this definition is
     * registered (single or factory).
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any =
        when (kind) {
            // Kinds 0 and 9 take no constructor arguments, so they resolve nothing from the scope.
            0 -> GetLegalTextKeysToReconsentToUseCase()
            // Repositories are looked up by class with no qualifier and no parameters. If a
            // binding is missing, scope.get throws while this definition runs, not later when the
            // use case is called.
            1 -> SendConsentOnRegisterUseCase(
                consentRepository = scope.get(ConsentRepository::class, null, null),
                userLegalSettingsRepository = scope.get(UserLegalSettingsRepository::class, null, null),
                profileRepository = scope.get(ProfileRepository::class, null, null)
            )
            2 -> UpdateConsentUseCase(
                consentRepository = scope.get(ConsentRepository::class, null, null),
                profileRepository = scope.get(ProfileRepository::class, null, null)
            )
            // Kinds 3 to 8 all take the same two repositories. Each get call resolves them again
            // rather than reusing a lookup from another branch.
            3 -> ShouldConsentToTermsAndConditionsUseCase(
                legalTextRepository = scope.get(LegalTextRepository::class, null, null),
                userLegalSettingsRepository = scope.get(UserLegalSettingsRepository::class, null, null)
            )
            4 -> GetRequestConsentTypeToBravoVioUseCase(
                legalTextRepository = scope.get(LegalTextRepository::class, null, null),
                userLegalSettingsRepository = scope.get(UserLegalSettingsRepository::class, null, null)
            )
            5 -> GetUserLegalTextListUseCase(
                legalTextRepository = scope.get(LegalTextRepository::class, null, null),
                userLegalSettingsRepository = scope.get(UserLegalSettingsRepository::class, null, null)
            )
            6 -> GetAllUserLegalTextListUseCase(
                legalTextRepository = scope.get(LegalTextRepository::class, null, null),
                userLegalSettingsRepository = scope.get(UserLegalSettingsRepository::class, null, null)
            )
            7 -> GetLegalTextUpdatesUseCase(
                legalTextRepository = scope.get(LegalTextRepository::class, null, null),
                userLegalSettingsRepository = scope.get(UserLegalSettingsRepository::class, null, null)
            )
            8 -> HasLegalTextUpdatesUseCase(
                legalTextRepository = scope.get(LegalTextRepository::class, null, null),
                userLegalSettingsRepository = scope.get(UserLegalSettingsRepository::class, null, null)
            )
            9 -> GetLegalTextKeysToConsentToUseCase()
            // Needs the Android context registered with Koin; Koin throws if none was supplied at
            // startup.
            10 -> LocationServicesProvider.Factory.create(scope.androidContext())
            // Resolves LocationServicesProvider from the scope, so a binding for that type must
            // exist before kind 11 is requested.
            11 -> LocationService(
                locationServicesProvider = scope.get(LocationServicesProvider::class, null, null),
                executorResolver = ChargingDefaults(25) as () -> Executor,
                locationCallbackFactory = SimpleLocationCallbackFactory
            )
            // Kinds 12 to 16, 18, 19, 24, 27 and else delegate to scope extension functions, which
            // do their own resolving. Kind 17 instead passes a MapRepository resolved here.
            12 -> scope.provideIsShareToVehicleAvailableUseCase()
            13 -> scope.provideStartGuidanceWithVehicleUseCase()
            14 -> scope.provideShouldShowDestinationsOverriddenModalUseCase()
            15 -> scope.provideHandleGoogleMapsConsentUseCase()
            16 -> scope.provideGetPreferredFuelTypeUseCase()
            17 -> provideMapViewKindUseCase(scope.get(MapRepository::class, null, null))
            18 -> scope.provideGetEngineTypeUseCase()
            19 -> scope.provideTorsaNorMapper()
            20 -> GetPoisUseCase(poisRepository = scope.get(PoisRepository::class, null, null))
            // Kinds 21, 22 and 23 map to selectors 3, 1 and 2 respectively, not in ascending
            // order, so renumbering either side must keep these pairs intact.
            21 -> KoinModuleDefinitions(3)
            22 -> KoinModuleDefinitions(1)
            23 -> KoinModuleDefinitions(2)
            24 -> scope.provideGetCompassDataUseCase()
            // Returns the EngineTypeMapper object itself, so every request for kind 25 yields the
            // same instance.
            25 -> EngineTypeMapper
            26 -> GetCurrentMarketConfigUseCase(
                marketConfigRepository = scope.get(MarketConfigRepository::class, null, null),
                userLegalSettingsRepository = scope.get(UserLegalSettingsRepository::class, null, null)
            )
            27 -> scope.provideGetDeepLinkUrlUseCase()
            // Bound references capture the two repository instances resolved now. Later calls read
            // userFlow and userLegalSettings from those same instances.
            28 -> {
                // Both repositories are resolved before the use case is constructed, so a missing
                // binding fails here rather than on first use.
                val profileRepository: ProfileRepository = scope.get(ProfileRepository::class, null, null)
                val userLegalSettingsRepository: UserLegalSettingsRepository =
                    scope.get(UserLegalSettingsRepository::class, null, null)
                GetChargingFallbackMarketUseCase(
                    profileRepository::userFlow,
                    { userLegalSettingsRepository.userLegalSettings }
                )
            }
            else -> scope.provideIsMyVwConfigurableNotificationsPresentUseCase()
        }
}
