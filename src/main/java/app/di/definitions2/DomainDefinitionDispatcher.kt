/*
 * Builds one dependency object per call, shaped as a Koin definition that takes a Scope and a
 * ParametersHolder and returns the instance. The integer fixed at construction picks which of the
 * 30 branches runs. Most branches either hand the scope to a provide function from the imported di
 * package or call a constructor with dependencies resolved through scope.get, so every dependency
 * must already be resolvable in that scope. Several branches pass function-typed adapters wrapping
 * a resolved object instead of the object itself. Some objects built here feed others, such as
 * ConnectivityService for GetConnectivityWarningUseCase and the request-status use cases for
 * GetSuccessMessagesUseCase.
 */
package app.di.definitions2

import app.di.definitions.ViewModelActionReference
import app.bridge2.SuspendFunctionAdapter
import android.content.Context

import veltenor.charging.evrovex.sdk.EvroVexSdk

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.daldazo.domain.app.ConnectivityService
import com.daldazo.domain.app.GetConnectivityWarningUseCase
import com.daldazo.domain.app.GetIsVehicleOnlineUseCase
import com.daldazo.domain.app.GetRequestStatusUseCase
import com.daldazo.domain.app.GetSingleRequestStatusFlowUseCase
import com.daldazo.domain.app.GetSuccessMessagesUseCase
import com.daldazo.domain.app.IsDsmSynchronizingDataUseCase
import com.daldazo.domain.app.IsInOfflineModeUseCase
import com.daldazo.domain.app.IsLimitedFeaturesUseCase
import com.daldazo.domain.app.TrackRequestStatusUseCase
import com.daldazo.domain.charging.GetChargingFallbackMarketUseCase
import com.daldazo.domain.hapticfeedback.IsHapticFeedbackActiveUseCase
import com.daldazo.domain.home.GetBannerMessageFlowUseCase
import com.daldazo.domain.multiaccounts.HandleSwitchToAccountResultUseCase
import com.daldazo.domain.multiaccounts.LogoutUserUseCase
import com.daldazo.domain.multiaccounts.RemoveUserAccountUseCase
import com.daldazo.domain.multiaccounts.SaveCookiesUseCase
import com.daldazo.domain.multiaccounts.SetActiveUserAccountUseCase
import com.daldazo.domain.multiaccounts.UpdateAuthTokenUseCase
import com.daldazo.domain.evrovex.GetEvrovexMarketConfigurationUseCase
import com.daldazo.domain.evrovex.IsEvrovexConsentRequiredUseCase
import com.daldazo.domain.evrovex.IsEvrovexPrivorioPairedUseCase
import com.daldazo.domain.repository.AccountRepository
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.SettingsRepository
import com.daldazo.domain.repository.TokenRepository
import com.daldazo.domain.repository.VehicleLocationRepository
import com.daldazo.domain.repository.CalvaZaRepository
import com.daldazo.domain.vehicle.capabilities.GetAllDisabledReasonsForVehicleUseCase
import com.daldazo.domain.vehicle.location.GetVehicleLocationStateUseCase
import com.daldazo.domain.vehicle.location.RefreshVehicleLocationUseCase
import com.daldazo.lib.ui.banner.BannerMessageDispatcher
import com.daldazo.lorvenia.di.appDomainModule
import com.daldazo.lorvenia.di.provideCreateOrRestoreNotificationSettingsUseCase
import com.daldazo.lorvenia.di.provideDeregisterNotificationsUseCase
import com.daldazo.lorvenia.di.provideGetAuxHeaterSourceStateUseCase
import com.daldazo.lorvenia.di.provideGetDeviceNotificationSettingsStatusUseCase
import com.daldazo.lorvenia.di.providePendingHeaterSourceStateProvider
import com.daldazo.lorvenia.di.provideRestoreCookiesUseCase
import com.daldazo.lorvenia.repository.BuildConfigRepositoryImpl

import app.galsatro.ui.GalsaTroViewModelForwarder
import app.di2.RepositoryFlowGetter

import kotlinx.coroutines.CoroutineScope
import com.daldazo.domain.app.GetConnectivityWarningUseCase.ConnectivityWarning
import com.daldazo.domain.models.bannermessage.BannerMessage
import com.daldazo.domain.models.settings.Settings
import com.daldazo.domain.models.vehicle.WakeUpStatus
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.SingleRequestStatus
import kotlinx.coroutines.flow.Flow

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Definition bodies of the app domain module, selected by [caseIndex]. */
class DomainDefinitionDispatcher(
    private val caseIndex: Int,
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Dispatch is on the exact value of caseIndex: 0 through 28 each have their own branch, and
     * any other value, including negatives and 29 or above, falls to the else branch and yields a
     * GetRequestStatusUseCase. The result is typed Any?, so a caller that needs a specific type
     * must cast it, and it gets a ClassCastException if caseIndex selects the wrong branch.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = when (caseIndex) {
        // Branches 0, 1, 2, 4, 5 and 8 pass the whole scope to a provider function, which does its
        // own resolution, so this dispatcher never sees those dependencies.
        0 -> run {
            val scope = p1
            val holder = p2
            val module = appDomainModule
            provideGetDeviceNotificationSettingsStatusUseCase(scope)
        }
        1 -> run {
            val scope = p1
            val holder = p2
            val module = appDomainModule
            provideCreateOrRestoreNotificationSettingsUseCase(scope)
        }
        2 -> run {
            val scope = p1
            val holder = p2
            val module = appDomainModule
            provideDeregisterNotificationsUseCase(scope)
        }
        // The banner use case receives functions rather than flows, so each flow is obtained only
        // when the use case invokes them, not when this branch runs. Eight scope.get calls run
        // left to right before the constructor is called. If any of those types has no definition,
        // Koin's get throws and nothing is built.
        3 -> run {
            val scope = p1
            val holder = p2
            val module = appDomainModule
            // Arguments are positional and several share an adapter type that differs only by its
            // integer, so swapping two of them may still compile yet pass the wrong source.
            // ConfigFlagSupplier receives the scope itself, not a resolved object. The
            // descriptor "invoke()Lkotlinx/coroutines/flow/Flow;" is a JVM method signature for a
            // no-argument method returning Flow, which matches the arity of 0 given to the
            // reference.
            GetBannerMessageFlowUseCase(
                scope.get<CoroutineScope>(),
                ViewModelActionReference(scope.get<IsInOfflineModeUseCase>(), 7) as () -> Flow<Boolean>,
                ViewModelActionReference(scope.get<IsLimitedFeaturesUseCase>(), 8) as () -> Flow<Boolean>,
                ConnectivityWarningReference(0, scope.get<GetConnectivityWarningUseCase>(), GetConnectivityWarningUseCase::class.java, "invoke", "invoke()Lkotlinx/coroutines/flow/Flow;", 0) as () -> Flow<ConnectivityWarning>,
                RepositoryFlowGetter(scope.get<BannerMessageDispatcher>(), 9) as () -> Flow<BannerMessage>,
                RepositoryFlowGetter(scope.get<CalvaZaRepository>(), 10) as () -> Flow<WakeUpStatus>,
                ViewModelActionReference(scope.get<IsDsmSynchronizingDataUseCase>(), 9) as () -> Flow<Boolean>,
                ConfigFlagSupplier(scope, 2),
                ViewModelActionReference(scope.get<GetIsVehicleOnlineUseCase>(), 10) as () -> Flow<Boolean?>
            )
        }
        4 -> run {
            val scope = p1
            val holder = p2
            val module = appDomainModule
            provideGetAuxHeaterSourceStateUseCase(scope)
        }
        5 -> run {
            val scope = p1
            val holder = p2
            val module = appDomainModule
            providePendingHeaterSourceStateProvider(scope)
        }
        6 -> run {
            val scope = p1
            val holder = p2
            val module = appDomainModule
            // The cast to () -> Flow<Settings> checks at run time only that the adapter is a
            // Function0. The Flow element type is erased, so a wrong RepositoryFlowGetter index
            // would surface only when the flow's values are used.
            IsHapticFeedbackActiveUseCase(RepositoryFlowGetter(scope.get<SettingsRepository>(), 11) as () -> Flow<Settings>)
        }
        7 -> run {
            val scope = p1
            val holder = p2
            val module = appDomainModule
            // ConfigFlagSupplier is built here with 8 and in the other account branches with 3, 9,
            // 7 and 5, so each account use case gets its own index over the same scope.
            SaveCookiesUseCase(scope.get<CoroutineScope>(), scope.get<AccountRepository>(), ConfigFlagSupplier(scope, 8))
        }
        8 -> run {
            val scope = p1
            val holder = p2
            val module = appDomainModule
            provideRestoreCookiesUseCase(scope)
        }
        9 -> run {
            val scope = p1
            val holder = p2
            val module = appDomainModule
            val tokenRepository = scope.get<TokenRepository>()
            val accountRepository = scope.get<AccountRepository>()
            // UpdateAuthTokenUseCase takes the account repository first and the token repository
            // second, which is the reverse of the order they are resolved in. Resolution order has
            // no effect on which argument goes where.
            UpdateAuthTokenUseCase(accountRepository, tokenRepository, ConfigFlagSupplier(scope, 3))
        }
        10 -> run {
            val it = p1
            val holder = p2
            val module = appDomainModule
            val context = it.get<Context>()
            // AppUpdateManagerFactory.create builds a Play Core update manager from the Context
            // resolved in this scope. Unlike the other branches, the result is a library object,
            // not an app use case.
            val manager: AppUpdateManager = AppUpdateManagerFactory.create(context)
            manager
        }
        11 -> run {
            val scope = p1
            val holder = p2
            val module = appDomainModule
            SetActiveUserAccountUseCase(scope.get<AccountRepository>(), ConfigFlagSupplier(scope, 9))
        }
        12 -> run {
            val scope = p1
            val holder = p2
            val module = appDomainModule
            RemoveUserAccountUseCase(scope.get<AccountRepository>(), scope.get<ProfileRepository>(), ConfigFlagSupplier(scope, 7))
        }
        13 -> run {
            val scope = p1
            val holder = p2
            val module = appDomainModule
            HandleSwitchToAccountResultUseCase(
                scope.get<AccountRepository>(),
                ConfigFlagSupplier(scope, 5)
            )
        }
        14 -> run {
            val scope = p1
            val holder = p2
            val module = appDomainModule
            // LogoutUserUseCase takes only the account repository and no ConfigFlagSupplier,
            // unlike the other account branches 7, 9, 11, 12 and 13.
            LogoutUserUseCase(scope.get<AccountRepository>())
        }
        15 -> run {
            val scope = p1
            val holder = p2
            val module = appDomainModule
            // The market lookup is passed as suspend () -> String. At run time a suspend function
            // type is checked only as a one-argument function taking the continuation, so the cast
            // cannot confirm the String return type.
            GetEvrovexMarketConfigurationUseCase(scope.get<EvroVexSdk>(), GalsaTroViewModelForwarder(scope.get<GetChargingFallbackMarketUseCase>(), 26) as suspend () -> String)
        }
        16 -> run {
            val scope = p1
            val holder = p2
            val module = appDomainModule
            // BuildConfigRepositoryImpl has no constructor parameters, so this branch resolves
            // nothing from the scope.
            BuildConfigRepositoryImpl()
        }
        17 -> run {
            val scope = p1
            val holder = p2
            val module = appDomainModule
            // Branches 17 and 18 each resolve EvroVexSdk from the scope. Whether they share one
            // instance depends on how EvroVexSdk is defined there.
            IsEvrovexPrivorioPairedUseCase(scope.get<EvroVexSdk>())
        }
        18 -> run {
            val scope = p1
            val holder = p2
            val module = appDomainModule
            IsEvrovexConsentRequiredUseCase(scope.get<EvroVexSdk>())
        }
        19 -> run {
            val scope = p1
            val holder = p2
            val module = appDomainModule
            GetVehicleLocationStateUseCase(scope.get<SelectedVehicleRepository>())
        }
        20 -> run {
            val scope = p1
            val holder = p2
            val module = appDomainModule
            // The GetVehicleLocationStateUseCase passed here is the type branch 19 builds. It is
            // taken from the scope, so it comes from whatever definition the scope holds for that
            // type.
            RefreshVehicleLocationUseCase(scope.get<GetVehicleLocationStateUseCase>(), scope.get<VehicleLocationRepository>())
        }
        21 -> run {
            val scope = p1
            val holder = p2
            val module = appDomainModule
            // Branches 21 and 23 both depend on the disabled-reasons use case. Branch 3 then wraps
            // their results as Flow<Boolean> suppliers for the banner use case.
            IsInOfflineModeUseCase(scope.get<GetAllDisabledReasonsForVehicleUseCase>())
        }
        22 -> run {
            val scope = p1
            val holder = p2
            val module = appDomainModule
            // Flows are read from the selected-vehicle repository through adapter index 8. They
            // are typed as possibly-null CapabilityStatus values, so consumers must handle null.
            IsDsmSynchronizingDataUseCase(RepositoryFlowGetter(scope.get<SelectedVehicleRepository>(), 8) as () -> Flow<CapabilityStatus?>)
        }
        23 -> run {
            val scope = p1
            val holder = p2
            val module = appDomainModule
            IsLimitedFeaturesUseCase(scope.get<GetAllDisabledReasonsForVehicleUseCase>())
        }
        24 -> run {
            val scope = p1
            val holder = p2
            val module = appDomainModule
            val selectedVehicleRepository = scope.get<SelectedVehicleRepository>()
            val getRequestStatusUseCase = scope.get<GetRequestStatusUseCase>()
            val appRepository = scope.get<AppRepository>()
            GetSingleRequestStatusFlowUseCase(selectedVehicleRepository, getRequestStatusUseCase, appRepository)
        }
        25 -> run {
            val scope = p1
            val holder = p2
            val module = appDomainModule
            TrackRequestStatusUseCase(scope.get<AnalyticsRepository>())
        }
        26 -> run {
            val scope = p1
            val holder = p2
            val module = appDomainModule
            // androidApplication() returns the Application held by Koin and throws if Koin was
            // started without an Android context. This branch therefore needs an Android-backed
            // Koin setup.
            ConnectivityService(scope.androidApplication())
        }
        27 -> run {
            val scope = p1
            val holder = p2
            val module = appDomainModule
            // This combines two objects this dispatcher can build, the request-status flow use
            // case of branch 24 and the tracking use case of branch 25, each wrapped in an
            // adapter. It adds the app repository and a CoroutineScope resolved from the same
            // scope.
            GetSuccessMessagesUseCase(ViewModelActionReference(scope.get<GetSingleRequestStatusFlowUseCase>(), 5) as () -> Flow<SingleRequestStatus>, SuspendFunctionAdapter(scope.get<TrackRequestStatusUseCase>(), 17) as suspend (SingleRequestStatus) -> Unit, scope.get<AppRepository>(), scope.get<CoroutineScope>())
        }
        28 -> run {
            val scope = p1
            val holder = p2
            val module = appDomainModule
            // This needs the ConnectivityService that branch 26 builds. Branch 3 in turn wraps
            // this use case in ConnectivityWarningReference.
            GetConnectivityWarningUseCase(scope.get<SelectedVehicleRepository>(), scope.get<ConnectivityService>())
        }
        else -> run {
            val scope = p1
            val holder = p2
            val module = appDomainModule
            // Reached for 29 and every value not listed above. GetRequestStatusUseCase takes no
            // dependencies, and branch 24 resolves it from the scope.
            GetRequestStatusUseCase()
        }
    }
}
