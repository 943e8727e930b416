/*
 * Turns one two-argument function type into 30 small behaviours: kinds 0 to 28 each pick a branch,
 * and any other value falls to the recommendation-card branch. Each branch casts the captured
 * first and second values, and the call arguments p1 and p2, to the types it expects; a wrong type
 * throws ClassCastException. Composable branches go through content, so for them p1 must be the
 * Composer and p2 the Int change flags. Non-UI branches treat p1 and p2 as plain data, and the Ref
 * holders they capture keep running totals between calls. The file-level suppression lets the
 * text-selection branches read members that are not visible from this package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas4

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Scroll2DScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.addPlatformTextContextMenuItems
import androidx.compose.material.AnchoredDragScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.background
import androidx.glance.layout.Box
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController

import veltenor.charging.evrovex.kitten.cpoi.presentation.TorvoRio
import veltenor.charging.evrovex.kitten.cpoi.presentation.ConnectorGroup
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediatedaysuccess.IntermediateDaySuccessScreen
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediateseasonsuccess.IntermediateSeasonSuccessScreen
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoContract
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewUiState
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewUiEvent
import veltenor.charging.evrovex.sdk.GarviViaParameters
import veltenor.charging.evrovex.sdk.headless.garvivia.hasSmartCharging
import veltenor.charging.evrovex.sdk.headless.subscription.UserSubscription
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.DrawContracts
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.Contract
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.DrawTorvoRio
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.ConnectorGroupRow
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDivider

import com.daldazo.appwidget.ui.AppWidgetState
import com.daldazo.appwidget.ui.WidgetContent
import com.daldazo.domain.vehicle.clima.GetWeatherStatusUseCase
import com.daldazo.ui.s20 as S20
import com.daldazo.ui.s24 as S24
import com.daldazo.ui.s32 as S32
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.vehicle.clima.ClimaBottomSheetFragment
import com.daldazo.ui.vehicle.clima.ClimaViewModel
import com.daldazo.ui.vehicle.clima.TemperaturePicker
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingBottomSheetFragment
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingContent
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingViewModel
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingViewState
import com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes.OneTonCargoPreferredTimesView
import com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes.OneTonCargoPreferredTimesViewModel
import com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes.OneTonCargoPreferredTimesViewState
import com.daldazo.ui.vehicle.notifications.MyVwConfigurableNotifications
import com.daldazo.ui.vehicle.notifications.NotificationSettingsContent
import com.daldazo.ui.vehicle.notifications.NotificationSettingsFragment
import com.daldazo.ui.vehicle.notifications.NotificationSettingsViewModel
import com.daldazo.ui.vehicle.outsidetemperature.OutsideTemperature
import com.daldazo.lorvenia.common.resources.composables.CenterText
import com.daldazo.lorvenia.common.resources.composables.getStateColorFromSOC
import com.daldazo.lorvenia.resources.composables.slider.TemperatureItem
import com.daldazo.lorvenia.uvi.ui.development.UviScreen
import com.daldazo.lorvenia.uvi.ui.development.UviState
import com.daldazo.lorvenia.uvi.ui.development.UviViewModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import lambdas.LambdaDispatcher

import technology.cariad.cat.carkeykitui.api.localization.HowToUseCollections
import technology.cariad.cat.carkeykitui.api.localization.HowToUseStrings
import technology.cariad.cat.carkeykitui.api.localization.LostOrBrokenPhoneCollections
import technology.cariad.cat.carkeykitui.api.localization.LostOrBrokenPhoneStrings
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyStrings
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyStrings
import technology.veltenor.cat.carkeykitui.vw.screenprovider.HowToUseContent
import technology.veltenor.cat.carkeykitui.vw.screenprovider.LostOrBrokenPhoneContent
import technology.veltenor.cat.carkeykitui.vw.screenprovider.UnpairButton
import technology.veltenor.cat.design.system.carouselItem
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.ui.core.map.MapControllerImpl
import technology.veltenor.cat.navigation.ui.core.map.MapState
import technology.veltenor.cat.navigation.ui.core.map.SearchInAreaState
import technology.veltenor.cat.navigation.ui.core.map.components.Map
import technology.veltenor.cat.rcc.common.ui.UIScreen
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardState
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardsViewModel

// Two-argument function that runs one of several small lambdas over the two captured values, chosen by [kind].
class ComposeLambdaDispatcher(val first: Any?, val second: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The result is Unit for every composable branch and for kinds 8 and 17 to 24. Kind 1 returns
     * a Boolean. Kinds 2 and 13 return what addPlatformTextContextMenuItems returns, and the else
     * branch returns what onAction returns.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // The body is typed as @Composable () -> Unit but content calls it as a function of
        // (Composer, Int). So p1 must be the Composer and p2 the change flags. A null or other
        // type for either throws ClassCastException.
        0 -> content(p1, p2) { val f = first as Float?; val t = second as AnnotatedString; CenterText(getStateColorFromSOC(f), t) }
        // True if any of four checks passes. With smart=false, an Active or Expired subscription
        // is enough. Otherwise the result needs a capability with smart charging, or a
        // vin-specific match.
        1 -> { val vin = first as String?; val params = second as GarviViaParameters; val smart = p1 as Boolean; val sub = p2 as UserSubscription
            val isActive = sub is UserSubscription.Active || sub is UserSubscription.Expired
            // The vin check needs three things: vin is non-null, the filter equals Vehicle(vin),
            // and the capability for that vin has smart charging. A missing capability yields
            // null, and null == true is false, so it fails.
            val hasId = vin != null && params.filter == GarviViaParameters.Filter.Vehicle(vin) &&
                params.capabilities.find { it.vin == vin }?.hasSmartCharging() == true
            // The any() over all capabilities already covers each case where hasId is true, so
            // hasId never changes the result on its own.
            smart || isActive || params.capabilities.any { it.hasSmartCharging() } || hasId }
        // Builds the platform context-menu items from the newer text-field selection state. The
        // editable flag, visual text and selection are read at call time, so the menu reflects the
        // field as it is when opened.
        2 -> { val state = first as TextFieldSelectionState; val scope = second as CoroutineScope
            addPlatformTextContextMenuItems(p1 as TextContextMenuBuilderScope, p2 as Context,
                state.editable, state.textFieldState.visualText.text,
                state.textFieldState.visualText.selection,
                state.platformSelectionBehaviors, LambdaDispatcher(state, scope, 11, p2)) }
        3 -> content(p1, p2) { val strings = first as HowToUseStrings; val collections = second as HowToUseCollections; UIScreen(horizontalPadding = 0.dp) { HowToUseContent(strings, collections) } }
        4 -> content(p1, p2) { val strings = first as LostOrBrokenPhoneStrings; val collections = second as LostOrBrokenPhoneCollections; UIScreen(horizontalPadding = 0.dp) { LostOrBrokenPhoneContent(strings, collections) } }
        // The key strings go to UnpairButton, and a tap runs the captured function, which takes no
        // arguments.
        5 -> content(p1, p2) { val strings = first as PairedKeyStrings; val function = second as () -> Unit; UnpairButton(Modifier.navigationBarsPadding(), strings) { function() } }
        6 -> content(p1, p2) { val strings = first as SetupKeyStrings; val navController = second as NavController
            Column(modifier = Modifier.navigationBarsPadding(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Leaves an S24 gap above the centred button column.
                Spacer(modifier = Modifier.height(S24))
                Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                    // The confirm button fills the width less S20 on each side. Pressing it pops
                    // one destination off the captured NavController's back stack.
                    ButtonPrimary(strings.confirmationButtonTitle(), Modifier.fillMaxWidth().padding(horizontal = S20), true, false, false) { navController.popBackStack() }
                    // The Spacer has no size of its own, so its bottom padding alone gives it a
                    // height of S32 below the button.
                    Spacer(modifier = Modifier.padding(bottom = S32)) } } }
        7 -> content(p1, p2) { val gm = first as GlanceModifier; val ds = second as AppWidgetState.SuccessState
            // Widget variant built with Glance, not Compose UI. The success state's background
            // becomes an image behind the box, and its content is aligned to the top end.
            Box(gm.background(ImageProvider(ds.background)), androidx.glance.layout.Alignment.TopEnd) { WidgetContent(ds) } }
        // Appends one header line for the name in p1 with its values in p2, unless the name is in
        // the captured list. Example: p1 "Accept" with values [a, b] appends a backslash-newline,
        // then -H 'Accept: a, b'. The branch returns Unit whether or not it appended.
        8 -> { val list = first as List<*>; val sb = second as StringBuilder; if (!list.contains(p1 as String)) sb.append(" \\\n -H '${p1}: ${(p2 as List<*>).joinToString(", ")}'"); Unit }
        // Tapping the outside-temperature view reports the click to the clima view model; the
        // weather status only feeds the display.
        9 -> content(p1, p2) { val weather = first as GetWeatherStatusUseCase.WeatherStatus; val viewModel = second as ClimaViewModel; OutsideTemperature(weather) { viewModel.onOutsideTemperatureClick() } }
        10 -> content(p1, p2) { val viewModel = first as ClimaViewModel; val fr = second as ClimaBottomSheetFragment
            // Observes the view-state LiveData, so this body recomposes on each new state; the
            // value is null until the first emission.
            val viewState = viewModel.viewState.observeAsState()
            // The temperature list is built once on first composition and is not rebuilt if
            // allTemperatures changes later.
            val temperatures = remember { viewModel.allTemperatures.map { TemperatureItem(it.value, it.temperatureString, it.suffix) } }
            val windowHeatingSupported = viewState.value?.climaState?.windowHeating?.windowHeatingSupported
            // Control stays enabled unless window heating support is known and
            // isTemperatureControlEnabled is false. A null view state or null flag also counts as
            // enabled.
            val temperatureControlEnabled = if (windowHeatingSupported != null) viewState.value?.isTemperatureControlEnabled ?: true else true
            // Position of the current temperature in the list; nothing is shown when it is not there
            val selectedIndex = remember { temperatures.indexOfFirst { it.value == viewState.value?.temperature }.takeIf { it >= 0 } } ?: return@content
            VwdTheme { TemperaturePicker(temperatures, selectedIndex, temperatureControlEnabled, fr, viewModel) } }
        // Reads the whole UviState through the State each time, so any change to it recomposes the
        // screen. Start, stop, reset and back all go straight to the view model.
        11 -> content(p1, p2) { val uviState = first as State<UviState>; val viewModel = second as UviViewModel
            UviScreen(uviState.value.isRunning, uviState.value.result.value, uviState.value.request?.value, uviState.value.snackBarState,
                viewModel::onStart, viewModel::onStop, viewModel::onReset, viewModel::onBack) }
        // Shows a group header, then one row per charging point. A tap on a point passes that
        // point to onClick.
        12 -> content(p1, p2) { val connectorGroup = first as ConnectorGroup; val onClick = second as (TorvoRio) -> Unit
            Column(
                modifier = Modifier.fillMaxWidth().padding(20.dp, 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ConnectorGroupRow(connectorGroup)
                // Dividers go only between rows. For example, 3 points give indices 0, 1 and 2,
                // and dividers follow 0 and 1 but not 2; an empty list shows only the header.
                connectorGroup.chargingPoints.forEachIndexed { index, point ->
                    DrawTorvoRio(point, onClick)
                    if (connectorGroup.chargingPoints.lastIndex != index) {
                        VWDivider()
                    }
                }
            } }
        // Same menu building as kind 2, but for the older selection manager. Text and selection
        // may be null here and are passed through as null.
        13 -> { val manager = first as TextFieldSelectionManager; val scope = second as CoroutineScope
            addPlatformTextContextMenuItems(p1 as TextContextMenuBuilderScope, p2 as Context,
                manager.editable, manager.transformedText?.text,
                manager.latestSelection?.let { TextRange(manager.offsetMapping.originalToTransformed(it.start), manager.offsetMapping.originalToTransformed(it.end)) },
                manager.platformSelectionBehaviors, LambdaDispatcher(manager, scope, 15, p2)) }
        14 -> content(p1, p2) { val viewModel = first as AuxiliaryHeatingViewModel; val fr = second as AuxiliaryHeatingBottomSheetFragment
            // Both flows start from a default value, so the content renders at once, before the
            // view model emits anything.
            val viewState = viewModel.auxiliaryHeatingViewState.collectAsState(AuxiliaryHeatingViewState())
            val weatherStatus = viewModel.weatherStatus.collectAsState(GetWeatherStatusUseCase.WeatherStatus.NotAvailable)
            VwdTheme { AuxiliaryHeatingContent(viewState, fr, weatherStatus, viewModel) } }
        15 -> content(p1, p2) { val viewModel = first as OneTonCargoPreferredTimesViewModel; val viewState = second as State<OneTonCargoPreferredTimesViewState>
            Column(modifier = Modifier.fillMaxSize()) {
                // The 48 dp top bar has a back icon that calls onUpPressed. The last string is
                // passed to LeadingIcon as its third argument.
                AppBarTop(Modifier.height(48.dp).background(VwdTheme.semColors.backgroundPrimary),
                    title = stringResource(com.daldazo.common.translations.R.string.common_preferred_times),
                    leadingMenuItems = listOf(LeadingMenuItem.LeadingIcon(androidx.compose.ui.res.painterResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_arrow_back_24), viewModel::onUpPressed, "addVehicleBack")))
                // Reading viewState.value here ties recomposition to each change of the
                // preferred-times state.
                OneTonCargoPreferredTimesView(viewState.value) } }
        16 -> content(p1, p2) { val notificationSettingsViewModel = first as NotificationSettingsViewModel; val fr = second as NotificationSettingsFragment
            // The loading state and the not-available notification value are the initial values
            // until the flows emit.
            val state = notificationSettingsViewModel.state.collectAsState(NotificationSettingsViewModel.ViewState.Loading)
            val notifications = notificationSettingsViewModel.myVwConfigurableNotifications.collectAsState(MyVwConfigurableNotifications.NotAvailable)
            VwdTheme { NotificationSettingsContent(state, fr, notificationSettingsViewModel, notifications) } }
        // For this scope dragTo takes the new offset and then the last known velocity, so p1 is
        // the offset and p2 the velocity. The offset is also kept in the FloatRef for the code
        // that owns it.
        17 -> { val state = first as AnchoredDragScope; val newValue = second as Ref.FloatRef; val it = p1 as Float; val it2 = p2 as Float
            state.dragTo(it, it2); newValue.element = it }
        // The first value is passed unchanged as the first argument of carouselItem, with the
        // painter as the second.
        18 -> content(p1, p2) { val contentDescriptionResId = first as String; val imagePainter = second as Painter; carouselItem(contentDescriptionResId, imagePainter) }
        // Events in p1 and p2 reach onEvent only while the lifecycle is RESUMED. In any other
        // state they are dropped, not queued, and the branch returns Unit either way.
        19 -> { val lifecycleOwner = first as LifecycleOwner; val onEvent = second as (Any?, Any?) -> Any?
            val state = lifecycleOwner.lifecycle.currentState
            if (state == Lifecycle.State.RESUMED) onEvent(p1, p2) else Unit
            Unit }
        20 -> content(p1, p2) { val mapState = first as MapState; val searchInAreaState = second as SearchInAreaState
            // No padding, and a controller built fresh on each composition around a fixed
            // coordinate.
            val contentPadding = PaddingValues()
            val controller = MapControllerImpl(Coordinate(48.81156, 11.48164))
            // All event callbacks are no-ops, so map interactions here trigger nothing outside the
            // map.
            // The duration formatter is not an event: it returns the plain number as text.
            Map(mapState, searchInAreaState, contentPadding, { _, _, _ -> }, { _, _ -> }, {}, {}, {}, { it.toString() }, controller, {}, {}, {}) }
        // Same as kind 17, but for the foundation-library AnchoredDragScope.
        21 -> { val state = first as androidx.compose.foundation.gestures.AnchoredDragScope; val newValue = second as Ref.FloatRef; val it = p1 as Float; val it2 = p2 as Float
            state.dragTo(it, it2); newValue.element = it }
        // p1 is the total delta wanted so far, and lastValue is what has already been consumed.
        // Only the difference is scrolled, and the consumed amount is added back.
        22 -> { val lastValue = first as Ref.FloatRef; val operation = second as ScrollScope; val delta = p1 as Float
            // Example: lastValue 10 and delta 25 asks for 15. If all 15 are consumed, lastValue
            // becomes 25. If only 5 are consumed, it becomes 15 and the next call asks for the
            // rest.
            lastValue.element += operation.scrollBy(delta - lastValue.element) }
        // Same running-total scheme as kind 22 in two dimensions. The Offset total is kept packed
        // in a Long so it fits a LongRef.
        23 -> { val lastValue = first as Ref.LongRef; val operation = second as Scroll2DScope; val delta = p1 as Offset
            // The packed total is unpacked, the unconsumed remainder is scrolled, and the sum is
            // packed again.
            lastValue.element = (Offset(lastValue.element) + operation.scrollBy(delta - Offset(lastValue.element))).packedValue }
        24 -> { val lastValue = first as Ref.LongRef; val consumedByScroll = second as NestedScrollScope; val newValue = p1 as Offset
            // Same as kind 23, but through a nested-scroll scope, with every step reported as user
            // input.
            lastValue.element = (Offset(lastValue.element) + consumedByScroll.scrollBy(newValue - Offset(lastValue.element), NestedScrollSource.UserInput)).packedValue }
        25 -> content(p1, p2) { val items = first as MutableState<*>; val onNext = second as () -> Unit
            // The MutableState's value is read as the screen's list without element type checks,
            // so the element types are only checked where they are used.
            IntermediateDaySuccessScreen(items.value as List<Nothing>, onNext) }
        26 -> content(p1, p2) { val openNavigation = first as MutableState<Boolean>; val onNext = second as () -> Unit
            // Both callbacks set openNavigation to false. The second also runs onNext afterwards,
            // so onNext sees the flag already cleared.
            IntermediateSeasonSuccessScreen({ openNavigation.value = false }, { openNavigation.value = false; onNext() }) }
        27 -> content(p1, p2) { val lanveZoScreenState = first as LanveZoOverviewUiState; val onShowItemClicked = second as (Any?) -> Unit
            // Draws every contract in the overview state; an item click goes to the captured
            // handler.
            DrawContracts(lanveZoScreenState.contracts, onShowItemClicked) }
        28 -> content(p1, p2) { val promotedContract = first as LanveZoContract; val onShowItemClicked = second as (LanveZoOverviewUiEvent) -> Unit
            // Draws the single promoted contract under a fixed string key, with false as its last
            // argument.
            Contract(
                "plug_and_charge_item_promoted",
                promotedContract,
                onShowItemClicked,
                false
            ) }
        else -> { val recommendationCardsViewModel = first as RecommendationCardsViewModel; val onAction = second as (Any?) -> Unit
            val it = p1 as RecommendationCardState
            // The view model gets the card's id first, then the callback gets the card's action,
            // in that order.
            recommendationCardsViewModel.onAction(it.id); onAction(it.action) }
    }

    // Runs a composable body with the composer and change flags this function was called with.
    @Suppress("UNCHECKED_CAST")
    private fun content(composer: Any?, changed: Any?, body: @Composable () -> Unit) {
        (body as (Composer, Int) -> Any?)(composer as Composer, changed as Int)
    }
}
