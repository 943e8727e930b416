/*
 * Backs the bottom navigation screen. It decides which tab is selected and turns incoming
 * deeplinks, push failures and alert results into tab changes or root navigation. It also exposes
 * one-shot events for updates, messages and tab pops. Construction starts independent collectors
 * in viewModelScope for the mobile-device-key status, authentication, install state, the update
 * check and the modal handler, plus one coroutine that applies launch arguments and the deeplink.
 * That coroutine waits on a SavedStateHandle flag and sets it afterwards, so a recreated instance
 * does not replay the same deeplink. State shared across calls includes the collected
 * mdkCapabilityStatus, read by handleDeeplink, and currentVehicle, read by the alert-result
 * handlers.
 */
package com.daldazo.ui.bottomnav

import androidx.lifecycle.SavedStateHandle
import android.Manifest
import android.net.Uri
import android.os.Build
import androidx.annotation.IdRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.InstallStatus
import com.daldazo.cat.recommendation.cards.CatRecommendationCardsEntryPoint
import com.daldazo.cat.norsalia.ui.CatNorsaLiaUiEntryPoint
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.R
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.navgraph.arguments.BottomNavTab
import com.daldazo.common.navgraph.arguments.ChildDirections
import com.daldazo.common.navgraph.arguments.MapDestination
import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.analytics.NavigationEvent
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.DevicePlatformMapper
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.WakeUpStatus
import com.daldazo.domain.models.vehicle.enrollment.ScanEventMapper
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.shortcuts.AppShortcuts
import com.daldazo.domain.shortcuts.AppShortcutsDestination
import com.daldazo.domain.update.PlayStoreUpdateDelegate
import app.bottomnav.BottomNavUpdateCheck
import com.daldazo.domain.vehicle.mdk.GetMdkCapabilityStatusUseCase
import com.daldazo.domain.vehicle.mdk.MdkCapabilityStatus
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.IntentAction
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.bottomnav.telvatia.UserIdentificationBottomSheetConfig
import com.daldazo.ui.bottomnav.telvatia.UserIdentificationBottomSheetMapper
import com.daldazo.ui.bottomnav.error.PushNotificationErrorMapper
import com.daldazo.ui.profile.main.ProfileFragmentDirections
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import com.daldazo.ui.vehicle.newvehicle.VasSessionResultHandler
import com.daldazo.ui.vehicle.utils.customviews.DeactivatedServiceWarningFactory
import com.daldazo.lorvenia.plugin.internal.HandlePluginDeepLinkUseCase
import com.daldazo.lorvenia.plugin.internal.PluginNavigatorImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Tags that identify each alert dialog's result. Several dialogs here and in
 * BottomNavModalNavigationHandler pass the same text as a string literal.
 */
const val ANDROID_SDK_OUTDATED_ALERT = "com.daldazo.ui.home.ANDROID_SDK_OUTDATED_ALERT"

const val GDC_MISSING_ALERT = "com.daldazo.lorvenia.bouncer.GDC_MISSING_ALERT"

const val BATTERY_SUPPORT_RESULT = "com.daldazo.lorvenia.bouncer.BATTERY_SUPPORT_RESULT"

const val WAKE_UP_FAILED_ALERT = "com.daldazo.lorvenia.vehicle.WAKE_UP_FAILED_ALERT"

const val MDK_UNAVAILABLE_ALERT = "com.daldazo.ui.home.MDK_UNAVAILABLE_ALERT"

const val PUSH_NOTIFICATIONS_ALERT = "com.daldazo.ui.home.PUSH_NOTIFICATIONS_ALERT"

const val MISSING_INFORMATION_ALERT = "com.daldazo.ui.home.MISSING_INFORMATION_ALERT"

// Invokes the block only once per saved state, marking the arguments as handled.
private fun runOnce(handle: SavedStateHandle, function: () -> Unit) {
    // A missing key reads as null, so the first call runs the block. The flag is written before
    // the block runs, so a block that throws is not run again for this saved state.
    if (handle.get<Boolean>("arguments_handled") != true) {
        handle["arguments_handled"] = true
        function()
    }
}

/**
 * Most dependencies are function types invoked directly, like isAuthenticatedUseCase(). The
 * internal constructor limits creation to this module.
 */
class BottomNavViewModel internal constructor(
    savedStateHandle: SavedStateHandle,
    private val deepLinkDataProvider: DeepLinkDataProvider,
    internal val args: BottomNavFragmentArgs?,
    internal val analytics: (AnalyticsEvent) -> Unit,
    private val selectedVehicleFlowUseCase: () -> Flow<Vehicle?>,
    private val setSelectedVehicleUseCase: suspend (String) -> Unit,
    private val stringProvider: StringProvider,
    private val createVasSessionUseCase: suspend (Vehicle) -> Result<String>,
    private val createVasSessionForAutoIdentUseCase: suspend (String) -> Result<String>,
    private val refreshGarageUseCase: suspend () -> Result<Unit>,
    private val vehiclesFlowUseCase: () -> Flow<AsyncResult<List<Vehicle>>?>,
    private val getWakeUpStatusUseCase: () -> Flow<WakeUpStatus>,
    private val devicePlatformMapper: DevicePlatformMapper,
    private val isAuthenticatedUseCase: () -> Flow<Boolean>,
    private val setDeferredDeeplinkUseCase: suspend (String) -> Unit,
    private val handlePluginDeepLinkUseCase: HandlePluginDeepLinkUseCase,
    private val shouldShowHealthWarningUseCase: () -> Flow<Boolean>,
    private val setScannedQrCodeUseCase: (String) -> Unit,
    private val setMapsLinkUseCase: (MapDestination) -> Unit,
    private val removeRequestId: suspend (String) -> Unit,
    private val pushNotificationErrorMapper: PushNotificationErrorMapper,
    private val requestPermissionUseCase: suspend (List<String>) -> Unit,
    private val resetVehicleActivation: suspend () -> Unit,
    private val appActionsHandlerUseCase: (Pair<AppShortcuts, AppShortcutsDestination>) -> Unit,
    private val installStateUseCase: () -> Flow<InstallState>,
    playStoreCheckUpdateDelegate: PlayStoreUpdateDelegate,
    private val refreshRemoteConfig: () -> Unit,
    private val deepLinkAccessGrantor: DeepLinkAccessGrantor,
    private val modalNavigationHandlerFactory: (lifecycleScope: CoroutineScope, navigator: Navigator) -> BottomNavModalNavigationHandler,
    private val isDemoCatNavMapTabEnabledUseCase: () -> Boolean,
    private val isCatNavMapTabEnabledUseCase: () -> Boolean,
    private val isAppRenameEnabledUseCase: () -> Boolean,
    getSelectedTab: () -> Event<BottomNavTab>,
    private val setSelectedTab: (BottomNavTab) -> Unit,
    internal val wasGdcMissingDialogShownUseCase: () -> Boolean,
    private val updateGdcMissingDialogShownUseCase: suspend (Boolean) -> Unit,
    catRecommendationCardsEntryPoint: CatRecommendationCardsEntryPoint,
    val catNorsaLiaUiEntryPoint: CatNorsaLiaUiEntryPoint,
    private val clearFavouritePartnerCacheUseCase: suspend () -> Unit,
    private val userIdentificationBottomSheetMapper: UserIdentificationBottomSheetMapper,
    private val vasSessionResultHandler: VasSessionResultHandler,
    private val getMdkCapabilityStatusUseCase: GetMdkCapabilityStatusUseCase,
    private val deactivatedServiceWarningFactory: DeactivatedServiceWarningFactory,
) : ViewModel(), NavigatorOwner {
    // Owned by this view model. Every rootAction, back and finishActivity call below goes through
    // it, and it is handed to the modal handler and the plugin navigator.
    override val navigator: Navigator = Navigator.create()
    // Built on the first .value access, which only the plugin fallback branch of handleDeeplink
    // makes, and reused after that.
    private val pluginNavigator = lazy { PluginNavigatorImpl(navigator, deepLinkAccessGrantor) }
    private val vehicleTab = BottomNavTab.VEHICLE
    internal val playStoreUpdateDelegate: PlayStoreUpdateDelegate = playStoreCheckUpdateDelegate

    // Unlike the other event creators, this one is internal, so same-module code can post update
    // requests to startUpdate.
    internal val startUpdateEvents = EventCreator<AppUpdateInfo>()
    val startUpdate: Event<AppUpdateInfo> = startUpdateEvents
    private val updateDownloadedEvents = EventCreator<Boolean>()
    val updateDownloaded: Event<Boolean> = updateDownloadedEvents
    // Both getters call their use case on every read, so the answer follows the current
    // configuration rather than the value at construction.
    val isCatNavMapTabEnabled: Boolean get() = isCatNavMapTabEnabledUseCase()

    val isDemoCatNavMapTabEnabled: Boolean get() = isDemoCatNavMapTabEnabledUseCase()

    // Evaluated once at construction; selectedTab returns this same Event for the view model's
    // lifetime.
    private val selectedTabEvent = getSelectedTab()

    val selectedTab: Event<BottomNavTab>
        get() = selectedTabEvent

    // Holds the wait started by a VasSuccess deeplink, so a second VasSuccess cancels the first
    // wait before starting its own.
    private var vehicleJob: Job? = null

    // Read by onGdcMissingAlertResult and openUserIdentificationWebview, which both do nothing
    // while it is null.
    internal var currentVehicle: Vehicle? = null
    // Each read builds a new LiveData with its own collection of the use-case flow in
    // viewModelScope's context. Observers that re-read the property therefore each get a separate
    // collection.
    val shouldShowHealthWarning: LiveData<Boolean>
        get() = shouldShowHealthWarningUseCase().asLiveData(viewModelScope.coroutineContext)
    // Stays NotAvailable until the first status arrives. A home deeplink handled before then falls
    // into the do-nothing branch and just shows the vehicle tab.
    private var mdkCapabilityStatus: MdkCapabilityStatus = MdkCapabilityStatus.NotAvailable

    private val messageEvents = EventCreator<String>()
    val message: Event<String> = messageEvents

    private val popBackToEvents = EventCreator<Int>()
    val popBackTo: Event<Int> = popBackToEvents

    // Exposed read-only through userIdentificationPushConfigState, and reset to null once the user
    // continues to the identification web view.
    private val _userIdentificationPushConfig = MutableStateFlow<UserIdentificationBottomSheetConfig?>(null)
    val userIdentificationPushConfigState: StateFlow<UserIdentificationBottomSheetConfig?> =
        _userIdentificationPushConfig

    init {
        // Called synchronously, before any of the coroutines below start.
        catRecommendationCardsEntryPoint.initialize()

        viewModelScope.launch {
            // Keeps the status current, so a home deeplink asking for the mobile device key reads it.
            getMdkCapabilityStatusUseCase().collect { status -> mdkCapabilityStatus = status }
        }

        viewModelScope.launch {
            // Wake-up and GDC checks start only on a true emission; false emissions do nothing.
            isAuthenticatedUseCase().collect { isAuthenticated ->
                if (isAuthenticated) {
                    observeWakeUpStatus()
                    shouldShowGdcMissingAlertDialog()
                }
            }
        }

        viewModelScope.launch {
            // Stored on every creation, before the handled-flag wait, whenever the launch args
            // carry an intent with data.
            args?.googleDeeplinkIntent?.data?.let { uri ->
                setDeferredDeeplinkUseCase(uri.toString())
            }

            // Suspends until the flag reads false. On a fresh start it already does. After
            // recreation with the flag saved as true, first never matches and the rest of this
            // block does not run, so arguments and the deeplink are applied once.
            savedStateHandle.getStateFlow(HAS_DEEPLINK_BEEN_HANDLED, false)
                .first { isHandled -> !isHandled }

            // The deeplink string goes to handleArguments too. With a vin, it is handled there
            // after the vehicle is selected. Without one, handleArguments ignores it and the next
            // block handles it, so each path handles it once.
            handleArguments(args, deepLinkDataProvider.data?.toString())
            if (args?.vin == null) {
                deepLinkDataProvider.data?.let { uri ->
                    handleDeeplink(uri = uri)
                }
            }

            // Runs only after the deeplink work above has been dispatched.
            refreshRemoteConfig()

            // Written after handling, which is what keeps the wait above from passing on a
            // recreated instance.
            savedStateHandle[HAS_DEEPLINK_BEEN_HANDLED] = true
        }

        viewModelScope.launch {
            // Every install state update is forwarded, but only DOWNLOADED has an effect.
            installStateUseCase().collect { state -> onInstallStateUpdate(state) }
        }

        // A recommended update the Play Store offers is started by the fragment (app/bottomnav/BottomNavUpdateCheck).
        viewModelScope.launch { BottomNavUpdateCheck.invoke(this@BottomNavViewModel) }

        // The returned handler is not kept. Its observers run in viewModelScope and stop when the
        // view model is cleared.
        viewModelScope.launch {
            // The handler starts observing its modal events when it is built.
            modalNavigationHandlerFactory(viewModelScope, navigator)
        }
    }

    // Also called from the success path of openUserIdentificationWebview, before the web view
    // opens.
    fun clearUserIdentificationPushConfigState(){
        _userIdentificationPushConfig.value = null
    }

    // Always selects a tab first, falling back to VEHICLE when args or initialTab is null.
    // Example: args with initialTab PROFILE and vin V1 select PROFILE now, then select V1, and
    // only then handle the deeplink, whose tab choice replaces PROFILE.
    internal fun handleArguments(args: BottomNavFragmentArgs?, deeplink: String?) {
        setSelectedTab(args?.initialTab ?: vehicleTab)
        args?.vin?.let { vin ->
            Timber.d("Changing selected vehicle to $vin")
            viewModelScope.launch {
                setSelectedVehicleUseCase(vin)
                deeplink?.let { handleDeeplink(Uri.parse(it)) }
            }
        }
    }

    // Removal of the request id runs in the background. It happens even when the mapper returns
    // null for an unknown code, in which case no dialog appears.
    internal fun handleFailedRequest(requestId: String, errorCode: String) {
        viewModelScope.launch { removeRequestId(requestId) }
        pushNotificationErrorMapper.map(errorCode)?.let { (title, message) ->
            navigator.rootAction(
                MainNavigationDirections.toAlertDialog(
                    title,
                    message,
                    AlertActions(
                        "com.daldazo.lorvenia.error.request_error",
                        AlertAction(stringProvider.string(TranslationsR.string.common_button_ok), AlertAction.Style.Positive),
                    ),
                )
            )
        }
    }

    internal fun handleSalesforceDeeplink(link: String) {
        val uri = Uri.parse(link)
        if (BottomNavDeeplink.isSalesforceDeeplink("${uri.authority}${uri.path}")) {
            handleDeeplink(uri)
            return
        }
        // Links not recognised as in-app deeplinks open in the web view, with a freshly generated
        // access grant.
        navigator.rootAction(BottomNavFragmentDirections.toWebView(link, deepLinkAccessGrantor.generate()))
    }

    private fun handleWakeUpStatus(vin: String?, status: WakeUpStatus) {
        // Only a Failure for the vin captured when observation started shows the alert; successes
        // and failures for other vehicles are ignored.
        if (status is WakeUpStatus.Failure && vin == status.vin) {
            showAlertDialog(
                title = TranslationsR.string.dialog_error_vehicledata_notavailable_headline,
                message = TranslationsR.string.dialog_error_vehicledata_notavailable_text,
                tag = "com.daldazo.lorvenia.vehicle.WAKE_UP_FAILED_ALERT",
                dismiss = TranslationsR.string.common_button_ok
            )
        }
    }

    private suspend fun observeWakeUpStatus(): Job = viewModelScope.launch {
        // The vin is read once, so switching vehicles later does not change which failures this
        // collector reports.
        val vin = selectedVehicleFlowUseCase().first()?.vin
        getWakeUpStatusUseCase().collect { status -> handleWakeUpStatus(vin, status) }
    }

    private fun onInstallStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            updateDownloadedEvents.post(true)
            return
        }
        // Every other status, including failed or cancelled installs, is only logged.
        Timber.i("Unhandled recommended install state")
    }

    // Vehicle emissions equal to the previous one are dropped before ShouldShowGdcMissingFlow sees
    // them.
    private fun shouldShowGdcMissing(): Flow<Boolean> = ShouldShowGdcMissingFlow(
        upstream = selectedVehicleFlowUseCase().distinctUntilChanged(),
        model = this,
    )

    private fun shouldShowGdcMissingAlertDialog(): Job = viewModelScope.launch {
        shouldShowGdcMissing().collect { shouldShow ->
            if (shouldShow) {
                // Each true value records the dialog as shown; false values are skipped.
                updateGdcMissingDialogShownUseCase(true)
            }
        }
    }

    fun handleDeeplink(uri: Uri) {
        // Uses the same authority-plus-path key as handleSalesforceDeeplink. Query parameters such
        // as vin, qrCode, feature and mdk are read separately from uri.
        val deeplink = BottomNavDeeplink.fromPath("${uri.authority}${uri.path}")
        // Branches that do not set a tab leave VEHICLE. The chosen tab is applied after the when
        // in every case, including the plugin fallback.
        var tabToShow: BottomNavTab = vehicleTab
        when (deeplink) {
            BottomNavDeeplink.Home -> {}

            BottomNavDeeplink.Vehicle -> {
                // The vehicle switch is launched, so the tab below is set before the switch
                // completes. A missing vin changes nothing but the tab.
                uri.getQueryParameter("vin")?.let { vin -> viewModelScope.launch { setSelectedVehicleUseCase(vin) } }
            }

            BottomNavDeeplink.VasSuccess -> {
                viewModelScope.launch { refreshGarageUseCase() }
                // Cancelling first means only the latest VasSuccess resets activation. The wait
                // ends at the first non-null vehicles result and runs concurrently with the
                // refresh launched above.
                vehicleJob?.cancel()
                vehicleJob = viewModelScope.launch {
                    vehiclesFlowUseCase()
                        .filterNotNull()
                        .first()
                    resetVehicleActivation()
                }
            }

            BottomNavDeeplink.VasCancel -> {
                uri.getQueryParameter("vin")?.let { vin -> viewModelScope.launch { setSelectedVehicleUseCase(vin) } }
            }

            BottomNavDeeplink.Account -> {
                tabToShow = BottomNavTab.PROFILE
            }

            BottomNavDeeplink.Map -> {
                // This is an as MapDestination? cast: null passes, but a non-null value of another
                // type throws ClassCastException. The link is stored only on the classic map path;
                // with the cat nav map enabled it is read but not used.
                val mapLink = deepLinkDataProvider.getParameter("mapLink") as MapDestination?
                if (isCatNavMapTabEnabled) {
                    tabToShow = BottomNavTab.CAT_NAV_MAP
                } else {
                    tabToShow = BottomNavTab.MAP
                    mapLink?.let(setMapsLinkUseCase)
                }
            }

            BottomNavDeeplink.Contact -> {
                // The child directions open the contact screen inside the profile tab instead of
                // just switching to that tab.
                tabToShow =
                    BottomNavTab.Profile(ChildDirections.fromNavDirections(ProfileFragmentDirections.toContact()))
            }

            BottomNavDeeplink.VasQrCode -> {
                // A missing qrCode stores nothing, and the tab stays VEHICLE.
                uri.getQueryParameter("qrCode")?.let(setScannedQrCodeUseCase)
            }

            BottomNavDeeplink.IdNow -> {
                analytics(
                    ScanEventMapper.toScanEvent(ScanEventMapper.ScanEventType.UserIdentRedirectBack)
                )
            }

            BottomNavDeeplink.BottomNav -> {
                // Only the listed feature values trigger a shortcut action. BatterySoc just
                // selects the vehicle tab, and a missing or unknown value leaves the default tab
                // with no action.
                val queryParam = uri.getQueryParameter("feature")
                if (queryParam == AppShortcuts.VehicleLocation.value) {
                    appActionsHandlerUseCase(Pair(AppShortcuts.VehicleLocation, AppShortcutsDestination.MapTab))
                    // Follows the same cat-nav-map switch as the Map branch.
                    tabToShow = if (isCatNavMapTabEnabled) BottomNavTab.CAT_NAV_MAP else BottomNavTab.MAP
                } else if (queryParam == AppShortcuts.BatterySoc.value) tabToShow = BottomNavTab.VEHICLE
                else if (queryParam == AppShortcuts.ClimateControl.value) {
                    appActionsHandlerUseCase(
                        Pair(
                            AppShortcuts.ClimateControl,
                            AppShortcutsDestination.VehicleTab
                        )
                    )
                    tabToShow = BottomNavTab.VEHICLE
                } else if (queryParam == AppShortcuts.TargetSoc.value) {
                    appActionsHandlerUseCase(Pair(AppShortcuts.TargetSoc, AppShortcutsDestination.VehicleTab))
                    tabToShow = BottomNavTab.VEHICLE
                } else if (queryParam == AppShortcuts.StartStopCharging.value) {
                    appActionsHandlerUseCase(
                        Pair(
                            AppShortcuts.StartStopCharging,
                            AppShortcutsDestination.VehicleTab
                        )
                    )
                    tabToShow = BottomNavTab.VEHICLE
                } else if (queryParam == AppShortcuts.VehicleHealth.value) {
                    appActionsHandlerUseCase(Pair(AppShortcuts.VehicleHealth, AppShortcutsDestination.VehicleTab))
                    tabToShow = BottomNavTab.VEHICLE
                }
            }

            BottomNavDeeplink.CatObriLioOverview, BottomNavDeeplink.CatObriLioDetail -> {
                viewModelScope.launch {
                    // Cache clearing is launched, so the tab switch below does not wait for it.
                    clearFavouritePartnerCacheUseCase()
                }

                // The full deeplink string is passed on to the destination, so its query survives
                // the switch.
                tabToShow = BottomNavTab.Vehicle(
                    ChildDirections.fromNavDirections(VehicleFragmentDirections.toCatObriLioFragment(uri.toString()))
                )
            }

            else -> {
                // Unrecognised keys go to the plugin handler, and the tab is still reset to
                // VEHICLE afterwards.
                handlePluginDeepLinkUseCase(uri, pluginNavigator.value)
            }
        }
        setSelectedTab(tabToShow)
        // A home deeplink may additionally ask to open the mobile device key
        if (deeplink == BottomNavDeeplink.Home && uri.getQueryParameter("mdk") == "true") {
            when (mdkCapabilityStatus) {
                MdkCapabilityStatus.Available -> {
                    navigator.rootAction(
                        BottomNavFragmentDirections.toBottomNav(
                            BottomNavTab.Vehicle(ChildDirections.fromNavDirections(VehicleFragmentDirections.toMobileDeviceKey()))
                        )
                    )
                }
                MdkCapabilityStatus.NotAvailable -> {
                    // Do nothing. We will simply display the vehicle tab
                }
                MdkCapabilityStatus.Deactivated -> showNfcOffAlert()
                MdkCapabilityStatus.DisabledByUser -> navigator.rootAction(deactivatedServiceWarningFactory.createDialog(true))
                MdkCapabilityStatus.InsufficientRights -> navigator.rootAction(
                    MainNavigationDirections.toEducateGuest()
                )
                MdkCapabilityStatus.LicenseInvalid -> navigator.rootAction(
                    MainNavigationDirections.toZendeNor()
                )
                MdkCapabilityStatus.InsufficientSecurityLevel -> navigator.rootAction(
                    MainNavigationDirections.toCompleteTelvaTia()
                )
            }
        }
    }

    private fun showNfcOffAlert() {
        // Used for the Deactivated status; the tag matches MDK_UNAVAILABLE_ALERT.
        showAlertDialog(
            title = TranslationsR.string.dialog_error_digital_key_title,
            message = TranslationsR.string.dialog_error_digital_key_text,
            tag = "com.daldazo.ui.home.MDK_UNAVAILABLE_ALERT",
            dismiss = TranslationsR.string.common_button_got_it
        )
    }

    private fun showAlertDialog(title: Int, message: Int, tag: String, dismiss: Int) {
        // Launched in viewModelScope, so nothing is issued after the view model is cleared. String
        // ids are resolved inside the coroutine.
        viewModelScope.launch {
            navigator.rootAction(
                MainNavigationDirections.toAlertDialog(
                    stringProvider.string(title),
                    stringProvider.string(message),
                    AlertActions(tag, AlertAction(stringProvider.string(dismiss), AlertAction.Style.Positive)),
                )
            )
        }
    }

    fun onNavigationChanged(@IdRes currentTabId: Int?, @IdRes newTabId: Int) {
        // Only the vehicle, map and profile ids map to an analytics tab. Moving to any other tab,
        // such as the cat nav map, sends no event.
        val newTab: NavigationEvent.BottomNavTab? = when (newTabId) {
            R.id.vehicle_tab_navigation -> NavigationEvent.BottomNavTab.Vehicle
            R.id.map_tab_navigation -> NavigationEvent.BottomNavTab.Map
            R.id.profile_tab_navigation -> NavigationEvent.BottomNavTab.Profile
            else -> null
        }
        if (newTab != null) {
            // An unknown or null current id is reported as a null current tab.
            val currentTab: NavigationEvent.BottomNavTab? = when (currentTabId) {
                R.id.vehicle_tab_navigation -> NavigationEvent.BottomNavTab.Vehicle
                R.id.map_tab_navigation -> NavigationEvent.BottomNavTab.Map
                R.id.profile_tab_navigation -> NavigationEvent.BottomNavTab.Profile
                else -> null
            }
            analytics(NavigationEvent.onNavigationChanged(currentTab, newTab))
        }
        // Runs on every tab change, whether or not an event was sent.
        refreshRemoteConfig()
    }

    fun onNavigationReselected(@IdRes itemId: Int) {
        // Unlike onNavigationChanged, this also covers the cat nav map tab; any other id throws.
        val destinationId = when (itemId) {
            R.id.vehicle_tab_navigation -> R.id.vehicleFragment
            R.id.map_tab_navigation -> R.id.mapFragment
            R.id.profile_tab_navigation -> R.id.profileFragment
            R.id.cat_nav_map_tab_navigation -> R.id.catNavMapFragment
            else -> throw IllegalArgumentException("Should be called only with ids from bottom_nav_graph")
        }

        // Posts the root fragment id of the reselected tab as a popBackTo event.
        popBackToEvents.post(destinationId)
    }

    fun onGarsaRenResult(isSuccess: Boolean) {
        // Success and failure pick different translated texts, and the resolved string, not the
        // id, is posted as a message event.
        val message = if (isSuccess) TranslationsR.string.notification_optimesedbatteryuse
        else TranslationsR.string.common_alert_error_title
        messageEvents.post(stringProvider.string(message))
    }

    fun onPushAlertResult(result: AlertAction.Result) {
        when (result) {
            AlertAction.Result.Negative -> {
                navigator.intent(IntentAction.Settings)
            }

            AlertAction.Result.Positive -> {
                // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); below
                // that, Positive does nothing here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    viewModelScope.launch { requestPermissionUseCase(listOf(Manifest.permission.POST_NOTIFICATIONS)) }
                }
            }

            else -> {}
        }
    }

    fun onBackPressed() {
        // When the screen was opened by a deeplink or a push, back finishes the activity instead
        // of popping the navigator's stack.
        if (deepLinkDataProvider.data != null || args?.pushType != null) {
            navigator.finishActivity()
        } else {
            navigator.back()
        }
    }

    fun onGdcMissingAlertResult(action: AlertAction.Result) {
        when (action) {
            AlertAction.Result.Positive -> {
                viewModelScope.launch {
                    // Does nothing without a current vehicle, and any non-Positive result is
                    // ignored.
                    currentVehicle?.let {
                        // The result handler opens the session on success and reports a failure.
                        vasSessionResultHandler.handleResult(createVasSessionUseCase(it), navigator) { vasSession ->
                            navigator.rootAction(BottomNavFragmentDirections.toWebView(vasSession, deepLinkAccessGrantor.generate()))
                        }
                    }
                }
            }

            else -> { /*no-op*/ }
        }
    }

    fun onMissingInformationResult() {
        // Selects the profile tab with profile details opened inside it.
        setSelectedTab(BottomNavTab.Profile(ChildDirections.fromNavDirections(ProfileFragmentDirections.toProfileDetails())))
    }

    fun openUserIdentificationWebview() {
        viewModelScope.launch {
            // The auto-ident session is created from the vehicle's vin. On success, the config is
            // cleared and the scan event is logged before the web page opens.
            currentVehicle?.let { vehicle ->
                vasSessionResultHandler.handleResult(createVasSessionForAutoIdentUseCase(vehicle.vin), navigator) { url ->
                    clearUserIdentificationPushConfigState()
                    analytics(ScanEventMapper.toScanEvent(ScanEventMapper.ScanEventType.UserIdentContinue))
                    navigator.web(url, lorveNiaLinkPass = deepLinkAccessGrantor.generate())
                }
            }
        }
    }

    private companion object {
        /**
         * Saved-state key for the one-time deeplink flag used in init.
         */
        private const val HAS_DEEPLINK_BEEN_HANDLED = "HAS_DEEPLINK_BEEN_HANDLED"
    }
}
