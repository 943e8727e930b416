/*
 * Routes one two-argument function object to one of thirty behaviours chosen by the integer id
 * fixed at construction, with captured serving as the receiver or data for that behaviour. Most
 * ids treat p1 as a Composer and render a screen, theme wrapper or text for the captured state or
 * view model, ignoring p2. The rest are plain callbacks: one parses a push notification Bundle and
 * forwards it to the matching vehicle domain and its observers, one measures a flow layout, one
 * aligns a point, one stores a pull-refresh position, eight copy media player events into button
 * state, one sets a map marker icon and one starts navigation. Callers must pair each id with a
 * captured value and arguments of the types that branch casts to, or invoke throws
 * ClassCastException.
 */
package app.clima.hybridauxheating

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ContextualFlowItemIterator
import androidx.compose.foundation.layout.FlowLayoutOverflow
import androidx.compose.foundation.layout.LayoutOrientation
import androidx.compose.foundation.layout.OrientationIndependentConstraints
import androidx.compose.foundation.layout.breakDownItems
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.ui.compose.state.NextButtonState
import androidx.media3.ui.compose.state.PlayPauseButtonState
import androidx.media3.ui.compose.state.PlaybackSpeedState
import androidx.media3.ui.compose.state.PreviousButtonState
import androidx.media3.ui.compose.state.RepeatButtonState
import androidx.media3.ui.compose.state.SeekBackButtonState
import androidx.media3.ui.compose.state.SeekForwardButtonState
import androidx.media3.ui.compose.state.ShuffleButtonState
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.ScreenToShow
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartUiState
import veltenor.charging.evrovex.kitten.elmerex.presentation.stop.RemoteStopUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.billingadress.BillingAddressUiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoInstallUninstallContract
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.VolkswagenRemoteStart
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.stop.VolkswagenRemoteStop
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.billingaddress.VolkswagenBillingAddress
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.maps.android.compose.MarkerNode
import com.daldazo.cat.app2case.ui.CatApp2CaseViewModel
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.legals.consents.locales.ChangeLocaleScreen
import com.daldazo.ui.legals.consents.locales.LocaleItem
import com.daldazo.ui.profile.development.telvatia.TelvaTiaDebugFragment
import com.daldazo.ui.profile.development.belrinex.BelriNexScreen
import com.daldazo.ui.profile.development.belrinex.BelriNexViewModel
import com.daldazo.ui.profile.development.pushnotification.PushNotificationsFragment
import com.daldazo.ui.profile.development.pushnotification.pushNotifications
import com.daldazo.ui.cyretro.details.CyreTroDetailsScreen
import com.daldazo.ui.cyretro.details.CyreTroDetailsViewModel
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingStatus
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewState
import com.daldazo.ui.vehicle.delete.DeleteVehicleViewModel
import com.daldazo.ui.vehicle.garage.AddVehicleViewModel
import com.daldazo.ui.vehicle.garage.AddVehicleViewState
import com.daldazo.ui.vehicle.settings.lorriza.ClimaZoneSettingItem
import com.daldazo.ui.vehicle.settings.maxcurrent.VehicleMaxChargingCurrentScreen
import com.daldazo.ui.vehicle.settings.maxcurrent.VehicleMaxChargingCurrentViewModel
import com.daldazo.lorvenia.resources.theme.VwdTheme as WeVwdTheme
import technology.veltenor.cat.pellebex.PelleBex.PushNotification
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.couponsui.presentation.CouponPreferencesState
import technology.cariad.cat.customerfeedbackuivw.api.EntryPointVolkswagen
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.map.states.PoiOnMap
import technology.cariad.cat.rcc.common.log.TAG
import app.lambda.dispatch2.MultiFunction
import app.dispatch6.SwitchFunction
import app.subscription.UiEventHandler
import app.vehicle3.ViewModelFunctionReference
import app.consent.wiring.ConsentLambdaDispatcher
import app.bottomnav.ReferenceInvoker
import app.remotestart.ComposeLambda
import app.koin.lambdas.LambdaDispatcher
import app.places.PlaceDeserializerFunction
import screens.ScrollPositionLambda
import flowlayout.FlowItemLambda
import vehiclelog.LogMessageLambda
import vehicleobservers.ObserverAction

/**
 * The id is never checked at construction. A wrong id or captured type only fails when invoke
 * runs, and any id outside 0..28 silently takes the delete-vehicle branch at the end.
 */
class EntryScreenLambda(
    val captured: Any?,
    val id: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Returns Unit for almost every id, but id 4 can return null, id 9 returns the layout result
     * and id 10 returns the aligned offset, so a caller that uses the result depends on the id;
     * composable ids ignore p2.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Every branch from 0 to 28 ends in a return, including both arms of id 9, so no branch
        // falls through into the code after the when.
        when (id) {
            0 -> {
                val state = captured as HybridAuxiliaryHeatingViewState
                val composer = p1 as Composer
                HybridAuxiliaryHeatingStatus(state, composer, 0)
                return Unit
            }
            1 -> {
                val show = captured as ScreenToShow
                val composer = p1 as Composer
                // The UiState passed on is created here by UiState.Companion.loading() on each
                // invocation. Nothing in this branch supplies real content, so the contract screen
                // receives that loading value every time it recomposes.
                val state = UiState.Companion.loading()
                VolkswagenLanveZoInstallUninstallContract(
                    show,
                    state,
                    LambdaDispatcher(18),
                    composer,
                    UiState.`$stable` shl 3 or 0x180
                )
                return Unit
            }
            2 -> {
                val item = captured as LocaleItem
                val composer = p1 as Composer
                // The locale screen sits inside a Box painted with the theme background colour,
                // which is read through the composer.
                Box(Modifier.background(WeVwdTheme.getColors(composer, WeVwdTheme.`$stable`).background)) {
                    // The three ConsentLambdaDispatcher callbacks are passed by position in the
                    // order 15, 16, 14, so reordering them swaps which behaviour each screen
                    // parameter receives. The heading and body strings carry inline <b> tags.
                    ChangeLocaleScreen(
                        headingText = "Change <b>country & language</b>",
                        contentText = "Select the country and language for the following external pages linked to the Northwind app: <b>Driving Data</b>, <b>S-PIN settings</b>, <b>FAQ</b> and <b>Your Contact</b>. The content of these pages is the responsibility of the authorised Northwind importers located in the respective countries.",
                        currentLocaleItem = item,
                        isSoftKeyboardOpen = false,
                        isSingleColumnScreen = false,
                        ConsentLambdaDispatcher(15),
                        ConsentLambdaDispatcher(16),
                        ConsentLambdaDispatcher(14),
                        composer = composer,
                        changed = 14380038,
                    )
                }
                return Unit
            }
            3 -> {
                val state = captured as RemoteStartUiState
                val composer = p1 as Composer
                // The remote start composable gets MultiFunction(19) as its callback and 48 as its
                // change flags; only the state comes from captured.
                VolkswagenRemoteStart(state, MultiFunction(19), composer, 48)
                return Unit
            }
            4 -> {
                // Unlike its neighbours, id 4 is not composable: p1 is ignored and p2 must be the
                // notification extras Bundle.
                val vehicle = captured as Vehicle
                val notificationExtras = p2 as Bundle
                // Returns null, not Unit, when the vehicle has no parser or the parser yields
                // null, letting a caller tell an unparsed notification from a handled one.
                val parser = vehicle.pushNotificationParser ?: return null
                // The parser result is cast to PushNotification?, so a non-null result of any
                // other type throws ClassCastException rather than returning null.
                val notification = parser.invoke(notificationExtras) as PushNotification? ?: return null
                // A parsed notification whose VIN differs from this vehicle's is dropped without
                // logging or dispatch, yet the branch still returns Unit.
                if (vehicle.vin == notification.details.vin) {
                    // The message is passed as a LogMessageLambda object built from the
                    // notification and the vehicle, rather than as a ready string.
                    Logger.i(vehicle.TAG, message = LogMessageLambda(notification, vehicle, 11))
                    // Read once up front because both the OnlineCarCare and VehicleHealthWarnings
                    // branches forward to the same health-warnings object.
                    val healthWarnings = vehicle.vehicleHealthWarnings
                    // Each subtype goes to its own vehicle domain, and some handlers take the
                    // notification while others take no argument. CustomerMobilityPrediction,
                    // Geofence, ChildPresenceDetection, SpeedAlert and ValetAlert do nothing here.
                    when (notification) {
                        is PushNotification.Access -> vehicle.access.onPushNotificationReceived(notification)
                        is PushNotification.AntiTheftAlert -> vehicle.antiTheftAlert.onPushNotificationReceived()
                        is PushNotification.Charging -> vehicle.charging.onPushNotificationReceived(notification)
                        is PushNotification.CustomerMobilityPrediction -> Unit
                        is PushNotification.Climatisation -> vehicle.climatisation.onPushNotificationReceived(notification)
                        is PushNotification.EngineControl -> vehicle.engineControl.onPushNotificationReceived(notification)
                        is PushNotification.Geofence -> Unit
                        is PushNotification.TalneRo -> vehicle.talneRo.onPushNotificationReceived(notification)
                        is PushNotification.UserCapabilities -> vehicle.userCapabilities.onPushNotificationReceived()
                        is PushNotification.ChildPresenceDetection -> Unit
                        is PushNotification.MobileDevicePairing -> vehicle.mobileDevicePairing.onPushNotificationReceived(notification)
                        is PushNotification.OnlineCarCare -> healthWarnings.onPushNotificationReceived()
                        is PushNotification.OnlineRemoteUpdate -> vehicle.onlineRemoteUpdate.onPushNotificationReceived()
                        is PushNotification.PredictiveMaintenance -> vehicle.predictiveMaintenance.onPushNotificationReceived(notification)
                        is PushNotification.SpeedAlert, is PushNotification.ValetAlert -> Unit
                        is PushNotification.VehicleHealthWarnings -> healthWarnings.onPushNotificationReceived()
                    }
                    // Runs after the domain handler for every notification that passed the VIN
                    // check, including the subtypes with no handler, so observers are told about
                    // all of them.
                    vehicle.observers.notifyObservers(ObserverAction(notification, 5))
                }
                return Unit
            }
            5 -> {
                val state = captured as CouponPreferencesState.FrequencyState
                val composer = p1 as Composer
                // The frequency text is shown in the primary-variant foreground colour and wraps
                // to at most two lines.
                val frequencyText = state.frequencyText
                val labelStyle = VwdTheme.getTypography(composer, VwdTheme.`$stable`).vwdLabel16Regular
                Text(
                    text = frequencyText,
                    color = VwdTheme.getSemColors(composer, VwdTheme.`$stable`).foregroundPrimaryVariant,
                    maxLines = 2,
                    style = labelStyle,
                    composer = composer,
                    changed = 0,
                    changed1 = 3072,
                )
                return Unit
            }
            6 -> {
                val model = captured as AddVehicleViewModel
                val composer = p1 as Composer
                // Collecting with a default AddVehicleViewState means the first frame renders that
                // default before the flow emits its first value.
                val viewState = model.viewStateFlow.collectAsState(AddVehicleViewState(), null, composer, 0, 2)
                VwdTheme(
                    false, false, null, null,
                    rememberComposableLambda(-1931242443, true, ComposeLambda(viewState, model, 4), composer, 54),
                    composer, 24576, 15
                )
                return Unit
            }
            7 -> {
                val state = captured as RemoteStopUiState
                val composer = p1 as Composer
                // The change flags combine RemoteStopUiState.$stable with 48. With a $stable of 0
                // the result is 48, the same flags used for id 3.
                VolkswagenRemoteStop(state, SwitchFunction(23), composer, RemoteStopUiState.`$stable` or 48)
                return Unit
            }
            8 -> {
                val poi = captured as PoiOnMap.FavoritePoi
                val composer = p1 as Composer
                // The favourite-destination POI is drawn by the navigation theme's block set,
                // which receives only the POI type and selection flag from captured.
                NavTheme.getNavBlocks(composer, 6).FavoriteDestinationPoi(Modifier, poi.type, poi.isSelected, composer, 6)
                return Unit
            }
            9 -> {
                // Id 9 acts as a measure policy: p1 is the subcompose measure scope, p2 the
                // incoming constraints, and the branch returns the resulting layout.
                val policy = captured as t_2
                val scope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                val overflowState = policy.j
                val itemCount = policy.g
                // Measuring proceeds only if the item count is positive, policy.h and policy.i are
                // both non-zero, and either maxHeight is non-zero or the overflow type is Visible.
                // For example, 3 items with maxHeight 0 and a non-Visible overflow produce an
                // empty layout, while the same items with Visible overflow are broken down.
                return if (itemCount > 0 && policy.h != 0 && policy.i != 0 &&
                    (constraints.maxHeight != 0 || overflowState.type == FlowLayoutOverflow.OverflowType.Visible)
                ) {
                    // The iterator and the overflow measurables each receive their own
                    // FlowItemLambda, built with scope and policy in opposite argument order.
                    val iterator = ContextualFlowItemIterator(itemCount, FlowItemLambda(scope, policy))
                    // Stored on the overflow state on every measure pass, before the overflow
                    // measurables are set and the items are broken down.
                    overflowState.itemCount = itemCount
                    overflowState.setOverflowMeasurables(policy, constraints, FlowItemLambda(policy, scope))
                    breakDownItems(
                        scope,
                        policy,
                        iterator,
                        policy.d,
                        policy.f,
                        OrientationIndependentConstraints(
                            constraints,
                            if (policy.a) LayoutOrientation.Horizontal else LayoutOrientation.Vertical
                        ),
                        policy.i,
                        policy.h,
                        policy.j
                    )
                } else {
                    // The fallback layout is 0 by 0, and its placement block is
                    // PlaceDeserializerFunction(16).
                    scope.layout(0, 0, placementBlock = PlaceDeserializerFunction(16))
                }
            }
            10 -> {
                val alignment = captured as Alignment
                val size = p1 as IntSize
                val layoutDirection = p2 as LayoutDirection
                // Aligns a zero-size item within p1, which gives the offset of a single point.
                // With Alignment.Center and a 100 by 40 size, the result is (50, 20).
                return alignment.align(IntSize.Zero, size, layoutDirection)
            }
            11 -> {
                val state = captured as PullRefreshState
                val position = p1 as Float
                // p1 must be a boxed Float. It is written straight into state.position with no
                // clamping here.
                state.position = position
                return Unit
            }
            12 -> {
                val fragment = captured as TelvaTiaDebugFragment
                // Only the composer is passed on; p2 is ignored.
                fragment.DebugScreen(p1 as Composer, 0)
                return Unit
            }
            13 -> {
                val item = captured as ClimaZoneSettingItem.ToggleItem
                val composer = p1 as Composer
                // Unlike id 5, no colour or line limit is passed, so apart from the label style
                // the title takes whatever Text uses by default.
                Text(
                    text = item.title,
                    style = VwdTheme.getTypography(composer, VwdTheme.`$stable`).vwdLabel16Regular,
                    composer = composer,
                    changed = 0,
                    changed1 = 0,
                )
                return Unit
            }
            14 -> {
                val state = captured as NextButtonState
                val player = p1 as Player
                val events = p2 as Player.Events
                // Each media case from here to id 21 recomputes its fields only when the event set
                // contains one of the listed codes, and every one of them lists 13. Other events
                // leave the state as it was.
                if (events.contains(13)) {
                    state.b.value = player.isCommandAvailable(9)
                }
                return Unit
            }
            15 -> {
                val state = captured as PlayPauseButtonState
                val player = p1 as Player
                val events = p2 as Player.Events
                if (events.containsAny(4, 5, 13)) {
                    // Both fields are recomputed together from the player whenever any of the
                    // three listed codes arrives.
                    state.c.value = Util.shouldShowPlayButton(player)
                    state.b.value = Util.shouldEnablePlayPauseButton(player)
                }
                return Unit
            }
            16 -> {
                val state = captured as PlaybackSpeedState
                val player = p1 as Player
                val events = p2 as Player.Events
                if (events.containsAny(12, 13)) {
                    // The speed is copied as a float from the player's current playback
                    // parameters.
                    state.c.floatValue = player.playbackParameters.speed
                    state.b.value = player.isCommandAvailable(13)
                }
                return Unit
            }
            17 -> {
                val state = captured as PreviousButtonState
                val player = p1 as Player
                val events = p2 as Player.Events
                if (events.contains(13)) {
                    state.b.value = player.isCommandAvailable(7)
                }
                return Unit
            }
            18 -> {
                val state = captured as RepeatButtonState
                val player = p1 as Player
                val events = p2 as Player.Events
                if (events.containsAny(8, 13)) {
                    // The repeat mode is written before state.a is called with the player, so the
                    // two updates happen in that order within one event.
                    state.d.intValue = player.repeatMode
                    state.c.value = state.a(player)
                }
                return Unit
            }
            19 -> {
                val state = captured as SeekBackButtonState
                val player = p1 as Player
                val events = p2 as Player.Events
                // Availability and the seek-back increment are refreshed together whenever either
                // listed code arrives.
                if (events.containsAny(13, 16)) {
                    state.b.value = player.isCommandAvailable(11)
                    state.c.longValue = player.seekBackIncrement
                }
                return Unit
            }
            20 -> {
                val state = captured as SeekForwardButtonState
                val player = p1 as Player
                val events = p2 as Player.Events
                if (events.containsAny(13, 17)) {
                    state.b.value = player.isCommandAvailable(12)
                    state.c.longValue = player.seekForwardIncrement
                }
                return Unit
            }
            21 -> {
                val state = captured as ShuffleButtonState
                val player = p1 as Player
                val events = p2 as Player.Events
                if (events.containsAny(9, 13)) {
                    state.c.value = player.shuffleModeEnabled
                    state.b.value = state.a.isCommandAvailable(14)
                }
                return Unit
            }
            22 -> {
                // The billing address composable gets UiEventHandler(3) for its events, and its
                // flags combine BillingAddressUiState.$stable with 48.
                VolkswagenBillingAddress(
                    uiState = captured as BillingAddressUiState,
                    handleUiEvent = UiEventHandler(3),
                    composer = p1 as Composer,
                    changed = BillingAddressUiState.`$stable` or 48)
                return Unit
            }
            23 -> {
                // Id 23 is a marker update: captured is a nullable View, p1 the marker node and p2
                // a nullable icon descriptor.
                val view = captured as View?
                val node = p1 as MarkerNode
                val descriptor = p2 as BitmapDescriptor?
                if (view == null) {
                    node.marker.setIcon(descriptor)
                }
                return Unit
            }
            24 -> {
                // captured must be the Available view state. The NavOptions builder from p2 is
                // built on each call, and the resulting options go with the feedback information
                // to the navigation entry point.
                EntryPointVolkswagen.navigateToVolkswagenCustomerFeedbackFeature(
                    (captured as CatApp2CaseViewModel.ViewState.Available).feedbackInformation,
                    p1 as NavController,
                    (p2 as NavOptions.Builder).build()
                )
                return Unit
            }
            25 -> {
                val model = captured as BelriNexViewModel
                val composer = p1 as Composer
                // Renders the screen for the captured view model with the composer from p1.
                BelriNexScreen(model, composer, 0)
                return Unit
            }
            26 -> {
                val model = captured as VehicleMaxChargingCurrentViewModel
                val composer = p1 as Composer
                // Follows the same pattern as id 25, for the max charging current screen.
                VehicleMaxChargingCurrentScreen(model, composer, 0)
                return Unit
            }
            27 -> {
                val fragment = captured as PushNotificationsFragment
                val composer = p1 as Composer
                // The nav controller is looked up from the fragment on each invocation.
                val navController = fragment.findNavController()
                val notificationTypes = fragment.notificationTypes as Iterable<String>
                val filteredTypes = ArrayList<String>()
                // Drops every "Other" entry before sorting and appends one back, so ["Trips",
                // "Other", "Alerts"] becomes ["Alerts", "Trips", "Other"]. "Other" appears exactly
                // once even if the input had none or several, other duplicates are kept, and
                // sorting uses natural string order, so uppercase sorts before lowercase.
                for (type in notificationTypes) {
                    if (type != "Other") {
                        filteredTypes += type
                    }
                }
                // "Other" always goes last, after the sorted remaining types
                val sortedTypes = filteredTypes.sortedBy { it } + "Other"
                // The push token is observed as Compose State from the view model's LiveData, so
                // pushNotifications receives the State object.
                val token = fragment.viewModel.firebasePushToken.observeAsState(composer, 0)
                val viewModel = fragment.viewModel
                // sendNotification is passed as a reference bound to the view model that was read
                // once into viewModel.
                pushNotifications(
                    navController = navController,
                    notificationTypes = sortedTypes,
                    token = token,
                    sendNotification = viewModel::sendNotification,
                    composer = composer,
                    changed = 0
                )
                return Unit
            }
            28 -> {
                val model = captured as CyreTroDetailsViewModel
                val composer = p1 as Composer
                // Both the view state and the primary-user flag are observed as State;
                // isPrimaryUser() is called on each invocation before its result is observed.
                val viewState = model.viewState.observeAsState(composer, 0)
                val isPrimaryUser = model.isPrimaryUser().observeAsState(composer, 0)
                val scrollState = rememberScrollState(0, composer, 0, 1)
                // The derived state is created only when the slot holds Composer.Empty and is then
                // stored, so later recompositions reuse it. It has no key, so the scrollState
                // captured on first creation stays bound.
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = derivedStateOf(ScrollPositionLambda(scrollState, 4))
                    composer.updateRememberedValue(remembered)
                }
                // This is an unchecked cast, so the slot must hold the derived State created
                // above.
                val derivedState = remembered as State<Int?>
                // The callbacks are ReferenceInvoker and ViewModelFunctionReference objects bound
                // to the model, with ids 28, 20, 21, 29 and 19 in that parameter order.
                // isServiceSchedulingEnabled is read once per invocation.
                CyreTroDetailsScreen(
                    function0 = ReferenceInvoker(model, 28),
                    function1 = ViewModelFunctionReference(model, 20),
                    function2 = ViewModelFunctionReference(model, 21),
                    function3 = ReferenceInvoker(model, 29),
                    handleUiEvent = ViewModelFunctionReference(model, 19),
                    isServiceSchedulingEnabled = model.isServiceSchedulingEnabled(),
                    viewState,
                    isPrimaryUser,
                    scrollState,
                    derivedState,
                    composer,
                    805306368)
                return Unit
            }
        }
        // Reached only for ids outside 0..28, such as 29 or -1; captured must then be a
        // DeleteVehicleViewModel.
        val model = captured as DeleteVehicleViewModel
        val composer = p1 as Composer
        // Collected with a null initial value, so the content sees null until the flow first
        // emits.
        val viewState = model.viewStateFlow.collectAsState(null, composer, 0, 1)
        // Uses the same theme wrapper as id 6, with ComposeLambda id 23 under a different fixed
        // key.
        VwdTheme(
            false, false, null, null,
            rememberComposableLambda(44263584, true, ComposeLambda(viewState, model, 23), composer, 54),
            composer, 24576, 15
        )
        return Unit
    }
}
