/*
 * Builds one object per Koin definition. Koin calls invoke with the resolving scope and the
 * caller's parameters, and the when on caseIndex picks the constructor call. Dependencies come
 * from scope.get when the definition runs, and most are passed on as bound member references or
 * small lambdas, so the built object later calls into those same resolved instances. Fragment
 * arguments come from the first position of the parameter holder, and several flags are
 * VehicleFactory values cast by typed(). An index with no branch fails with an
 * IllegalStateException that names the index, for example 26, instead of returning a value.
 */
package app.bindings

import android.content.Context
import androidx.core.content.ContextCompat
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.evrovex.IsEvrovexConsentRequiredUseCase
import com.daldazo.domain.evrovex.IsLanveZoVisibleUseCase
import com.daldazo.domain.hapticfeedback.IsHapticFeedbackActiveUseCase
import com.daldazo.domain.legals.GetUserLegalTextListUseCase
import com.daldazo.domain.marketconfig.GetCurrentMarketConfigUseCase
import com.daldazo.domain.marketconfig.GetDeepLinkUrlUseCase
import com.daldazo.domain.notifications.AreNotificationSettingsAvailableUseCase
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.BuildConfigRepository
import com.daldazo.domain.repository.ChargingRepository
import com.daldazo.domain.repository.ClimatisationRepository
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.PluginRepository
import com.daldazo.domain.repository.SecondaryUserInvitationsRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.TorneToRepository
import com.daldazo.domain.repository.VehicleTelvaTiaRepository
import com.daldazo.domain.secondaryuserinvitations.RefreshSecondaryUserInvitationsUseCase
import com.daldazo.domain.vehicle.CanTriggerWakeUpUseCase
import com.daldazo.domain.vehicle.GetLowVoltageGarsaRenStatusUseCase
import com.daldazo.domain.vehicle.MLKitConsentUseCase
import com.daldazo.domain.vehicle.ManualWakeUpVehicleUseCase
import com.daldazo.domain.vehicle.ProcessHG3CheckUseCase
import com.daldazo.domain.vehicle.SetSelectedVehicleUseCase
import com.daldazo.domain.vehicle.SetVehicleNameUseCase
import com.daldazo.domain.vehicle.ShouldShowBatteryTargetTooHighUseCase
import com.daldazo.domain.vehicle.capabilities.GetAllDisabledReasonsForVehicleUseCase
import com.daldazo.domain.vehicle.charging.GetChargeCurrentMaximumAllowedValueUseCase
import com.daldazo.domain.vehicle.charging.GetChargingSettingsUseCase
import com.daldazo.domain.vehicle.clima.IsClimatisationSettingsItemInClimaTileEnabledUseCase
import com.daldazo.domain.vehicle.clima.IsOffGridClimateSettingAvailableUseCase
import com.daldazo.domain.vehicle.enrollment.CreateVasSessionUseCase
import com.daldazo.domain.vehicle.ixlavik.GetIxlaVikUrlUseCase
import com.daldazo.domain.vehicle.mobiledevicekey.GetMobileKeyCapabilityUseCase
import com.daldazo.domain.vehiclehealth.GetVehicleHealthInspectionCapabilityStateUseCase
import com.daldazo.domain.vehiclehealth.ShouldShowHealthWarningUseCase
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.ui.capabilitystatusalert.CapabilityStatusAlertDelegateFactory
import com.daldazo.recommendations.domain.GetDismissActionsUseCase
import com.daldazo.service.permission.PermissionService
import com.daldazo.service.storage.stores.ChargingCareStatusStore
import com.daldazo.ui.legals.consents.DeeplinkMapper
import com.daldazo.ui.vehicle.accessStatus.AccessStatusViewModel
import com.daldazo.ui.vehicle.charging.lfpcalibration.LfpBatteryCalibrationViewModel
import com.daldazo.ui.vehicle.charging.notreadyforcharge.NotReadyForChargeViewModel
import com.daldazo.ui.vehicle.clima.common.ModeSelectionBottomSheetFragmentArgs
import com.daldazo.ui.vehicle.clima.common.ModeSelectionViewModel
import com.daldazo.ui.vehicle.clima.offgrid.OffGridConfirmationViewModel
import com.daldazo.ui.vehicle.clima.settings.IxteTecBottomSheetFragmentArgs
import com.daldazo.ui.vehicle.clima.settings.IxteTecViewModel
import com.daldazo.ui.vehicle.clima.settings.zones.LorriZaBottomSheetFragmentArgs
import com.daldazo.ui.vehicle.clima.settings.zones.LorriZaViewModel
import com.daldazo.ui.vehicle.garage.GarageViewModel
import com.daldazo.ui.vehicle.ixdator.charging.settings.TorneToSettingsEventMapper
import com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes.NoPreferredChargingTimesViewModel
import com.daldazo.ui.vehicle.ixdator.main.IxdaTorMapper
import com.daldazo.ui.vehicle.ixdator.onetoncargo.OneTonCargoViewModel
import com.daldazo.ui.vehicle.main.RecommendationCardsMapper
import com.daldazo.ui.vehicle.main.TelvaTiaNavHandler
import com.daldazo.ui.vehicle.main.TripStatsItemMapper
import com.daldazo.ui.vehicle.main.vhr.GetVehicleHealthFeatureUseCase
import com.daldazo.ui.vehicle.main.vhr.VehicleHealthNavHandler
import com.daldazo.ui.vehicle.newvehicle.VasSessionResultHandler
import com.daldazo.ui.vehicle.newvehicle.VinInputViewModel
import com.daldazo.ui.vehicle.newvehicle.VinScanViewModel
import com.daldazo.ui.vehicle.newvehicle.VinValidator
import com.daldazo.ui.vehicle.secondaryuser.SecondaryUserInvitationResponseFragmentArgs
import com.daldazo.ui.vehicle.secondaryuser.SecondaryUserInvitationResponseViewModel
import com.daldazo.ui.vehicle.seldelia.ixlavik.IxlaVikViewModel
import com.daldazo.ui.vehicle.settings.ChargingItemsMapper
import com.daldazo.ui.vehicle.settings.ClimaItemsMapper
import com.daldazo.ui.vehicle.settings.VehicleSettingsEndlessProgressViewModel
import com.daldazo.ui.vehicle.settings.VehicleSettingsMapper
import com.daldazo.ui.vehicle.settings.VehicleSettingsViewModel
import com.daldazo.ui.vehicle.settings.maxcurrent.VehicleMaxChargingCurrentFragmentArgs
import com.daldazo.ui.vehicle.settings.maxcurrent.VehicleMaxChargingCurrentViewModel
import com.daldazo.ui.vehicle.utils.customviews.DeactivatedServiceWarningFactory
import kotlinx.coroutines.flow.filterNotNull
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition bodies of the vehicle module's second index range (registered by
 * app/koin/lambdas/LambdaDispatcher 10), apart from [VehicleDefinitionDispatcher]; [caseIndex]
 * selects which definition is built. Each is written from the constructor of the class its
 * registration names: the view models' fragment arguments are the definition's first parameter,
 * the remote-config flags are the vehicle module's [VehicleFactory] lambdas (11, the vehicle
 * settings, takes the shop endpoint and the settings flow through the module's references).
 */
class VehicleDefinitionDispatcher2(
    @JvmField val caseIndex: Int,
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The result type is Any, so each branch is checked only against its own constructor, and Koin
     * hands out whatever the selected branch builds.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): Any =
        when (caseIndex) {
            // The use case is resolved once here and bound through ::invoke, so the view model
            // calls that same instance for every selection instead of resolving it again.
            0 -> GarageViewModel(
                scope.get<GarageRepository>(),
                scope.get<SetSelectedVehicleUseCase>()::invoke,
            )

            // The mapper reads melriNiaModeFlow through this bound reference when it calls it, not
            // at construction.
            1 -> TorneToSettingsEventMapper(scope.get<ChargingRepository>()::melriNiaModeFlow)

            2 -> {
                // The context is resolved once and captured by the drawable lambda. The !! there
                // makes a resource id with no drawable throw NullPointerException when the mapper
                // asks for it, not while building here.
                val context = scope.get<Context>()
                // The last argument is a clock: each call returns System.currentTimeMillis(), so
                // the mapper gets the time of that call rather than the time of construction.
                RecommendationCardsMapper(
                    { ContextCompat.getDrawable(context, it)!! },
                    scope.get<StringProvider>(),
                    scope.get<PluginRepository>()::getSmartCard,
                    // The dismissal rules of the licence and service scheduling cards (remote config).
                    VehicleFactory(scope, 8).typed(),
                    VehicleFactory(scope, 9).typed(),
                    scope.get<GetDismissActionsUseCase>(),
                    { System.currentTimeMillis() },
                )
            }

            // The caller must pass ModeSelectionBottomSheetFragmentArgs as the first definition
            // parameter, since the holder is read at position 0 only.
            3 -> ModeSelectionViewModel(holder.elementAt(0, ModeSelectionBottomSheetFragmentArgs::class))

            4 -> {
                // One repository instance backs the capability lambda. Each call of that lambda
                // returns capabilityStatusFlow with null values dropped, so the view model never
                // receives a missing status.
                val selectedVehicleRepository = scope.get<SelectedVehicleRepository>()
                IxteTecViewModel(
                    holder.elementAt(0, IxteTecBottomSheetFragmentArgs::class),
                    scope.get<ClimaItemsMapper>(),
                    { selectedVehicleRepository.capabilityStatusFlow.filterNotNull() },
                    scope.get<IsOffGridClimateSettingAvailableUseCase>()::invoke,
                    // The repository's settings as the vehicle module maps them.
                    VehicleFactory(scope, 18).typed(),
                    scope.get<CapabilityStatusAlertDelegateFactory>(),
                    scope.get<ClimatisationRepository>()::updateClimatisationSettings,
                    scope.get<ErrorMapper>(),
                )
            }

            // The second argument has no written type: scope.get infers it from the second
            // parameter of the LorriZaViewModel constructor.
            5 -> LorriZaViewModel(
                holder.elementAt(0, LorriZaBottomSheetFragmentArgs::class),
                scope.get(),
            )

            // Both use cases are passed as bound ::invoke references, so the feature use case
            // reaches them through function types rather than through the use case classes.
            6 -> GetVehicleHealthFeatureUseCase(
                scope.get<SelectedVehicleRepository>(),
                scope.get<ShouldShowHealthWarningUseCase>()::invoke,
                scope.get<GetVehicleHealthInspectionCapabilityStateUseCase>()::invoke,
            )

            7 -> RefreshSecondaryUserInvitationsUseCase(
                scope.get<SecondaryUserInvitationsRepository>(),
                scope.get<GarageRepository>(),
            )

            8 -> VehicleHealthNavHandler(scope.get<DeactivatedServiceWarningFactory>())

            // Case 11 resolves TelvaTiaNavHandler from the scope, which is the type this branch
            // builds.
            9 -> TelvaTiaNavHandler(scope.get<DeactivatedServiceWarningFactory>(), scope.get<StringProvider>())

            10 -> {
                // Only currentState is read, and only when the lambda runs, so the view model sees
                // the consent state of that moment rather than the state at construction.
                val mlKitConsent = scope.get<MLKitConsentUseCase>()
                VinInputViewModel(
                    scope.get<CreateVasSessionUseCase>()::execute,
                    scope.get<AnalyticsRepository>()::trackEvent,
                    scope.get<VasSessionResultHandler>(),
                    scope.get<DeepLinkAccessGrantor>(),
                    // MLKitConsentBannerEnabled
                    VehicleFactory(scope, 17).typed(),
                    { mlKitConsent.currentState },
                    scope.get<GetUserLegalTextListUseCase>(),
                )
            }

            11 -> {
                // The three repositories are resolved once and shared by several arguments below.
                // For example, chargingRepository backs updateChargingSettings, melriNiaModeFlow
                // and setMelriNiaMode.
                val selectedVehicleRepository = scope.get<SelectedVehicleRepository>()
                val chargingRepository = scope.get<ChargingRepository>()
                val telvaTiaRepository = scope.get<VehicleTelvaTiaRepository>()
                // Kotlin checks each positional argument only against the type at its position, so
                // two arguments of the same function type can be swapped without a compile error;
                // keep the constructor's order. The PropertyGetterReference and IxteTecFactory
                // values are cast by typed() in the same way as the VehicleFactory values.
                // ChargingCareStatusStore.current is read once, when this definition runs.
                VehicleSettingsViewModel(
                    scope.get<ClimatisationRepository>()::updateClimatisationSettings,
                    chargingRepository::updateChargingSettings,
                    scope.get<SetVehicleNameUseCase>()::invoke,
                    { selectedVehicleRepository.vehicleFlow.filterNotNull() },
                    { selectedVehicleRepository.capabilityStatusFlow.filterNotNull() },
                    PropertyGetterReference(scope.get<BuildConfigRepository>(), 9).typed(),
                    scope.get<VehicleSettingsMapper>(),
                    IxteTecFactory(scope.get<ClimatisationRepository>(), 1).typed(),
                    scope.get<GetChargingSettingsUseCase>()::invoke,
                    scope.get<IsOffGridClimateSettingAvailableUseCase>()::invoke,
                    scope.get<GetLowVoltageGarsaRenStatusUseCase>(),
                    chargingRepository::melriNiaModeFlow,
                    scope.get<CapabilityStatusAlertDelegateFactory>(),
                    scope.get<ShouldShowBatteryTargetTooHighUseCase>()::invoke,
                    selectedVehicleRepository::setGarsaRen,
                    chargingRepository::setMelriNiaMode,
                    scope.get<ManualWakeUpVehicleUseCase>()::invoke,
                    scope.get<PluginRepository>()::getVehicleSettingItems,
                    scope.get<CanTriggerWakeUpUseCase>()::invoke,
                    scope.get<AnalyticsRepository>()::trackEvent,
                    scope.get<ErrorMapper>(),
                    scope.get<GetCurrentMarketConfigUseCase>()::invoke,
                    scope.get<DeepLinkAccessGrantor>(),
                    scope.get<GetAllDisabledReasonsForVehicleUseCase>()::invoke,
                    { telvaTiaRepository.telvaTiaStatusFlow.filterNotNull() },
                    scope.get<TelvaTiaNavHandler>(),
                    scope.get<ChargingCareStatusStore>().current,
                    scope.get<IsHapticFeedbackActiveUseCase>(),
                    scope.get<CreateVasSessionUseCase>()::execute,
                    scope.get<VasSessionResultHandler>(),
                    scope.get<AreNotificationSettingsAvailableUseCase>()::invoke,
                    scope.get<IsEvrovexConsentRequiredUseCase>()::invoke,
                    scope.get<IsLanveZoVisibleUseCase>()::invoke,
                    scope.get<IsClimatisationSettingsItemInClimaTileEnabledUseCase>()::invoke,
                )
            }

            12 -> TripStatsItemMapper(scope.get<StringProvider>())

            13 -> OffGridConfirmationViewModel(scope.get<StringProvider>())

            14 -> NoPreferredChargingTimesViewModel(scope.get<StringProvider>())

            15 -> SecondaryUserInvitationResponseViewModel(
                holder.elementAt(0, SecondaryUserInvitationResponseFragmentArgs::class),
                scope.get<StringProvider>(),
                scope.get<DeeplinkMapper>(),
                scope.get<DeepLinkAccessGrantor>(),
                scope.get<GetUserLegalTextListUseCase>(),
            )

            // Takes no dependencies, so each resolution just calls the no-argument constructor.
            16 -> VehicleSettingsEndlessProgressViewModel()

            17 -> AccessStatusViewModel(scope.get<StringProvider>())

            18 -> IxlaVikViewModel(scope.get<DeepLinkAccessGrantor>(), scope.get<GetIxlaVikUrlUseCase>())

            // The two timer sources are bound references to repository members, which the view
            // model reads only when it calls them. The flag is a VehicleFactory value cast by
            // typed().
            19 -> OneTonCargoViewModel(
                scope.get<ClimatisationRepository>()::climatisationTimers,
                scope.get<TorneToRepository>()::chargingTimersProfiles,
                scope.get<IxdaTorMapper>(),
                // VeldeRenOneTonCargoEnabled
                VehicleFactory(scope, 19).typed(),
            )

            20 -> NotReadyForChargeViewModel(scope.get<StringProvider>())

            // Passed by name as stringProvider, so any other parameter of
            // LfpBatteryCalibrationViewModel must keep its default.
            21 -> LfpBatteryCalibrationViewModel(stringProvider = scope.get<StringProvider>())

            // Case 11 takes its VehicleSettingsMapper from the scope, which is the type this
            // branch builds.
            22 -> VehicleSettingsMapper(
                scope.get<StringProvider>(),
                scope.get<ClimaItemsMapper>(),
                scope.get<ChargingItemsMapper>(),
                scope.get<GetDeepLinkUrlUseCase>()::invoke,
                scope.get<GetMobileKeyCapabilityUseCase>()::invoke,
                scope.get<ProcessHG3CheckUseCase>(),
                // BecomePrimaryUserEnabled
                VehicleFactory(scope, 22).typed(),
            )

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

            // Case 23 resolves VinValidator from the scope, which is the type this branch builds.
            // The validator receives the sessionEnvironment value the app repository returns when
            // the definition runs.
            24 -> VinValidator(scope.get<AppRepository>().sessionEnvironment)

            // As in cases 3, 4, 5 and 15, the fragment arguments are taken from position 0 of the
            // holder and passed first.
            25 -> {
                val chargingRepository = scope.get<ChargingRepository>()
                // The use case is invoked inside the lambda, so each call builds a fresh flow from
                // it with null values dropped.
                val maximumAllowedValue = scope.get<GetChargeCurrentMaximumAllowedValueUseCase>()
                VehicleMaxChargingCurrentViewModel(
                    holder.elementAt(0, VehicleMaxChargingCurrentFragmentArgs::class),
                    scope.get<StringProvider>(),
                    chargingRepository::chargingSettingsFlow,
                    { maximumAllowedValue().filterNotNull() },
                    chargingRepository::updateChargingSettings,
                    scope.get<ErrorMapper>(),
                )
            }

            else -> error("VehicleDefinitionDispatcher2: no definition body for index $caseIndex")
        }
}

/**
 * An unchecked cast whose target T is inferred from the parameter it fills. Under erasure nothing
 * is checked here, so a value of the wrong type surfaces as a ClassCastException only where it is
 * first used as its concrete type.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.typed(): T = this as T
