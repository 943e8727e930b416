/*
 * Draws the header of a CPOI screen in Compose from a `UiState<CpoiUiState.Header>`.
 * `VolkswagenCpoiHeader` passes the state to `LoadingContentError`. While loading, it draws
 * `Content` with the fixed `previewHeader` and a no-op callback. When data is ready, it draws
 * `Content` with the real header and the caller's event lambda. In the error state it draws
 * nothing. `Content` stacks up to four rows, and the `isCatnav` flag decides whether a title row
 * exists, where the network image sits and how much side padding the column gets. The only event
 * sent out is `OnViewChargingPlansClick`, from the optional plans button.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.common.presentation.image.NetworkImage
import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingContentError
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.map
import veltenor.charging.evrovex.common.presentation.shimmer
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUiEvent
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUiState
import veltenor.charging.evrovex.preview.cpoi.CpoiUiPreviewState
import veltenor.charging.evrovex.sdk.internal.EnableCatNavUi
import veltenor.charging.evrovex.sdk.internal.isCatnav
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTag
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTagContent
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import veltenor.charging.evrovex.lokator.get
import com.daldazo.ui.VwdTheme

/**
 * Shared by the network image and the selected-partner icon. Because padding comes before size,
 * each icon takes 28dp of width: an 8dp gap plus a 20dp square.
 */
val iconsModifier = Modifier
    .padding(start = 8.dp)
    .size(20.dp)

// Sample header shown while the content is loading
private val previewHeader = CpoiUiState.Header(
    showBadge = true,
    showIonity = true,
    showSelectedPartner = true,
    showImageUrl = false,
    imageUrl = NetworkImageRequest("https://example.url"),
    stationName = "CPOI Display Name",
    showAdditionalText = true,
    availabilityGroupText = "Open",
    availabilityGroupColor = CpoiUiState.StatusColor.Green,
    additionalText = "24/7",
    availabilityText = "2 / 3",
    availabilityColor = CpoiUiState.StatusColor.Green,
    maxPowerBadge = "50 kW",
    rating = "4.5",
    numberOfRatings = "123",
    showRatings = true,
    showSubBtn = false,
)

/**
 * `uiState.map { it.header }` narrows each screen state from `CpoiUiPreviewState` to its header,
 * so one parameter provider feeds this component.
 */
@Preview
@Composable
fun PreviewVolkswagenCpoiHeader(@PreviewParameter(CpoiUiPreviewState::class) uiState: UiState<CpoiUiState>) {
    VolkswagenPreview(false) {
        VolkswagenCpoiHeader(uiState = uiState.map { it.header }, event = {})
    }
}

/**
 * Draws the same preview states inside `EnableCatNavUi(true)` instead of `VolkswagenPreview`, so
 * the branches gated on `isCatnav` can be seen.
 */
@Preview
@Composable
fun PreviewVolkswagenCpoiHeaderCatNav(@PreviewParameter(CpoiUiPreviewState::class) uiState: UiState<CpoiUiState>) {
    EnableCatNavUi(true) {
        VolkswagenCpoiHeader(uiState = uiState.map { it.header }, event = {})
    }
}

@Composable
internal fun VolkswagenCpoiHeader(
    uiState: UiState<CpoiUiState.Header>,
    event: (CpoiUiEvent) -> Unit,
) {
    // The loading slot reuses the real layout with sample values, so the shimmer placeholders
    // match the final shape. Its empty lambda means a tap during loading emits no event. The error
    // slot is empty, so nothing is drawn on failure.
    LoadingContentError(
        uiState = uiState,
        loading = { Content(previewHeader) {} },
        content = { uiState -> Content(uiState, event) },
        error = {},
    )
}

@Composable
internal fun Content(header: CpoiUiState.Header, onEvent: (CpoiUiEvent) -> Unit) {
    // The 20dp side inset applies only when `isCatnav` is true. Otherwise the column spans the
    // full width it is given.
    val horizontalPadding = if (isCatnav) 20.dp else 0.dp

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title row exists only in this branch. When `isCatnav` is false, the station name and
        // partner icon are not drawn at all.
        if (isCatnav) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp)
                    .shimmer(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // `weight(1f)` gives the name whatever width the trailing icons leave over, which
                // keeps those icons at the row's end. The text is limited to one line.
                VWText(
                    modifier = Modifier.weight(1f),
                    text = header.stationName,
                    maxLines = 1,
                    style = VwdTheme.typography.vwdTitle18Bold,
                )

                // With `isCatnav`, the image is drawn here. The `!isCatnav` check further down
                // keeps it from being drawn a second time in the badge row.
                if (header.showImageUrl) {
                    NetworkImage(
                        modifier = iconsModifier,
                        request = header.imageUrl,
                        contentDescription = "",
                    )
                }

                // The icon has no content description, so accessibility services skip it.
                if (header.showSelectedPartner) {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.multi_vw_ic_selected_partner),
                        contentDescription = null,
                        modifier = iconsModifier,
                    )
                }
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The test tag lets UI tests find the badge. Shimmer is applied only to the tag, not
            // to the whole row.
            if (header.showBadge) {
                VWTag(
                    modifier = Modifier
                        .testTag("cpoi_header_showBadge")
                        .shimmer(),
                    color = VwdTheme.semColors.linePrimary,
                    textColor = VwdTheme.semColors.foregroundPrimary,
                    text = "We Charge",
                    vector = ImageVector.vectorResource(R.drawable.multi_vw_ic_checkmark),
                    shape = RoundedCornerShape(4.dp),
                )
            }

            // This is the non-`isCatnav` home of the image. Together with the branch above, the
            // image is drawn in exactly one row when `showImageUrl` is true.
            if (!isCatnav && header.showImageUrl) {
                NetworkImage(
                    modifier = iconsModifier,
                    request = header.imageUrl,
                    contentDescription = "",
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The opening status and opening text are drawn as two siblings in this row. See
            // `DrawOpeningInformation`.
            if (header.showAdditionalText) {
                DrawOpeningInformation(header)
            }

            if (header.showRatings) {
                // The weighted spacer pushes the rating group to the row's right end. It stays
                // there even when the opening information is hidden.
                Spacer(Modifier.weight(1f))
                Row(
                    modifier = Modifier.shimmer(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.multi_vw_ic_star),
                        contentDescription = null,
                        tint = VwdTheme.semColors.cautionPrimary,
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .size(12.dp),
                    )
                    VWText(
                        modifier = Modifier
                            .testTag("cpoi_header_ratingAverage")
                            .padding(end = 4.dp),
                        text = header.rating,
                        color = VwdTheme.semColors.foregroundPrimaryVariant,
                        style = VwdTheme.typography.vwdBody14Regular,
                    )
                    // The count is wrapped in parentheses here, so a `numberOfRatings` of "123"
                    // shows as "(123)". The average is shown as given, for example "4.5".
                    VWText(
                        modifier = Modifier.testTag("cpoi_header_ratingCount"),
                        text = "(${header.numberOfRatings})",
                        color = VwdTheme.semColors.foregroundSubdued,
                        style = VwdTheme.typography.vwdBody14Regular,
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // The whole availability row shimmers as one block. Only the opening texts and rating
        // group above it shimmer one by one.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .shimmer(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon and the availability text both call `availabilityColor.getAsVwColor()`, so
            // one status, such as Green, tints both in the same way.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.multi_vw_ic_charging),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(12.dp)
                    .align(Alignment.CenterVertically),
                tint = header.availabilityColor.getAsVwColor(),
            )

            VWText(
                modifier = Modifier
                    .testTag("cpoi_header_availability")
                    .padding(end = 4.dp),
                text = header.availabilityText,
                color = header.availabilityColor.getAsVwColor(),
                style = VwdTheme.typography.vwdBody14Regular,
            )

            // This label comes from a string resource and does not depend on the header's values.
            VWText(
                modifier = Modifier
                    .testTag("cpoi_header_availabilityStatus")
                    .padding(end = 12.dp),
                text = getAsStringResource(R.string.multi_volkswagen_cPOI_chargerAvailability_multipleChargers_label),
                style = VwdTheme.typography.vwdBody14Regular,
            )

            // Shows `maxPowerBadge` as given, for example "50 kW". No unit is added here.
            VWTagContent(
                modifier = Modifier.testTag("cpoi_header_maxPower"),
                text = header.maxPowerBadge,
            )

            // The weighted spacer pushes the button to the end of the row. In the loading state
            // `previewHeader` sets `showSubBtn` to false, so the button never shows over
            // placeholders.
            if (header.showSubBtn) {
                Spacer(Modifier.weight(1f))
                VWButton(
                    modifier = Modifier.testTag("cpoi_header_showSeePlansCta"),
                    text = getAsStringResource(R.string.multi_volkswagen_cPOI_chargerInformation_seePlans_button),
                    type = VWButtonType.TERTIARY,
                    onClick = { onEvent(CpoiUiEvent.OnViewChargingPlansClick) },
                )
            }
        }
    }
}

/**
 * Draws the opening status, such as "Open", followed by the opening text, such as "24/7". It emits
 * no layout of its own, so both texts fall into the calling `Row`. Each text shimmers separately.
 */
@Composable
internal fun DrawOpeningInformation(header: CpoiUiState.Header) {
    // `run` makes the header the receiver, so its fields are read without a prefix.
    header.run {
        VWText(
            modifier = Modifier
                .testTag("cpoi_header_openingStatus")
                .padding(end = 4.dp)
                .shimmer(),
            text = availabilityGroupText,
            color = availabilityGroupColor.getAsVwColor(),
            style = VwdTheme.typography.vwdTitle16Regular,
        )

        // Unlike the status text, which follows `availabilityGroupColor`, this text always uses
        // the fixed `accentSubdued` color.
        VWText(
            modifier = Modifier
                .testTag("cpoi_header_openingInfo")
                .shimmer(),
            text = additionalText,
            color = VwdTheme.semColors.accentSubdued,
            style = VwdTheme.typography.vwdTitle16Regular,
        )
    }
}
