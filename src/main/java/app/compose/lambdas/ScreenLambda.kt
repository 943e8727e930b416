/*
 * Runs one of many unrelated jobs through a single two-argument function object, with the job
 * picked by the integer kind fixed at construction. Every branch first casts the captured value to
 * the type it expects. It then either works directly with the two call arguments, or passes a
 * content block to runComposable, which treats the first argument as the Composer and the second
 * as the change flags. The direct branches check text selection, launch a context-menu coroutine,
 * append URL parameters, forward filter and map events, merge network responses and sync player
 * state holders. Any kind not matched, 0 to 28, falls to the else branch and shows the charging
 * screen instead of failing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.foundation.text.selection.hasSelection
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player

import appupdates.AppUpdatesContentLambda

import callbacks.CallbackLambda

import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.kitten.charginghistory.models.ChargingHistoryType
import veltenor.charging.evrovex.kitten.charginghistory.presentation.TabRowData
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.GarviViaDetailsUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexUiState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.VWGarviViaDetails
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.location.VolkswagenBraveVex
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTab

import com.daldazo.cat.lifestyle.ui.presentation.CatLifestyleScreenRoot
import com.daldazo.cat.lifestyle.ui.presentation.CatLifestyleViewModel
import com.daldazo.service.http.retrofit.AsyncResponse
import com.daldazo.service.http.retrofit.NetworkResponse
import com.daldazo.service.http.retrofit.adapter.CallMapper
import com.daldazo.ui.s08 as S08
import com.daldazo.ui.s12 as S12
import com.daldazo.ui.s16 as S16
import com.daldazo.ui.s20 as S20
import com.daldazo.ui.vwdHeadFamily
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.map.filters.MapFilterViewModel
import com.daldazo.ui.map.filters.OptionType
import com.daldazo.ui.map.filters.SwitchSlider
import com.daldazo.ui.map.filters.SwitchSliderState
import com.daldazo.ui.map.main.MapViewModel
import com.daldazo.ui.profile.settings.appupdates.AppUpdatesViewModel
import com.daldazo.ui.profile.settings.appupdates.AppUpdatesViewState
import com.daldazo.ui.profile.settings.consents.ConsentsMenuItem
import com.daldazo.ui.profile.settings.distanceunit.DistanceUnitSelectionScreen
import com.daldazo.ui.profile.settings.distanceunit.DistanceUnitSelectionViewModel
import com.daldazo.ui.tracking.TrackingConsentModalScreen
import com.daldazo.ui.tracking.TrackingConsentModalViewModel
import com.daldazo.ui.vehicle.elrefen.ChargeModeSelectionScreen
import com.daldazo.ui.vehicle.elrefen.ChargeModeSelectionViewModel
import com.daldazo.ui.vehicle.charging.RangeModalCardContent
import com.daldazo.ui.vehicle.charging.state.EvveViaState
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationDetailScreen
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationDetailViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.maxchargingcurrent.MaxChargingCurrentScreen
import com.daldazo.ui.vehicle.ixdator.departureprofiles.maxchargingcurrent.MaxChargingCurrentViewModel
import com.daldazo.ui.vehicle.main.VehicleLockViewState
import com.daldazo.ui.vehicle.main.vehicle.toolbar.VehicleToolbarUIModel
import com.daldazo.lorvenia.charging.ChargingViewModel
import com.daldazo.lorvenia.charging.compose.ChargingScreen
import com.daldazo.lorvenia.resources.composables.slider.BoxSizeConfig
import com.daldazo.lorvenia.resources.composables.slider.RangeSlider
import com.daldazo.lorvenia.resources.theme.VwdTheme as ResourcesVwdTheme
import com.daldazo.lorvenia.resources.toolbar.LeadingIcon
import com.daldazo.lorvenia.resources.toolbar.TrailingMenuItem
import com.daldazo.lorvenia.resources.utils.DebounceEventsLimiter

import events.EventLambda

import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLParameter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

import locations.LocationEventLambda

import switches.SwitchChangeLambda

import tabs.TabSelectLambda

import technology.veltenor.cat.electricdrivingshareui.detail.DetailData
import technology.veltenor.cat.alvebex.presentation.OverviewState
import technology.veltenor.cat.alvebex.system.AlreadyPurchasedCaption
import technology.veltenor.cat.navigation.routing.domain.BEVConfiguration
import technology.veltenor.cat.navigation.routing.domain.VehicleIdentifier
import technology.veltenor.cat.rcc.common.ui.HeaderSetter
import technology.cariad.cat.remotediagnosticsui.api.AlveTraDemoImages
import technology.cariad.cat.remotediagnosticsui.api.AlveTraDemoStrings
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraRootViewState
import technology.veltenor.cat.remotediagnosticsui.volkswagen.start.AlveTraStateRootScreen
import technology.veltenor.cat.videoplayer.system.PlayerErrorState
import technology.veltenor.cat.videoplayer.system.ToggleAudioButtonState

import toolbar.ToolbarContentLambda

/**
 * Two-argument callback whose body is chosen by [kind]; every body works on the [captured] value.
 * Composable bodies receive the [Composer] and the change flags as their two arguments.
 */
class ScreenLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * What the arguments mean depends on kind, and a mismatched pairing fails with a
     * ClassCastException at the first cast. Kind 0 returns the id or null. Kinds 7, 10 and 16
     * return whatever the called method returns. Every other branch returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // Returns the selectable id itself when the registrar reports a selection on it,
            // otherwise null, and p1 is ignored. For example, id 5 with a selection on 5 yields 5,
            // and id 6 without one yields null.
            if ((captured as SelectionRegistrar).hasSelection(p2 as Long)) p2 else null
        }

        // UNDISPATCHED runs the block in the calling thread up to its first suspension before
        // launch returns. Note that p1 is the selection state and p2 the menu items, the reverse
        // of their order in the block's constructor call.
        1 -> {
            (captured as CoroutineScope).launch(
                start = CoroutineStart.UNDISPATCHED,
                block = ContextMenuLaunchBlock(p2 as TextContextMenuItems, p1 as TextFieldSelectionState, null, 0)
                    as suspend CoroutineScope.() -> Unit,
            )
            // Unit is returned rather than the launched Job, so nothing that calls through this
            // lambda can cancel or join that work.
            Unit
        }

        2 -> runComposable(p1, p2) {
            // Each remembered handler is created once for this composition slot, so a
            // recomposition with a new captured view state keeps passing the same handler
            // instances.
            AlveTraStateRootScreen(
                captured as AlveTraRootViewState,
                AlveTraDemoImages(),
                AlveTraDemoStrings(),
                HeaderSetter(remember { CallbackLambda(28) }),
                remember { ActionLambda(3) },
                remember { CallbackLambda(29) },
                remember { ActionLambda(4) },
                remember { ActionLambda(5) },
                remember { ActionLambda(6) },
            )
        }

        3 -> runComposable(p1, p2) {
            val data = captured as DetailData.Data
            // Lays out a period header, then a title row with the electric percentage, then one
            // label and value row per distance, inside 20 dp horizontal and 8 dp vertical padding.
            Column(modifier = Modifier.padding(horizontal = S20, vertical = S08)) {
                // Fixed two-row table with total first and electric second. The loop below
                // compares against rows.size to find the last row.
                val rows = listOf(
                    Pair(data.totalLabel, data.totalDistance),
                    Pair(data.electricLabel, data.electricDistance),
                )
                Column(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = AnnotatedString(data.periodLabel),
                        color = VwdTheme.semColors.foregroundSubdued,
                        textAlign = TextAlign.Start,
                        style = VwdTheme.typography.vwdLabel14Regular,
                    )
                    Spacer(Modifier.height(S16))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // The description and the percentage share the row 0.6 to 0.4 by weight
                        // after the 8 dp spacer, so a long description wraps while the percentage
                        // stays on one line at the end.
                        Text(
                            AnnotatedString(data.periodDescription),
                            Modifier.weight(0.6f),
                            VwdTheme.semColors.foregroundPrimary,
                            style = VwdTheme.typography.vwdTitle20Regular,
                        )
                        Spacer(Modifier.width(S08))
                        Text(
                            AnnotatedString(data.electricPercentage),
                            Modifier.weight(0.4f),
                            VwdTheme.semColors.foregroundPrimary,
                            textAlign = TextAlign.End,
                            maxLines = 1,
                            style = VwdTheme.typography.vwdTitle20Regular,
                        )
                    }
                    Spacer(Modifier.height(S16))
                    // With two rows, index 0 gets an S12 gap below it and index 1 does not, so the
                    // block ends with only the trailing S16 spacer.
                    rows.forEachIndexed { index, pair ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                        ) {
                            Text(
                                AnnotatedString(pair.first),
                                Modifier.weight(0.6f),
                                VwdTheme.semColors.foregroundSubdued,
                                style = VwdTheme.typography.vwdLabel14Regular,
                            )
                            Spacer(Modifier.width(S08))
                            Text(
                                AnnotatedString(pair.second),
                                Modifier.weight(0.4f),
                                VwdTheme.semColors.foregroundSubdued,
                                textAlign = TextAlign.End,
                                maxLines = 1,
                                style = VwdTheme.typography.vwdLabel14Regular,
                            )
                        }
                        // no gap after the last row
                        if (index != rows.size - 1) {
                            Spacer(Modifier.height(S12))
                        }
                    }
                    Spacer(Modifier.height(S16))
                }
            }
        }

        4 -> runComposable(p1, p2) {
            val viewModel = captured as AppUpdatesViewModel
            // Until the flow emits, the state holds a default AppUpdatesViewState, so the content
            // must render sensibly from that initial value.
            val viewState = viewModel.viewState.collectAsState(AppUpdatesViewState())
            // rememberComposableLambda keeps one content lambda under the fixed key and updates
            // what it captures on recomposition, instead of building a new content block each
            // time.
            VwdTheme(
                content = rememberComposableLambda(
                    1469779458,
                    true,
                    AppUpdatesContentLambda(viewModel, viewState, 1),
                ) as @Composable () -> Unit,
            )
        }

        5 -> runComposable(p1, p2) {
            TrackingConsentModalScreen(captured as TrackingConsentModalViewModel)
        }

        6 -> runComposable(p1, p2) {
            // The box takes its width and height in dp from the config. Its 20 dp padding on every
            // side narrows the space the slider gets, and the slider is also capped at 86 dp wide.
            val config = captured as BoxSizeConfig
            Box(
                modifier = Modifier
                    .width(config.width.dp)
                    .height(config.height.dp)
                    .background(ResourcesVwdTheme.colors.secondary)
                    .padding(20.dp),
            ) {
                val sliderModifier = Modifier.widthIn(max = 86.dp).height(2.dp)
                val activeTrackColor = ResourcesVwdTheme.colors.rangeSliderActiveTrackDefault
                // The tree's RangeSlider names these as the vehicle range tile passes them: a
                // charging slider takes the charging track colour as its inactive colour (the
                // default track colour rangeSliderTrackDefault is for a non-charging one), the
                // lower value (current level 80) as minValue, the upper one (target 90) as
                // endPercent, and the thumb border as the halo.
                RangeSlider(
                    modifier = sliderModifier,
                    inactiveColor = ResourcesVwdTheme.colors.rangeSliderTrackCharging,
                    activeColor = activeTrackColor,
                    minValue = 80f,
                    endPercent = 90f,
                    haloWidth = 1.dp,
                    haloColor = ResourcesVwdTheme.colors.secondary,
                )
            }
        }

        // Appends every value for name p1 to the builder's already-encoded parameters, so the
        // strings are stored as given and not encoded again.
        7 ->
            (captured as URLBuilder).encodedParameters.appendAll(p1 as String, p2 as List<String>)

        8 -> runComposable(p1, p2) {
            CatLifestyleScreenRoot(captured as CatLifestyleViewModel)
        }

        9 -> {
            // Here p1 is the URL builder and the captured value is the configuration, the reverse
            // of kind 7.
            val config = captured as BEVConfiguration
            p1 as URLBuilder
            // identifierType is always appended. identifier is appended only for a VehicleKey, so
            // any other identifier kind produces a URL carrying the type alone.
            p1.parameters.append("identifierType", config.vehicleIdentifier.type)
            // Held in a local so the is-check can smart-cast it and read value.
            val vehicleIdentifier = config.vehicleIdentifier
            if (vehicleIdentifier is VehicleIdentifier.VehicleKey) {
                p1.parameters.append(
                    "identifier",
                    vehicleIdentifier.value,
                )
            }
            Unit
        }

        // p1 is the filter option and p2 its new selected flag, and the view model's result is
        // returned unchanged.
        10 ->
            (captured as MapFilterViewModel).onChargingFilterSelectionChange(p1 as OptionType, p2 as Boolean)

        11 -> runComposable(p1, p2) {
            // A fixed 264 by 104 dp slider with 4 dp padding. Its change handler is remembered
            // once, so recomposition keeps the same instance.
            SwitchSlider(
                Modifier.padding(4.dp).width(264.dp).height(104.dp),
                captured as SwitchSliderState,
                onSliderStateChanged = remember { SwitchChangeLambda(29) } as (SwitchSliderState) -> Boolean,
            )
        }

        12 -> runComposable(p1, p2) {
            val item = captured as ConsentsMenuItem.ToggleItem
            Text(
                text = item.title,
                fontFamily = vwdHeadFamily,
                style = VwdTheme.typography.vwdLabel16Regular,
            )
        }

        13 -> runComposable(p1, p2) {
            val data = captured as TabRowData
            // Builds one tab per history type in list order. A tab is selected when its index
            // equals the pager's current page.
            data.types.forEachIndexed { index, type ->
                val name = when (type) {
                    ChargingHistoryType.PublicCharging -> R.string.multi_volkswagen_chargingHistory_tabNavigation_public_caption
                    ChargingHistoryType.HomeCharging -> R.string.multi_volkswagen_chargingHistory_tabNavigation_homef_caption
                }.getAsStringResource()

                VWTab(
                    text = name,
                    selected = data.pagerState.currentPage == index,
                    gotoTab = remember(data, index) { TabSelectLambda(data, index, 0) } as () -> Unit,
                    testTag = "charging_history_overview_charging_tab_${type.name}",
                )
            }
        }

        14 -> runComposable(p1, p2) {
            // The event handler is remembered once per slot, so the same instance reaches the
            // location content on every recomposition.
            VolkswagenBraveVex(captured as BraveVexUiState, remember { LocationEventLambda(21) })
        }

        15 -> runComposable(p1, p2) {
            DistanceUnitSelectionScreen(captured as DistanceUnitSelectionViewModel)
        }

        16 -> {
            // p1 carries the map view type id and p2 the reset flag.
            val id = p1 as Int
            val reset = p2 as Boolean
            val mapViewModel = captured as MapViewModel
            // A null toggle value is passed on as false.
            val isChargingToggle = mapViewModel.rangeEggToggle.value
            // The last argument is true only when both the range coordinates and the total range
            // are non-null. For example, coordinates set with totalRange null gives false. This
            // branch yields the call's own result.
            mapViewModel.onMapViewTypePressed(
                id,
                reset,
                isChargingToggle ?: false,
                !(mapViewModel.rangeEggCoordinates == null || mapViewModel.totalRange == null)
            )

        }

        17 -> runComposable(p1, p2) {
            val model = captured as VehicleToolbarUIModel
            // Each flow is read with its own starting value (a default lock state, a null icon, an
            // empty title, not loading, no bubble) until it first emits.
            val lockViewState = model.vehicleLockViewState.collectAsState(VehicleLockViewState())
            val accessStatusIcon = model.accessStatusIcon.collectAsState(null)
            val title = model.title.collectAsState("")
            val isLoading = model.isLoading.collectAsState(false)
            val shouldShowGarageBubble = model.shouldShowGarageBubble.collectAsState(false)
            // The limiter is obtained once for this slot and kept across recompositions, so the
            // toolbar content always shares the same instance.
            val limiter = remember { DebounceEventsLimiter.get() }
            // Follows the same pattern as kind 4: the toolbar content lambda stays under a fixed
            // key while the states and model it captures update.
            VwdTheme(
                content = rememberComposableLambda(
                    -1663190350,
                    true,
                    ToolbarContentLambda(
                        isLoading,
                        lockViewState,
                        accessStatusIcon,
                        title,
                        model,
                        shouldShowGarageBubble,
                        limiter,
                        1,
                    ),
                ) as @Composable () -> Unit,
            )
        }

        18 -> runComposable(p1, p2) {
            val icon = captured as TrailingMenuItem.TrailingIcon
            // TopEnd alignment places the 10 dp circular badge over the icon's upper right corner,
            // and the badge is drawn only when hasBubble is true.
            Box(contentAlignment = Alignment.TopEnd) {
                Icon(
                    painterResource(icon.iconResource),
                    null,
                    tint = ResourcesVwdTheme.semColors.accentPrimary,
                )
                if (icon.hasBubble) {
                    Box(
                        Modifier
                            .padding(1.dp)
                            .size(10.dp)
                            .clip(CircleShape)
                            .background(ResourcesVwdTheme.semColors.notificationPrimary),
                    )
                }
            }
        }

        19 -> runComposable(p1, p2) {
            Icon(
                (captured as LeadingIcon).leadingIconRes,
                null,
                tint = ResourcesVwdTheme.semColors.accentPrimary,
            )
        }

        20 -> runComposable(p1, p2) {
            VWGarviViaDetails(captured as GarviViaDetailsUiState, remember { EventLambda(12) })
        }

        21 -> {
            val networkResponse = captured as NetworkResponse<Any>
            (p1 as (Any?) -> Unit).invoke(with(CallMapper) { (p2 as AsyncResponse<Any>?).mixedWith(networkResponse) })
            Unit
        }

        22 -> runComposable(p1, p2) {
            ChargeModeSelectionScreen(captured as ChargeModeSelectionViewModel)
        }

        23 -> runComposable(p1, p2) {
            ChargingLocationDetailScreen(captured as ChargingLocationDetailViewModel)
        }

        24 -> runComposable(p1, p2) {
            // The modifier is left at its default (the compiled call passed null for it).
            AlreadyPurchasedCaption(captured as OverviewState.Status)
        }

        25 -> {
            (captured as PlayerErrorState).apply {
                // Reacts only when the events contain at least one of the listed codes. Otherwise
                // the held error and retry values keep whatever they had before.
                if ((p2 as Player.Events).containsAny(10, 4, 13)) {
                    // Mirrors the player's current error, which may be null, and whether the given
                    // command is available for a retry.
                    errorState.value = (p1 as Player).playerError
                    retryEnabledState.value = p1.isCommandAvailable(2)
                }
            }
            Unit
        }

        26 -> {
            (captured as ToggleAudioButtonState).apply {
                if ((p2 as Player.Events).containsAny(22, 13)) {
                    // Muted means a volume of exactly zero, so for example 0.01 counts as not
                    // muted. The enabled flag follows whether the given command is available.
                    mutedState.value = (p1 as Player).volume == 0F
                    enabledState.value = p1.isCommandAvailable(24)
                }
            }
            Unit
        }

        27 -> runComposable(p1, p2) {
            (captured as EvveViaState).apply {
                // garviVia and additionalCardInfo are called on the captured state each
                // time this recomposes.
                RangeModalCardContent(
                    chargingStats = this.garviVia(),
                    additionalInfo = this.additionalCardInfo(),
                )
            }
        }

        28 -> runComposable(p1, p2) {
            MaxChargingCurrentScreen(captured as MaxChargingCurrentViewModel)
        }

        else -> runComposable(p1, p2) {
            // Reached for every kind not listed above, including 29 and any negative value.
            ChargingScreen(captured as ChargingViewModel)
        }
    }

    /** Runs [content] with the composer and change flags this lambda was invoked with. */
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit): Unit =
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
}
