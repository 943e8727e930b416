/*
 * Koin module that wires the service partner screens. It holds one shared partner mapper and
 * factories, so every injection of a use case or view model builds a fresh one. Most view models
 * get repository members as bound function references or lambdas rather than whole repositories. A
 * bound reference fixes its repository when the view model is built, while a lambda does its
 * lookup or flag read each time it runs. The details view model also needs its navigation
 * arguments passed in as a parameter when it is requested.
 */
package com.daldazo.ui.cyretro.di

import com.daldazo.cat.loyalty.products.usecases.GetLoyaltyProductViewProviderUseCase
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.app.GetCurrentDeviceLocale
import com.daldazo.domain.cyretro.SetFavoriteCyreTroFlowUseCase
import com.daldazo.domain.cyretro.ShouldShowPSPConfirmationDialogUseCase
import com.daldazo.domain.hapticfeedback.IsHapticFeedbackActiveUseCase
import com.daldazo.domain.map.GetGoogleMapsConsentUseCase
import com.daldazo.domain.marketconfig.GetCurrentMarketConfigUseCase
import com.daldazo.domain.marketconfig.GetDeepLinkUrlUseCase
import com.daldazo.domain.models.remoteconfig.RemoteFeatureConfig
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.CyreTroRepository
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.LocationRepository
import com.daldazo.domain.repository.MeasurementSystemRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.SmartCardsRepository
import com.daldazo.domain.repository.config.ConfigRepository
import com.daldazo.domain.vehicle.GetAutomaticServiceSchedulingStateUseCase
import com.daldazo.domain.vehicle.GetSelectedVehicleFavoriteCyreTroFlowUseCase
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.ui.cyretro.change.ChangeCyreTroViewModel
import com.daldazo.ui.cyretro.details.CyreTroConfirmationViewModel
import com.daldazo.ui.cyretro.details.CyreTroDetailsFragmentArgs
import com.daldazo.ui.cyretro.details.CyreTroDetailsViewModel
import com.daldazo.ui.cyretro.details.models.OpeningHoursMapper
import com.daldazo.ui.cyretro.maintenance.ServiceAndMaintenanceViewModel
import com.daldazo.ui.cyretro.onboarding.CyreTroOnboardingViewModel
import com.daldazo.ui.cyretro.search.CyreTroSearchViewModel
import com.daldazo.ui.cyretro.util.CyreTroMapper
import com.daldazo.ui.cyretro.util.IntentGenerator
import kotlinx.coroutines.flow.filterNotNull
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module
import ui.accordion.FunctionDispatcher as UiModuleDefinitions

/**
 * The service partner screens' definitions that app/lambda2/IndexedFunction 23 registers and that
 * compile (that merged file, its definitions' holder app/deeplink/PreviewLambdas and
 * cyreTroUiModule stay out): the partner mapper, the change screen's view model, the details
 * screen's view model and what it takes as PreviewLambdas 1, 2 and 4 to 8 build them (the remote
 * feature flags that their lambdas read from the configuration as app/bindings/VehicleFactory 9
 * does), the search's, the onboarding's and the confirmation's view models ([UiModuleDefinitions] 27,
 * 28 and 29);
 * the service and maintenance screen's view model as PreviewLambdas 0 builds it, its two flags read
 * as app/config/ConfigFlagFactory 4 and 5 read them.
 */
@JvmField
@Suppress("UNCHECKED_CAST")
val cyreTroScreensModule: Module = module {
    // A single, so every definition here that asks for a CyreTroMapper gets the same instance.
    single { CyreTroMapper(get<StringProvider>()) }
    factory {
        // The bare get() is resolved by the type of the constructor's second parameter; the others
        // are bound references, fixed to the repository instances found now.
        ChangeCyreTroViewModel(
            get<CyreTroRepository>()::findServicePartnersByLocation,
            get(),
            get<LocationRepository>()::requestLocationUpdates,
            get<MeasurementSystemRepository>()::measurementSystemFlow,
            get<GetGoogleMapsConsentUseCase>()::invoke,
        )
    }
    factory {
        // Resolved once so that the vehicle flow lambda and the digital manual reference share one
        // repository.
        val selectedVehicleRepository = get<SelectedVehicleRepository>()
        // filterNotNull holds back null vehicles, so the view model only sees a vehicle once one
        // is selected; the three bare get() calls are typed by their constructor parameters.
        ServiceAndMaintenanceViewModel(
            get<GetSelectedVehicleFavoriteCyreTroFlowUseCase>()::invoke,
            get<AnalyticsRepository>()::trackEvent,
            { get<ConfigRepository>().getBooleanFlow(RemoteFeatureConfig.AppointmentBookingEnabled) },
            { selectedVehicleRepository.vehicleFlow.filterNotNull() },
            get<GetCurrentMarketConfigUseCase>()::invoke,
            get(),
            get(),
            selectedVehicleRepository::getDigitalManualAvailabilityCheck,
            get<GetCurrentDeviceLocale>()::invoke,
            { get<ConfigRepository>().getBooleanFlow(RemoteFeatureConfig.DigitalBoardBookEnabled) },
            get(),
        )
    }
    // Factories, so each details view model gets its own generator and opening hours mapper.
    factory { IntentGenerator() }
    factory { OpeningHoursMapper(get<StringProvider>()) }
    factory {
        // The ConfigRepository lookup sits inside the lambda, so the service scheduling flag is
        // fetched each time the use case asks, not when it is built.
        ShouldShowPSPConfirmationDialogUseCase(
            get<SelectedVehicleRepository>(),
            { get<ConfigRepository>().getObject(RemoteFeatureConfig.ServiceSchedulingEnabled) },
            get<GetSelectedVehicleFavoriteCyreTroFlowUseCase>(),
        )
    }
    factory {
        // The garage flow is taken as a bound reference, so the use case reads from the
        // GarageRepository resolved here.
        SetFavoriteCyreTroFlowUseCase(
            get<GarageRepository>()::garageFlow,
            get<CyreTroRepository>(),
            get<SmartCardsRepository>(),
        )
    }
    // The caller must pass a CyreTroDetailsFragmentArgs as parameter 0, for example from the
    // fragment's navigation arguments.
    factory { parameters ->
        val selectedVehicleRepository = get<SelectedVehicleRepository>()
        // Resolved once, while the three flag lambdas below read from it on each call, so they see
        // the flag values current at that moment.
        val config = get<ConfigRepository>()
        // The use cases requested here are factories, so this view model gets its own
        // SetFavoriteCyreTroFlowUseCase and ShouldShowPSPConfirmationDialogUseCase.
        CyreTroDetailsViewModel(
            parameters.elementAt(0, CyreTroDetailsFragmentArgs::class),
            get<CyreTroRepository>()::getCyreTro,
            get<GetSelectedVehicleFavoriteCyreTroFlowUseCase>(),
            get<SetFavoriteCyreTroFlowUseCase>(),
            { selectedVehicleRepository.vehicleFlow.filterNotNull() },
            get<CyreTroMapper>(),
            get<OpeningHoursMapper>(),
            get<IntentGenerator>(),
            get<AnalyticsRepository>()::trackEvent,
            get<ErrorMapper>(),
            get<IsHapticFeedbackActiveUseCase>(),
            get<DeepLinkAccessGrantor>(),
            { config.getObject(RemoteFeatureConfig.ServiceSchedulingEnabled) },
            { config.getBoolean(RemoteFeatureConfig.ServiceAndMaintenanceEnabled) },
            get<GetCurrentMarketConfigUseCase>()::invoke,
            get<GetDeepLinkUrlUseCase>()::invoke,
            get<GetAutomaticServiceSchedulingStateUseCase>()::invoke,
            get<ShouldShowPSPConfirmationDialogUseCase>()::invoke,
            selectedVehicleRepository::refreshStatus,
            { config.getBoolean(RemoteFeatureConfig.AppointmentBookingEnabled) },
            get<GetLoyaltyProductViewProviderUseCase>(),
        )
    }
    // The casts set the type Koin registers each definition under, so each index must build the
    // view model class named in its cast.
    factory(definition = UiModuleDefinitions(27) as Definition<CyreTroSearchViewModel>)
    factory(definition = UiModuleDefinitions(28) as Definition<CyreTroOnboardingViewModel>)
    factory(definition = UiModuleDefinitions(29) as Definition<CyreTroConfirmationViewModel>)
}
