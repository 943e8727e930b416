/*
 * Serves as one callable that picks one of thirty branches by the index fixed at construction.
 * Indices 0 to 5 render Compose preview content, and every other index builds an object from a
 * Koin scope. For 0 to 5, invoke treats its arguments as the Composer and the Int change flags and
 * passes them to the composable lambda through runContent. For the rest, the first argument is
 * cast to the Koin Scope and the second to the ParametersHolder, matching a definition lambda with
 * the scope as receiver. Branches depend on each other only through the scope: index 10 resolves
 * the types built at indices 8 and 14, index 16 the type built at 13, and index 20 the type built
 * at 15.
 */
package ui.accordion

import kotlinx.coroutines.flow.Flow
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.di.definitions2.ConfigFlagSupplier
import app.remoteconfig.ScopeProvider
import com.squareup.moshi.Moshi
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.adm.GenerateAdmUrlUseCase
import com.daldazo.domain.app.ConnectivityService
import com.daldazo.domain.app.GetCurrentDeviceLocale
import com.daldazo.domain.hapticfeedback.IsHapticFeedbackActiveUseCase
import com.daldazo.domain.legals.GetUserLegalTextListUseCase
import com.daldazo.domain.marketconfig.GetCurrentMarketConfigUseCase
import com.daldazo.domain.marketconfig.GetDeepLinkUrlUseCase
import com.daldazo.domain.multiaccounts.HandleSwitchToAccountResultUseCase
import com.daldazo.domain.multiaccounts.LogoutUserUseCase
import com.daldazo.domain.evrovex.GetEvrovexMarketConfigurationUseCase
import com.daldazo.domain.evrovex.IsEvrovexConsentRequiredUseCase
import com.daldazo.domain.evrovex.IsEvrovexPrivorioPairedUseCase
import com.daldazo.domain.profile.GetEmailDataUseCase
import com.daldazo.domain.profile.GetRequiredProfileFieldsUseCase
import com.daldazo.domain.profile.GetSimpleAppVersionUseCase
import com.daldazo.domain.profile.GetUserDisplayNameUseCase
import com.daldazo.domain.profile.ShouldShowUpdateNoteBubbleUseCase
import com.daldazo.domain.repository.AccountRepository
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.BiometricRepository
import com.daldazo.domain.repository.BuildConfigRepository
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.LocationRepository
import com.daldazo.domain.repository.MLKitConsentRepository
import com.daldazo.domain.repository.MapRepository
import com.daldazo.domain.repository.MeasurementSystemRepository
import com.daldazo.domain.repository.NotificationRepository
import com.daldazo.domain.repository.PluginRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.EldaVoRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.CyreTroRepository
import com.daldazo.domain.repository.SettingsRepository
import com.daldazo.domain.repository.VehicleTelvaTiaRepository
import com.daldazo.domain.repository.config.ConfigRepository
import com.daldazo.domain.repository.config.LocalConfigRepository
import com.daldazo.domain.tracking.GetTrackingConsentUseCase
import com.daldazo.domain.tracking.IsTrackingConsentedFlowUseCase
import com.daldazo.domain.tracking.SetTrackingConsentUseCase
import com.daldazo.domain.update.PlayStoreUpdateDelegate
import com.daldazo.domain.vehicle.GetSelectedVehicleFavoriteCyreTroFlowUseCase
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.ui.web.JsInterface
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.design.preview.shared.BelriNexEntryPoint
import com.daldazo.ui.legals.consents.DeeplinkMapper
import com.daldazo.ui.list.ListItemGrid
import com.daldazo.ui.profile.account.AccountSwitchViewModel
import com.daldazo.ui.profile.contact.ContactViewModel
import com.daldazo.ui.profile.details.ProfileDetailMapper
import com.daldazo.ui.profile.details.ProfileDetailViewModel
import com.daldazo.ui.profile.development.DevelopmentItemMapper
import com.daldazo.ui.profile.development.DevelopmentViewModel
import com.daldazo.ui.profile.development.FeatureConfigViewModel
import com.daldazo.ui.profile.development.telvatia.TelvaTiaDebugViewModel
import com.daldazo.ui.profile.development.belrinex.BelriNexViewModel
import com.daldazo.ui.profile.development.pushnotification.PushNotificationsViewModel
import com.daldazo.ui.profile.main.ProfileItemMapper
import com.daldazo.ui.profile.main.ProfileViewModel
import com.daldazo.ui.profile.talvalin.TalvaLinFragmentArgs
import com.daldazo.ui.profile.talvalin.TalvaLinViewModel
import com.daldazo.ui.profile.talvalin.adm.ADMJsBridgeFactory
import com.daldazo.ui.profile.secureelement.SecureElementService
import com.daldazo.ui.profile.settings.GoogleMapsToggleViewModel
import com.daldazo.ui.profile.settings.SettingsItemMapper
import com.daldazo.ui.profile.settings.SettingsViewModel
import com.daldazo.ui.profile.settings.appupdates.AppUpdatesViewModel
import com.daldazo.ui.profile.settings.consents.ConsentsViewModel
import com.daldazo.ui.profile.settings.distanceunit.DistanceUnitSelectionFragmentArgs
import com.daldazo.ui.profile.settings.distanceunit.DistanceUnitSelectionViewModel
import com.daldazo.ui.secureoperations.SecureNavigationFactory
import com.daldazo.ui.cyretro.details.CyreTroConfirmationViewModel
import com.daldazo.ui.cyretro.onboarding.CyreTroOnboardingFragmentArgs
import com.daldazo.ui.cyretro.onboarding.CyreTroOnboardingViewModel
import com.daldazo.ui.cyretro.search.CyreTroSearchViewModel
import com.daldazo.ui.cyretro.util.CyreTroMapper
import com.daldazo.ui.utils.VerticalSpacer
import com.daldazo.lorvenia.notifications.GetRemoteMessageFromDataUseCase
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Compose preview contents and Koin definitions of the profile and service partner screens,
 * selected by [index].
 */
class FunctionDispatcher(
    val index: Int,
) :
    Function2<
            Any?,
            Any?,
            Any?,
        > {
        /**
         * The index is fixed for the object's life, so each instance always takes the same branch.
         * Any index outside 0 to 28, including a negative one, falls to the else branch. A call
         * whose argument types do not suit its branch fails with a ClassCastException on the first
         * cast.
         */
        override fun invoke(p0: Any?, p1: Any?): Any? = when (index) {
            // Preview content for a two-line list entry: a regular 16 headline above a subdued
            // regular 14 subline.
            0 -> runContent(p0, p1) {
                // Top arrangement and Start alignment stack the two texts from the top-left with
                // no extra spacing between them, apart from the spacer below.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The headline has no maxLines, so long text wraps onto further lines.
                    Text(
                        text = "Headline",
                        style = VwdTheme.typography.vwdLabel16Regular
                    )

                    // Adds a fixed 2 dp gap so the subline does not touch the headline.
                    VerticalSpacer(height = 2.dp)

                    // maxLines = 1 cuts the subline to a single line however long the text is, and
                    // foregroundSubdued sets it apart from the headline.
                    Text(
                        text = "Subline one liner",
                        style = VwdTheme.typography.vwdLabel14Regular,
                        color = VwdTheme.semColors.foregroundSubdued,
                        maxLines = 1
                    )
                }
            }
            // Indices 1 to 4 are four ampere labels in the same 16 size. Only index 4 uses the
            // bold style, which sets the 16 A entry apart from 5, 10 and 13 A.
            1 -> runContent(p0, p1) { Text(text = "5 A", style = VwdTheme.typography.vwdLabel16Regular) }
            2 -> runContent(p0, p1) { Text(text = "10 A", style = VwdTheme.typography.vwdLabel16Regular) }
            3 -> runContent(p0, p1) { Text(text = "13 A", style = VwdTheme.typography.vwdLabel16Regular) }
            // The bold weight is the only difference from indices 1 to 3 apart from the text.
            4 -> runContent(p0, p1) { Text(text = "16 A", style = VwdTheme.typography.vwdLabel16Bold) }
            // ListItemGrid is shown with its default arguments only.
            5 -> runContent(p0, p1) { ListItemGrid() }
            // Each call builds a new BelriNexViewModel around the entry point resolved from the
            // scope.
            6 -> {
                // From here on every branch casts p0 to Scope first, so a Composer passed to a
                // definition index fails at this cast.
                val scope = p0 as Scope
                val params = p1 as ParametersHolder
                // Resolves BelriNexEntryPoint from the scope, so the definition at index 9
                // must be registered in the same scope.
                BelriNexViewModel(scope.get<BelriNexEntryPoint>())
            }
            // Builds the consents screen model from two repositories resolved once and three
            // ScopeProvider flags (keys 18, 19 and 20), one for each consent row.
            7 -> {
                val scope = p0 as Scope
                val params = p1 as ParametersHolder
                // One MapRepository instance backs both the Google Maps getter and setter, so
                // reads and writes go to the same object.
                val mapRepository = scope.get<MapRepository>()
                // Likewise, the ML Kit getter and setter share this single repository instance.
                val mlKitConsentRepository = scope.get<MLKitConsentRepository>()
                // Two resolution timings are mixed here. A bound reference such as
                // mapRepository::googleConsentFlow or scope.get<AnalyticsRepository>()::trackEvent
                // resolves its receiver now, once, when the view model is built. A ScopeProvider
                // lookup such as ScopeProvider(scope, 18) reads its flag again on every call.
                // Turning one form into the other changes when a missing definition fails: at
                // construction or at first use.
                ConsentsViewModel(
                    isGoogleMapsConsentEnabled = ScopeProvider(scope, 18),
                    getGoogleMapsConsentUseCase = mapRepository::googleConsentFlow,
                    setGoogleMapsConsentUseCase = mapRepository::setGoogleMapsConsented,
                    isMLKitConsentEnabled = ScopeProvider(scope, 19),
                    getMLKitConsentUseCase = mlKitConsentRepository::mlKitConsentFlow,
                    setMLKitConsentUseCase = mlKitConsentRepository::setMLKitConsent,
                    isTrackingConsentEnabled = ScopeProvider(scope, 20),
                    isTrackingConsentedUseCase = scope.get<IsTrackingConsentedFlowUseCase>(),
                    setTrackingConsentUseCase = scope.get<SetTrackingConsentUseCase>(),
                    getTrackingConsentUseCase = scope.get<GetTrackingConsentUseCase>(),
                    analytics = scope.get<AnalyticsRepository>()::trackEvent,
                    deepLinkAccessGrantor = scope.get<DeepLinkAccessGrantor>(),
                    getUserLegalTextListUseCase = scope.get<GetUserLegalTextListUseCase>()::invoke,
                    deeplinkMapper = scope.get<DeeplinkMapper>(),
                )
            }
            // A new SecureElementService is built each time this definition runs. Index 10 reads
            // its status through the scope.
            8 -> {
                val scope = p0 as Scope
                val params = p1 as ParametersHolder
                // Takes the Android Context and build configuration from the scope.
                SecureElementService(
                    context = scope.get<Context>(),
                    buildConfigRepository = scope.get<BuildConfigRepository>()
                )
            }
            // Needs no dependencies or parameters.
            9 -> {
                val scope = p0 as Scope
                val params = p1 as ParametersHolder
                // Returns the BelriNexEntryPoint object itself, so every resolution yields
                // the same instance and nothing is constructed.
                BelriNexEntryPoint
            }
            // Builds the development screen model. Some inputs are fixed now and others are looked
            // up again on each call.
            10 -> {
                val scope = p0 as Scope
                val params = p1 as ParametersHolder
                // Only createSecureNav is kept from this factory, bound to the instance resolved
                // here.
                val secureNavigationFactory = scope.get<SecureNavigationFactory>()
                val profileRepository = scope.get<ProfileRepository>()
                // Resolved once, but its vehicleFlow property is read inside the lambda below each
                // time the lambda runs. filterNotNull then drops null emissions, so the sequence
                // null, A, null, B reaches the model as A, B.
                val selectedVehicleRepository = scope.get<SelectedVehicleRepository>()
                // Passed as the repository object itself, not as a bound function.
                val configRepository = scope.get<ConfigRepository>()
                // getSecureElementStatus and refreshPushTokenUseCase resolve their service only
                // when called, and orEmpty turns a null result into an empty string. So a missing
                // SecureElementService definition fails at the first status request, not here.
                DevelopmentViewModel(
                    developmentItemMapper = scope.get<DevelopmentItemMapper>(),
                    secureNavFactory = secureNavigationFactory::createSecureNav,
                    getSecureElementStatus = { scope.get<SecureElementService>().getStatus().orEmpty() },
                    refreshPushTokenUseCase = { scope.get<NotificationRepository>().refreshToken().orEmpty() },
                    stringProvider = scope.get<StringProvider>(),
                    deepLinkAccessGrantor = scope.get<DeepLinkAccessGrantor>(),
                    userFlowUseCase = profileRepository::userFlow,
                    selectedVehicleFlowUseCase = { selectedVehicleRepository.vehicleFlow.filterNotNull() },
                    configRepository = configRepository,
                    environmentIdentifier = scope.get<AppRepository>()::sessionEnvironment
                )
            }
            // Builds the profile detail model. Most of its callbacks are bound to instances
            // resolved in this branch.
            11 -> {
                val scope = p0 as Scope
                val params = p1 as ParametersHolder
                // This one instance backs all four profile callbacks (endpoint, user flow, refresh
                // and update), so they share the same repository state.
                val profileRepository = scope.get<ProfileRepository>()
                // The analytics instance is resolved once and bound as trackEventCallback.
                val analyticsRepository = scope.get<AnalyticsRepository>()
                // ProfileDetailMapper is constructed directly rather than resolved, so each
                // ProfileDetailViewModel gets its own mapper. No remote-config key stands for
                // isProfileEndpointEnabled: the screen reads the account endpoint, so it is on.
                // The multiple-accounts flag is the profile tab's (ScopeProvider 22, read anew on
                // each call). Everything else is fixed at construction.
                ProfileDetailViewModel(
                    getUserAccountEndpoint = profileRepository::getUserAccountEndpoint,
                    userFlow = profileRepository::userFlow,
                    refreshUser = profileRepository::refreshUser,
                    updateUser = profileRepository::updateUser,
                    errorMapper = scope.get<ErrorMapper>(),
                    profileDetailMapper = ProfileDetailMapper(),
                    getRequiredProfileFieldsUseCase = scope.get<GetRequiredProfileFieldsUseCase>()::invoke,
                    getCurrentMarketConfigUseCase = scope.get<GetCurrentMarketConfigUseCase>()::invoke,
                    trackEventCallback = analyticsRepository::trackEvent,
                    deepLinkUrlCallback = scope.get<GetDeepLinkUrlUseCase>()::invoke,
                    deepLinkAccessGrantor = scope.get<DeepLinkAccessGrantor>(),
                    connectivityService = scope.get<ConnectivityService>()::isConnected,
                    isProfileEndpointEnabled = { true },
                    switchToAccountCallback = scope.get<HandleSwitchToAccountResultUseCase>()::invoke,
                    garageRepository = scope.get<GarageRepository>()::garageFlow,
                    stringProvider = scope.get<StringProvider>(),
                    logoutUserUseCase = scope.get<LogoutUserUseCase>()::invoke,
                    isMultipleAccountsEnabled = ScopeProvider(scope, 22),
                )
            }
            // Builds a view model for the screen whose fragment arguments come from the caller.
            12 -> {
                val scope = p0 as Scope
                // Unlike most branches, this one reads params. The args come from the caller at
                // resolution time, not from the scope.
                val params = p1 as ParametersHolder
                // Parameter 0 must be a TalvaLinFragmentArgs. If the caller passes no
                // parameters or another type there, resolution fails before the view model exists.
                TalvaLinViewModel(
                    fragmentArguments = params.elementAt<TalvaLinFragmentArgs>(0, TalvaLinFragmentArgs::class),
                    configRepository = scope.get<ConfigRepository>(),
                    deepLinkAccessGrantor = scope.get<DeepLinkAccessGrantor>(),
                    getCurrentMarketConfigUseCase = scope.get<GetCurrentMarketConfigUseCase>()::invoke,
                    trackEventCallback = scope.get<AnalyticsRepository>()::trackEvent,
                    useCase = scope.get<GenerateAdmUrlUseCase>(),
                )
            }
            // Builds the mapper that index 16 resolves as ProfileItemMapper.
            13 -> {
                val scope = p0 as Scope
                val params = p1 as ParametersHolder
                val getUserDisplayNameUseCase = scope.get<GetUserDisplayNameUseCase>()
                // isDebug is read once here and passed as a plain value, so the mapper keeps the
                // debug state seen at construction.
                val buildConfigRepository = scope.get<BuildConfigRepository>()
                // accountItems is bound to this instance, so the mapper asks the plugin repository
                // for account entries each time it calls the callback.
                val pluginRepository = scope.get<PluginRepository>()
                ProfileItemMapper(
                    isDebug = buildConfigRepository.isDebug,
                    stringProvider = scope.get<StringProvider>(),
                    getUserDisplayNameUseCase = getUserDisplayNameUseCase,
                    getAccountItemsCallback = pluginRepository::accountItems,
                )
            }
            // Builds the mapper that index 10 resolves as DevelopmentItemMapper. developmentItems
            // is bound to the PluginRepository resolved here.
            14 -> {
                val scope = p0 as Scope
                val params = p1 as ParametersHolder
                DevelopmentItemMapper(
                    stringProvider = scope.get<StringProvider>(),
                    pluginListItems = scope.get<PluginRepository>()::developmentItems,
                )
            }
            // Builds the mapper that index 20 resolves as SettingsItemMapper.
            15 -> {
                val scope = p0 as Scope
                val params = p1 as ParametersHolder
                // No remote-config key or selector of the tree stands for these three flags: the
                // distance unit row is on (settings is the selection screen's only route), and the
                // list has no legal rows.
                SettingsItemMapper(
                    stringProvider = scope.get<StringProvider>(),
                    isDistanceUnitSelectionEnabled = { true },
                    isShowPrivacyLegalsEnable = { false },
                    isShowContactLegalsEnable = { false },
                )
            }
            // Builds the main profile model. Every dependency except DeepLinkAccessGrantor and the
            // three Evrovex use cases is first held in a local before the constructor call.
            16 -> {
                val scope = p0 as Scope
                val params = p1 as ParametersHolder
                val profileRepository = scope.get<ProfileRepository>()
                val getCurrentMarketConfigUseCase = scope.get<GetCurrentMarketConfigUseCase>()
                val getSimpleAppVersionUseCase = scope.get<GetSimpleAppVersionUseCase>()
                // Resolves the mapper type that index 13 builds, so that definition must be
                // reachable from this scope.
                val profileItemMapper = scope.get<ProfileItemMapper>()
                val stringProvider = scope.get<StringProvider>()
                val analyticsRepository = scope.get<AnalyticsRepository>()
                // Only its invoke is passed on, bound to this instance.
                val shouldShowUpdateNoteBubbleUseCase = scope.get<ShouldShowUpdateNoteBubbleUseCase>()
                // configFlagLookup uses ScopeProvider key 22, the same key index 11 passes as
                // isMultipleAccountsEnabled, so both screens read the same flag.
                ProfileViewModel(
                    userFlow = profileRepository::userFlow,
                    refreshUser = profileRepository::refreshUser,
                    profileItemsMapper = profileItemMapper,
                    getCurrentMarketConfigUseCase = getCurrentMarketConfigUseCase::invoke,
                    getSimpleAppVersionUseCase = getSimpleAppVersionUseCase,
                    stringProvider = stringProvider,
                    trackEventCallback = analyticsRepository::trackEvent,
                    deepLinkAccessGrantor = scope.get<DeepLinkAccessGrantor>(),
                    shouldShowUpdateNoteBubbleCallback = shouldShowUpdateNoteBubbleUseCase::invoke,
                    evrovexIsPrivorioPairedCallback = scope.get<IsEvrovexPrivorioPairedUseCase>()::invoke,
                    evrovexLoadMarketConfigurationCallback = scope.get<GetEvrovexMarketConfigurationUseCase>()::invoke,
                    evrovexIsConsentRequiredCallback = scope.get<IsEvrovexConsentRequiredUseCase>()::invoke,
                    configFlagLookup = ScopeProvider(scope, 22),
                )
            }
            // Builds the contact model. Its two ScopeProvider flags use keys 23 and 24.
            17 -> {
                val scope = p0 as Scope
                // The model gets the function references and the provider objects, not their
                // results.
                val params = p1 as ParametersHolder
                // isShowListEnable and isToolbarVisible are resolved on every call.
                // vehicleProtocol and clearTelvaTia each call get separately, but both
                // reference SelectedVehicleRepository.
                ContactViewModel(
                    getCurrentMarketConfigUseCase = scope.get<GetCurrentMarketConfigUseCase>()::invoke,
                    stringProvider = scope.get<StringProvider>(),
                    getEmailDataUseCase = scope.get<GetEmailDataUseCase>()::invoke,
                    analytics = scope.get<AnalyticsRepository>()::trackEvent,
                    deepLinkAccessGrantor = scope.get<DeepLinkAccessGrantor>(),
                    isDigitalBoardBookEnabledUseCase = ScopeProvider(scope, 23),
                    getSelectedVehicleFlowUseCase = scope.get<SelectedVehicleRepository>()::vehicleFlow,
                    isDigitalManualAvailableUseCase = scope.get<SelectedVehicleRepository>()::getDigitalManualAvailabilityCheck,
                    getCurrentDeviceLocale = scope.get<GetCurrentDeviceLocale>()::invoke,
                    shouldEnableApp2Case = ScopeProvider(scope, 24),
                )
            }
            // Builds the distance unit selection model from caller arguments and the settings
            // repository.
            18 -> {
                val scope = p0 as Scope
                val params = p1 as ParametersHolder
                // Parameter 0 must be a DistanceUnitSelectionFragmentArgs. It is read before any
                // scope lookup, so a missing or mistyped argument fails before SettingsRepository
                // is resolved.
                val args = params.elementAt<DistanceUnitSelectionFragmentArgs>(0, DistanceUnitSelectionFragmentArgs::class)
                // One instance backs both settings and saveSettings, so saved values and read
                // values come from the same repository.
                val settingsRepository = scope.get<SettingsRepository>()
                DistanceUnitSelectionViewModel(
                    getSettingsUseCase = settingsRepository::settings,
                    saveSettings = settingsRepository::saveSettings,
                    analytics = scope.get<AnalyticsRepository>()::trackEvent,
                    args = args,
                    isHapticFeedbackActiveUseCase = scope.get<IsHapticFeedbackActiveUseCase>(),
                )
            }
            // Builds a JsInterface under the bridge name appInterface, with a new
            // ADMJsBridgeFactory for each instance.
            19 -> {
                val scope = p0 as Scope
                val params = p1 as ParametersHolder
                // The factory is built directly, not resolved, from the StringProvider, Moshi and
                // AnalyticsRepository in the scope.
                JsInterface(
                    jsBridgeName = "appInterface",
                    jsBridgeFactory = ADMJsBridgeFactory(
                        stringProvider = scope.get<StringProvider>(),
                        moshi = scope.get<Moshi>(),
                        analyticsRepository = scope.get<AnalyticsRepository>(),
                    ),
                )
            }
            // Builds the settings model from instances resolved once here, plus two lambdas with
            // non-null assertions.
            20 -> {
                val scope = p0 as Scope
                val params = p1 as ParametersHolder
                val settingsRepository = scope.get<SettingsRepository>()
                val settingsItemMapper = scope.get<SettingsItemMapper>()
                // getStoredEldaVoUseCase reads eldaVo each time it is called and asserts it is
                // non-null. If nothing is stored at that moment, the call throws a
                // NullPointerException.
                val eldaVoRepository = scope.get<EldaVoRepository>()
                // isBiometricSupportedAndReady is bound to this instance.
                val biometricRepository = scope.get<BiometricRepository>()
                // ScopeProvider key 27 gives isMLKitConsentEnabledUseCase. getUserProfileUseCase
                // resolves ProfileRepository on every call and asserts user is non-null, so it
                // throws while no user is loaded.
                val shouldShowUpdateNoteBubbleUseCase = scope.get<ShouldShowUpdateNoteBubbleUseCase>()
                // getFirstNameCallback and isEvrovexEnabled resolve from the scope on each
                // call. The settings, PIN and biometric functions are bound to instances resolved
                // here.
                SettingsViewModel(
                    getSettingsUseCase = settingsRepository::settings,
                    isBiometricSupportedAndReadyUseCase = biometricRepository::isBiometricSupportedAndReady,
                    getStoredEldaVoUseCase = { eldaVoRepository.eldaVo!! },
                    removeEldaVoUseCase = eldaVoRepository::removeEldaVo,
                    settingsItemMapper = settingsItemMapper,
                    getUserProfileUseCase = { scope.get<ProfileRepository>().user!! },
                    shouldShowUpdateNoteBubbleUseCase = shouldShowUpdateNoteBubbleUseCase::invoke,
                    saveSettings = settingsRepository::saveSettings,
                    isHapticFeedbackActiveUseCase = scope.get<IsHapticFeedbackActiveUseCase>(),
                    analytics = scope.get<AnalyticsRepository>()::trackEvent,
                    isMLKitConsentEnabledUseCase = ScopeProvider(scope, 27),
                )
            }
            // Builds the feature config model from the local and the remote config repository.
            21 -> {
                val scope = p0 as Scope
                val params = p1 as ParametersHolder
                FeatureConfigViewModel(
                    localConfigRepository = scope.get<LocalConfigRepository>(),
                    configRepository = scope.get<ConfigRepository>()
                )
            }
            // Builds the push notification debug model. refreshToken is passed as a bound
            // reference, so its result reaches the model as is, without the orEmpty that index 10
            // applies.
            22 -> {
                val scope = p0 as Scope
                val params = p1 as ParametersHolder
                PushNotificationsViewModel(
                    getRemoteMessageFromDataUseCase = scope.get<GetRemoteMessageFromDataUseCase>()::invoke,
                    updateFcmToken = scope.get<NotificationRepository>()::refreshToken
                )
            }
            // Builds the vehicle debug model. Its flag comes from ConfigFlagSupplier with key 6
            // rather than from ScopeProvider.
            23 -> {
                val scope = p0 as Scope
                // VehicleTelvaTiaRepository is looked up four times. Whether all four lookups give
                // the same instance depends on how that type is registered.
                val params = p1 as ParametersHolder
                // The repository's flows are read as properties right away, so the flow objects
                // are captured at construction. The two mock setters are bound references.
                TelvaTiaDebugViewModel(
                    isTelvaTiaEnabled = ConfigFlagSupplier(scope, 6),
                    setMockingEnabled = scope.get<VehicleTelvaTiaRepository>()::setMockingEnabled,
                    setTelvaTiaStatusMock = scope.get<VehicleTelvaTiaRepository>()::setTelvaTiaStatusMock,
                    telvaTiaStatusFlow = scope.get<VehicleTelvaTiaRepository>().telvaTiaStatusFlow,
                    isMockingEnabledFlow = scope.get<VehicleTelvaTiaRepository>().isMockingEnabledFlow,
                )
            }
            // Builds the Google Maps toggle model from the same MapRepository getter and setter
            // pair that index 7 uses.
            24 -> {
                val scope = p0 as Scope
                val params = p1 as ParametersHolder
                // Resolved once, so the toggle's getter and setter share one repository instance.
                val mapRepository = scope.get<MapRepository>()
                GoogleMapsToggleViewModel(
                    setGoogleMapsConsentUseCase = mapRepository::setGoogleMapsConsented,
                    getGoogleMapsConsentUseCase = mapRepository::googleConsentFlow,
                    analytics = scope.get<AnalyticsRepository>()::trackEvent,
                )
            }
            // Builds the account switch model from two bound references.
            25 -> {
                val scope = p0 as Scope
                val params = p1 as ParametersHolder
                // accountsFlow is bound to the AccountRepository resolved now, and the model reads
                // it as its user flow provider.
                AccountSwitchViewModel(
                    userFlowProvider = scope.get<AccountRepository>()::accountsFlow,
                    trackEvent = scope.get<AnalyticsRepository>()::trackEvent,
                )
            }
            // Builds the app updates model. The update centre flag uses ScopeProvider key 26.
            26 -> {
                val scope = p0 as Scope
                // isKnowAboutUpdatesEnabledUseCaseFlow resolves SettingsRepository each time it
                // runs and maps every value with it == true. So null and false both become false,
                // and only true stays true. The setter is bound to an instance resolved now.
                val params = p1 as ParametersHolder
                // SettingsRepository is resolved twice, once for each bound reference.
                // isEvrovexEnabled is the only lazy lookup.
                AppUpdatesViewModel(
                    setKnowAboutUpdatesUseCase = scope.get<SettingsRepository>()::setKnowAboutUpdates,
                    isKnowAboutUpdatesEnabledUseCaseFlow = { scope.get<SettingsRepository>().isKnowAboutUpdatesEnabledFlow.map { it == true } },
                    analytics = scope.get<AnalyticsRepository>()::trackEvent,
                    stringProvider = scope.get<StringProvider>(),
                    isUpdateCentreEnabledUseCase = ScopeProvider(scope, 26),
                    versionName = scope.get<GetSimpleAppVersionUseCase>()::invoke,
                    playStoreCheckUpdateDelegate = scope.get<PlayStoreUpdateDelegate>()
                )
            }
            // Builds the service partner search model. All four dependencies are resolved once and
            // bound before construction.
            27 -> {
                val scope = p0 as Scope
                val params = p1 as ParametersHolder
                val cyreTroRepository = scope.get<CyreTroRepository>()
                val cyreTroMapper = scope.get<CyreTroMapper>()
                // requestLocationUpdates is bound to this instance, and the model calls it each
                // time it needs a location flow.
                val locationRepository = scope.get<LocationRepository>()
                // measurementSystemFlow is bound to this instance, so unit changes come from the
                // repository resolved here.
                val measurementSystemRepository = scope.get<MeasurementSystemRepository>()
                CyreTroSearchViewModel(
                    findServicePartnersByQuery = cyreTroRepository::findServicePartnersByQuery,
                    cyreTroMapper = cyreTroMapper,
                    getLocationUpdatesFlow = locationRepository::requestLocationUpdates,
                    getMeasurementSystemFlow = measurementSystemRepository::measurementSystemFlow,
                )
            }
            // Builds the onboarding model. Parameter 0 must be a CyreTroOnboardingFragmentArgs.
            28 -> {
                val scope = p0 as Scope
                val params = p1 as ParametersHolder
                // The favorite use case is passed as an object, not as its invoke reference, so
                // the model decides when and how to call it.
                CyreTroOnboardingViewModel(
                    fragmentArgs = params.elementAt<CyreTroOnboardingFragmentArgs>(0, CyreTroOnboardingFragmentArgs::class),
                    hasFavoriteCyreTro = scope.get<GetSelectedVehicleFavoriteCyreTroFlowUseCase>(),
                )
            }
            else -> {
                // Reached for index 29 and for any other index not matched above. It builds a
                // CyreTroConfirmationViewModel.
                val scope = p0 as Scope
                val params = p1 as ParametersHolder
                // Needs only the StringProvider from the scope.
                CyreTroConfirmationViewModel(stringProvider = scope.get<StringProvider>())
            }
        }

        /** Runs the composable [content] with the composer and change flags passed to [invoke]. */
        @Suppress("UNCHECKED_CAST")
        private fun runContent(p0: Any?, p1: Any?, content: @Composable () -> Unit): Any? =
            (content as (Composer, Int) -> Unit).invoke(p0 as Composer, p1 as Int)
    }
