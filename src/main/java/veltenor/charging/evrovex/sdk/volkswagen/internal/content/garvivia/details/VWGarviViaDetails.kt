/*
 * Builds the charging session details screen from a GarviViaDetailsUiState: a fixed toolbar sits
 * above a scrolling column with a header card, a power curve section, session detail rows, charger
 * detail rows and a disclaimer. State flows one way, down from uiState, and the only event this
 * file sends back through the callback is the session ID copy request. The power curve section
 * keeps two pieces of remembered state, the selected tab index and the last marker point a chart
 * reported. The chart writes that point, and the marker info card reads it and passes it to the
 * shared formatters together with the tab index. Most optional fields add their row only when the
 * value is not null.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.BottomSheet
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.common.presentation.charts.ChartBrand
import veltenor.charging.evrovex.common.presentation.charts.LineGraphPoint
import veltenor.charging.evrovex.common.presentation.charts.PowerCurve
import veltenor.charging.evrovex.common.presentation.charts.SOCCurve
import veltenor.charging.evrovex.common.presentation.charts.YAxisPosition
import veltenor.charging.evrovex.common.presentation.createGoBackUseCase
import veltenor.charging.evrovex.common.presentation.isNotNull
import veltenor.charging.evrovex.kitten.garvivia.presentation.GarviViaTestTags
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.GarviViaDetailsUiEvent
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.GarviViaDetailsUiState
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.EnergyDetails
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.PowerCurveUiData
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.PriceDetails
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.formatPowerCurveMainValue
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.formatPowerCurveSecondaryValue
import veltenor.charging.evrovex.preview.garvivia.GarviViaDetailsPreviewState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenBottomSheet
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenShimmerLoading
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDivider
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTab
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTabRow
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWToolbar
import com.daldazo.ui.VwdDimensions
import com.daldazo.ui.VwdTheme

// Two sizes this screen reads from the theme's dimensions, which hold no such names: the card's
// corner radius and elevation take the design system's card corner radius, and the space that lets
// the last lines scroll clear of the bottom edge is a plain 56 dp.
private val VwdDimensions.defaultButtonElevation: Dp get() = cardCornerRadius
private val VwdDimensions.listItemMenuContentSize: Dp get() = 56.dp

// Tab indices of the power curve section
private const val Power = 0
private const val SOC = 1

private val detailsTestTags = GarviViaTestTags.details

@Composable
@Preview
internal fun PreviewVWGarviViaDetails(
    @PreviewParameter(GarviViaDetailsPreviewState::class)
    uiState: GarviViaDetailsUiState
) {
    // VolkswagenPreview wraps the screen for the preview, and the event lambda is a no-op, so taps
    // in the preview do nothing.
    VolkswagenPreview {
        VWGarviViaDetails(uiState) {}
    }
}

/**
 * The function body is a single Column expression, so it returns Unit like any other composable.
 */
@Composable
fun VWGarviViaDetails(
    uiState: GarviViaDetailsUiState,
    event: (GarviViaDetailsUiEvent) -> Unit
) = Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // The toolbar sits outside the scrolling column below, so it stays in place while the details
    // scroll under it.
    VWToolbar(uiState.title, goBackUseCase = createGoBackUseCase())

    // fillMaxSize comes before verticalScroll, so the viewport takes the height left under the
    // toolbar. The content inside is then measured without a height limit and can grow taller than
    // the screen and scroll.
    Column(
        modifier = Modifier.fillMaxSize()
            .padding(VwdTheme.dimensions.defaultPadding)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Content emits its items straight into this Column, so the order of calls in Content is
        // the top-to-bottom order on screen.
        Content(uiState, event)
    }
}

@Composable
private fun Content(
    state: GarviViaDetailsUiState,
    function: (GarviViaDetailsUiEvent) -> Unit
): Unit {
    val dimen = VwdTheme.dimensions
    Spacer(modifier = Modifier.height(height = dimen.defaultPadding))

    // The header card comes first, followed by two stacked spacers whose heights add up,
    // buttonActionVerticalMargin plus defaultPadding, before the power curve.
    DrawHeader(state = state)
    Spacer(modifier = Modifier.height(height = dimen.buttonActionVerticalMargin))
    Spacer(modifier = Modifier.height(height = dimen.defaultPadding))
    // While loading, this shows a shimmer placeholder; with no data and no loading, it adds
    // nothing, not even its trailing spacer.
    PowerCurveSection(data = state.powerCurveData, isLoading = state.isPowerCurveLoading)
    // The event callback goes only into the session details, where the copyable session ID row can
    // use it.
    DrawSessionDetails(state = state, function)
    Spacer(modifier = Modifier.height(32.dp))
    // Both values are nullable, and each row inside is skipped on null, but the headline is always
    // drawn.
    DrawChargerDetails(state.chargerType, state.lanbeFen)
    Spacer(modifier = Modifier.height(height = dimen.buttonActionVerticalMargin))
    DrawDisclaimer()
    Spacer(modifier = Modifier.height(height = dimen.listItemMenuContentSize))
}

@Composable
private fun DrawChargerDetails(chargerType: String?, lanbeFen: String?) {
    // The headline carries its own top and bottom padding, so it needs no spacer above or below.
    VWText(
        modifier = Modifier.padding(
            top = VwdTheme.dimensions.buttonActionVerticalMargin,
            bottom = VwdTheme.dimensions.label2BottomPadding,
        ).testTag("charging_statistics_charger_details_label"),
        text = R.string.multi_volkswagen_activeCharging_privorioPage_chargerDetails_headline.asStringResource,
        color = VwdTheme.semColors.foregroundPrimaryVariant,
        style = VwdTheme.typography.vwdTitle18Bold
    )

    // The row is drawn only when isNotNull reports a value, and the value is then passed on with
    // !!. The divider follows the charger type row, so it also separates it from the lanbeFen row
    // when both are present.
    if (chargerType.isNotNull()) {
        DetailRow(
            label = R.string.multi_volkswagen_activeCharging_privorioPage_chargerType_label.asStringResource,
            labelTestTag = "charging_statistics_charger_type_label",
            value = chargerType!!,
            valueTestTag = "charging_statistics_charger_type_value"
        )

        VWDivider()
    }

    if (lanbeFen.isNotNull()) {
        DetailRow(
            label = R.string.multi_volkswagen_activeCharging_privorioPage_lanbefen_label.asStringResource,
            labelTestTag = "charging_statistics_evse_id_label",
            value = lanbeFen!!,
            valueTestTag = "charging_statistics_evse_id_value"
        )
    }
}

@Composable
private fun DrawHeader(state: GarviViaDetailsUiState) {
    val theme = VwdTheme
    val dimen = theme.dimensions

    // The same theme dimension sets both the corner radius here and the card elevation two lines
    // down.
    val cardShape = RoundedCornerShape(dimen.defaultButtonElevation)

    Card(
        shape = cardShape,
        colors = CardDefaults.cardColors(containerColor = theme.semColors.backgroundSurface),
        elevation = CardDefaults.cardElevation(defaultElevation = dimen.defaultButtonElevation)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimen.defaultPadding)
        ) {
            // The mapper sets each show flag exactly when its name is there.
            if (state.showProfileName) DrawProfileName(state.profileName!!)
            // These spacers stay even when the profile or location name is hidden, so the gaps
            // above the totals stay the same either way.
            Spacer(modifier = Modifier.height(height = dimen.buttonActionVerticalMargin))
            if (state.showLocationName) DrawLocationName(state.locationName!!)
            Spacer(modifier = Modifier.height(height = dimen.buttonActionVerticalMargin))
            // The energy and price totals form the last row of the header card.
            DrawPriceAndEnergy(state)
        }
    }
}

@Composable
private fun DrawLocationName(locationName: String) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Spacer(modifier = Modifier.height(height = 4.dp))

        // The label and the chevron share a vertically centred row, and the chevron is tinted the
        // same subdued color as the label.
        Row(verticalAlignment = Alignment.CenterVertically) {
            VWText(modifier = Modifier
                .testTag(tag = "charging_statistics_station_address_label"),
                text = R.string.multi_volkswagen_chargingHistory_chargingSession_address_label.asStringResource,
                color = VwdTheme.semColors.foregroundSubdued,
                style = VwdTheme.typography.vwdLabel14Regular)

            Image(
                painter = painterResource(id = com.daldazo.ui.R.drawable.icon_chevron_right_aligned),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(VwdTheme.semColors.foregroundSubdued),
                modifier = Modifier.padding(start = 4.dp)
            )
        }

        // The address value uses the accent color while its label stays subdued, unlike the
        // profile value, which uses the primary foreground color.
        VWText(modifier = Modifier
            .testTag(tag = "charging_statistics_station_address_value"),
            text = locationName,
            style = VwdTheme.typography.vwdLabel16Regular,
            color = VwdTheme.semColors.accentPrimary,
        )
    }
}

@Composable
private fun DrawPriceAndEnergy(state: GarviViaDetailsUiState) {
    // SpaceAround spreads the leftover width evenly around energy, spacer and price. The bottom
    // padding of 24 dp keeps the totals off the card's lower edge.
    Row(
        modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        // DrawTotalEnergy and DrawTotalPrice are declared on RowScope, so they can only be called
        // inside a Row such as this one.
        DrawTotalEnergy(details = state.energyDetails)

        // A fixed-width spacer keeps at least this gap between the two totals even when
        // SpaceAround has no width left to hand out.
        Spacer(
            modifier = Modifier.width(width = VwdTheme.dimensions.buttonActionVerticalMargin)
        )

        DrawTotalPrice(details = state.priceDetails)
    }
}

@Composable
private fun DrawProfileName(profileName: String) {
    Column(modifier = Modifier.fillMaxWidth()) {
        VWText(modifier = Modifier
            .testTag(tag = "charging_statistics_profile_name_label"),
            text = R.string.multi_volkswagen_chargingStatistic_detailView_profile_label.asStringResource,
            color = VwdTheme.semColors.foregroundSubdued,
            style = VwdTheme.typography.vwdLabel14Regular)

        Spacer(modifier = Modifier.height(height = 4.dp))

        VWText(
            modifier = Modifier
                .testTag(tag = "charging_statistics_profile_name_value"),
            text = profileName,
            style = VwdTheme.typography.vwdLabel16Regular,
            color = VwdTheme.semColors.foregroundPrimaryVariant
        )
    }
}

@Composable
private fun DrawSessionDetails(
    state: GarviViaDetailsUiState,
    function: (GarviViaDetailsUiEvent) -> Unit
) {
    val theme = VwdTheme
    val dimen = theme.dimensions

    // Same headline pattern as the charger details: a title with padding above and below, then
    // only the rows whose values are present.
    VWText(
        modifier = Modifier.padding(
            top = dimen.buttonActionVerticalMargin,
            bottom = dimen.label2BottomPadding
        ).testTag(tag = "charging_statistics_energy_session_details_label"),
        text = R.string.multi_volkswagen_chargingHistory_chargingSession_headline.asStringResource,
        color = theme.semColors.foregroundPrimaryVariant,
        style = theme.typography.vwdTitle18Bold
    )

    // Each block below follows one rule: draw the row only when the field is not null, then a
    // divider. A missing field therefore removes both its row and its divider.
    if (state.startSOC.isNotNull()) {
        DetailRow(
            label = R.string.multi_volkswagen_chargingStatistic_detailView_sessionDetails_startSOC_caption.asStringResource,
            labelTestTag = "charging_statistics_start_soc_label",
            value = state.startSOC!!,
            valueTestTag = "charging_statistics_start_soc_value",
        )

        VWDivider()
    }

    if (state.endSOC.isNotNull()) {
        DetailRow(
            label = R.string.multi_volkswagen_chargingStatistic_detailView_sessionDetails_endSOC_caption.asStringResource,
            labelTestTag = "charging_statistics_end_soc_label",
            value = state.endSOC!!,
            valueTestTag = "charging_statistics_end_soc_value"
        )

        VWDivider()
    }

    if (state.sessionStarted.isNotNull()) {
        DetailRow(
            label = R.string.multi_volkswagen_chargingHistory_chargingSession_sessionStarted_caption.asStringResource,
            labelTestTag = "charging_statistics_session_started_label",
            value = state.sessionStarted!!,
            valueTestTag = "charging_statistics_session_started_value"
        )

        VWDivider()
    }

    if (state.sessionEnded.isNotNull()) {
        DetailRow(
            label = R.string.multi_volkswagen_chargingHistory_chargingSession_sessionEnded_caption.asStringResource,
            labelTestTag = "charging_statistics_session_ended_label",
            value = state.sessionEnded!!,
            valueTestTag = "charging_statistics_session_ended_value"
        )

        VWDivider()
    }

    if (state.totalChargingTime.isNotNull()) {
        DetailRow(
            label = R.string.multi_volkswagen_chargingHistory_chargingSession_chargingTime_caption.asStringResource,
            labelTestTag = "charging_statistics_total_charging_time_label",
            value = state.totalChargingTime!!,
            valueTestTag = "charging_statistics_total_charging_time_value"
        )

        VWDivider()
    }

    if (state.activeChargingTime.isNotNull()) {
        DetailRow(
            label = R.string.multi_volkswagen_chargingStatistic_detailView_sessionDetails_actualChargingTime_caption.asStringResource,
            labelTestTag = "charging_statistics_active_charging_time_label",
            value = state.activeChargingTime!!,
            valueTestTag = "charging_statistics_active_charging_time_value"
        )

        VWDivider()
    }

    if (state.sessionId.isNotNull()) {
        // isSessionIdCopyable is compared with == true, so both false and null leave the value
        // with no click handler.
        val onClick: ((String) -> Unit)? = if (state.isSessionIdCopyable == true) {
            // remember is keyed on the callback, so the same lambda instance is reused until a
            // different event callback arrives. The lambda wraps the tapped ID in
            // OnCopySessionIdClick.
            remember(key1 = function) {
                { sessionId: String -> function(GarviViaDetailsUiEvent.OnCopySessionIdClick(sessionId)) }
            }
        } else null

        DetailRow(
            label = R.string.multi_volkswagen_chargingHistory_chargingSession_sessionId_caption.asStringResource,
            labelTestTag = "charging_statistics_session_id_label",
            value = state.sessionId!!,
            valueTestTag = "charging_statistics_session_id_value",
            onValueClick = onClick
        )
        VWDivider()
    }

    // The authentication row is the last one in this section and gets no divider after it.
    if (state.authMethod.isNotNull()) {
        DetailRow(
            label = R.string.multi_volkswagen_chargingHistory_chargingSession_authentication_caption.asStringResource,
            labelTestTag = "charging_statistics_authentication_type_label",
            value = state.authMethod!!,
            valueTestTag = "charging_statistics_authentication_type_value"
        )
    }
}

@Composable
private fun RowScope.DrawTotalEnergy(details: EnergyDetails) {
    // The card opens the energy breakdown sheet.
    BottomSheet(
        bottomSheetContent = { VWEnergyDetailContent(details) },
        header = {
            VWText(
                text = R.string.multi_volkswagen_chargingStatistic_detailView_energyDetailsDrawer_totalEnergy_caption.asStringResource,
                style = VwdTheme.typography.vwdLabel14Regular
            )
        },
        shape = VolkswagenBottomSheet.shape,
        backgroundColor = VwdTheme.semColors.backgroundSurface
    ) {
        // fillMaxHeight gives the column the row's full height, so the whole column is the tap
        // area that calls expandBottomSheet.
        Column(modifier = Modifier.fillMaxHeight().clickable { expandBottomSheet() }) {
            // A null total is drawn as empty text, so the tappable column stays in place even with
            // no value.
            VWText(
                text = details.totalEnergy ?: "",
                style = VwdTheme.typography.vwdTitle18Bold
            )
        }
    }
}

@Composable
private fun RowScope.DrawTotalPrice(details: PriceDetails) {
    // The card opens the price breakdown sheet.
    BottomSheet(
        bottomSheetContent = { VWPriceDetailContent(details) },
        header = {
            VWText(
                text = R.string.multi_volkswagen_chargingStatistic_detailView_priceDetailsDrawer_totalPrice_caption.asStringResource,
                style = VwdTheme.typography.vwdLabel14Regular
            )
        },
        shape = VolkswagenBottomSheet.shape,
        backgroundColor = VwdTheme.semColors.backgroundSurface
    ) {
        // Same pattern as the energy total: the full-height column is the tap area, and a null
        // price shows as empty text.
        Column(modifier = Modifier.fillMaxHeight().clickable { expandBottomSheet() }) {
            VWText(
                text = details.totalPrice ?: "",
                style = VwdTheme.typography.vwdTitle18Bold
            )
        }
    }
}

@Composable
private fun PowerCurveSection(data: PowerCurveUiData?, isLoading: Boolean) {
    // Loading wins over data: while isLoading is true, only the skeleton is shown, even if data is
    // already set.
    if (isLoading) {
        PowerCurveSkeletonLoader()
        return
    }
    if (data == null) return

    // The tab index and the selected point are kept in remembered state local to this section, so
    // they survive recomposition but are not stored in uiState.
    var selectedTabIndex by remember { mutableIntStateOf(defaultIndex) }
    var selectedPointData by remember { mutableStateOf<LineGraphPoint?>(null) }

    Column(modifier = Modifier.fillMaxWidth()) {
        // The tab callback writes the index straight back. The marker info and the chart both read
        // selectedTabIndex, so one tap switches both.
        PowerCurveTabs(
            selectedIndex = selectedTabIndex
        ) { selectedTabIndex = it }
        Spacer(modifier = Modifier.height(VwdTheme.dimensions.defaultPadding))
        PowerCurveMarkerInfo(
            data = data,
            selectedIndex = selectedTabIndex,
            selectedPoint = selectedPointData
        )
        Spacer(modifier = Modifier.height(VwdTheme.dimensions.defaultPadding))
        // The chart reports marker selections, including null, into selectedPointData. That change
        // recomposes PowerCurveMarkerInfo above with the new point.
        PowerCurveChart(data, selectedTabIndex) { selectedPointData = it }
    }
    // This trailing spacer is added only when data is drawn, not in the loading or null cases.
    Spacer(modifier = Modifier.height(VwdTheme.dimensions.buttonActionVerticalMargin))
}

@Composable
internal fun PowerCurveTabs(selectedIndex: Int, function: (Int) -> Unit) {
    // Each tab passes its constant, Power or SOC, to the callback rather than its position in the
    // row, and marks itself selected by comparing that constant with selectedIndex.
    VWTabRow(selectedIndex) {
        VWTab(
            text = R.string.multi_volkswagen_chargingStatistic_detailView_powerCurve_power_label.asStringResource,
            selected = selectedIndex == Power,
            gotoTab = { function(Power) },
            testTag = "charging_statistics_power_curve_power_tab"
        )
        VWTab(
            text = R.string.multi_volkswagen_chargingStatistic_detailView_powerCurve_batteryCapacity_label.asStringResource,
            selected = selectedIndex == SOC,
            gotoTab = { function(SOC) },
            testTag = "charging_statistics_power_curve_battery_capacity_tab"
        )
    }
}

@Composable
internal fun PowerCurveMarkerInfo(
    data: PowerCurveUiData,
    selectedIndex: Int,
    selectedPoint: LineGraphPoint?
) {
    val theme = VwdTheme
    val dimen = theme.dimensions

    // The 8 dp corner and 2 dp elevation are fixed values here, while the header card takes both
    // from the theme dimensions.
    val cardShape = RoundedCornerShape(8.dp)
    Card(
        shape = cardShape,
        colors = CardDefaults.cardColors(containerColor = theme.semColors.backgroundPrimary),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimen.defaultPadding)
        ) {
            // SpaceBetween pushes the main value to the start edge and the secondary info to the
            // end edge of the card.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column {
                    // selectedPoint can be null before any marker has been picked, and it is
                    // passed unchanged to the formatter together with the tab index.
                    MarkerMainValue(
                        data = data,
                        selectedIndex = selectedIndex,
                        point = selectedPoint
                    )
                }

                MarkerSecondaryInfo(
                    data = data,
                    selectedIndex = selectedIndex,
                    point = selectedPoint
                )
            }
        }
    }
}

@Composable
private fun MarkerMainValue(
    data: PowerCurveUiData,
    selectedIndex: Int,
    point: LineGraphPoint?
) {
    // formatPowerCurveMainValue builds the whole text from the data, the tab index and the point,
    // so this composable only styles it.
    VWText(
        text = formatPowerCurveMainValue(data, selectedIndex, point),
        color = VwdTheme.semColors.foregroundPrimaryVariant,
        style = VwdTheme.typography.vwdTitle18Bold
    )
}

@Composable
private fun MarkerSecondaryInfo(
    data: PowerCurveUiData,
    selectedIndex: Int,
    point: LineGraphPoint?
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Only Power and SOC produce content; any other index leaves this Row empty.
        when (selectedIndex) {
            Power -> {
                val xText = formatPowerCurveSecondaryValue(data, selectedIndex, point)
                // On the Power tab, the secondary value is shown next to the battery energy icon.
                val icon = painterResource(R.drawable.multi_vw_ic_battery_energy)
                SecondaryInfoContent(icon, xText)
            }

            SOC -> {
                val xTextSOC = formatPowerCurveSecondaryValue(data, selectedIndex, point)
                // On the SOC tab, the secondary value is shown next to the filled electricity
                // icon.
                SecondaryInfoContent(
                    painterResource(R.drawable.multi_vw_ic_electricity_filled),
                    xTextSOC
                )
            }
        }
    }
}

@Composable
private fun SecondaryInfoContent(
    icon: Painter,
    xText: String
) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // The icon is fixed at 20 dp and tinted the same subdued color as the text next to it,
        // with a 4 dp gap between them.
        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(VwdTheme.semColors.foregroundSubdued)
        )
        VWText(
            text = xText,
            color = VwdTheme.semColors.foregroundSubdued,
            style = VwdTheme.typography.vwdLabel14Regular
        )
    }
}

/**
 * The box has a 1.25 aspect ratio, so its height follows its width: at 320 dp wide it is 256 dp
 * tall, and the chart inside fills it.
 */
@Composable
private fun PowerCurveChart(
    data: PowerCurveUiData,
    selectedIndex: Int,
    function: (LineGraphPoint?) -> Unit
) = Box(
    modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(1.25f)
        .background(
            VwdTheme.semColors.backgroundSurface,
            shape = RoundedCornerShape(8.dp)
        )
) {
    // The tab index picks which chart is drawn. Both charts report marker points through the same
    // callback, so the point always comes from the chart currently on screen.
    when (selectedIndex) {
        Power -> PowerChart(data, function)
        SOC -> SocChart(data, function)
    }
}

@Composable
private fun PowerCurveSkeletonLoader() {
    // The placeholder uses the same 1.25 aspect ratio as the chart box, so at a given width it
    // takes the same height as the loaded chart, for example 256 dp at 320 dp wide.
    VolkswagenShimmerLoading {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.25f)
        )
    }
    // This spacer repeats the defaultPadding gap that Content does not add itself after the power
    // curve.
    Spacer(modifier = Modifier.height(VwdTheme.dimensions.defaultPadding))
}

@Composable
private fun PowerChart(
    data: PowerCurveUiData,
    function: (LineGraphPoint?) -> Unit
) {
    // If either axis list is empty, the function returns early, and the surrounding box keeps its
    // size but shows no chart.
    if (data.powerCurveX.isEmpty() || data.powerCurveY.isEmpty()) return

    // The chart fills the aspect-ratio box, places its Y axis at the start edge, and passes marker
    // selections straight to the callback.
    PowerCurve(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        xAxis = data.powerCurveX,
        yAxis = data.powerCurveY,
        onMarkerSelectedPoint = function,
        position = YAxisPosition.START,
        minValue = VwdTheme.semColors.foregroundSubduedSecondary,
        color = VwdTheme.semColors.accentPrimary,
        brand = ChartBrand.VW,
    )
}

@Composable
private fun SocChart(
    data: PowerCurveUiData,
    onPointSelected: (LineGraphPoint?) -> Unit
) {
    // Same guard as the power chart, applied to the SOC lists: an empty X or Y list leaves the box
    // blank.
    if (data.socCurveX.isEmpty() || data.socCurveY.isEmpty()) return

    // Apart from the SOC axis lists, the styling and the callback wiring match PowerChart, so the
    // two tabs look alike.
    SOCCurve(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        xAxis = data.socCurveX,
        yAxis = data.socCurveY,
        onMarkerSelectedPoint = onPointSelected,
        position = YAxisPosition.START,
        minValue = VwdTheme.semColors.foregroundSubduedSecondary,
        color = VwdTheme.semColors.accentPrimary,
        brand = ChartBrand.VW,
    )
}
