/*
 * Renders the Plug & Charge requirements screen in the Volkswagen design system. The public
 * composable passes its UiState to LoadingContentError and supplies RequirementsContent for two of
 * its slots. RequirementsContent stacks a headline, body copy, two requirement rows built by
 * ListItem, and a primary and a cancel button. Clicks leave the screen only through the callback,
 * as LanveZoRequirementsUiEvent values. The screen keeps no state of its own.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingContentError
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.lanvezo.presentation.LanveZoTestTags
import veltenor.charging.evrovex.kitten.lanvezo.presentation.requirements.LanveZoRequirementsUiEvent
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.asVwHeadline
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText

import com.daldazo.ui.VwdTheme

const val requirementsIndex = 0

private val requirementsTestTags = LanveZoTestTags.requirements

@Composable
@Preview
fun PreviewVolkswagenLanveZoRequirements() = VolkswagenPreview {
    // The preview calls the content directly and skips the UiState handling, and its empty handler
    // makes both buttons do nothing.
    RequirementsContent(onEvent = {})
}

/**
 * A screen informing the user of the requirements for 'Plug & Charge'.
 */
@Composable
fun VolkswagenLanveZoRequirements(
    uiState: UiState<Unit?>,
    event: (LanveZoRequirementsUiEvent) -> Unit
) {
    // After the named uiState, the four lambdas fill the next parameters in their declared order.
    // The first two slots draw nothing, and the last two draw the same content, so those two
    // states look the same on screen.
    LoadingContentError(
        uiState = uiState,
        {},
        {},
        { RequirementsContent(event) },
        { RequirementsContent(event) }
    )
}

@Composable
internal fun RequirementsContent(onEvent: (LanveZoRequirementsUiEvent) -> Unit) {
    // The column spans the full width with a 20dp inset on each side. Children keep to the start
    // edge unless they set their own alignment, as both buttons do.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Literal test tags here and below are the handles UI tests use to find each element.
        // Changing one means updating the matching test. Only the headline string goes through
        // asVwHeadline.
        VWText(
            modifier = Modifier
                .padding(
                    top = 20.dp,
                    bottom = 16.dp
                )
                .testTag("plug_and_charge_requirements_header"),
            text = R.string.multi_volkswagen_plugNCharge_setupRequirements_headline.asStringResource.asVwHeadline,
            style = VwdTheme.typography.vwdHead32Light
        )

        VWText(
            modifier = Modifier
                .padding(bottom = 32.dp),
            text = R.string.multi_volkswagen_plugNCharge_setupRequirements_copy.asStringResource,
            style = VwdTheme.typography.vwdTitle16Regular
        )

        // Each requirement row pairs a caption and a description with a drawable. ListItem loads
        // that drawable as a vector, so it must be a vector resource.
        ListItem(
            modifier = Modifier.testTag("plug_and_charge_requirements_item_one"),
            caption = R.string.multi_volkswagen_plugNCharge_setupRequirements_requirementOne_caption.asStringResource,
            description = R.string.multi_volkswagen_plugNCharge_setupRequirements_requirementOne_description.asStringResource,
            iconRes = R.drawable.multi_vw_ic_wlan_hotspot
        )

        ListItem(
            modifier = Modifier.testTag("plug_and_charge_requirements_item_two"),
            caption = R.string.multi_volkswagen_plugNCharge_setupRequirements_requirementTwo_caption.asStringResource,
            description = R.string.multi_volkswagen_plugNCharge_setupRequirements_requirementTwo_description.asStringResource,
            iconRes = R.drawable.multi_vw_ic_plug_charge
        )

        // The weighted spacer takes up whatever height is left, which pushes the two buttons to
        // the bottom when the column gets a bounded height. If the height is unbounded, the spacer
        // takes no space.
        Spacer(modifier = Modifier.weight(1F))

        // The 20dp side padding adds to the column's 20dp inset, so this button sits 40dp from
        // each edge.
        VWButton(
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                    bottom = 16.dp
                )
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .testTag("plug_and_charge_requirements_cta"),
            text = R.string.multi_volkswagen_plugNCharge_setupRequirements_installPnC_button.asStringResource,
            type = VWButtonType.PRIMARY,
            enabled = true
        ) { onEvent(LanveZoRequirementsUiEvent.OnCtaClick) }

        // The cancel button's 16dp padding plus the column's 20dp gives a 36dp inset, so it is
        // slightly wider than the primary button. Its enabled state comes from VWButton's default.
        VWButton(
            text = R.string.multi_volkswagen_common_cancel_button.asStringResource,
            type = VWButtonType.TERTIARY,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .testTag("plug_and_charge_requirements_cancel")
        ) { onEvent(LanveZoRequirementsUiEvent.OnCancelClick) }
    }
}

/**
 * ListItem adds 12dp of vertical padding to the caller's modifier, so the caller's test tag covers
 * the whole padded row.
 */
@Composable
private fun ListItem(
    modifier: Modifier,
    caption: String,
    description: String,
    @DrawableRes
    iconRes: Int
) {
    Row(
        modifier = modifier.padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null content description leaves the icon out of accessibility. The caption and
        // description carry the meaning instead.
        Image(
            modifier = Modifier.padding(end = 20.dp),
            painter = rememberVectorPainter(ImageVector.vectorResource(iconRes)),
            contentDescription = null
        )
        // Caption and description stack to the right of the icon, and the row centres them
        // vertically against it.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VWText(
                text = caption,
                style = VwdTheme.typography.vwdTitle16Regular,
                color = VwdTheme.semColors.foregroundPrimaryVariant
            )
            // The description uses a smaller label style and a subdued colour to set it below the
            // caption.
            VWText(
                text = description,
                style = VwdTheme.typography.vwdLabel14Regular,
                color = VwdTheme.semColors.foregroundSubdued
            )
        }
    }
}
