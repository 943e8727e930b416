/*
 * Runs one of many small behaviours through a single two-argument call, chosen by the id fixed at
 * construction: Compose previews, Koin factory bodies, a key selector, no-op callbacks, a
 * saved-state saver, a player factory and view binders. Each branch casts p1 and p2 to the types
 * it expects, so the caller must pair an id with matching arguments. Koin branches take a Scope in
 * p1 and resolve every dependency from it. They pass some dependencies on as function values and
 * return the object they build. Preview branches hand the Composer and change flags to
 * runComposable, and binder branches fill views and return Unit.
 */
package app.compose.screens6

import android.content.Context
import android.os.Looper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import actions.CapturedAction
import bindings.BindingFunction
import callbacks.CapturedCallback
import veltenor.charging.evrovex.sdk.EvroVexSdk
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.app.RestartKoinUseCase
import com.daldazo.domain.legals.GetLegalTextKeysToConsentToUseCase
import com.daldazo.domain.legals.GetUserLegalTextListUseCase
import com.daldazo.domain.legals.ShouldConsentToTermsAndConditionsUseCase
import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.models.legals.LegalTextKey
import com.daldazo.domain.models.profile.User
import com.daldazo.domain.models.profile.VwAccount
import com.daldazo.domain.multiaccounts.RestoreCookiesUseCase
import com.daldazo.domain.multiaccounts.SetActiveUserAccountUseCase
import com.daldazo.domain.multiaccounts.UpdateAuthTokenUseCase
import com.daldazo.domain.notification.DeregisterDeviceUseCase
import com.daldazo.domain.repository.AccountRepository
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.BuildConfigRepository
import com.daldazo.domain.repository.MLKitConsentRepository
import com.daldazo.domain.repository.MdmRepository
import com.daldazo.domain.repository.PluginRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.RemoteConfigRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.TokenRepository
import com.daldazo.domain.repository.VehicleActivationRepository
import com.daldazo.domain.repository.VehicleHealthRepository
import com.daldazo.domain.shortcuts.ClearShortcutsUseCase
import com.daldazo.domain.tracking.GetTrackingConsentUseCase
import com.daldazo.domain.tracking.IsTrackingConsentRequiredUseCase
import com.daldazo.domain.tracking.SetTrackingConsentUseCase
import com.daldazo.domain.vehiclehealth.GetVehicleHealthInspectionCapabilityStateUseCase
import com.daldazo.domain.vehiclehealth.ShouldShowHealthWarningUseCase
import com.daldazo.domain.vehiclehealth.ShouldShowWarningLightsSectionUseCase
import com.daldazo.identitykit.IdentityKit
import com.daldazo.identitykit.parseRawAuthToken
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.ui.AccountContext
import com.daldazo.lib.ui.utils.extensions.setTextOrHide
import com.daldazo.ui.di.ClearCookiesUseCase
import com.daldazo.ui.legals.consents.DeeplinkMapper
import com.daldazo.ui.login.GetAfterLoginNavigationUseCase
import com.daldazo.ui.login.LoginIdKitViewModel
import com.daldazo.ui.login.LoginViewModel
import com.daldazo.ui.logout.LogoutViewModel
import com.daldazo.ui.map.R
import com.daldazo.ui.map.databinding.ItemSearchErrorLabelBinding
import com.daldazo.ui.map.search.MapSearchItem
import com.daldazo.ui.qrcodescanner.mlkitconsent.MLKitConsentViewModel
import com.daldazo.ui.s04
import com.daldazo.ui.splash.SplashFragmentArgs
import com.daldazo.ui.splash.SplashViewModel
import com.daldazo.ui.tracking.TrackingConsentModalViewModel
import com.daldazo.ui.vehicle.charging.ChargingModalTestData
import com.daldazo.ui.vehicle.charging.RangeModalContent
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuContentTwoLinesBinding
import bravovio.LegalTextFunction
import kotlinx.coroutines.flow.Flow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import providers.ScopeProvider
import app.charging2.MapHolder as SaveableStateStore
import technology.veltenor.cat.alvebex.presentation.CountrySelectionViewModel
import technology.veltenor.cat.alvebex.presentation.DetailState
import technology.veltenor.cat.alvebex.presentation.ProductDetailViewModel
import technology.veltenor.cat.alvebex.system.DefaultDrawableResource
import technology.veltenor.cat.alvebex.system.ProductDetailScreenContent
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeChargingOperatorsRow
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeCheckBoxRow_Selected
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeCheckBoxRow_Unselected
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeInfo
import technology.veltenor.cat.videoplayer.system.ControlsOverlayPlayer
import technology.veltenor.cat.videoplayer.system.ControlsOverlayScreen
import technology.veltenor.cat.videoplayer.system.PlayButton
import technology.veltenor.cat.videoplayer.system.PlayButtonPlayer
import technology.veltenor.cat.videoplayer.system.PlayerLooper
import technology.veltenor.cat.videoplayer.system.PlayerPool
import technology.veltenor.cat.videoplayer.system.PortraitPlayerLooper
import technology.veltenor.cat.videoplayer.system.ToggleAudioButton
import technology.veltenor.cat.videoplayer.system.ToggleAudioMutedPlayer
import technology.veltenor.cat.videoplayer.system.ToggleAudioUnmutedPlayer
import technology.veltenor.cat.videoplayer.system.VideoPlayerLightweight

/**
 * Shared body of several two-argument lambdas (previews, Koin factories, binders and a saver);
 * [id] selects which one runs.
 */
class ScreenFactoryDispatcher(@JvmField val id: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The branch depends only on id, so one instance always takes the same branch. p1 and p2 are
     * cast without any check, so a wrong argument type throws ClassCastException at the first
     * cast. Any id not listed, negative ones included, falls through to the else preview, so a
     * mistyped id renders that preview and does not fail.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            // Preview of the product detail screen built from a literal state: status active with
            // two labels, pricing section hidden but action button shown, and an error alert
            // filled with a title, a message and a cancel label. No view model is involved; the
            // screen receives the state object directly.
            0 -> runComposable(p1 as Composer, p2 as Int) {
                val state = ProductDetailViewModel.State(
                    detailState = DetailState(
                        topAppBar = DetailState.TopAppBar("Digital extras"),
                        status = DetailState.Status.Active("Active", "Unlimited"),
                        generalSection = DetailState.GeneralSection(
                            "https://someImage",
                            "VW Connect Plus",
                            "Practical everyday helping hands for you and your ID."
                        ),
                        pricingSection = DetailState.PricingSection(
                            isPricingSectionVisible = false,
                            isActionButtonVisible = true,
                            actionButtonText = "Get ready",
                        ),
                    ),
                    drawableResource = DefaultDrawableResource(),
                    errorAlert = ProductDetailViewModel.State.ErrorAlert(
                        title = "Lorem ipsum",
                        message = "Nulla porttitor tellus non nibh vulputate malesuada.",
                        cancelButtonText = "Cancel",
                    ),
                )
                ProductDetailScreenContent(
                    state = state
                )
            }

            // Selector over a country list item. p1 is ignored and p2 must be a
            // CountrySelectionViewModel.State.CountryItem; the result is that item's code,
            // returned as Any?.
            1 -> {
                val item = p2 as CountrySelectionViewModel.State.CountryItem
                item.code
            }

            // Ignores both arguments and returns Unit, so it serves wherever a callback that does
            // nothing is needed.
            2 -> Unit

            // Koin factory body: p1 is the Scope and p2, the parameters, is unused. Each scope.get
            // throws if no definition for the type can be resolved, so all four dependencies must
            // be declared for this to build.
            3 -> {
                val scope = p1 as Scope
                val vehicleHealthRepository = scope.get<VehicleHealthRepository>()
                val selectedVehicleRepository = scope.get<SelectedVehicleRepository>()
                val inspectionCapabilityState = scope.get<GetVehicleHealthInspectionCapabilityStateUseCase>()
                // The warning-lights use case is not passed as an object but wrapped in a suspend
                // () -> Boolean, which is the shape the health-warning use case takes as its
                // fourth argument.
                val shouldShowWarningLightsSection: suspend () -> Boolean =
                    BindingFunction(scope.get<ShouldShowWarningLightsSectionUseCase>(), 18)
                ShouldShowHealthWarningUseCase(
                    vehicleHealthRepository,
                    selectedVehicleRepository,
                    inspectionCapabilityState,
                    shouldShowWarningLightsSection,
                )
            }

            // Needs nothing from the scope or the parameters, so both arguments are ignored and a
            // new instance is made on each call.
            4 -> GetVehicleHealthInspectionCapabilityStateUseCase()

            // Depends only on the selected-vehicle repository, which must be resolvable from the
            // scope in p1.
            5 -> {
                val scope = p1 as Scope
                ShouldShowWarningLightsSectionUseCase(scope.get<SelectedVehicleRepository>())
            }

            // Preview of a fake component; p1 is the Composer and p2 the change flags, both
            // forwarded unchanged. The branches up to id 9 follow this same pattern with one fake
            // component each.
            6 -> runComposable(p1 as Composer, p2 as Int) {
                GetFakeInfo()
            }

            7 -> runComposable(p1 as Composer, p2 as Int) {
                GetFakeChargingOperatorsRow()
            }

            8 -> runComposable(p1 as Composer, p2 as Int) {
                GetFakeCheckBoxRow_Selected()
            }

            9 -> runComposable(p1 as Composer, p2 as Int) {
                GetFakeCheckBoxRow_Unselected()
            }

            // Drives the composer through a lambda with no content, so the preview emits nothing.
            10 -> runComposable(p1 as Composer, p2 as Int) {}

            11 -> {
                // Stores each registry's state under its key; keys without state are dropped.
                val store = p2 as SaveableStateStore
                // savedStates is changed in place and is also what gets returned. Keys whose
                // registry is missing from registries keep whatever map an earlier save left under
                // them.
                val savedStates = store.savedStates
                store.registries.forEach { key, registry ->
                    val map = (registry as SaveableStateRegistry).performSave()
                    // Example: registries A giving {x=1} and B giving {} while savedStates already
                    // holds B={y=2}; after the loop savedStates is {A={x=1}}, because B's stale
                    // entry is removed, not overwritten with an empty map.
                    if (map.isEmpty()) {
                        savedStates.remove(key)
                    } else {
                        savedStates[key] = map
                    }
                }
                // An empty result collapses to null, so the caller receives null and never an
                // empty map.
                if (savedStates.isEmpty()) null else savedStates
            }

            // Identity on the second argument; p1 is ignored and p2 is returned as given.
            12 -> p2

            // Koin factory for the splash view model; p1 is the Scope and p2 the parameters
            // supplied at injection time.
            13 -> {
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                // The first parameter is read as SplashFragmentArgs, so whoever requests this view
                // model must pass those args first.
                val args = holder.elementAt<SplashFragmentArgs>(0, SplashFragmentArgs::class)
                val tokenRepository = scope.get<TokenRepository>()
                val profileRepository = scope.get<ProfileRepository>()
                val getLegalTextKeysToConsentTo = scope.get<GetLegalTextKeysToConsentToUseCase>()
                val shouldConsentToTermsAndConditions = scope.get<ShouldConsentToTermsAndConditionsUseCase>()
                val remoteConfigRepository = scope.get<RemoteConfigRepository>()
                // Both account use cases are wrapped into the suspend function types the view
                // model expects; updateAuthToken yields a Result<Unit>, so its outcome is returned
                // as a value.
                val setActiveUserAccount: suspend (User) -> Unit = CapturedCallback(scope.get<SetActiveUserAccountUseCase>(), 21)
                val updateAuthToken: suspend (VwAccount) -> Result<Unit> = CapturedCallback(scope.get<UpdateAuthTokenUseCase>(), 22)
                val accountRepository = scope.get<AccountRepository>()
                val restoreCookies = scope.get<RestoreCookiesUseCase>()
                val isTrackingConsentRequired = scope.get<IsTrackingConsentRequiredUseCase>()
                val getTrackingConsent = scope.get<GetTrackingConsentUseCase>()
                // Arguments are positional, so their order must match the constructor exactly.
                // Repository members go in as bound references to the resolved instances, the
                // consent use cases as objects, and two ScopeProvider values built from the same
                // scope sit between the tracking-consent dependencies.
                SplashViewModel(
                    args,
                    tokenRepository::isAuthenticated,
                    profileRepository::userFlow,
                    profileRepository::refreshUser,
                    getLegalTextKeysToConsentTo::invoke,
                    shouldConsentToTermsAndConditions::invoke,
                    remoteConfigRepository::refreshRemoteConfig,
                    setActiveUserAccount,
                    updateAuthToken,
                    accountRepository::cleanUpUserAccounts,
                    restoreCookies::invoke,
                    ScopeProvider(scope, 15),
                    getTrackingConsent,
                    ScopeProvider(scope, 16),
                    isTrackingConsentRequired,
                )
            }

            // Koin factory for the login view model; p2 is unused and every dependency comes from
            // the scope in p1.
            14 -> {
                val scope = p1 as Scope
                val stringProvider = scope.get<StringProvider>()
                val tokenRepository = scope.get<TokenRepository>()
                val profileRepository = scope.get<ProfileRepository>()
                val identityKit = scope.get<IdentityKit>()
                val getAfterLoginNavigation = scope.get<GetAfterLoginNavigationUseCase>()
                // Analytics is passed as an (AnalyticsEvent) -> Unit, so the view model sees only
                // a function and not the repository.
                val analytics: (AnalyticsEvent) -> Unit = BindingFunction(scope.get<AnalyticsRepository>(), 21)
                val setActiveUserAccount: suspend (User) -> Unit = CapturedCallback(scope.get<SetActiveUserAccountUseCase>(), 20)
                // ClearCookiesUseCase::clearCookies is referenced directly and not resolved from
                // the scope, unlike the other dependencies here. identityKit::parseRawAuthToken
                // binds the extension to the resolved IdentityKit instance.
                LoginIdKitViewModel(
                    stringProvider,
                    tokenRepository::login,
                    profileRepository::initUserProfile,
                    tokenRepository::storeToken,
                    identityKit::parseRawAuthToken,
                    ClearCookiesUseCase::clearCookies,
                    getAfterLoginNavigation,
                    analytics,
                    setActiveUserAccount,
                )
            }

            // isDebug is read once when this factory runs, and the view model gets the plain
            // Boolean, so it sees the value from that moment only.
            15 -> {
                val scope = p1 as Scope
                val debug = scope.get<BuildConfigRepository>().isDebug
                val analytics: (AnalyticsEvent) -> Unit = BindingFunction(scope.get<AnalyticsRepository>(), 22)
                LoginViewModel(debug, analytics)
            }

            // Koin factory for the logout view model; every cleanup step is handed over as its own
            // function value, in constructor order.
            16 -> {
                val scope = p1 as Scope
                val appRepository = scope.get<AppRepository>()
                val restartKoinUseCase = scope.get<RestartKoinUseCase>()
                val pluginRepository = scope.get<PluginRepository>()
                val vehicleActivationRepository = scope.get<VehicleActivationRepository>()
                val deregisterDeviceUseCase = scope.get<DeregisterDeviceUseCase>()
                // clearShortcuts is a plain () -> Unit, while the SDK step below is a suspend ()
                // -> Unit and can only be invoked from a coroutine or another suspend function.
                val clearShortcuts: () -> Unit = CapturedAction(scope.get<ClearShortcutsUseCase>(), 1)
                val evroVexSdk: suspend () -> Unit = BindingFunction(scope.get<EvroVexSdk>(), 27)
                val mdmRepository = scope.get<MdmRepository>()
                LogoutViewModel(
                    appRepository::cleanUpStoredData,
                    restartKoinUseCase::restartKoin,
                    pluginRepository::onClearData,
                    deregisterDeviceUseCase::invoke,
                    vehicleActivationRepository::notifyEnrollmentFinished,
                    ClearCookiesUseCase::clearCookies,
                    clearShortcuts,
                    evroVexSdk,
                    mdmRepository::deletePushToken,
                )
            }

            // Depends only on the app repository from the scope.
            17 -> {
                val scope = p1 as Scope
                GetAfterLoginNavigationUseCase(scope.get<AppRepository>())
            }

            // Builds the tracking consent modal view model from four scope dependencies, passed as
            // objects and not as function values.
            18 -> {
                val scope = p1 as Scope
                val grantor = scope.get<DeepLinkAccessGrantor>()
                val mapper = scope.get<DeeplinkMapper>()
                val getUserLegalTextList = scope.get<GetUserLegalTextListUseCase>()
                val setTrackingConsent = scope.get<SetTrackingConsentUseCase>()
                TrackingConsentModalViewModel(grantor, mapper, getUserLegalTextList, setTrackingConsent)
            }

            // Reads activeUserAccount once, when this factory runs, and wraps that value with
            // AccountContext.of.
            19 -> {
                val scope = p1 as Scope
                AccountContext.of(scope.get<AccountRepository>().activeUserAccount)
            }

            // Player previews: each preview player is created on the main looper taken from
            // Looper.getMainLooper(). Here the overlay box is 350dp wide at 16:9, so about 197dp
            // tall (350 × 9 / 16 = 196.875).
            20 -> runComposable(p1 as Composer, p2 as Int) {
                ControlsOverlayScreen(
                    player = ControlsOverlayPlayer(Looper.getMainLooper()),
                    modifier = Modifier
                        .width(350.dp)
                        .aspectRatio(16f / 9f),
                )
            }

            // Preview of the play button alone, driven by its own preview player.
            21 -> runComposable(p1 as Composer, p2 as Int) {
                PlayButton(
                    player = PlayButtonPlayer(Looper.getMainLooper()),
                )
            }

            // Stacks the muted and the unmuted state of the audio toggle in one column, spaced by
            // s04, so both can be compared side by side.
            22 -> runComposable(p1 as Composer, p2 as Int) {
                Column(verticalArrangement = Arrangement.spacedBy(s04)) {
                    ToggleAudioButton(ToggleAudioMutedPlayer(Looper.getMainLooper()))
                    ToggleAudioButton(ToggleAudioUnmutedPlayer(Looper.getMainLooper()))
                }
            }

            // Landscape player preview, opened muted and 200dp wide with no fixed aspect ratio;
            // the two trailing lambdas are positional callbacks that do nothing.
            23 -> runComposable(p1 as Composer, p2 as Int) {
                VideoPlayerLightweight(
                    player = PlayerLooper(Looper.getMainLooper()),
                    openMuted = true,
                    contentScale = ContentScale.Fit,
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH,
                    modifier = Modifier.width(200.dp),
                    {},
                    {},
                )
            }

            // Portrait variant with sound on: 200dp wide at 9:16 gives a box about 356dp tall (200
            // × 16 / 9 ≈ 355.6), and the content is fitted inside it.
            24 -> runComposable(p1 as Composer, p2 as Int) {
                VideoPlayerLightweight(
                    player = PortraitPlayerLooper(Looper.getMainLooper()),
                    openMuted = false,
                    contentScale = ContentScale.Fit,
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH,
                    modifier = Modifier
                        .width(200.dp)
                        .aspectRatio(9f / 16f),
                    {},
                    {},
                )
            }

            // p1 must be a Context and p2 the pool. A new ExoPlayer is built from that context on
            // every call, and the wrapper receives both the player and the pool it belongs to.
            25 -> {
                val context = p1 as Context
                val pool = p2 as PlayerPool
                val player = ExoPlayer.Builder(context).build()
                PlayerPool.SinglePlaybackPlayer(player, pool)
            }

            // Binds a search result row: p1 is the item and p2 the two-line menu binding. The pin
            // icon is loaded with the binding root's own context, then name, address and distance
            // go to the primary, secondary and label views.
            26 -> {
                val item = p1 as MapSearchItem.SearchResultItem
                val binding = p2 as ItemMenuContentTwoLinesBinding
                binding.startIcon.setImageDrawable(
                    ContextCompat.getDrawable(binding.root.context, R.drawable.ic_pin_address)
                )
                binding.primaryText.setTextOrHide(item.name)
                binding.secondaryText.setTextOrHide(item.address)
                binding.label.setTextOrHide(item.meterDistanceTo)
                // Returns Unit explicitly so the branch still yields a value for the Any? result.
                Unit
            }

            // Binds an error row: only the label view is set, from the error's label, and Unit is
            // returned.
            27 -> {
                val error = p1 as MapSearchItem.Error
                val binding = p2 as ItemSearchErrorLabelBinding
                binding.label.setText(error.label)
                Unit
            }

            // Koin factory for the scanner consent view model. The consent repository becomes a
            // suspend (Boolean) -> Unit, and the legal text use case becomes a function from a set
            // of keys to a flow of legal texts; the grantor is passed as an object.
            28 -> {
                val scope = p1 as Scope
                val consent: suspend (Boolean) -> Unit = CapturedCallback(scope.get<MLKitConsentRepository>(), 23)
                val grantor = scope.get<DeepLinkAccessGrantor>()
                val userBravoVio: (Set<LegalTextKey>) -> Flow<List<LegalText>> =
                    LegalTextFunction(scope.get<GetUserLegalTextListUseCase>(), 1)
                MLKitConsentViewModel(consent, grantor, userBravoVio)
            }

            else -> runComposable(p1 as Composer, p2 as Int) {
                // Empty test data with no-op callbacks, so pressing the mode, info or operation
                // button does nothing.
                RangeModalContent(
                    ChargingModalTestData.empty,
                    onChargeModePressed = {},
                    onInfoModalPressed = {},
                    onOperationButtonPressed = {},
                )
            }
        }
    }

    // A composable lambda is compiled to a function of the composer and its change flags.
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
