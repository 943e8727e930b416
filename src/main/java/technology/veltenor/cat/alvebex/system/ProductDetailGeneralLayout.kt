/*
 * Builds the general section of a product detail screen as a single start-aligned column. The
 * image comes first, then an optional heads-up banner, then an optional status badge, the title
 * and headline, and finally the highlight rows. Every part is driven by the one
 * DetailState.GeneralSection and the separate status value. The image and the banner span the full
 * width with no padding, while the text sections each get their own s20 horizontal padding. Taps
 * on the banner are passed up through onHeadsUpClick along with the product id.
 */
package technology.veltenor.cat.alvebex.system

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.content.TextWithChevron
import com.daldazo.ui.s08
import com.daldazo.ui.status.BadgeStatus
import com.daldazo.ui.status.BadgeType
import com.daldazo.ui.s12
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import com.daldazo.ui.utils.HorizontalSpacer
import com.daldazo.ui.utils.VerticalSpacer
import technology.veltenor.cat.design.system.VwdAsyncImage
import technology.veltenor.cat.alvebex.R
import technology.veltenor.cat.alvebex.presentation.DetailState
import technology.veltenor.cat.alvebex.presentation.DrawableResource

/**
 * Optional parts are left out entirely rather than hidden, so that no empty space is kept for
 * them. The passed modifier applies only to the outer Column.
 */
@Composable
fun ProductDetailGeneralLayout(
    drawableResource: DrawableResource,
    state: DetailState.GeneralSection,
    status: DetailState.Status,
    modifier: Modifier = Modifier,
    onHeadsUpClick: (String) -> Unit = {}
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        ProductDetailImage(url = state.imageUrl)

        // A null headsUp skips the banner. The id given to the banner is parentProductId, not an
        // id for this product.
        state.headsUp?.let { headsUp ->
            HeadsUpSection(headsUp, state.parentProductId, onHeadsUpClick)
        }

        VerticalSpacer(height = s24)

        // The badge and the s08 gap below it are added together, so a None status leaves no extra
        // space above the title.
        if (status !is DetailState.Status.None) {
            StatusSection(status, modifier = Modifier.padding(horizontal = s20))
            VerticalSpacer(height = s08)
        }

        ProductDetailHeadlineSection(
            title = state.title,
            headline = state.headline,
            modifier = Modifier.padding(horizontal = s20)
        )

        // The s16 gap sits inside this check, so an empty highlights list adds no trailing space.
        if (state.highlights.isNotEmpty()) {
            VerticalSpacer(height = s16)
            HighlightsSection(
                drawableResource,
                state.highlights,
                modifier = Modifier.padding(horizontal = s20),
            )
        }
    }
}

/**
 * The banner is clickable only when productId is non-empty, and in that case tapping it calls
 * onClick with that id. The passed modifier goes on the text, not on the full-width Box.
 */
@Composable
fun HeadsUpSection(headsUp: String, productId: String, onClick: (String) -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(VwdTheme.semColors.backgroundPrimarySubtle)
            .then(
                if (productId.isNotEmpty()) Modifier.clickable { onClick(productId) } else Modifier
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // This check matches the one on the clickable modifier, so the chevron shows exactly when
        // a tap does something. With an empty id the plain Text is drawn and taps are ignored.
        if (productId.isNotEmpty()) {
            TextWithChevron(
                text = headsUp,
                modifier = modifier.padding(horizontal = s20, vertical = s12),
                style = VwdTheme.typography.vwdBody16Regular
            )
        } else {
            Text(
                text = headsUp,
                modifier = modifier.padding(horizontal = s20, vertical = s12),
                style = VwdTheme.typography.vwdBody16Regular
            )
        }
    }
}

/**
 * Emits one Row per highlight straight into the caller's layout with no container of its own. The
 * rows stack only because the caller places them inside a Column. The same modifier, and so the
 * same padding, is applied to each row.
 */
@Composable
fun HighlightsSection(
    drawableResource: DrawableResource,
    highlights: List<String>,
    modifier: Modifier = Modifier,
) {
    highlights.forEach { highlight ->
        Row(modifier = modifier.semantics { }, verticalAlignment = Alignment.CenterVertically) {
            // Each row uses the same checkmark icon, taken from drawableResource.
            Icon(
                painter = painterResource(drawableResource.icons.checkmark),
                contentDescription = "",
                tint = VwdTheme.semColors.foregroundPrimary,
            )
            // The s20 gap keeps every label at the same start offset whatever the text is.
            HorizontalSpacer(size = s20)
            Text(
                text = highlight,
                modifier = Modifier.padding(vertical = s12),
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                style = VwdTheme.typography.vwdLabel16Regular
            )
        }
    }
}

/**
 * aspectRatio(2f) makes the height half the width, so a 360dp-wide screen gives a 180dp-tall
 * image. A null contentDescription marks the image as decorative for accessibility.
 */
@Composable
fun ProductDetailImage(modifier: Modifier = Modifier, url: String?) {
    VwdAsyncImage(
        url,
        contentDescription = null,
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(2f)
            .semantics { }
    )
}

@Composable
@Preview(showBackground = true)
fun ProductDetailGeneralLayoutActivePreview() {
    VwdTheme {
        ProductDetailGeneralLayout(
            drawableResource = DefaultDrawableResource(),
            state =
                DetailState.GeneralSection(
                    imageUrl = "https://placehold.co/500x500.png?text=Available&font=roboto",
                    title = "Park Assist Pro",
                    headline = "Take the stress out of parking.",
                    highlights =
                        listOf(
                            "Automates parking into bays or parallel spaces",
                            "Optimized for perpendicular parking",
                            "Touchscreen control",
                        ),
                    headsUp = null,
                    parentProductId = ""
                ),
            status = DetailState.Status.None,
        )
    }
}

@Composable
@Preview(showBackground = true)
fun ProductDetailGeneralLayoutMultilinePreview() {
    VwdTheme {
        ProductDetailGeneralLayout(
            drawableResource = DefaultDrawableResource(),
            state =
                DetailState.GeneralSection(
                    imageUrl = "https://placehold.co/500x500.png?text=Available&font=roboto",
                    title =
                        "Title is really long and will wrap onto multiple lines when horizontal length constraints are exceeded",
                    headline = "Take the stress out of parking.",
                    highlights =
                        listOf(
                            "Automates parking into bays or parallel spaces",
                            "Optimized for perpendicular parking",
                            "Touchscreen control",
                        ),
                    headsUp = "Demo Heads up",
                    parentProductId = "2"
                ),
            status = DetailState.Status.InProgress("In progress", null),
        )
    }
}

@Composable
@Preview(showBackground = true)
fun ProductDetailGeneralLayoutDisabledPreview() {
    VwdTheme {
        ProductDetailGeneralLayout(
            drawableResource = DefaultDrawableResource(),
            state =
                DetailState.GeneralSection(
                    imageUrl = "https://placehold.co/500x500.png?text=Available&font=roboto",
                    title = "Title",
                    headline = "Take the stress out of parking.",
                    highlights =
                        listOf(
                            "Automates parking into bays or parallel spaces",
                            "Optimized for perpendicular parking",
                            "Touchscreen control",
                        ),
                    headsUp = "Heads Up",
                    parentProductId = ""
                ),
            status = DetailState.Status.InProgress("In progress", null),
        )
    }
}

@Composable
fun StatusSection(
    status: DetailState.Status,
    modifier: Modifier = Modifier,
) {
    // FlowRow lets the badge wrap to a new line if further content is placed beside it.
    FlowRow(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
    ) {
        // The badge shows the status's own text, typed as the overview's badges are (ActiveUntil
        // is shown as Active there). None draws nothing.
        val type = when (status) {
            // Returning from the FlowRow lambda leaves an empty FlowRow.
            // ProductDetailGeneralLayout already skips None before calling here, so this branch
            // matters only for other callers. Because the when is used as an expression with no
            // else, it has to cover every status for type to be assigned.
            DetailState.Status.None -> return@FlowRow
            is DetailState.Status.Active, is DetailState.Status.ActiveUntil -> BadgeType.Success
            is DetailState.Status.InProgress, is DetailState.Status.Expiring -> BadgeType.Caution
            is DetailState.Status.Unavailable -> BadgeType.Info
        }
        // The text comes from the status itself, so InProgress("In progress", null) shows "In
        // progress" on a Caution badge.
        BadgeStatus(text = status.text, type = type)
    }
}
