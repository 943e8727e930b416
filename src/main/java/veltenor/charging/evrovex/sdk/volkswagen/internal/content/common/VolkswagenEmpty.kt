/*
 * Shows an empty state: a headline and body text centred in the space above an optional full-width
 * primary button at the bottom. Every test tag is built from the given prefix, so each screen
 * using it gets its own distinct tags. The preview fills it with the cost-optimized charging
 * strings and a no-op click, so the button is shown.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.common

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.common.presentation.CommonTestTags
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonIcon
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText

import com.daldazo.ui.VwdTheme

/**
 * Used only as the preview's prefix, so the preview's tags are this common tag followed by
 * _empty_headline, _empty_text and _empty_cta.
 */
private val emptyTestTag = CommonTestTags.empty

/**
 * ctaRes and icon only matter when onClick is non-null, because the button is composed only in
 * that case.
 */
@Composable
internal fun VolkswagenEmpty(
    prefix: String,
    @StringRes headlineRes: Int,
    @StringRes textRes: Int,
    @StringRes ctaRes: Int,
    onClick: (() -> Unit)?,
    icon: VWButtonIcon? = null
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) makes this column take all the height the button leaves. The texts are
        // therefore centred above the button, or in the whole screen when there is no button.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 40.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Each tag is the prefix plus a fixed suffix. For example, prefix "plans" gives
            // "plans_empty_headline" here and "plans_empty_text" below.
            VWText(
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .testTag("${prefix}_empty_headline"),
                text = headlineRes.asStringResource,
                textAlign = TextAlign.Center,
                style = VwdTheme.typography.vwdTitle18Bold
            )

            VWText(
                modifier = Modifier
                    .testTag("${prefix}_empty_text"),
                text = textRes.asStringResource,
                textAlign = TextAlign.Center,
                style = VwdTheme.typography.vwdLabel16Regular
            )

        }

        // With a null onClick no button is composed, and the text column's weight then fills the
        // full height.
        if (onClick != null) {
            VWButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 40.dp, end = 40.dp, bottom = 32.dp)
                    .testTag("${prefix}_empty_cta"),
                text = ctaRes.asStringResource,
                type = VWButtonType.PRIMARY,
                icon = icon,
                onClick = onClick
            )
        }
    }
}

@Preview
@Composable
internal fun PreviewVolkswagenEmptyScreen() {
    VolkswagenPreview {
        // The icon is left at its null default, so the preview shows the button without an icon.
        VolkswagenEmpty(
            prefix = emptyTestTag,
            headlineRes = R.string.multi_volkswagen_costOptimizedCharging_empty_headline,
            textRes = R.string.multi_volkswagen_costOptimizedCharging_empty_copy,
            ctaRes = R.string.multi_volkswagen_costOptimizedCharging_empty_addPlan_button,
            onClick = {},
        )
    }
}
