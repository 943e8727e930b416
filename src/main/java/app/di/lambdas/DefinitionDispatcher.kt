/*
 * Builds one of many dependency objects, or runs one of several composables, chosen by the id
 * fixed when an instance is made. Most ids read p1 as a Koin Scope and p2 as a ParametersHolder,
 * resolve dependencies with scope.get and return a new object. Ids 6 to 10 and 15 to 19 read p1 as
 * a Composer and p2 as an Int of change flags, and pass both to invokeComposable. Ids 11 to 14
 * only check their argument types and return Unit. Any id outside 0 to 28, negatives included,
 * builds an AccessWakeUpUseCase.
 */
package app.di.lambdas

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.squareup.moshi.Moshi
import androidx.navigation.NavDirections
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.repository.PendingRequestState
import com.daldazo.domain.vehicle.ixdator.AuxHeaterSourceState
import com.daldazo.domain.vehicle.ixdator.TimerData
import kotlinx.coroutines.flow.Flow
import com.daldazo.domain.models.notification.DeviceNotificationSettingsStatus
import com.daldazo.service.permission.Permission
import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.models.vehicle.status.VehicleCapabilityParameters
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.notification.GetDeviceNotificationSettingsStatusUseCase
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.NotificationRepository
import com.daldazo.domain.repository.PendingRequestsRepository
import com.daldazo.domain.repository.RemoteIxdaTorRepository
import com.daldazo.domain.repository.SalesforceRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.TokenRepository
import com.daldazo.domain.repository.CalvaZaRepository
import com.daldazo.domain.repository.config.ConfigRepository
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository
import com.daldazo.domain.vehicle.AccessWakeUpUseCase
import com.daldazo.domain.vehicle.IsFinishedTimersPendingRequestActualUseCase
import com.daldazo.domain.vehicle.capabilities.GetAllDisabledReasonsForVehicleUseCase
import com.daldazo.domain.vehicle.charging.IsMinimumStateOfChargeSettingVisibleUseCase
import com.daldazo.domain.vehicle.ixdator.GetAuxHeaterSourceStateUseCase
import com.daldazo.domain.vehicle.ixdator.GetVelraRelCapabilityUseCase
import com.daldazo.domain.vehicle.ixdator.UpdateIxdaTorUseCase
import com.daldazo.lib.ui.web.JsInterface
import com.daldazo.repository.notification.LoudNotificationMapper
import com.daldazo.repository.notification.NotificationFactory
import com.daldazo.repository.notification.NotificationRepositoryImpl
import com.daldazo.repository.notification.NotificationSettingsMapper
import com.daldazo.repository.notification.StringResourceFinderImpl
import com.daldazo.repository.notification.di.provideNotificationRepository
import com.daldazo.salesforce.daemons.SalesforceDaemon
import com.daldazo.salesforce.domain.SalesforceMarketingRepository
import com.daldazo.service.http.notification.NotificationService
import com.daldazo.service.notification.FirebaseTokenService
import com.daldazo.service.notification.NotificationDisplayService
import com.daldazo.service.permission.PermissionService
import com.daldazo.ui.ColorGrid
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.card.recommendation.RecommendationCardsBadgeContentPreview
import com.daldazo.ui.card.recommendation.RecommendationCardsImageContentPreview
import com.daldazo.ui.secureoperations.SecureNavigationFactory
import com.daldazo.ui.selection.CheckboxPreviewContent
import com.daldazo.ui.selection.RadioPreviewContent
import com.daldazo.ui.vehicle.clima.common.AnimationOverlayText
import com.daldazo.ui.vehicle.ixdator.RemoteIxdaTorMapper
import com.daldazo.ui.vehicle.ixdator.hybridauxheating.HybridGalsaTroTimersViewModel
import com.daldazo.ui.vehicle.drivingdata.DrivingDataJsBridgeFactory
import com.daldazo.ui.vehicle.main.dt.VelraRelNavHandler
import com.daldazo.ui.vehicle.main.dt.GetVelraRelFeatureUseCase
import com.daldazo.ui.vehicle.main.dt.IsVehicleOneTonCargoUseCase
import com.daldazo.ui.vehicle.main.dt.ShowDepartureTimesForLowCostVehiclesUseCase
import com.daldazo.ui.vehicle.settings.ClimaItemsMapper
import com.daldazo.ui.vehicle.settings.lorriza.ClimaZoneSettingsMapper
import com.daldazo.ui.vehicle.utils.customviews.DeactivatedServiceWarningFactory
import app.di.definitions2.FeatureFlagLookup
import app.di.definitions2.RepositoryPropertyRef
import app.reference2.ViewModelFunctionRef
import app.bindings.VelraRelCapabilityFunction
import app.legals.ui.ViewModelFunctionAdapter
import app.bridge.DelegatedSuspendFunctionReference
import app.ui.callbacks4.RecommendationCardData
import n1.ViewModelFunctionReference
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlinx.coroutines.CoroutineScope

class DefinitionDispatcher(val switchId: Int) :
    Function2<Any?, Any?, Any?> {
    /**
     * switchId is a val, so an instance always takes the same branch. For example,
     * DefinitionDispatcher(3).invoke(scope, params) resolves Moshi from the scope and returns a
     * new NotificationFactory. Every branch casts its arguments first. A wrong type throws
     * ClassCastException, and a null fails the cast as well.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (switchId) {
        0 -> {
            val scope = p1 as Scope
            // The parameters are never read here or in the other Scope branches. The cast only
            // makes the call fail early when the second argument is not a ParametersHolder.
            p2 as ParametersHolder
            // Only the string finder is built here. The other three arguments take the scope, and
            // the two wrappers are also given their own numbers.
            LoudNotificationMapper(
                StringResourceFinderImpl(scope.get<Context>()),
                scope.get<StringProvider>(),
                ScopedFunction(scope, 0),
                FeatureFlagLookup(scope, 18),
            )
        }
        1 -> {
            // NotificationSettingsMapper takes no arguments, so the scope is cast for its type but
            // not kept.
            p1 as Scope
            p2 as ParametersHolder
            NotificationSettingsMapper()
        }
        2 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // Creation is handed to the provideNotificationRepository extension on the scope,
            // which gets these six dependencies in this order.
            scope.provideNotificationRepository(
                scope.get<FirebaseTokenService>(),
                scope.get<NotificationService>(),
                scope.get<NotificationFactory>(),
                scope.get<NotificationDisplayService>(),
                scope.get<CoroutineScope>(),
                scope.get<AnalyticsRepository>(),
            )
        }
        3 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            NotificationFactory(scope.get<Moshi>())
        }
        4 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // Nothing new is created here. This branch returns whatever the scope binds for
            // NotificationRepository, narrowed to NotificationRepositoryImpl. The cast throws when
            // that binding is some other implementation.
            scope.get<NotificationRepository>() as NotificationRepositoryImpl
        }
        5 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // Eight of the nine arguments are wrapper objects cast to the function types
            // SalesforceDaemon takes. At runtime such a cast checks only the Function interface
            // for the arity, because parameter and return types are erased. A mismatched wrapper
            // therefore fails only when the daemon calls it. A suspend function counts one extra
            // parameter for its continuation. SalesforceRepository is resolved three separate
            // times.
            SalesforceDaemon(
                RepositoryPropertyRef(scope.get<TokenRepository>(), 6) as () -> Flow<Boolean>,
                FeatureFlagLookup<Flow<Boolean>>(scope, 24) as () -> Flow<Boolean>,
                ViewModelFunctionReference(scope.get<SalesforceRepository>(), 12) as (String) -> Unit,
                ViewModelFunctionReference(scope.get<SalesforceRepository>(), 13) as (Boolean) -> Unit,
                ViewModelFunctionRef(scope.get<GetDeviceNotificationSettingsStatusUseCase>(), 22) as () -> Flow<DeviceNotificationSettingsStatus?>,
                ViewModelFunctionRef(scope.get<PermissionService>(), 23) as () -> Flow<List<Permission>>,
                ViewModelFunctionReference(scope.get<SalesforceMarketingRepository>(), 14) as suspend () -> String?,
                ViewModelFunctionReference(scope.get<SalesforceRepository>(), 15) as (String) -> Unit,
                ViewModelFunctionReference(scope.get<SalesforceMarketingRepository>(), 16) as suspend () -> Unit,
            )
        }
        // For this id and the composable ids after it, the Composer and flags come straight from
        // invoke. Each branch runs one preview or overlay inside the caller's composition.
        6 -> invokeComposable(p1, p2) { ColorGrid() }
        7 -> invokeComposable(p1, p2) { RecommendationCardsImageContentPreview() }
        // Same preview as id 7, with the single argument set to true. Ids 10, 16 and 18 pair with
        // their neighbours the same way.
        8 -> invokeComposable(p1, p2) { RecommendationCardsImageContentPreview(true) }
        9 -> invokeComposable(p1, p2) { RecommendationCardsBadgeContentPreview() }
        10 -> invokeComposable(p1, p2) { RecommendationCardsBadgeContentPreview(true) }
        // Ids 11 and 12 require a RecommendationCardData and an Int but do nothing with them. Ids
        // 13 and 14 check only the Int, so their first argument may be anything, including null.
        11 -> {
            p1 as RecommendationCardData
            p2 as Int
            Unit
        }
        12 -> {
            p1 as RecommendationCardData
            p2 as Int
            Unit
        }
        13 -> {
            p2 as Int
            Unit
        }
        14 -> {
            p2 as Int
            Unit
        }
        15 -> invokeComposable(p1, p2) { CheckboxPreviewContent() }
        16 -> invokeComposable(p1, p2) { CheckboxPreviewContent(true) }
        17 -> invokeComposable(p1, p2) { RadioPreviewContent() }
        18 -> invokeComposable(p1, p2) { RadioPreviewContent(true) }
        19 -> invokeComposable(p1, p2) {
            // stringResource can only be read during composition, so the text is looked up inside
            // the composable lambda and not before it.
            val text = stringResource(com.daldazo.common.translations.R.string.toggle_button_on)
            // The overlay gets the theme's primary foreground colour, the looked-up text and the
            // fixed tag "hybridAuxStatusOn".
            AnimationOverlayText(
                VwdTheme.semColors.foregroundPrimary,
                text,
                "hybridAuxStatusOn",
            )
        }
        20 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // The selected-vehicle repository is passed directly. The other three dependencies
            // reach the use case only through the function-typed wrappers built around them.
            GetVelraRelFeatureUseCase(
                scope.get<SelectedVehicleRepository>(),
                ViewModelFunctionRef(scope.get<GetAllDisabledReasonsForVehicleUseCase>(), 24) as () -> Flow<List<CapabilityServiceStatus>>,
                VelraRelCapabilityFunction(scope.get<GetVelraRelCapabilityUseCase>()) as (GetVelraRelCapabilityUseCase.Parameter) -> Capability,
                ViewModelFunctionRef(scope.get<ShowDepartureTimesForLowCostVehiclesUseCase>(), 25) as () -> Flow<Boolean>,
            )
        }
        21 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // The feature-flag wrapper is built with a different number in each branch that uses
            // one: 18, 24, 25 and 26.
            IsVehicleOneTonCargoUseCase(
                FeatureFlagLookup(scope, 25),
                scope.get<VehicleCapabilitiesRepository>(),
            )
        }
        22 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            VelraRelNavHandler(
                scope.get<DeactivatedServiceWarningFactory>(),
            )
        }
        23 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // The scope-bound capabilities repository is wrapped as a no-argument function
            // returning a Flow of a nullable list of capability parameters.
            ShowDepartureTimesForLowCostVehiclesUseCase(
                FeatureFlagLookup(scope, 26),
                RepositoryPropertyRef(scope.get<VehicleCapabilitiesRepository>(), 9) as () -> Flow<List<VehicleCapabilityParameters>?>,
            )
        }
        24 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // A new view model is built on each call from eight arguments. Six are wrapped use
            // cases or repositories, and one is the mapper resolved directly.
            HybridGalsaTroTimersViewModel(
                ViewModelFunctionReference(scope.get<SecureNavigationFactory>(), 19) as (SecuredPinTrigger) -> NavDirections,
                RepositoryPropertyRef(scope.get<RemoteIxdaTorRepository>(), 7) as () -> Flow<AsyncResult<IxdaTorProfile.RemoteIxdaTorProfile>>,
                ViewModelFunctionRef(scope.get<GetAuxHeaterSourceStateUseCase>(), 26) as () -> Flow<AuxHeaterSourceState>,
                ViewModelFunctionAdapter(scope.get<UpdateIxdaTorUseCase>(), 1) as suspend (TimerData) -> Result<Unit>,
                scope.get<RemoteIxdaTorMapper>(),
                ViewModelFunctionReference(scope.get<IsMinimumStateOfChargeSettingVisibleUseCase>(), 20) as (Capability) -> Flow<Boolean>,
                RepositoryPropertyRef(scope.get<PendingRequestsRepository>(), 8) as () -> Flow<List<PendingRequestState>>,
                DelegatedSuspendFunctionReference(
                    1,
                    scope.get<IsFinishedTimersPendingRequestActualUseCase>(),
                    IsFinishedTimersPendingRequestActualUseCase::class.java,
                    "invoke",
                    "invoke()Lkotlinx/coroutines/flow/Flow;",
                    4,
                    26,
                ) as suspend () -> Flow<Boolean>,
            )
        }
        25 -> {
            p1 as Scope
            p2 as ParametersHolder
            // No scope lookup is made. Each call builds a fresh bridge factory, exposed under the
            // name "appInterface".
            JsInterface(
                "appInterface",
                DrivingDataJsBridgeFactory(),
            )
        }
        26 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // Ids 26 to 28 each build one object from the StringProvider the scope binds.
            DeactivatedServiceWarningFactory(
                scope.get<StringProvider>(),
            )
        }
        27 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            ClimaItemsMapper(
                scope.get<StringProvider>(),
            )
        }
        28 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            ClimaZoneSettingsMapper(
                scope.get<StringProvider>(),
            )
        }
        else -> {
            // The fallback for every id not matched above, with four dependencies resolved from
            // the scope.
            val scope = p1 as Scope
            p2 as ParametersHolder
            AccessWakeUpUseCase(
                scope.get<CalvaZaRepository>(),
                scope.get<SelectedVehicleRepository>(),
                scope.get<ConfigRepository>(),
                scope.get<VehicleCapabilitiesRepository>(),
            )
        }
    }

    // A composable lambda is compiled to a (Composer, Int) function; run it with the given composer and change flags.
    @Suppress("UNCHECKED_CAST")
    private fun invokeComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit): Unit =
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
}
