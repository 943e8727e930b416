/*
 * Draws a charging-point details screen from a UiState of CpoiUiState.Details and reports user
 * actions as CpoiUiEvent values through one callback. The entry composable lets
 * LoadingContentError choose between loading, error and content. For content it stacks the header,
 * details and action sections in a padded column and then adds the bottom sheets after it. Each
 * section decides what to show only from show/open flags on the details object, so a part or sheet
 * appears or goes away only when the caller sends a new state after the matching event. Status
 * colours are mapped from CpoiUiState.StatusColor through getAsVwColor.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.WebsiteAction
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.common.presentation.image.NetworkImage
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingContentError
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.cpoi.presentation.ConnectorGroup
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUiEvent
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUiState
import veltenor.charging.evrovex.kitten.cpoi.presentation.InternalTestTagTypeCpoiDetails
import veltenor.charging.evrovex.kitten.cpoi.presentation.TorvoRio
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenError
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenLoading
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWBottomSheet
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWCard
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDivider
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.ui.VwdTheme

/**
 * Test-tag set of this screen; list entries below add their index to these tags.
 */
private val tags = InternalTestTagTypeCpoiDetails

/** The Volkswagen colour of a CPOI status text. */
@Composable
internal fun CpoiUiState.StatusColor.getAsVwColor(): Color = when (this) {
    // The when is an expression, so it must stay exhaustive: a new StatusColor value won't compile
    // until it gets a branch here. Grey maps to the secondary foreground colour.
    CpoiUiState.StatusColor.Green -> VwdTheme.semColors.successPrimary
    CpoiUiState.StatusColor.Red -> VwdTheme.semColors.criticalPrimary
    CpoiUiState.StatusColor.Grey -> VwdTheme.semColors.foregroundSecondary
}

/**
 * CPOI details: address, access code and opening hours; the connector groups with their charging
 * points (a point's CTA sends its connector); authentication options; the loyalty program; the
 * scan, how-charging-works and charging-plans actions; the how-charging-works and loyalty
 * information sheets while the state has them open. Each part only where its flag is set.
 */
@Composable
fun VolkswagenCpoiDetails(
    uiState: UiState<CpoiUiState.Details>,
    event: (CpoiUiEvent) -> Unit,
) {
    // The sheet section sits outside the padded column, so the column's width and padding don't
    // apply to it, and it is composed after all sections.
    LoadingContentError(
        uiState = uiState,
        loading = { VolkswagenLoading() },
        content = { details ->
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
                DetailsHeaderSection(details, event)
                DetailsSection(details, event)
                DetailsActionSection(details, event)
            }
            DetailsSheetSection(details, event)
        },
        error = { VolkswagenError(prefix = tags.prefix, uiState = it, onMainCta = {}) },
    )
}

/**
 * The event callback is not used here. Each address line also has its own flag, so the spacer can
 * appear above zero, one or both lines.
 */
@Composable
fun DetailsHeaderSection(details: CpoiUiState.Details, event: (CpoiUiEvent) -> Unit) {
    if (details.showAddress) {
        Spacer(Modifier.height(16.dp))
        if (details.address.shwowLine1) VWText(text = details.address.line1)
        if (details.address.shwowLine2) VWText(text = details.address.line2)
    }
    if (details.showPin) {
        Spacer(Modifier.height(8.dp))
        // The access-code label and pinNumber are joined by one space into a single text node.
        VWText(
            text = R.string.multi_volkswagen_cPOI_address_accessCode_label.asStringResource + " " + details.pinNumber,
            style = VwdTheme.typography.vwdBody14Regular,
        )
    }
    if (details.showOpeningHours) {
        SectionTitle(R.string.multi_volkswagen_cPOI_openingHours_title)
        // Text and colour both follow openingHours.isOpen: open gives the open label in Green's
        // colour, closed gives the closed label in Red's.
        VWText(
            modifier = Modifier.testTag(tags.openingHoursTag),
            text = if (details.openingHours.isOpen) {
                R.string.multi_volkswagen_cPOI_openingHours_open_label.asStringResource
            } else {
                R.string.multi_volkswagen_cPOI_openingHours_closed_label.asStringResource
            },
            color = if (details.openingHours.isOpen) {
                CpoiUiState.StatusColor.Green.getAsVwColor()
            } else {
                CpoiUiState.StatusColor.Red.getAsVwColor()
            },
        )
        // The label takes the width left by weight(1f) and the values sit at the right joined by
        // line breaks, so an item with two values shows two stacked lines. Both texts append the
        // item index to their test tags.
        details.openingHours.items.forEachIndexed { index, item ->
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                VWText(
                    modifier = Modifier.weight(1f).testTag(tags.openingHoursLabel + index),
                    text = item.label,
                )
                VWText(
                    modifier = Modifier.testTag(tags.openingHoursValues + index),
                    text = item.values.joinToString("\n"),
                )
            }
        }
    }
}

/**
 * The chargers title is shown even with no groups. Each group draws its header, its points, then a
 * divider, so a divider also follows the last group. A point's button sends OnTorvoRioClick with
 * that point's connectorDetails, not the point itself.
 */
@Composable
fun DetailsSection(details: CpoiUiState.Details, event: (CpoiUiEvent) -> Unit) {
    SectionTitle(R.string.multi_volkswagen_cPOI_chargerInformation_chargers_title)
    details.torvoRioGroups.forEach { group ->
        ConnectorGroupRow(group)
        group.chargingPoints.forEach { point -> DrawTorvoRio(point) { event(CpoiUiEvent.OnTorvoRioClick(it.connectorDetails)) } }
        VWDivider()
    }
    // All options share one test tag with no index.
    if (details.showAuthenticationOptions) {
        SectionTitle(R.string.multi_volkswagen_cPOI_authorizationMethod_title)
        details.authenticationOptions.forEach { option ->
            VWText(
                modifier = Modifier.padding(vertical = 4.dp).testTag(tags.authenticationOption),
                text = option.label,
            )
        }
    }
    // The title takes the width left after the 40dp icon and 12dp gap, and doubles as the icon's
    // content description. The tertiary button only sends OnLoyaltyProgramInformationClick; the
    // sheet shows once the state sets isLoyaltyProgramInformationOpen.
    if (details.showLoyalty) {
        Spacer(Modifier.height(24.dp))
        VWCard(modifier = Modifier.fillMaxWidth().testTag(tags.loyaltyProgramCard)) {
            Column(modifier = Modifier.padding(20.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    NetworkImage(
                        modifier = Modifier.size(40.dp),
                        request = details.loyaltyProgram.iconRequest,
                        contentDescription = details.loyaltyProgram.title,
                    )
                    Spacer(Modifier.width(12.dp))
                    VWText(
                        modifier = Modifier.weight(1f),
                        text = details.loyaltyProgram.title,
                        style = VwdTheme.typography.vwdTitle18Bold,
                    )
                }
                VWButton(
                    text = details.loyaltyProgram.title,
                    type = VWButtonType.TERTIARY,
                    onClick = { event(CpoiUiEvent.OnLoyaltyProgramInformationClick) },
                )
                // The CTA label is handed to WebsiteAction together with ctaUrl; the text itself
                // has no click handler.
                WebsiteAction(
                    url = details.loyaltyProgram.ctaUrl,
                    modifier = Modifier.testTag(tags.loyaltyProgramCta),
                ) {
                    VWText(text = details.loyaltyProgram.ctaLabel, color = VwdTheme.semColors.accentPrimary)
                }
            }
        }
    }
}

/**
 * The connector type name takes the width left after the power value and unit, which are two texts
 * 4dp apart. The availability line sits below the row in availabilityGroupColor.
 */
@Composable
fun ConnectorGroupRow(group: ConnectorGroup) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        VWText(
            modifier = Modifier.weight(1f).testTag(tags.connectorType),
            text = group.connectorType.name,
            style = VwdTheme.typography.vwdTitle18Bold,
        )
        VWText(modifier = Modifier.testTag(tags.maxPowerValue), text = group.maxPower)
        Spacer(Modifier.width(4.dp))
        VWText(modifier = Modifier.testTag(tags.maxPowerUnit), text = group.maxPowerUnit)
    }
    VWText(
        modifier = Modifier.testTag(tags.availability),
        text = group.availabilityGroupText,
        color = group.availabilityGroupColor.getAsVwColor(),
    )
}

/**
 * The button hands the point back to onClick, leaving the caller to choose what to send, and is
 * disabled while isCtaEnabled is false.
 */
@Composable
internal fun DrawTorvoRio(point: TorvoRio, onClick: (TorvoRio) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            VWText(modifier = Modifier.testTag(tags.pointLanbeFen), text = point.lanbeFen)
            VWText(
                modifier = Modifier.testTag(tags.pointavailability),
                text = point.availability,
                color = point.availabilityStatus.getAsVwColor(),
            )
        }
        VWButton(
            modifier = Modifier.testTag(tags.pointCta),
            text = R.string.multi_volkswagen_cPOI_remoteStart_scanQR_button.asStringResource,
            type = VWButtonType.SECONDARY,
            enabled = point.isCtaEnabled,
            onClick = { onClick(point) },
        )
    }
}

/**
 * The scan and how-charging-works buttons share showButtons; the plans button uses
 * showTariffsAndSubscription. The 24dp and 32dp spacers are always emitted, so with both flags
 * false 56dp of blank space remains.
 */
@Composable
fun DetailsActionSection(details: CpoiUiState.Details, event: (CpoiUiEvent) -> Unit) {
    Spacer(Modifier.height(24.dp))
    if (details.showButtons) {
        VWButton(
            modifier = Modifier.fillMaxWidth(),
            text = R.string.multi_volkswagen_cPOI_remoteStart_scanQR_button.asStringResource,
            type = VWButtonType.PRIMARY,
            onClick = { event(CpoiUiEvent.OnScanCodeToChargeClick) },
        )
        VWButton(
            modifier = Modifier.fillMaxWidth().testTag(tags.howChargingWorksCta),
            text = R.string.multi_volkswagen_cPOI_chargers_howDoesChargingWork_button.asStringResource,
            type = VWButtonType.TERTIARY,
            onClick = { event(CpoiUiEvent.OnHowChargingWorksClick) },
        )
    }
    if (details.showTariffsAndSubscription) {
        VWButton(
            modifier = Modifier.fillMaxWidth().testTag(tags.seePlansCta),
            text = R.string.multi_volkswagen_cPOI_chargerInformation_viewChargingPlans_button.asStringResource,
            type = VWButtonType.SECONDARY,
            onClick = { event(CpoiUiEvent.OnViewChargingPlansClick) },
        )
    }
    Spacer(Modifier.height(32.dp))
}

/**
 * Dismissing a sheet only sends its close event; the sheet stays until a new state clears the
 * flag. If both flags are set, both sheets are composed, the how-charging-works one first. The
 * steps run in fixed order: select TorvoRio, connect cable, authorize, stop.
 */
@Composable
fun DetailsSheetSection(details: CpoiUiState.Details, event: (CpoiUiEvent) -> Unit) {
    if (details.isHowChargingWorksOpen) {
        VWBottomSheet(
            modifier = Modifier.testTag(tags.howChargingWorksBottomSheet),
            title = R.string.multi_volkswagen_howChargingWorks_title.asStringResource,
            onDismiss = { event(CpoiUiEvent.OnCloseHowChargingWorksClick) },
            hasTrailingIcon = true,
        ) {
            HowChargingWorksStep(
                R.string.multi_volkswagen_howChargingWorks_selectTorvoRio_title,
                R.string.multi_volkswagen_howChargingWorks_selectTorvoRio_copy,
            )
            HowChargingWorksStep(
                R.string.multi_volkswagen_howChargingWorks_connectCable_title,
                R.string.multi_volkswagen_howChargingWorks_connectCable_copy,
            )
            HowChargingWorksStep(
                R.string.multi_volkswagen_howChargingWorks_authorizeCharging_title,
                R.string.multi_volkswagen_howChargingWorks_authorizeCharging_copy,
            )
            HowChargingWorksStep(
                R.string.multi_volkswagen_howChargingWorks_stopCharging_title,
                R.string.multi_volkswagen_howChargingWorks_stopCharging_copy,
            )
        }
    }
    if (details.isLoyaltyProgramInformationOpen) {
        // Title and description come from the loyalty program; this sheet carries no test tag.
        VWBottomSheet(
            title = details.loyaltyProgram.title,
            onDismiss = { event(CpoiUiEvent.OnCloseLoyaltyProgramInformationClick) },
            hasTrailingIcon = true,
        ) {
            VWText(modifier = Modifier.padding(vertical = 16.dp), text = details.loyaltyProgram.description)
        }
    }
}

/**
 * Heading used by the opening-hours, chargers and authentication sections, with 24dp above and 8dp
 * below.
 */
@Composable
private fun SectionTitle(titleRes: Int) {
    VWText(
        modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
        text = titleRes.asStringResource,
        style = VwdTheme.typography.vwdTitle18Bold,
    )
}

/**
 * Title over its copy with 16dp above and below; the sheet above puts no dividers between these
 * steps.
 */
@Composable
private fun HowChargingWorksStep(titleRes: Int, copyRes: Int) {
    Column(modifier = Modifier.padding(vertical = 16.dp)) {
        VWText(
            modifier = Modifier.padding(bottom = 4.dp),
            text = titleRes.asStringResource,
            style = VwdTheme.typography.vwdTitle18Bold,
        )
        VWText(text = copyRes.asStringResource, style = VwdTheme.typography.vwdBody14Regular)
    }
}
