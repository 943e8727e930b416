/*
 * Registers the vehicle tab's UI models with Koin. The garage model is one shared instance built
 * from graph dependencies. The privorio and cards models are factories that take the navigator,
 * coroutine scope and, for the cards, the view state flow from the caller, since Koin hands
 * parameters over by position. Each factory turns repositories and use cases into lambdas and
 * bound function references, so the models receive plain functions instead of the repositories
 * themselves.
 */
package com.daldazo.ui.vehicle.main.vehicle.di

import app.coroutines.KoinFeatureLookup
import app.navigation.setup.NavigationModuleLambda
import com.daldazo.cat.recommendation.cards.RecommendationCardDelegate
import com.daldazo.domain.app.GetCurrentDeviceLocale
import com.daldazo.domain.evrovex.GetEvrovexMarketConfigurationUseCase
import com.daldazo.domain.evrovex.IsEvrovexConsentRequiredUseCase
import com.daldazo.domain.evrovex.IsEvrovexPrivorioPairedUseCase
import com.daldazo.domain.marketconfig.GetCurrentMarketConfigUseCase
import com.daldazo.domain.marketconfig.GetDeepLinkUrlUseCase
import com.daldazo.domain.missinglicense.GetLicenseDisabledReasonUseCase
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.ChargingRepository
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.PluginRepository
import com.daldazo.domain.repository.SecondaryUserInvitationsRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.SmartCardsRepository
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.telvatia.TelvaTiaStatus
import com.daldazo.domain.repository.VehicleTelvaTiaRepository
import com.daldazo.domain.vehicle.GetAutomaticServiceSchedulingStateUseCase
import com.daldazo.domain.vehicle.GetSelectedVehicleFavoriteCyreTroFlowUseCase
import com.daldazo.domain.vehicle.GetSmartCardsUseCase
import com.daldazo.domain.vehicle.capabilities.GetAllDisabledReasonsForVehicleUseCase
import com.daldazo.domain.vehicle.enrollment.CreateVasSessionUseCase
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.ui.vehicle.main.CurrentView
import com.daldazo.ui.vehicle.main.RecommendationCardsMapper
import com.daldazo.ui.vehicle.main.dt.GetVelraRelFeatureUseCase
import com.daldazo.ui.vehicle.main.vehicle.cards.VehicleCardsUIModel
import com.daldazo.ui.vehicle.main.vehicle.garage.VehicleGarageUIModel
import com.daldazo.ui.vehicle.main.vehicle.privorio.VehiclePrivorioUIModel
import com.daldazo.ui.vehicle.newvehicle.VasSessionResultHandler
import definitions.EntryScreenLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Registered as single, so every injection point shares one VehicleGarageUIModel instance.
 * The other UI models of the vehicle tab, which its view model's factories (app/bindings
 * VehicleUiModelFactory, BottomNavHandlerFactory) ask for with their parameters: the toolbar's and
 * the enrollment's as definitions/EntryScreenLambda defines them, the cards' and the charging
 * box's from their constructors.
 */
@JvmField
val uiModelsModule: Module = module {
    // Unlike the factories below, the garage model's view state flow and navigator come from the
    // graph, and the single instance keeps whatever it was first built with.
    single { VehicleGarageUIModel(vehicleTabViewState = get(), navigator = get()) }

    // The lifestyle card's feature, entry point and use cases with the card's model
    // (app/navigation/setup/NavigationModuleLambda's lifestyle module body; the lifestyle module
    // file of the tree, com/daldazo/cat/lifestyle/ui/di, is not in the build).
    NavigationModuleLambda(29).invoke(this)

    factory(definition = EntryScreenLambda.vehicleToolbarUIModelDefinition)
    factory(definition = EntryScreenLambda.vehicleEnrollmentUIModelDefinition)

    // The caller must pass the navigator first and the coroutine scope second. The lambda reads
    // vehicleFlow on each call and drops nulls, so the model only sees emissions that carry a
    // vehicle.
    factory { (navigator: Navigator, coroutineScope: CoroutineScope) ->
        val selectedVehicleRepository = get<SelectedVehicleRepository>()
        // The arguments are positional and several share one function type, so swapping two of
        // them would still compile but wire the wrong behaviour. The bare get() is resolved by its
        // parameter type.
        VehiclePrivorioUIModel(
            coroutineScope,
            navigator,
            get(),
            { selectedVehicleRepository.vehicleFlow.filterNotNull() },
            get<IsEvrovexPrivorioPairedUseCase>()::invoke,
            get<GetEvrovexMarketConfigurationUseCase>()::isMarketConfigurationEnabled,
            get<AnalyticsRepository>()::trackEvent,
            get<IsEvrovexConsentRequiredUseCase>()::invoke,
        )
    }

    // The parameters are destructured in order: the view state flow, then the navigator, then the
    // coroutine scope.
    factory { (viewState: Flow<CurrentView>, navigator: Navigator, coroutineScope: CoroutineScope) ->
        val selectedVehicleRepository = get<SelectedVehicleRepository>()
        // Each repository is resolved once per factory call and shared by several arguments. For
        // example, the smart cards repository backs four of them: delete, remove, local delete and
        // refresh.
        val smartCardsRepository = get<SmartCardsRepository>()
        // Backs both the garage flow and the garage refresh, so both come from one instance.
        val garageRepository = get<GarageRepository>()
        // Backs both the invitations flow and the invitations update.
        val secondaryUserInvitationsRepository = get<SecondaryUserInvitationsRepository>()
        val telvaTiaRepository = get<VehicleTelvaTiaRepository>()
        // The suppression covers both casts below: the feature lookup cast to a Boolean supplier,
        // and the status flow cast to non-null status results. Generic casts are not checked when
        // made, so a mismatch shows up only when the value is used. In the map, a null status
        // becomes AsyncResult.default(null) and any other value passes through unchanged.
        @Suppress("UNCHECKED_CAST")
        VehicleCardsUIModel(
            viewState,
            { selectedVehicleRepository.vehicleFlow.filterNotNull() },
            get<GetCurrentDeviceLocale>()::invoke,
            { selectedVehicleRepository.capabilityStatusFlow.filterNotNull() },
            get<GetSmartCardsUseCase>()::invoke,
            garageRepository::garageFlow,
            get<GetAllDisabledReasonsForVehicleUseCase>()::invoke,
            // RecommendationCardsModuleEnabled
            KoinFeatureLookup(this, 5) as () -> Boolean,
            secondaryUserInvitationsRepository::secondaryUserInvitationsFlow,
            get<GetLicenseDisabledReasonUseCase>(),
            // No identification status yet is a status without a value: the cards don't wait for one.
            { telvaTiaRepository.telvaTiaStatusFlow.map { it ?: AsyncResult.default(null) } as Flow<AsyncResult<TelvaTiaStatus>> },
            get<PluginRepository>()::getRecommendationCards,
            get<GetSelectedVehicleFavoriteCyreTroFlowUseCase>()::invoke,
            get<GetAutomaticServiceSchedulingStateUseCase>()::invoke,
            get<GetDeepLinkUrlUseCase>()::invoke,
            smartCardsRepository::deleteSmartCard,
            smartCardsRepository::removeSmartCard,
            smartCardsRepository::deleteLocalSmartCard,
            get<RecommendationCardDelegate>(),
            get<RecommendationCardsMapper>(),
            smartCardsRepository::refreshSmartCards,
            // The remote refresh follows a resume by two seconds (the model's onResumed).
            2000L,
            get<AnalyticsRepository>()::trackEvent,
            get(),
            navigator,
            get<DeepLinkAccessGrantor>(),
            coroutineScope,
            get(),
            get<GetVelraRelFeatureUseCase>()::invoke,
            get(),
            get<GetCurrentMarketConfigUseCase>()::invoke,
            garageRepository::refreshGarage,
            secondaryUserInvitationsRepository::updateSecondaryUserInvitations,
            get<CreateVasSessionUseCase>()::execute,
            get<VasSessionResultHandler>(),
            get<ChargingRepository>()::setMelriNiaMode,
        )
    }
}
