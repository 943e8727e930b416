/*
 * Holds a family of small functions in one class: the selector fixed at construction decides what
 * each call to invoke does with its single argument. Most selectors treat the argument as a Koin
 * Module and register types, each paired with a builder object picked by a numeric index from one
 * of several dispatcher classes. Other selectors configure Ktor content negotiation and logging,
 * set up a kotlinx JSON builder, describe a navigation string argument, or test a Rect for null.
 * The rest only cast the argument and return Unit. Selector 7 builds a second instance with
 * selector 9 to configure JSON, and the selector is the only state held.
 */
package app.di2

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.di.definitions2.DomainDefinitionDispatcher
import app.di.definitions2.KoinDefinitionDispatcher
import app.di.definitions2.DomainFactoryDispatcher as LegalsDefinitionDispatcher
import app.di2.KoinDefinitionDispatcher as LocalKoinDefinitionDispatcher
import app.lambdas.ComposeKoinLambda
import app.compose2.PreviewLambdaDispatcher
import app.di.definitions.DefinitionDispatcher as ServiceDefinitionDispatcher
import coil.ImageLoader
import coil.disk.DiskCache
import com.google.android.play.core.appupdate.AppUpdateManager
import com.daldazo.cat.recommendation.cards.CatRecommendationCardsEntryPoint
import com.daldazo.cat.recommendation.cards.RecommendationCardDelegate
import com.daldazo.cat.recommendation.cards.catRecommendationCardsModule
import com.daldazo.cat.recommendation.cards.daemon.CalculateRecommendationCardsDaemon
import com.daldazo.common.navgraph.BottomNavNavigator
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.di.authenticationModule
import com.daldazo.di.defineRepositories
import com.daldazo.di.notificationDomainModule
import com.daldazo.domain.GetNowUseCase
import com.daldazo.domain.app.ConnectivityService
import com.daldazo.domain.app.GetConnectivityWarningUseCase
import com.daldazo.domain.app.GetCurrentDeviceLocale
import com.daldazo.domain.app.GetIsVehicleOnlineUseCase
import com.daldazo.domain.app.GetRequestStatusUseCase
import com.daldazo.domain.app.GetSingleRequestStatusFlowUseCase
import com.daldazo.domain.app.GetSuccessMessagesUseCase
import com.daldazo.domain.app.IsDsmSynchronizingDataUseCase
import com.daldazo.domain.app.IsInOfflineModeUseCase
import com.daldazo.domain.app.IsLimitedFeaturesUseCase
import com.daldazo.domain.app.RestartKoinUseCase
import com.daldazo.domain.app.ShouldEducateGuestUserUseCase
import com.daldazo.domain.app.ShouldLocationDeactivatedModalUseCase
import com.daldazo.domain.app.ShouldShowOutdatedSDKDialogUseCase
import com.daldazo.domain.app.TrackRequestStatusUseCase
import com.daldazo.domain.telvatia.RefreshTelvaTiaUseCase
import com.daldazo.domain.telvatia.RefreshPeriodicallyTelvaTiaUseCase
import com.daldazo.domain.biometric.GetEldaVoWhenBiometricIsSupportedAndReady
import com.daldazo.domain.hapticfeedback.IsHapticFeedbackActiveUseCase
import com.daldazo.domain.home.GetBannerMessageFlowUseCase
import com.daldazo.domain.home.GetVinsWithRecommendationCardsFlowUseCase
import com.daldazo.domain.home.GetWidgetsFlowUseCase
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
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.multiaccounts.HandleSwitchToAccountResultUseCase
import com.daldazo.domain.multiaccounts.LogoutUserUseCase
import com.daldazo.domain.multiaccounts.RemoveUserAccountUseCase
import com.daldazo.domain.multiaccounts.RestoreCookiesUseCase
import com.daldazo.domain.multiaccounts.SaveCookiesUseCase
import com.daldazo.domain.multiaccounts.SetActiveUserAccountUseCase
import com.daldazo.domain.multiaccounts.UpdateAuthTokenUseCase
import com.daldazo.domain.evrovex.GetEvrovexMarketConfigurationUseCase
import com.daldazo.domain.evrovex.IsEvrovexConsentRequiredUseCase
import com.daldazo.domain.evrovex.IsEvrovexPrivorioPairedUseCase
import com.daldazo.domain.notification.CreateOrRestoreNotificationSettingsUseCase
import com.daldazo.domain.notification.DeregisterDeviceUseCase
import com.daldazo.domain.notification.GetDeviceNotificationSettingsStatusUseCase
import com.daldazo.domain.notification.RegisterDeviceUseCase
import com.daldazo.domain.notification.ShouldShowFirstTimeNotificationPopUp
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.BuildConfigRepository
import com.daldazo.domain.repository.OpenIdConfigRepository
import com.daldazo.domain.repository.TokenRepository
import com.daldazo.domain.tripstats.GetTripStatsUseCase
import com.daldazo.domain.vehicle.GetLastVehicleContactTimestampUseCase
import com.daldazo.domain.vehicle.ixdator.GetAuxHeaterSourceStateUseCase
import com.daldazo.domain.vehicle.ixdator.PendingHeaterSourceStateProvider
import com.daldazo.domain.vehicle.location.GetVehicleLocationStateUseCase
import com.daldazo.domain.vehicle.location.RefreshVehicleLocationUseCase
import com.daldazo.identitykit.IdentityKit
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.ui.banner.BannerMessageDispatcher
import com.daldazo.lib.ui.banner.BannerMessageHandler
import com.daldazo.lib.ui.message.SuccessMessageHandler
import com.daldazo.repository.token.AttestationEnabledUseCase
import com.daldazo.repository.token.DeviceNameProvider
import com.daldazo.repository.token.IdentityKitRefreshTokenUseCase
import com.daldazo.service.http.config.HttpLogLevel
import com.daldazo.service.image.AppWidgetVehicleImageLoader
import com.daldazo.service.image.VehicleImageLoader
import com.daldazo.service.image.imagesCacheQualifier
import com.daldazo.service.image.vehicleImagesCacheQualifier
import com.daldazo.service.notification.DestinationIntentFactory
import com.daldazo.service.notification.FirebaseTokenService
import com.daldazo.service.notification.NotificationDisplayService
import com.daldazo.service.notification.di.serviceNotificationModule
import com.daldazo.ui.secureoperations.SecureNavigationFactory
import com.daldazo.ui.secureoperations.biometrics.EldaVoBiometricsViewModel
import com.daldazo.ui.secureoperations.di.secureOperationsModule
import com.daldazo.ui.secureoperations.pelsaRia.PelsaRiaMapper
import com.daldazo.ui.secureoperations.pelsaRia.PelsaRiaViewModel
import com.daldazo.ui.secureoperations.pluginsecureoperations.SecureOperationsViewModel
import com.daldazo.ui.secureoperations.eldavo.EldaVoMapper
import com.daldazo.ui.secureoperations.eldavo.EldaVoViewModel
import com.daldazo.lorvenia.SingleActivityViewModel
import com.daldazo.lorvenia.bouncer.BouncerViewModel
import com.daldazo.lorvenia.di.appDomainModule
import com.daldazo.lorvenia.di.appModule
import com.daldazo.lorvenia.di.biometricDomainModule
import com.daldazo.lorvenia.di.homeDomainModule
import com.daldazo.lorvenia.di.imageLoaderModule
import com.daldazo.lorvenia.di.legalsDomainModule
import com.daldazo.lorvenia.error.HandleErrorViewModel
import com.daldazo.lorvenia.notifications.ExternalNotificationSettingsViewModel
import com.daldazo.lorvenia.notifications.GetRemoteMessageFromDataUseCase
import com.daldazo.lorvenia.notifications.NotificationHandler
import com.daldazo.lorvenia.plugin.internal.ScanQrCodeContractUseCase
import com.daldazo.lorvenia.update.ForceInAppUpdateViewModel
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.serialization.kotlinx.json.json
import java.time.LocalDate
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import io.ktor.client.plugins.logging.Logger
import technology.veltenor.cat.loggerinterface.Logger as CatLogger
import technology.veltenor.cat.navigation.ui.core.UiParams
import technology.veltenor.cat.navigation.ui.core.navigation.Origin
import technology.veltenor.cat.recommendationcards.shared.RecommendationCardsFeature
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction
import technology.veltenor.cat.recommendationcardsui.shared.RecommendationCardsUiEntryPoint
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Each instance is one fixed function, chosen by selector, and the argument's expected type
 * depends on it. For example, KoinModuleLambda(9) must receive a JsonBuilder and
 * KoinModuleLambda(10) a NavArgumentBuilder. Passing another type throws ClassCastException at the
 * first cast.
 */
class KoinModuleLambda(val selector: Int) : Function1<Any?, Any?> {

	/**
	 * Most branches return Unit. Selector 11 returns a Boolean and selector 5 returns whatever
	 * defineRepositories returns. Any selector outside 0..28, negative ones included, falls to the
	 * legals registration in the else branch.
	 */
	override fun invoke(p1: Any?): Any? = when (selector) {
		0 -> {
			// The argument must be the Koin Module being declared. Every registration branch
			// starts with this cast, so a non-Module argument fails before anything is registered.
			val module: Module = p1 as org.koin.core.module.Module
			// Reads the owning module declaration before registering its definitions
			val ownerModule: Module = catRecommendationCardsModule
			// A factory gives each injection a new RecommendationCardDelegate, while the singles
			// below give one shared instance per Koin application. The Definition cast checks only
			// that the builder is a two-argument function, because generic types are erased. A
			// builder that returns another type therefore fails only when the instance is
			// requested.
			module.factory<RecommendationCardDelegate>(definition = PreviewLambdaDispatcher(29) as Definition<RecommendationCardDelegate>)
			// LocalKoinDefinitionDispatcher is the app.di2 class imported under an alias. It is
			// distinct from the app.di.definitions2 KoinDefinitionDispatcher used in branches 24
			// and 25. Indexes 0 to 3 of the local class are used here.
			module.single<CatRecommendationCardsEntryPoint>(definition = LocalKoinDefinitionDispatcher(0) as Definition<CatRecommendationCardsEntryPoint>)
			module.single<RecommendationCardsUiEntryPoint>(definition = LocalKoinDefinitionDispatcher(1) as Definition<RecommendationCardsUiEntryPoint>)
			module.single<RecommendationCardsFeature>(definition = LocalKoinDefinitionDispatcher(2) as Definition<RecommendationCardsFeature>)
			module.single<CalculateRecommendationCardsDaemon>(definition = LocalKoinDefinitionDispatcher(3) as Definition<CalculateRecommendationCardsDaemon>)
			Unit
		}
		1 -> {
			// Only checks that the argument is a RecommendationCardAction; the value is not read.
			// A null argument throws as well, because the target type is non-null.
			val p1 = p1 as RecommendationCardAction
			Unit
		}
		2 -> {
			val p1 = p1 as RecommendationCardAction
			Unit
		}
		3 -> {
			val module: Module = p1 as org.koin.core.module.Module
			val ownerModule: Module = authenticationModule
			// Token storage, the identity kit and the device name provider are singles, so all
			// consumers share one instance. The refresh-token, attestation and OpenID config
			// entries are factories and are rebuilt on every injection. The local dispatcher
			// indexes 5 to 10 pair with these six types in the order listed.
			module.single<TokenRepository>(definition = LocalKoinDefinitionDispatcher(5) as Definition<TokenRepository>)
			module.single<IdentityKit>(definition = LocalKoinDefinitionDispatcher(6) as Definition<IdentityKit>)
			module.single<DeviceNameProvider>(definition = LocalKoinDefinitionDispatcher(7) as Definition<DeviceNameProvider>)
			module.factory<IdentityKitRefreshTokenUseCase>(definition = LocalKoinDefinitionDispatcher(8) as Definition<IdentityKitRefreshTokenUseCase>)
			module.factory<AttestationEnabledUseCase>(definition = LocalKoinDefinitionDispatcher(9) as Definition<AttestationEnabledUseCase>)
			module.factory<OpenIdConfigRepository>(definition = LocalKoinDefinitionDispatcher(10) as Definition<OpenIdConfigRepository>)
			Unit
		}
		4 -> {
			val module: Module = p1 as org.koin.core.module.Module
			val ownerModule: Module = notificationDomainModule
			// These four factories use local dispatcher indexes 11 to 14. Each index is the only
			// link between a registered type and the object that builds it.
			module.factory<NotificationHandler>(definition = LocalKoinDefinitionDispatcher(11) as Definition<NotificationHandler>)
			module.factory<ShouldShowFirstTimeNotificationPopUp>(definition = LocalKoinDefinitionDispatcher(12) as Definition<ShouldShowFirstTimeNotificationPopUp>)
			module.factory<RegisterDeviceUseCase>(definition = LocalKoinDefinitionDispatcher(13) as Definition<RegisterDeviceUseCase>)
			module.factory<GetRemoteMessageFromDataUseCase>(definition = LocalKoinDefinitionDispatcher(14) as Definition<GetRemoteMessageFromDataUseCase>)
			Unit
		}
		// This selector hands the whole Module to defineRepositories and returns its result
		// instead of Unit.
		5 -> defineRepositories(p1 as Module)
		6 -> {
			val p1 = p1 as UiParams
			Unit
		}
		7 -> {
			// The Ktor ContentNegotiation plugin passes its configuration here. The JSON format is
			// built first and then registered on it.
			val config = p1 as ContentNegotiationConfig
			@Suppress("UNCHECKED_CAST")
			val jsonFormat = Json(
				builderAction = KoinModuleLambda(9) as JsonBuilder.() -> Unit
			)
			// Without an explicit content type, Ktor's json() registers the format for
			// application/json bodies only.
			config.json(jsonFormat)
			Unit
		}
		8 -> {
			val config = p1 as LoggingConfig
			// The debug logger of the navigation SDK's default client (createDefaultHttpClient).
			config.logger = object : Logger {
				override fun log(message: String) {
					CatLogger.d { message }
				}
			}
			// ALL logs request and response lines, headers and bodies. Every one of them goes
			// through the logger above.
			config.level = LogLevel.ALL
			Unit
		}
		9 -> {
			val builder: JsonBuilder = p1 as kotlinx.serialization.json.JsonBuilder
			// Response fields with no matching property are skipped instead of failing decoding.
			builder.ignoreUnknownKeys = true
			// Properties still at their default value are written out when encoding, so the
			// receiver sees every field.
			builder.encodeDefaults = true
			builder.prettyPrint = true
			// kotlinx.serialization accepts a custom indent only when prettyPrint is true, so the
			// two settings must stay together. Turning prettyPrint off while keeping this line
			// makes Json construction throw.
			builder.prettyPrintIndent = "  "
			// Null properties are left out of encoded output, and absent nullable fields decode as
			// null.
			builder.explicitNulls = false
			Unit
		}
		10 -> {
			val builder: NavArgumentBuilder = p1 as androidx.navigation.NavArgumentBuilder
			// The navigation argument is a non-null string. When the route omits it, it takes
			// Origin.START_POINT's value.
			builder.type = androidx.navigation.NavType.StringType
			builder.nullable = false
			builder.defaultValue = Origin.START_POINT.value
			Unit
		}
		// Returns true only when the Rect is null. A null argument gives true and any Rect, even
		// an empty one, gives false.
		11 -> (p1 as Rect?) == null
		12 -> {
			// The cast targets non-null Boolean, so a null argument throws NullPointerException
			// instead of being accepted.
			val p1 = p1 as Boolean
			Unit
		}
		13 -> {
			val p1 = p1 as TripType
			Unit
		}
		14 -> {
			val p1 = p1 as Boolean
			Unit
		}
		15 -> {
			val p1: LocalDate = p1 as java.time.LocalDate
			Unit
		}
		16 -> {
			val p1 = p1 as Boolean
			Unit
		}
		17 -> {
			val module: Module = p1 as org.koin.core.module.Module
			val ownerModule: Module = serviceNotificationModule
			// ServiceDefinitionDispatcher is an alias for app.di.definitions.DefinitionDispatcher.
			// Its indexes 24 to 26 build these three notification service singles.
			module.single<DestinationIntentFactory>(definition = ServiceDefinitionDispatcher(24) as Definition<DestinationIntentFactory>)
			module.single<FirebaseTokenService>(definition = ServiceDefinitionDispatcher(25) as Definition<FirebaseTokenService>)
			module.single<NotificationDisplayService>(definition = ServiceDefinitionDispatcher(26) as Definition<NotificationDisplayService>)
			Unit
		}
		18 -> {
			val p1 = p1 as Boolean
			Unit
		}
		19 -> {
			val p1 = p1 as FocusState
			Unit
		}
		20 -> {
			val p1 = p1 as TextLayoutResult
			Unit
		}
		21 -> {
			val module: Module = p1 as org.koin.core.module.Module
			val ownerModule: Module = secureOperationsModule
			// The secure-operations view models, mappers and navigation factory are all factories
			// backed by ComposeKoinLambda indexes 18 to 24. Each injection therefore gets a fresh
			// view model instead of a shared one.
			module.factory<EldaVoViewModel>(definition = ComposeKoinLambda(18) as Definition<EldaVoViewModel>)
			module.factory<PelsaRiaViewModel>(definition = ComposeKoinLambda(19) as Definition<PelsaRiaViewModel>)
			module.factory<SecureOperationsViewModel>(definition = ComposeKoinLambda(20) as Definition<SecureOperationsViewModel>)
			module.factory<EldaVoBiometricsViewModel>(definition = ComposeKoinLambda(21) as Definition<EldaVoBiometricsViewModel>)
			module.factory<PelsaRiaMapper>(definition = ComposeKoinLambda(22) as Definition<PelsaRiaMapper>)
			module.factory<EldaVoMapper>(definition = ComposeKoinLambda(23) as Definition<EldaVoMapper>)
			module.factory<SecureNavigationFactory>(definition = ComposeKoinLambda(24) as Definition<SecureNavigationFactory>)
			Unit
		}
		22 -> {
			val p1 = p1 as AlertAction.Result
			Unit
		}
		23 -> {
			val p1 = p1 as CapabilityStatus?
			Unit
		}
		24 -> {
			val module: Module = p1 as org.koin.core.module.Module
			val ownerModule: Module = appDomainModule
			// This branch uses every DomainDefinitionDispatcher index from 0 to 29 exactly once.
			// Listing order does not match index order, because the index alone pairs each type
			// with its builder. It also uses KoinDefinitionDispatcher indexes 0 to 4 and
			// ComposeKoinLambda indexes 26 to 29.
			module.single<BuildConfigRepository>(definition = DomainDefinitionDispatcher(16) as Definition<BuildConfigRepository>)
			module.single<AnalyticsRepository>(definition = ComposeKoinLambda(29) as Definition<AnalyticsRepository>)
			module.single<AppUpdateManager>(definition = DomainDefinitionDispatcher(10) as Definition<AppUpdateManager>)
			module.factory<IsInOfflineModeUseCase>(definition = DomainDefinitionDispatcher(21) as Definition<IsInOfflineModeUseCase>)
			module.factory<IsDsmSynchronizingDataUseCase>(definition = DomainDefinitionDispatcher(22) as Definition<IsDsmSynchronizingDataUseCase>)
			module.factory<IsLimitedFeaturesUseCase>(definition = DomainDefinitionDispatcher(23) as Definition<IsLimitedFeaturesUseCase>)
			module.factory<GetSingleRequestStatusFlowUseCase>(definition = DomainDefinitionDispatcher(24) as Definition<GetSingleRequestStatusFlowUseCase>)
			module.factory<TrackRequestStatusUseCase>(definition = DomainDefinitionDispatcher(25) as Definition<TrackRequestStatusUseCase>)
			module.single<ConnectivityService>(definition = DomainDefinitionDispatcher(26) as Definition<ConnectivityService>)
			// Indexes 28 and 27 appear swapped relative to the lines around them. Swapping the
			// indexes back would hand GetConnectivityWarningUseCase the builder for
			// GetSuccessMessagesUseCase and the reverse.
			module.factory<GetConnectivityWarningUseCase>(definition = DomainDefinitionDispatcher(28) as Definition<GetConnectivityWarningUseCase>)
			module.factory<GetSuccessMessagesUseCase>(definition = DomainDefinitionDispatcher(27) as Definition<GetSuccessMessagesUseCase>)
			module.factory<GetRequestStatusUseCase>(definition = DomainDefinitionDispatcher(29) as Definition<GetRequestStatusUseCase>)
			module.factory<GetIsVehicleOnlineUseCase>(definition = KoinDefinitionDispatcher(0) as Definition<GetIsVehicleOnlineUseCase>)
			module.factory<ShouldLocationDeactivatedModalUseCase>(definition = KoinDefinitionDispatcher(1) as Definition<ShouldLocationDeactivatedModalUseCase>)
			module.single<GetCurrentDeviceLocale>(definition = KoinDefinitionDispatcher(2) as Definition<GetCurrentDeviceLocale>)
			// The definition is keyed by the erased type Function0. Any other unqualified
			// Function0 single in the same Koin application would resolve to the same key.
			module.single<Function0<*>>(definition = KoinDefinitionDispatcher(3) as Definition<Function0<*>>)
			module.single<GetNowUseCase>(definition = KoinDefinitionDispatcher(4) as Definition<GetNowUseCase>)
			module.factory<RefreshTelvaTiaUseCase>(definition = ComposeKoinLambda(26) as Definition<RefreshTelvaTiaUseCase>)
			// Unlike RefreshTelvaTiaUseCase above it, the periodic variant is a single, so one
			// instance lives for the whole Koin application.
			module.single<RefreshPeriodicallyTelvaTiaUseCase>(definition = ComposeKoinLambda(27) as Definition<RefreshPeriodicallyTelvaTiaUseCase>)
			module.single<GetTripStatsUseCase>(definition = ComposeKoinLambda(28) as Definition<GetTripStatsUseCase>)
			module.factory<GetDeviceNotificationSettingsStatusUseCase>(definition = DomainDefinitionDispatcher(0) as Definition<GetDeviceNotificationSettingsStatusUseCase>)
			module.factory<CreateOrRestoreNotificationSettingsUseCase>(definition = DomainDefinitionDispatcher(1) as Definition<CreateOrRestoreNotificationSettingsUseCase>)
			module.factory<DeregisterDeviceUseCase>(definition = DomainDefinitionDispatcher(2) as Definition<DeregisterDeviceUseCase>)
			module.single<GetBannerMessageFlowUseCase>(definition = DomainDefinitionDispatcher(3) as Definition<GetBannerMessageFlowUseCase>)
			module.factory<GetAuxHeaterSourceStateUseCase>(definition = DomainDefinitionDispatcher(4) as Definition<GetAuxHeaterSourceStateUseCase>)
			// As a single, the pending heater state provider is shared by every consumer,
			// including the factory-built GetAuxHeaterSourceStateUseCase instances.
			module.single<PendingHeaterSourceStateProvider>(definition = DomainDefinitionDispatcher(5) as Definition<PendingHeaterSourceStateProvider>)
			module.single<IsHapticFeedbackActiveUseCase>(definition = DomainDefinitionDispatcher(6) as Definition<IsHapticFeedbackActiveUseCase>)
			module.factory<SaveCookiesUseCase>(definition = DomainDefinitionDispatcher(7) as Definition<SaveCookiesUseCase>)
			module.factory<RestoreCookiesUseCase>(definition = DomainDefinitionDispatcher(8) as Definition<RestoreCookiesUseCase>)
			module.factory<UpdateAuthTokenUseCase>(definition = DomainDefinitionDispatcher(9) as Definition<UpdateAuthTokenUseCase>)
			module.factory<SetActiveUserAccountUseCase>(definition = DomainDefinitionDispatcher(11) as Definition<SetActiveUserAccountUseCase>)
			module.factory<RemoveUserAccountUseCase>(definition = DomainDefinitionDispatcher(12) as Definition<RemoveUserAccountUseCase>)
			module.factory<HandleSwitchToAccountResultUseCase>(definition = DomainDefinitionDispatcher(13) as Definition<HandleSwitchToAccountResultUseCase>)
			module.factory<LogoutUserUseCase>(definition = DomainDefinitionDispatcher(14) as Definition<LogoutUserUseCase>)
			module.single<GetEvrovexMarketConfigurationUseCase>(definition = DomainDefinitionDispatcher(15) as Definition<GetEvrovexMarketConfigurationUseCase>)
			module.single<IsEvrovexPrivorioPairedUseCase>(definition = DomainDefinitionDispatcher(17) as Definition<IsEvrovexPrivorioPairedUseCase>)
			module.single<IsEvrovexConsentRequiredUseCase>(definition = DomainDefinitionDispatcher(18) as Definition<IsEvrovexConsentRequiredUseCase>)
			module.factory<GetVehicleLocationStateUseCase>(definition = DomainDefinitionDispatcher(19) as Definition<GetVehicleLocationStateUseCase>)
			module.factory<RefreshVehicleLocationUseCase>(definition = DomainDefinitionDispatcher(20) as Definition<RefreshVehicleLocationUseCase>)
			Unit
		}
		25 -> {
			val module: Module = p1 as org.koin.core.module.Module
			val ownerModule: Module = appModule
			// This branch uses KoinDefinitionDispatcher indexes 5 to 18, each exactly once.
			// Combined with branch 24 and the three helpers below, indexes 0 to 29 of that class
			// are each used once in this class.
			module.factory<SingleActivityViewModel>(definition = KoinDefinitionDispatcher(10) as Definition<SingleActivityViewModel>)
			module.factory<BouncerViewModel>(definition = KoinDefinitionDispatcher(15) as Definition<BouncerViewModel>)
			module.factory<HandleErrorViewModel>(definition = KoinDefinitionDispatcher(16) as Definition<HandleErrorViewModel>)
			module.factory<ForceInAppUpdateViewModel>(definition = KoinDefinitionDispatcher(17) as Definition<ForceInAppUpdateViewModel>)
			module.factory<RestartKoinUseCase>(definition = KoinDefinitionDispatcher(18) as Definition<RestartKoinUseCase>)
			// The HTTP log level is a single, so every client built from this Koin graph reads the
			// same value.
			module.single<HttpLogLevel>(definition = KoinDefinitionDispatcher(5) as Definition<HttpLogLevel>)
			module.single<DeepLinkAccessGrantor>(definition = KoinDefinitionDispatcher(6) as Definition<DeepLinkAccessGrantor>)
			module.factory<ErrorMapper>(definition = KoinDefinitionDispatcher(7) as Definition<ErrorMapper>)
			module.single<BottomNavNavigator>(definition = KoinDefinitionDispatcher(8) as Definition<BottomNavNavigator>)
			module.factory<SuccessMessageHandler>(definition = KoinDefinitionDispatcher(9) as Definition<SuccessMessageHandler>)
			module.factory<BannerMessageHandler>(definition = KoinDefinitionDispatcher(11) as Definition<BannerMessageHandler>)
			module.factory<ExternalNotificationSettingsViewModel>(definition = KoinDefinitionDispatcher(12) as Definition<ExternalNotificationSettingsViewModel>)
			// The banner dispatcher is a single while BannerMessageHandler is a factory. Handlers
			// are therefore built per injection while the dispatcher instance is shared.
			module.single<BannerMessageDispatcher>(definition = KoinDefinitionDispatcher(13) as Definition<BannerMessageDispatcher>)
			module.single<ScanQrCodeContractUseCase>(definition = KoinDefinitionDispatcher(14) as Definition<ScanQrCodeContractUseCase>)
			Unit
		}
		// Selectors 26 to 28 delegate to private helpers that follow the same cast-then-register
		// pattern and return Unit.
		26 -> defineBiometricDomainModule(p1)
		27 -> defineHomeDomainModule(p1)
		28 -> defineImageLoaderModule(p1)
		else -> {
			// Catches every selector not matched above, not just 29. A mistyped selector therefore
			// registers the legals use cases instead of failing.
			val module: Module = p1 as org.koin.core.module.Module
			val ownerModule: Module = legalsDomainModule
			// LegalsDefinitionDispatcher is an alias for DomainFactoryDispatcher, and indexes 0 to
			// 9 are each used once. All ten legals entries are factories.
			module.factory<SendConsentOnRegisterUseCase>(definition = LegalsDefinitionDispatcher(1) as Definition<SendConsentOnRegisterUseCase>)
			module.factory<UpdateConsentUseCase>(definition = LegalsDefinitionDispatcher(2) as Definition<UpdateConsentUseCase>)
			module.factory<ShouldConsentToTermsAndConditionsUseCase>(definition = LegalsDefinitionDispatcher(3) as Definition<ShouldConsentToTermsAndConditionsUseCase>)
			module.factory<GetRequestConsentTypeToBravoVioUseCase>(definition = LegalsDefinitionDispatcher(4) as Definition<GetRequestConsentTypeToBravoVioUseCase>)
			module.factory<GetUserLegalTextListUseCase>(definition = LegalsDefinitionDispatcher(5) as Definition<GetUserLegalTextListUseCase>)
			module.factory<GetAllUserLegalTextListUseCase>(definition = LegalsDefinitionDispatcher(6) as Definition<GetAllUserLegalTextListUseCase>)
			module.factory<GetLegalTextUpdatesUseCase>(definition = LegalsDefinitionDispatcher(7) as Definition<GetLegalTextUpdatesUseCase>)
			module.factory<HasLegalTextUpdatesUseCase>(definition = LegalsDefinitionDispatcher(8) as Definition<HasLegalTextUpdatesUseCase>)
			module.factory<GetLegalTextKeysToConsentToUseCase>(definition = LegalsDefinitionDispatcher(9) as Definition<GetLegalTextKeysToConsentToUseCase>)
			// Index 0 is listed last but belongs to the reconsent use case. Moving the line keeps
			// the pairing; changing the number breaks it.
			module.factory<GetLegalTextKeysToReconsentToUseCase>(definition = LegalsDefinitionDispatcher(0) as Definition<GetLegalTextKeysToReconsentToUseCase>)
			Unit
		}
	}

	/**
	 * Registers one factory for the biometric EldaVo use case, using KoinDefinitionDispatcher
	 * index 19.
	 */
	private fun defineBiometricDomainModule(p1: Any?) {
		val module: Module = p1 as org.koin.core.module.Module
		val ownerModule: Module = biometricDomainModule
		module.factory<GetEldaVoWhenBiometricIsSupportedAndReady>(definition = KoinDefinitionDispatcher(19) as Definition<GetEldaVoWhenBiometricIsSupportedAndReady>)
	}

	/**
	 * Registers five home-screen factories with KoinDefinitionDispatcher indexes 20 to 24, one
	 * index per type.
	 */
	private fun defineHomeDomainModule(p1: Any?) {
		val module: Module = p1 as org.koin.core.module.Module
		val ownerModule: Module = homeDomainModule
		module.factory<GetWidgetsFlowUseCase>(definition = KoinDefinitionDispatcher(20) as Definition<GetWidgetsFlowUseCase>)
		module.factory<GetLastVehicleContactTimestampUseCase>(definition = KoinDefinitionDispatcher(21) as Definition<GetLastVehicleContactTimestampUseCase>)
		module.factory<ShouldEducateGuestUserUseCase>(definition = KoinDefinitionDispatcher(22) as Definition<ShouldEducateGuestUserUseCase>)
		module.factory<ShouldShowOutdatedSDKDialogUseCase>(definition = KoinDefinitionDispatcher(23) as Definition<ShouldShowOutdatedSDKDialogUseCase>)
		module.factory<GetVinsWithRecommendationCardsFlowUseCase>(definition = KoinDefinitionDispatcher(24) as Definition<GetVinsWithRecommendationCardsFlowUseCase>)
	}

	/**
	 * Registers the image caches and loaders, all as singles, with KoinDefinitionDispatcher
	 * indexes 25 to 29.
	 */
	private fun defineImageLoaderModule(p1: Any?) {
		val module: Module = p1 as org.koin.core.module.Module
		val ownerModule: Module = imageLoaderModule
		// Both caches share the DiskCache type, so the two qualifiers are what keep them apart. A
		// request for DiskCache must name one of these qualifiers to get a specific cache.
		module.single<DiskCache>(imagesCacheQualifier, definition = KoinDefinitionDispatcher(25) as Definition<DiskCache>)
		module.single<DiskCache>(vehicleImagesCacheQualifier, definition = KoinDefinitionDispatcher(26) as Definition<DiskCache>)
		// The image loader is always created eagerly
		module.single<ImageLoader>(createdAtStart = true, definition = KoinDefinitionDispatcher(27) as Definition<ImageLoader>)
		// The vehicle and widget image loaders are plain singles, built on first request rather
		// than at start.
		module.single<VehicleImageLoader>(definition = KoinDefinitionDispatcher(28) as Definition<VehicleImageLoader>)
		module.single<AppWidgetVehicleImageLoader>(definition = KoinDefinitionDispatcher(29) as Definition<AppWidgetVehicleImageLoader>)
	}
}
