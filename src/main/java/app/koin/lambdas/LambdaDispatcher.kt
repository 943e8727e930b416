/*
 * Picks one of many unrelated behaviours for a single Function1<Any, Any> object, using an integer
 * fixed at construction. invoke casts its one argument to the type the chosen branch expects, then
 * returns a value or Unit. Several branches fill a Koin Module with definitions whose builder is
 * another index-keyed object, so pairing a type with an index is what links that type to its
 * construction code. Other branches are navigation actions, Compose semantics and animation
 * blocks, log-message suppliers and no-op event handlers. The index is the only state, so a call
 * leaves nothing behind for later calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.koin.lambdas

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.togetherWith
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavHostController
import androidx.navigation.PopUpToBuilder
import app.bindings.VehicleDefinitionDispatcher
import app.bindings.VehicleDefinitionDispatcher2
import app.bindings.VehicleKoinDefinitions
import app.di.lambdas.DefinitionDispatcher
import app.di.registration.CommonUtils2
import app.modules.ModuleDefinitionDispatcher
import app.navigation.screens.RouteNavigationLambda
import app.util2.UtilityFunctions
import veltenor.charging.evrovex.common.presentation.pdf.PdfDownloaderScreen
import veltenor.charging.evrovex.kitten.lanvezo.presentation.confirmUninstallation.LanveZoConfirmUninstallationUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.installationUninstallation.LanveZoContractInstallationUninstallationUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.requirements.LanveZoRequirementsUiEvent
import veltenor.charging.evrovex.logger.LoggingContext
import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.domain.secondaryuserinvitations.RefreshSecondaryUserInvitationsUseCase
import com.daldazo.domain.vehicle.AccessWakeUpUseCase
import com.daldazo.mobiledevicekey.MobileDeviceKeyViewModel
import com.daldazo.mobiledevicekey.screen.VwdCarKeyKitUiResources
import com.daldazo.ui.qrcodescanner.ScanQrCodeViewModel
import com.daldazo.ui.vehicle.accessStatus.AccessStatusViewModel
import com.daldazo.ui.vehicle.batterycaremode.ActivateMelriNiaModeViewModel
import com.daldazo.ui.vehicle.batterycaremode.BatteryTargetTooHighInfoViewModel
import com.daldazo.ui.vehicle.elrefen.ChargeModeItemsMapper
import com.daldazo.ui.vehicle.elrefen.ChargeModeSelectionViewModel
import com.daldazo.ui.vehicle.charging.ChargingViewModel
import com.daldazo.ui.vehicle.charging.lfpcalibration.LfpBatteryCalibrationViewModel
import com.daldazo.ui.vehicle.charging.notreadyforcharge.NotReadyForChargeViewModel
import com.daldazo.ui.vehicle.clima.AirConditioningStateMapper
import com.daldazo.ui.vehicle.clima.ClimaViewModel
import com.daldazo.ui.vehicle.clima.WindowHeatingStateMapper
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingViewModel
import com.daldazo.ui.vehicle.clima.common.ModeSelectionViewModel
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewModel
import com.daldazo.ui.vehicle.clima.offgrid.OffGridConfirmationViewModel
import com.daldazo.ui.vehicle.clima.settings.IxteTecViewModel
import com.daldazo.ui.vehicle.clima.settings.zones.LorriZaViewModel
import com.daldazo.ui.vehicle.clima.ventilation.VentilationViewModel
import com.daldazo.ui.vehicle.delete.DeleteVehicleViewModel
import com.daldazo.ui.vehicle.ixdator.RemoteIxdaTorMapper
import com.daldazo.ui.vehicle.ixdator.galsatro.AuxiliaryTordaLorViewModel
import com.daldazo.ui.vehicle.ixdator.galsatro.EditAuxiliaryHeatingTimerViewModel
import com.daldazo.ui.vehicle.ixdator.charging.ChargingLocationOverviewViewModel
import com.daldazo.ui.vehicle.ixdator.charging.TorneToMapper
import com.daldazo.ui.vehicle.ixdator.charging.settings.ChargingLocationSettingsInfoViewModel
import com.daldazo.ui.vehicle.ixdator.charging.settings.ChargingLocationSettingsMapper
import com.daldazo.ui.vehicle.ixdator.charging.settings.ChargingLocationSettingsViewModel
import com.daldazo.ui.vehicle.ixdator.charging.settings.TorneToSettingsEventMapper
import com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes.NoPreferredChargingTimesViewModel
import com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes.PreferredChargingTimesViewModel
import com.daldazo.ui.vehicle.ixdator.common.ClimaTimersMapper
import com.daldazo.ui.vehicle.ixdator.common.minimumstateofchargesettings.MinimumStateOfChargeSettingsViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.DepartureProfilesListMapper
import com.daldazo.ui.vehicle.ixdator.departureprofiles.DepartureProfilesViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsViewStateMapper
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationDetailViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationsListViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.DeleteChargingLocationDelegateFactory
import com.daldazo.ui.vehicle.ixdator.departureprofiles.maxchargingcurrent.MaxChargingCurrentViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.preferedchargingtimes.PreferredChargingTimesRdpViewModel
import com.daldazo.ui.vehicle.ixdator.edit.EditIxdaTorViewModel
import com.daldazo.ui.vehicle.ixdator.hybridauxheating.HybridGalsaTroTimersViewModel
import com.daldazo.ui.vehicle.ixdator.main.ChargingLocationsMapper
import com.daldazo.ui.vehicle.ixdator.main.IxdaTorMapper
import com.daldazo.ui.vehicle.ixdator.main.IxdaTorViewModel
import com.daldazo.ui.vehicle.ixdator.main.TimerMapper
import com.daldazo.ui.vehicle.ixdator.onetoncargo.OneTonCargoViewModel
import com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes.OneTonCargoPreferredTimesViewModel
import com.daldazo.ui.vehicle.ixdator.ventilation.EditNorviNoViewModel
import com.daldazo.ui.vehicle.ixdator.ventilation.VentilationTimersViewModel
import com.daldazo.ui.vehicle.di.velraRelModule
import com.daldazo.ui.vehicle.di.factoryDrivingDataJsInterface
import com.daldazo.ui.vehicle.garage.AddVehicleViewModel
import com.daldazo.ui.vehicle.garage.GarageMapper
import com.daldazo.ui.vehicle.garage.GarageViewModel
import com.daldazo.ui.vehicle.talnero.TalneRoViewModel
import com.daldazo.ui.vehicle.lockunlock.LockUnlockViewModel
import com.daldazo.ui.vehicle.main.TelvaTiaNavHandler
import com.daldazo.ui.vehicle.main.ChargingInfoStateMapper
import com.daldazo.ui.vehicle.main.ChargingSliderStateMapper
import com.daldazo.ui.vehicle.main.RecommendationCardsMapper
import com.daldazo.ui.vehicle.main.TripStatsItemMapper
import com.daldazo.ui.vehicle.main.VehicleFeatureItemsMapper
import com.daldazo.ui.vehicle.main.VehicleViewModel
import com.daldazo.ui.vehicle.main.composable.climate.ClimateTileAccessibilityMapper
import com.daldazo.ui.vehicle.main.composable.climate.ClimateTileUIModel
import com.daldazo.ui.vehicle.main.composable.range.VehicleRangeStatusMapper
import com.daldazo.ui.vehicle.main.dt.VelraRelNavHandler
import com.daldazo.ui.vehicle.main.dt.GetVelraRelFeatureUseCase
import com.daldazo.ui.vehicle.main.dt.IsVehicleOneTonCargoUseCase
import com.daldazo.ui.vehicle.main.dt.ShowDepartureTimesForLowCostVehiclesUseCase
import com.daldazo.ui.vehicle.main.vehicle.di.uiModelsModule
import com.daldazo.ui.vehicle.main.vhr.GetVehicleHealthFeatureUseCase
import com.daldazo.ui.vehicle.main.vhr.VehicleHealthNavHandler
import com.daldazo.ui.vehicle.seldelia.SeldeLiaMapper
import com.daldazo.ui.vehicle.seldelia.SeldeLiaViewModel
import com.daldazo.ui.vehicle.seldelia.ixlavik.IxlaVikViewModel
import com.daldazo.ui.vehicle.newvehicle.VasSessionResultHandler
import com.daldazo.ui.vehicle.newvehicle.VinInputViewModel
import com.daldazo.ui.vehicle.newvehicle.VinScanViewModel
import com.daldazo.ui.vehicle.newvehicle.VinValidator
import com.daldazo.ui.vehicle.notifications.NotificationSettingsViewModel
import com.daldazo.ui.vehicle.notifications.NotificationTopicItemMapper
import com.daldazo.ui.vehicle.rating.AppRatingDialogViewModel
import com.daldazo.ui.vehicle.secondaryuser.SecondaryUserInvitationResponseViewModel
import com.daldazo.ui.vehicle.settings.ChargingItemsMapper
import com.daldazo.ui.vehicle.settings.ClimaItemsMapper
import com.daldazo.ui.vehicle.settings.VehicleSettingsEndlessProgressViewModel
import com.daldazo.ui.vehicle.settings.VehicleSettingsMapper
import com.daldazo.ui.vehicle.settings.VehicleSettingsViewModel
import com.daldazo.ui.vehicle.settings.lorriza.ClimaZoneSettingsMapper
import com.daldazo.ui.vehicle.settings.lorriza.ClimaZoneSettingsViewModel
import com.daldazo.ui.vehicle.settings.maxcurrent.VehicleMaxChargingCurrentViewModel
import com.daldazo.ui.vehicle.utils.customviews.DeactivatedServiceWarningFactory
import java.util.stream.Stream
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import technology.veltenor.cat.carkeykit.CarKeyFactory
import technology.veltenor.cat.design.system.cardEnterAnimation
import technology.veltenor.cat.design.system.cardExitAnimation
import technology.veltenor.cat.lcclog.findFirstFrameAfterLogFunctions
import technology.veltenor.cat.lcclog.isNotNumeric
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardState
import timber.log.Timber

/**
 * Shared one-argument lambda whose behaviour is chosen by [index]: Koin module
 * definitions, navigation actions and UI callbacks.
 */
class LambdaDispatcher(val index: Int) : Function1<Any, Any> {
    /**
     * Chooses a branch by index alone. Every branch casts the argument first, so a value of the
     * wrong runtime type throws ClassCastException before any side effect happens. The return type
     * is Any because branches give back Unit, a Boolean, a String, the settings object, a
     * navigation result or a ContentTransform. Callers must know which index they built in order
     * to cast the result.
     */
    override fun invoke(p0: Any): Any {
        // Indices 0 through 28 have explicit branches. Every other value, negative ones included,
        // falls to the else branch at the end. A mistyped index therefore does not fail here: it
        // yields an animation transform, or a ClassCastException if the argument is not an
        // AnimatedContentTransitionScope.
        return when(index) {
            // Indices 0 to 6 are identical Boolean sinks. The cast only checks the argument type,
            // and the trailing Unit makes the result Unit rather than the Boolean itself. For
            // example, index 3 invoked with true returns Unit and changes nothing, while index 3
            // invoked with the String "true" throws.
            0 -> {
                 p0 as Boolean; Unit }
            1 -> {
                 p0 as Boolean; Unit }
            2 -> {
                 p0 as Boolean; Unit }
            3 -> {
                 p0 as Boolean; Unit }
            4 -> {
                 p0 as Boolean; Unit }
            5 -> {
                 p0 as Boolean; Unit }
            6 -> {
                 p0 as Boolean; Unit }
            // Meant for a Compose semantics block. Setting testTagsAsResourceId to true exposes
            // the test tags in that subtree as resource ids to UI automation tools that read the
            // accessibility tree. Index 21 does exactly the same thing.
            7 -> {
                (p0 as SemanticsPropertyReceiver).testTagsAsResourceId = true
                Unit
            }
            // Unlike the Boolean sinks, this branch has no trailing Unit, so the cast expression
            // is the result. The same ClimatisationSettings object comes back unchanged, which
            // makes this an identity mapping for that one type.
            8 -> {
                 p0 as ClimatisationSettings }
            // Registers five unqualified definitions in the root scope, built by
            // DefinitionDispatcher indices 20 to 24 in order. Because kind is Kind.Factory, Koin
            // constructs a new instance on every get or inject of these types instead of caching
            // one.
            9 -> {
                 p0 as Module
                // The root scope qualifier makes these definitions resolvable from the global
                // container rather than from a named scope.
                val qualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                // An empty secondary type list means each definition is found only by its primary
                // class, not by any interface or supertype that class implements.
                val secondaryTypes = emptyList<KClass<*>>()

                val dispatcher20 = DefinitionDispatcher(20)
                // BeanDefinition takes, in order: the scope qualifier, the primary type, a
                // definition qualifier (null here, so the type alone is the lookup key), the
                // builder object, the kind and the secondary types. The finished definition goes
                // with the module to UtilityFunctions.createFactoryAndIndex.
                val factory20 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, GetVelraRelFeatureUseCase::class, null, dispatcher20, kind, secondaryTypes), p0)
                // KoinDefinition pairs the module with the created factory. No bind or option
                // calls follow, so each definition keeps exactly the settings passed to
                // BeanDefinition.
                KoinDefinition(p0, factory20)

                val dispatcher21 = DefinitionDispatcher(21)
                val factory21 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, IsVehicleOneTonCargoUseCase::class, null, dispatcher21, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory21)

                val dispatcher22 = DefinitionDispatcher(22)
                val factory22 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, VelraRelNavHandler::class, null, dispatcher22, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory22)

                val dispatcher23 = DefinitionDispatcher(23)
                val factory23 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, ShowDepartureTimesForLowCostVehiclesUseCase::class, null, dispatcher23, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory23)

                val dispatcher24 = DefinitionDispatcher(24)
                val factory24 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, HybridGalsaTroTimersViewModel::class, null, dispatcher24, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory24)
                // The explicit Unit makes the branch result Unit; otherwise the value would be the
                // last KoinDefinition built above.
                Unit
            }
            10 -> {
                 p0 as Module
                    // Included modules are attached before any local definition. Whatever
                    // velraRelModule and uiModelsModule declare is therefore loaded together with
                    // this module whenever it is loaded.
                    p0.includes(velraRelModule)
                    p0.includes(uiModelsModule)

                val qualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                // Two kinds are prepared. Most definitions below use kind (Factory). Exactly two
                // use kindSingleton: DepartureProfileDetailsViewStateMapper and
                // DeleteChargingLocationDelegateFactory.
                val kindSingleton = Kind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()

                // Four builder classes are mixed in this branch, and each is addressed only by
                // index. Across the whole branch, every VehicleKoinDefinitions and
                // VehicleDefinitionDispatcher index from 0 to 29 appears exactly once. Every
                // VehicleDefinitionDispatcher2 index from 0 to 25 also appears exactly once. A new
                // registration needs an index its class has not yet used here, and changing an
                // index swaps which construction code a type receives.
                val koinDefinition0 = VehicleKoinDefinitions(16)
                // A factory kind means each injection point gets its own VasSessionResultHandler,
                // so state held in one handler is not seen by another.
                val factory0 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, VasSessionResultHandler::class, null, koinDefinition0, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory0)

                // The DefinitionDispatcher indices used in this branch (26 to 29) come after those
                // used by index 9 (20 to 24). The two registration branches never share a
                // DefinitionDispatcher index.
                val dispatcher29 = DefinitionDispatcher(29)
                val factory29 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, AccessWakeUpUseCase::class, null, dispatcher29, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory29)

                val koinDefinition1 = VehicleKoinDefinitions(10)
                val factory1 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, VehicleViewModel::class, null, koinDefinition1, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory1)

                val koinDefinition2 = VehicleKoinDefinitions(22)
                val factory2 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, ClimateTileAccessibilityMapper::class, null, koinDefinition2, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory2)

                val dispatcher4 = VehicleDefinitionDispatcher(4)
                val factory4 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, ClimateTileUIModel::class, null, dispatcher4, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory4)

                val dispatcher16 = VehicleDefinitionDispatcher(16)
                val factory5 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, AddVehicleViewModel::class, null, dispatcher16, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory5)

                val dispatcher28 = VehicleDefinitionDispatcher(28)
                val factory6 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, ChargingViewModel::class, null, dispatcher28, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory6)

                // Equal numbers in different builder classes are unrelated. Index 10 of
                // VehicleDefinitionDispatcher2 builds VinInputViewModel here, while index 10 of
                // VehicleDefinitionDispatcher builds VentilationTimersViewModel later in this
                // branch.
                val dispatcher210 = VehicleDefinitionDispatcher2(10)
                val factory210 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, VinInputViewModel::class, null, dispatcher210, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory210)

                val dispatcher223 = VehicleDefinitionDispatcher2(23)
                val factory223 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, VinScanViewModel::class, null, dispatcher223, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory223)

                val dispatcher224 = VehicleDefinitionDispatcher2(24)
                val factory224 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, VinValidator::class, null, dispatcher224, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory224)

                val koinDefinition4 = VehicleKoinDefinitions(27)
                val factory4_2 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, VehicleRangeStatusMapper::class, null, koinDefinition4, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory4_2)

                // The local name does not follow the index. dispatcher6 holds
                // VehicleDefinitionDispatcher index 8, and index 6 goes to EditNorviNoViewModel
                // further down. When tracing a type to its builder, go by the constructor
                // argument, not the variable name.
                val dispatcher6 = VehicleDefinitionDispatcher(8)
                val factory6_1 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, ChargingInfoStateMapper::class, null, dispatcher6, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory6_1)

                val dispatcher19 = VehicleDefinitionDispatcher(19)
                val factory7 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, ScanQrCodeViewModel::class, null, dispatcher19, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory7)

                // Index 0 of VehicleDefinitionDispatcher2 belongs to GarageViewModel, while index
                // 0 of VehicleDefinitionDispatcher belongs to SeldeLiaViewModel
                // further down.
                val dispatcher8 = VehicleDefinitionDispatcher2(0)
                val factory8 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, GarageViewModel::class, null, dispatcher8, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory8)

                val dispatcher9 = VehicleDefinitionDispatcher2(11)
                val factory9 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, VehicleSettingsViewModel::class, null, dispatcher9, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory9)

                val dispatcher10 = VehicleDefinitionDispatcher2(22)
                val factory10 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, VehicleSettingsMapper::class, null, dispatcher10, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory10)

                val dispatcher11 = VehicleDefinitionDispatcher2(25)
                val factory11 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, VehicleMaxChargingCurrentViewModel::class, null, dispatcher11, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory11)

                val dispatcher26 = DefinitionDispatcher(26)
                val factory12 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, DeactivatedServiceWarningFactory::class, null, dispatcher26, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory12)

                val dispatcher27 = DefinitionDispatcher(27)
                val factory13 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, ClimaItemsMapper::class, null, dispatcher27, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory13)

                // The _2 suffix only avoids a clash with dispatcher28 above, which is a
                // VehicleDefinitionDispatcher. This one is DefinitionDispatcher index 28 and
                // builds ClimaZoneSettingsMapper.
                val dispatcher28_2 = DefinitionDispatcher(28)
                val factory14 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, ClimaZoneSettingsMapper::class, null, dispatcher28_2, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory14)

                // From here, VehicleKoinDefinitions indices run upward from 0. They skip 10, 16,
                // 22 and 27, which were already assigned earlier in this branch.
                val koinDefinition15 = VehicleKoinDefinitions(0)
                val factory15 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, ChargingItemsMapper::class, null, koinDefinition15, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory15)

                val koinDefinition16 = VehicleKoinDefinitions(1)
                val factory16 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, AirConditioningStateMapper::class, null, koinDefinition16, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory16)

                val koinDefinition17 = VehicleKoinDefinitions(2)
                val factory17 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, WindowHeatingStateMapper::class, null, koinDefinition17, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory17)

                val koinDefinition18 = VehicleKoinDefinitions(3)
                val factory18 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, ClimaZoneSettingsViewModel::class, null, koinDefinition18, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory18)

                val koinDefinition19 = VehicleKoinDefinitions(4)
                val factory19 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, ClimaViewModel::class, null, koinDefinition19, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory19)

                val koinDefinition20 = VehicleKoinDefinitions(5)
                val factory20_1 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, LockUnlockViewModel::class, null, koinDefinition20, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory20_1)

                val koinDefinition21 = VehicleKoinDefinitions(6)
                val factory21 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, TalneRoViewModel::class, null, koinDefinition21, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory21)

                val koinDefinition22 = VehicleKoinDefinitions(7)
                val factory22 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, VentilationViewModel::class, null, koinDefinition22, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory22)

                val koinDefinition23 = VehicleKoinDefinitions(8)
                val factory23 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, AuxiliaryHeatingViewModel::class, null, koinDefinition23, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory23)

                val koinDefinition24 = VehicleKoinDefinitions(9)
                val factory24 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, HybridAuxiliaryHeatingViewModel::class, null, koinDefinition24, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory24)

                val koinDefinition25 = VehicleKoinDefinitions(11)
                val factory25 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, ChargingSliderStateMapper::class, null, koinDefinition25, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory25)

                val koinDefinition26 = VehicleKoinDefinitions(12)
                val factory26 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, IxdaTorMapper::class, null, koinDefinition26, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory26)

                val koinDefinition27 = VehicleKoinDefinitions(13)
                val factory27 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, ChargingLocationsMapper::class, null, koinDefinition27, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory27)

                val koinDefinition28 = VehicleKoinDefinitions(14)
                val factory28 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, GarageMapper::class, null, koinDefinition28, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory28)

                val koinDefinition29 = VehicleKoinDefinitions(15)
                val factory29_1 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, IxdaTorViewModel::class, null, koinDefinition29, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory29_1)

                val koinDefinition30 = VehicleKoinDefinitions(17)
                val factory30 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, DepartureProfilesViewModel::class, null, koinDefinition30, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory30)

                val koinDefinition31 = VehicleKoinDefinitions(18)
                // One of the two singletons in this branch. CommonUtils2.singleFactory is used
                // instead of createFactoryAndIndex, and the container keeps one
                // DepartureProfileDetailsViewStateMapper for its lifetime instead of building one
                // per request.
                val factory31 = CommonUtils2.singleFactory(BeanDefinition(qualifier, DepartureProfileDetailsViewStateMapper::class, null, koinDefinition31, kindSingleton, secondaryTypes), p0)
                // Eager creation is decided per module. Only when the module was declared
                // created-at-start is the singleton queued to be built during container start-up;
                // otherwise it is built on its first request. Factories are not queued this way
                // anywhere in this class.
                if (p0._createdAtStart) {
                    p0.prepareForCreationAtStart(factory31)
                }
                KoinDefinition(p0, factory31)

                val koinDefinition32 = VehicleKoinDefinitions(19)
                // Handled exactly like the singleton above, including the created-at-start check.
                // A new singleton registered without that check would be built lazily even in an
                // eager module.
                val factory32 = CommonUtils2.singleFactory(BeanDefinition(qualifier, DeleteChargingLocationDelegateFactory::class, null, koinDefinition32, kindSingleton, secondaryTypes), p0)
                if (p0._createdAtStart) {
                    p0.prepareForCreationAtStart(factory32)
                }
                KoinDefinition(p0, factory32)

                val koinDefinition33 = VehicleKoinDefinitions(20)
                val factory33 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, DepartureProfileDetailsViewModel::class, null, koinDefinition33, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory33)

                val koinDefinition34 = VehicleKoinDefinitions(21)
                val factory34 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, ChargingLocationsListViewModel::class, null, koinDefinition34, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory34)

                val koinDefinition35 = VehicleKoinDefinitions(23)
                val factory35 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, MaxChargingCurrentViewModel::class, null, koinDefinition35, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory35)

                val koinDefinition36 = VehicleKoinDefinitions(24)
                val factory36 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, ChargingLocationDetailViewModel::class, null, koinDefinition36, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory36)

                val koinDefinition37 = VehicleKoinDefinitions(25)
                val factory37 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, ChargingLocationSettingsViewModel::class, null, koinDefinition37, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory37)

                val koinDefinition38 = VehicleKoinDefinitions(26)
                val factory38 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, MinimumStateOfChargeSettingsViewModel::class, null, koinDefinition38, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory38)

                val koinDefinition39 = VehicleKoinDefinitions(28)
                val factory39 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, ChargingLocationSettingsInfoViewModel::class, null, koinDefinition39, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory39)

                val koinDefinition40 = VehicleKoinDefinitions(29)
                val factory40 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, SeldeLiaMapper::class, null, koinDefinition40, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory40)

                // This run walks VehicleDefinitionDispatcher indices upward from 0. It skips 4, 8,
                // 16, 19 and 28, which were assigned earlier in this branch.
                val dispatcher0 = VehicleDefinitionDispatcher(0)
                val factory0_1 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, SeldeLiaViewModel::class, null, dispatcher0, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory0_1)

                val dispatcher1 = VehicleDefinitionDispatcher(1)
                val factory1_1 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, NotificationTopicItemMapper::class, null, dispatcher1, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory1_1)

                val dispatcher2 = VehicleDefinitionDispatcher(2)
                val factory2_1 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, NotificationSettingsViewModel::class, null, dispatcher2, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory2_1)

                val dispatcher3 = VehicleDefinitionDispatcher(3)
                val factory3 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, EditIxdaTorViewModel::class, null, dispatcher3, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory3)

                val dispatcher5 = VehicleDefinitionDispatcher(5)
                val factory4_1 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, EditAuxiliaryHeatingTimerViewModel::class, null, dispatcher5, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory4_1)

                val dispatcher6_1 = VehicleDefinitionDispatcher(6)
                val factory6_2 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, EditNorviNoViewModel::class, null, dispatcher6_1, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory6_2)

                val dispatcher7 = VehicleDefinitionDispatcher(7)
                val factory7_1 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, ClimaTimersMapper::class, null, dispatcher7, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory7_1)

                val dispatcher9_1 = VehicleDefinitionDispatcher(9)
                val factory9_1 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, ChargingLocationOverviewViewModel::class, null, dispatcher9_1, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory9_1)

                val dispatcher10_1 = VehicleDefinitionDispatcher(10)
                val factory10_1 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, VentilationTimersViewModel::class, null, dispatcher10_1, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory10_1)

                val dispatcher11_1 = VehicleDefinitionDispatcher(11)
                val factory11_1 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, AuxiliaryTordaLorViewModel::class, null, dispatcher11_1, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory11_1)

                val dispatcher12 = VehicleDefinitionDispatcher(12)
                val factory12_1 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, TimerMapper::class, null, dispatcher12, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory12_1)

                val dispatcher13 = VehicleDefinitionDispatcher(13)
                val factory13_1 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, TorneToMapper::class, null, dispatcher13, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory13_1)

                val dispatcher14 = VehicleDefinitionDispatcher(14)
                val factory14_1 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, DepartureProfilesListMapper::class, null, dispatcher14, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory14_1)

                val dispatcher15 = VehicleDefinitionDispatcher(15)
                val factory15_1 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, RemoteIxdaTorMapper::class, null, dispatcher15, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory15_1)

                val dispatcher17 = VehicleDefinitionDispatcher(17)
                val factory17_1 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, ChargingLocationSettingsMapper::class, null, dispatcher17, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory17_1)

                val dispatcher18 = VehicleDefinitionDispatcher(18)
                val factory18_1 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, DeleteVehicleViewModel::class, null, dispatcher18, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory18_1)

                val dispatcher20_1 = VehicleDefinitionDispatcher(20)
                val factory20_1_2 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, ChargeModeItemsMapper::class, null, dispatcher20_1, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory20_1_2)

                val dispatcher21_1 = VehicleDefinitionDispatcher(21)
                val factory21_1 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, ChargeModeSelectionViewModel::class, null, dispatcher21_1, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory21_1)

                val dispatcher22_1 = VehicleDefinitionDispatcher(22)
                val factory22_1 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, BatteryTargetTooHighInfoViewModel::class, null, dispatcher22_1, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory22_1)

                val dispatcher23_1 = VehicleDefinitionDispatcher(23)
                val factory23_1 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, ActivateMelriNiaModeViewModel::class, null, dispatcher23_1, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory23_1)

                val dispatcher24_2 = VehicleDefinitionDispatcher(24)
                val factory24_2 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, VehicleFeatureItemsMapper::class, null, dispatcher24_2, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory24_2)

                val dispatcher25_1 = VehicleDefinitionDispatcher(25)
                val factory25_1 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, AppRatingDialogViewModel::class, null, dispatcher25_1, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory25_1)

                val dispatcher26_1 = VehicleDefinitionDispatcher(26)
                val factory26_2 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, PreferredChargingTimesViewModel::class, null, dispatcher26_1, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory26_2)

                val dispatcher27_1 = VehicleDefinitionDispatcher(27)
                val factory27_2 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, PreferredChargingTimesRdpViewModel::class, null, dispatcher27_1, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory27_2)

                val dispatcher29_1 = VehicleDefinitionDispatcher(29)
                val factory29_2 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, OneTonCargoPreferredTimesViewModel::class, null, dispatcher29_1, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory29_2)

                // The VehicleDefinitionDispatcher2 run covers 1 to 21 in order, leaving out 10 and
                // 11, which were used earlier. Index 0 and indices 22 to 25 were also assigned
                // above.
                val dispatcher_1 = VehicleDefinitionDispatcher2(1)
                val factory_1 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, TorneToSettingsEventMapper::class, null, dispatcher_1, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory_1)

                val dispatcher_2 = VehicleDefinitionDispatcher2(2)
                val factory_2 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, RecommendationCardsMapper::class, null, dispatcher_2, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory_2)

                val dispatcher_3 = VehicleDefinitionDispatcher2(3)
                val factory_3 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, ModeSelectionViewModel::class, null, dispatcher_3, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory_3)

                val dispatcher_4 = VehicleDefinitionDispatcher2(4)
                val factory_4 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, IxteTecViewModel::class, null, dispatcher_4, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory_4)

                val dispatcher_5 = VehicleDefinitionDispatcher2(5)
                val factory_5 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, LorriZaViewModel::class, null, dispatcher_5, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory_5)

                val dispatcher_6 = VehicleDefinitionDispatcher2(6)
                val factory_6 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, GetVehicleHealthFeatureUseCase::class, null, dispatcher_6, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory_6)

                val dispatcher_7 = VehicleDefinitionDispatcher2(7)
                val factory_7 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, RefreshSecondaryUserInvitationsUseCase::class, null, dispatcher_7, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory_7)

                val dispatcher_8 = VehicleDefinitionDispatcher2(8)
                val factory_8 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, VehicleHealthNavHandler::class, null, dispatcher_8, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory_8)

                val dispatcher_9 = VehicleDefinitionDispatcher2(9)
                val factory_9 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, TelvaTiaNavHandler::class, null, dispatcher_9, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory_9)

                val dispatcher_12 = VehicleDefinitionDispatcher2(12)
                val factory_12 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, TripStatsItemMapper::class, null, dispatcher_12, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory_12)

                val dispatcher_13 = VehicleDefinitionDispatcher2(13)
                val factory_13 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, OffGridConfirmationViewModel::class, null, dispatcher_13, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory_13)

                val dispatcher_14 = VehicleDefinitionDispatcher2(14)
                val factory_14 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, NoPreferredChargingTimesViewModel::class, null, dispatcher_14, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory_14)

                val dispatcher_15 = VehicleDefinitionDispatcher2(15)
                val factory_15 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, SecondaryUserInvitationResponseViewModel::class, null, dispatcher_15, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory_15)

                val dispatcher_16 = VehicleDefinitionDispatcher2(16)
                val factory_16 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, VehicleSettingsEndlessProgressViewModel::class, null, dispatcher_16, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory_16)

                val dispatcher_17 = VehicleDefinitionDispatcher2(17)
                val factory_17 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, AccessStatusViewModel::class, null, dispatcher_17, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory_17)

                val dispatcher_18 = VehicleDefinitionDispatcher2(18)
                val factory_18 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, IxlaVikViewModel::class, null, dispatcher_18, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory_18)

                val dispatcher_19 = VehicleDefinitionDispatcher2(19)
                val factory_19 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, OneTonCargoViewModel::class, null, dispatcher_19, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory_19)

                // This Module extension runs in the middle of the sequence. Any definitions it
                // declares land in this same module, between OneTonCargoViewModel and
                // NotReadyForChargeViewModel.
                p0.factoryDrivingDataJsInterface()

                val dispatcher_20 = VehicleDefinitionDispatcher2(20)
                val factory_20 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, NotReadyForChargeViewModel::class, null, dispatcher_20, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory_20)

                val dispatcher_21 = VehicleDefinitionDispatcher2(21)
                val factory_21 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, LfpBatteryCalibrationViewModel::class, null, dispatcher_21, kind, secondaryTypes), p0)
                KoinDefinition(p0, factory_21)
                // The registrations act only as side effects on the Module passed in. For these
                // types to resolve, that module must be the one later loaded into Koin.
                Unit
            }
            // A message supplier. The LoggingContext is cast but never read, and the same fixed
            // text is returned whatever the context holds.
            11 -> {
                 p0 as LoggingContext; "QR Code Error" }
            12 -> {
                 // Returns whatever navigate returns. The destination comes from
                 // PdfDownloaderScreen.forId, called here with an empty id.
                 p0 as NavHostController; p0.navigate(PdfDownloaderScreen.forId("")) }
            13 -> {
                 // Plain route navigation with no options block, so the current back stack is kept
                 // and the new destination is pushed on top.
                 p0 as NavHostController; p0.navigate("/view_plans") }
            14 -> {
                 // The options block for this navigation is RouteNavigationLambda, built with the
                 // same controller and index 6. Any back-stack handling for this route lives in
                 // that object, not here.
                 p0 as NavHostController; p0.navigate("/overview", RouteNavigationLambda(p0, 6)) }
            15 -> {
                // A popUpTo options block. With inclusive set to true, the popUpTo target itself
                // is removed along with everything above it, so it is no longer on the back stack
                // after navigation.
                p0 as PopUpToBuilder;  p0.inclusive = true; Unit }
            16 -> {
                 // Indices 16 to 19 accept one LanveZo screen event type each and ignore it.
                 // Passing another event class to the wrong index throws instead of being ignored.
                 p0 as LanveZoConfirmUninstallationUiEvent; Unit }
            17 -> {
                 p0 as LanveZoRequirementsUiEvent; Unit }
            18 -> {
                 p0 as LanveZoContractInstallationUninstallationUiEvent; Unit }
            19 -> {
                 p0 as LanveZoOverviewUiEvent; Unit }
            20 -> {
                 // Registers FragmentFactory as a root-scope singleton built by
                 // ModuleDefinitionDispatcher index 0. Every resolution of FragmentFactory from
                 // this container returns the same instance.
                 p0 as Module
                val qualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()

                val moduleDispatcher0 = ModuleDefinitionDispatcher(0)
                val factory0 = CommonUtils2.singleFactory(BeanDefinition(qualifier, FragmentFactory::class, null, moduleDispatcher0, kind, secondaryTypes), p0)
                if (p0._createdAtStart) {
                    p0.prepareForCreationAtStart(factory0)
                }
                // The branch returns Unit, so callers cannot reach the FragmentFactory
                // KoinDefinition through this lambda.
                KoinDefinition(p0, factory0)
                Unit
            }
            // Same semantics setting as index 7; the two branches behave identically.
            21 -> {
                (p0 as SemanticsPropertyReceiver).testTagsAsResourceId = true
                Unit
            }
            22 -> {
                 // A predicate. The Boolean from isNotNumeric is returned directly, with no Unit
                 // after it, so callers receive the test result.
                 p0 as String; p0.isNotNumeric() }
            23 -> {
                 // The stream is handed to findFirstFrameAfterLogFunctions, and that call's result
                 // is returned unchanged.
                 p0 as Stream<*>; p0.findFirstFrameAfterLogFunctions() }
            24 -> {
                 // Registers three definitions with ModuleDefinitionDispatcher indices 3, 4 and 5.
                 // Only CarKeyFactory uses the local kind and is a singleton.
                 p0 as Module
                    val qualifier = ScopeRegistry.rootScopeQualifier
                    val kind = Kind.Singleton
                    val secondaryTypes = emptyList<KClass<*>>()

                    val moduleDispatcher3 = ModuleDefinitionDispatcher(3)
                    val factory3 = CommonUtils2.singleFactory(BeanDefinition(qualifier, CarKeyFactory::class, null, moduleDispatcher3, kind, secondaryTypes), p0)
                    // As with the other singletons, CarKeyFactory is queued for start-up creation
                    // only when the module asked for eager creation.
                    if (p0._createdAtStart) {
                        p0.prepareForCreationAtStart(factory3)
                    }
                    KoinDefinition(p0, factory3)

                    val moduleDispatcher4 = ModuleDefinitionDispatcher(4)
                    // Kind.Factory is written inline because the local kind in this branch is
                    // Singleton. Reusing kind here would make one MobileDeviceKeyViewModel shared
                    // by every place that resolves it.
                    val factory4 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, MobileDeviceKeyViewModel::class, null, moduleDispatcher4, Kind.Factory, secondaryTypes), p0)
                    KoinDefinition(p0, factory4)

                    val moduleDispatcher5 = ModuleDefinitionDispatcher(5)
                    val factory5 = UtilityFunctions.createFactoryAndIndex(BeanDefinition(qualifier, VwdCarKeyKitUiResources::class, null, moduleDispatcher5, Kind.Factory, secondaryTypes), p0)
                    KoinDefinition(p0, factory5)
                    Unit
            }
            25 -> {
                 // A selector. It returns the closeVisible value read from the card state, so the
                 // caller gets that property rather than Unit.
                 p0 as RecommendationCardState; p0.closeVisible }
            26 -> {
                 // Discards the card action after the type check, so invoking this index has no
                 // effect beyond that check.
                 p0 as RecommendationCardAction; Unit }
            27 -> {
                 // Accepts any String, an empty one included, and discards it.
                 p0 as String; Unit }
            28 -> {
                 // Logs each reported initialization status at debug level under a fixed tag,
                 // using the status's toString in the message. Nothing else reacts to the status.
                 // Timber emits the line only if a tree has been planted.
                 p0 as InitializationStatus; Timber.tag("SalesforceInitializer").d("Salesforce init status : $p0"); Unit }
            else -> {
                 // Fallback for every index outside 0 to 28. It joins the shared card enter and
                 // exit animations with togetherWith into one ContentTransform, which suits an
                 // AnimatedContent transition spec. The scope is only type-checked, so the
                 // transform is the same whatever the initial and target states are.
                 p0 as AnimatedContentTransitionScope<*>
                cardEnterAnimation togetherWith cardExitAnimation
            }
        }

    }

}
