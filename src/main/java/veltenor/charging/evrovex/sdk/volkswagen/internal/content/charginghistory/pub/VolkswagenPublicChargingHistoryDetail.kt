/*
 * Renders the detail screen for one public charging session from a
 * PublicChargingHistoryDetailUiState. A bordered header with the charger name, the address, the
 * amount charged and the total price sits above a scrollable list of three titled sections, each
 * made of label/value rows. The rows are described as PublicChargingDetailData and
 * PublicChargingDetailParams values, then drawn by Section, SectionRow and the trailing-value
 * dispatcher. The only user action is the session-id row, which wraps its value in
 * VolkswagenSessionIdBottomSheet and reports copies back through the event callback as
 * OnCopyToClipboard.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.common.presentation.justNumbers
import veltenor.charging.evrovex.common.presentation.justText
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail.PublicChargingHistoryDetailUIEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail.PublicChargingHistoryDetailUiState
import veltenor.charging.evrovex.preview.charginghistory.pub.PublicChargingHistoryDetailPreviewState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenSessionIdBottomSheet
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.common.AmountWithUnits
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.ui.VwdTheme
import charging.composeargs.PublicChargingDetailData
import charging.composeargs.PublicChargingDetailParams
import charging.composeargs.SectionRowTrailing

/**
 * Design-time preview. Each state comes from PublicChargingHistoryDetailPreviewState, and the
 * empty event lambda drops every UI event, so nothing reacts to taps here.
 */
@Preview
@Composable
fun PreviewVolkswagenPublicChargingHistoryDetail(
    @PreviewParameter(PublicChargingHistoryDetailPreviewState::class) uiState: PublicChargingHistoryDetailUiState,
) {
    VolkswagenPreview {
        VolkswagenPublicChargingHistoryDetail(uiState) { }
    }
}

/**
 * Entry point for the screen. The header receives only four string fields from the state, while
 * DetailsList receives the whole state plus the event callback, because its rows read several more
 * fields and the copy row has to emit events.
 */
@Composable
fun VolkswagenPublicChargingHistoryDetail(
    uiState: PublicChargingHistoryDetailUiState,
    event: (uiEvent: PublicChargingHistoryDetailUIEvent) -> Unit,
) {
    VolkswagenPublicChargingHistoryDetailScaffold(
        header = {
            Header(
                name = uiState.name,
                address = uiState.address,
                totalPrice = uiState.totalPrice,
                amountCharged = uiState.amountCharged,
            )
        },
        content = {
            DetailsList(uiState, event)
        },
    )
}

/**
 * Stacks header over content in a full-size Column. Only the content slot is inside a vertical
 * scroll (see DetailsList), so the header stays outside the scrolling area.
 */
@Composable
private fun VolkswagenPublicChargingHistoryDetailScaffold(header: @Composable () -> Unit, content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        header()
        content()
    }
}

/**
 * Because the border is applied before the padding, the 24dp padding falls inside the rounded
 * 1.5dp outline and separates it from the text. The 20dp spacer separates the name/address block
 * from the price/amount row.
 */
@Composable
private fun Header(name: String, address: String, totalPrice: String, amountCharged: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                border =
                    BorderStroke(
                        width = 1.5.dp,
                        color = VwdTheme.semColors.linePrimary,
                    ),
                shape = RoundedCornerShape(8.dp),
            )
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ChargerName(name = name)
        ChargerAddress(address = address)
        Spacer(modifier = Modifier.height(20.dp))
        ChargingDetails(totalPrice = totalPrice, amountCharged = amountCharged)
    }
}

/**
 * Bottom padding of 4dp gives the gap between the name and the address drawn right under it.
 */
@Composable
private fun ChargerName(name: String) {
    VWText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 4.dp)
            .testTag("public_charging_history_detail_name"),
        text = name,
        style = VwdTheme.typography.vwdTitle16Regular,
    )
}

/**
 * Draws the address under the name in the accent colour, full width so it lines up with the name.
 */
@Composable
private fun ChargerAddress(address: String) {
    VWText(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("public_charging_history_detail_address"),
        text = address,
        style = VwdTheme.typography.vwdLabel16Regular,
        color = VwdTheme.semColors.accentPrimary,
    )
}

/**
 * AmountCharged is placed first (left) and TotalPrice second (right), regardless of the parameter
 * order. Each takes weight 1f, so the two columns split whatever width remains after the 24dp
 * spacer equally.
 */
@Composable
private fun ChargingDetails(totalPrice: String, amountCharged: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        AmountCharged(amountCharged)
        Spacer(modifier = Modifier.width(24.dp))
        TotalPrice(totalPrice)
    }
}

/**
 * The price string is passed twice to AmountWithUnits, once through justNumbers and once through
 * justText, so the one-string state value is shown as the two pieces those helpers return. It must
 * run in a RowScope because of the weight modifier.
 */
@Composable
private fun RowScope.TotalPrice(value: String) {
    Column(modifier = Modifier.weight(1f)) {
        ChargingDetailsLabel(R.string.multi_volkswagen_chargingHistory_chargingSession_totalPrice_Label)
        Spacer(modifier = Modifier.height(4.dp))
        AmountWithUnits(value.justNumbers(), value.justText(), testTag = "public_charging_history_detail_total_price")
    }
}

/**
 * Same layout as TotalPrice, applied to the charged amount with its own label and test tag.
 */
@Composable
private fun RowScope.AmountCharged(amount: String) {
    Column(modifier = Modifier.weight(1f)) {
        ChargingDetailsLabel(R.string.multi_volkswagen_chargingHistory_chargingSession_amountCharged_label)
        Spacer(modifier = Modifier.height(4.dp))
        AmountWithUnits(amount.justNumbers(), amount.justText(), testTag = "public_charging_history_detail_amount_charged")
    }
}

/**
 * Small subdued caption placed above each of the two header figures.
 */
@Composable
private fun ChargingDetailsLabel(@StringRes resId: Int) {
    VWText(
        text = resId.getAsStringResource(),
        style = VwdTheme.typography.vwdBody14Regular,
        color = VwdTheme.semColors.foregroundSubdued,
    )
}

/**
 * The padding comes after verticalScroll in the modifier chain, so it belongs to the scrolled
 * content and moves with it rather than staying fixed at the edges. The section list is rebuilt
 * from the state on every recomposition, so the rows always show the current values.
 */
@Composable
private fun DetailsList(state: PublicChargingHistoryDetailUiState, onEvent: (PublicChargingHistoryDetailUIEvent) -> Unit) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(20.dp),
    ) {
        // Every row is a regular text value except the session id. That row copies through
        // onEvent, sending the string it is given as OnCopyToClipboard.
        val values =
            listOf(
                PublicChargingDetailData(
                    headline = R.string.multi_volkswagen_chargingHistory_chargingSession_Price_headline,
                    rows = listOf(
                        PublicChargingDetailParams(
                            resId = R.string.multi_volkswagen_chargingHistory_chargingSession_voucherAmount_caption,
                            trailing = SectionRowValue.RegularSectionRowValue(
                                value = state.voucher,
                                testTag = "public_charging_history_detail_voucher",
                            ),
                        ),
                        PublicChargingDetailParams(
                            resId = R.string.multi_volkswagen_chargingHistory_chargingSession_contract_caption,
                            trailing = SectionRowValue.RegularSectionRowValue(
                                value = state.contract,
                                testTag = "public_charging_history_detail_contract",
                            ),
                        ),
                    ),
                ),
                PublicChargingDetailData(
                    headline = R.string.multi_volkswagen_chargingHistory_chargingSession_headline,
                    rows = listOf(
                        PublicChargingDetailParams(
                            resId = R.string.multi_volkswagen_chargingHistory_chargingSession_chargingTime_caption,
                            trailing = SectionRowValue.RegularSectionRowValue(
                                value = state.chargingTime,
                                testTag = "public_charging_history_detail_charging_time",
                            ),
                        ),
                        PublicChargingDetailParams(
                            resId = R.string.multi_volkswagen_chargingHistory_chargingSession_sessionStarted_caption,
                            trailing = SectionRowValue.RegularSectionRowValue(
                                value = state.startTime,
                                testTag = "public_charging_history_detail_start_time",
                            ),
                        ),
                        PublicChargingDetailParams(
                            resId = R.string.multi_volkswagen_chargingHistory_chargingSession_sessionEnded_caption,
                            trailing = SectionRowValue.RegularSectionRowValue(
                                value = state.endTime,
                                testTag = "public_charging_history_detail_end_time",
                            ),
                        ),
                        PublicChargingDetailParams(
                            resId = R.string.multi_volkswagen_activeCharging_privorioPage_sessionId_label,
                            trailing = SectionRowValue.CopySectionRowValue(
                                value = state.id,
                                testTag = "public_charging_history_detail_session_id",
                                icon = R.drawable.multi_vw_ic_copy,
                                onClick = { onEvent(PublicChargingHistoryDetailUIEvent.OnCopyToClipboard(it)) },
                            ),
                        ),
                    ),
                ),
                PublicChargingDetailData(
                    headline = R.string.multi_volkswagen_activeCharging_privorioPage_chargerDetails_headline,
                    rows = listOf(
                        PublicChargingDetailParams(
                            resId = R.string.multi_volkswagen_activeCharging_privorioPage_chargerType_label,
                            trailing = SectionRowValue.RegularSectionRowValue(
                                value = state.chargerType,
                                testTag = "public_charging_history_detail_charger_type",
                            ),
                        ),
                        PublicChargingDetailParams(
                            resId = R.string.multi_volkswagen_activeCharging_privorioPage_lanbefen_label,
                            trailing = SectionRowValue.RegularSectionRowValue(
                                value = state.lanbeFen,
                                testTag = "public_charging_history_detail_evse_id",
                            ),
                        ),
                    ),
                ),
            )
        // Sections are drawn in list order: price, charging session, then charger details.
        values.forEach { Section(it) }
    }
}

/**
 * Draws the headline and then every row, with a Divider only between rows. For example, the four
 * session rows get three dividers and the two price rows get one. With an empty rows list, nothing
 * is drawn under the title.
 */
@Composable
private fun Section(data: PublicChargingDetailData) {
    Column {
        SectionTitle(data.headline)
        data.rows.forEachIndexed { index, sessionRowData ->
            SectionRow(sessionRowData)
            // lastIndex is size minus one, so the comparison skips the divider after the final
            // row.
            if (index != data.rows.lastIndex) {
                Divider(
                    color = VwdTheme.semColors.linePrimary,
                )
            }
        }
    }
}

/**
 * Every section title carries the same test tag, so the three headlines cannot be told apart by
 * tag alone.
 */
@Composable
private fun SectionTitle(@StringRes resId: Int) {
    VWText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp, bottom = 8.dp)
            .testTag("public_charging_history_detail_section_title"),
        text = resId.getAsStringResource(),
        style = VwdTheme.typography.vwdTitle18Bold,
    )
}

/**
 * Title and trailing value sit on one vertically centred row with 24dp vertical padding. The 20dp
 * spacer keeps them apart.
 */
@Composable
private fun SectionRow(params: PublicChargingDetailParams) {
    Row(
        modifier = Modifier
            .padding(vertical = 24.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both SectionRowTitle and the trailing value use weight 1f, so each gets half of the
        // width left over after the spacer.
        SectionRowTitle(params = params)
        Spacer(modifier = Modifier.width(20.dp))
        SectionRowValue(
            row = params.trailing,
        )
    }
}

/**
 * Resolves the caption string resource and takes its half of the row through weight.
 */
@Composable
private fun RowScope.SectionRowTitle(params: PublicChargingDetailParams) {
    VWText(
        modifier = Modifier.weight(1f),
        text = params.resId.getAsStringResource(),
        style = VwdTheme.typography.vwdTitle16Regular,
    )
}

/**
 * Chooses how the trailing part is drawn from its runtime type. Plain values become end-aligned
 * text, and the copy variant becomes text plus an icon inside the session-id bottom sheet.
 */
@Composable
private fun RowScope.SectionRowValue(row: SectionRowTrailing) {
    when (row) {
        is SectionRowValue.RegularSectionRowValue -> RegularSectionRowValue(value = row)
        is SectionRowValue.CopySectionRowValue -> CopySectionRowValue(value = row)
    }
}

/**
 * The value is end-aligned and limited to one line with an ellipsis, so long values such as times
 * or ids are cut off instead of wrapping and making the row taller. The modifier and color
 * parameters keep their defaults (Color.Black) at the one call shown.
 */
@Composable
private fun RowScope.RegularSectionRowValue(
    value: SectionRowValue.RegularSectionRowValue,
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
) {
    VWText(
        modifier =
            modifier
                .weight(1f)
                .testTag(value.testTag),
        text = value.value,
        color = color,
        style = VwdTheme.typography.vwdLabel16Regular,
        textAlign = TextAlign.End,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * Needs a RowScope receiver because the inner Row uses weight. That scope is the outer
 * SectionRow's, even though the Row is declared inside the bottom sheet's content lambda.
 */
@Composable
private fun RowScope.CopySectionRowValue(value: SectionRowValue.CopySectionRowValue) {
    // Only the copy row is wrapped in the session-id bottom sheet, which gets the raw id and the
    // copy callback (handing the id on).
    VolkswagenSessionIdBottomSheet(
        sessionId = value.value,
        copyEvent = { value.onClick(value.value) },
    ) {
        // The weight and test tag go on this inner Row, so the tagged node covers both the id text
        // and the icon. Arrangement.End pushes both to the trailing edge, matching the plain rows.
        Row(
            modifier = Modifier
                .weight(1f)
                .testTag(value.testTag),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Shows the same raw id that is passed to the bottom sheet and the copy callback,
            // shortened with an ellipsis when it is too long.
            VWText(
                text = value.value,
                style = VwdTheme.typography.vwdLabel16Regular,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // contentDescription is null, so accessibility services get no label for the copy icon
            // itself.
            Icon(
                painter = painterResource(id = value.icon),
                contentDescription = null,
            )
        }
    }
}
