/*
 * Renders the Elli charging-provider screen for Volkswagen in a home or a public variant. Both
 * public entry points forward their arguments unchanged to one private implementation and differ
 * only in the provider type they pass. The implementation hands the type and a tagline string
 * resource to ChargingServiceProviderScreen. It fills that screen's content slot with a VWText
 * showing the slot value's `text` in the caller's style and test tag.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import veltenor.charging.evrovex.common.presentation.CommonTestTags
import veltenor.charging.evrovex.sdk.common.provider.presentation.ChargingServiceProviderScreen
import veltenor.charging.evrovex.sdk.common.provider.presentation.ChargingServiceProviderType
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.ui.VwdTheme

private val elliTestTags = CommonTestTags.elli

@Preview
@Composable
fun PreviewElliLogoLegal() {
    // The preview renders the home variant with all default arguments.
    VolkswagenPreview {
        VolkswagenElliHomeChargingProvider()
    }
}

@Composable
fun VolkswagenElliHomeChargingProvider(
    modifier: Modifier = Modifier,
    legalStyle: TextStyle = VwdTheme.typography.vwdLabel14Regular,
    testTag: String = ""
) {
    VolkswagenElliImpl(
        modifier = modifier,
        legalStyle = legalStyle,
        testTag = testTag,
        type = ChargingServiceProviderType.Home
    )
}

@Composable
fun VolkswagenElliPublicChargingProvider(
    modifier: Modifier = Modifier,
    legalStyle: TextStyle = VwdTheme.typography.vwdLabel14Regular,
    testTag: String = ""
) {
    VolkswagenElliImpl(
        modifier = modifier,
        legalStyle = legalStyle,
        testTag = testTag,
        type = ChargingServiceProviderType.Public
    )
}

@Composable
private fun VolkswagenElliImpl(
    modifier: Modifier,
    legalStyle: TextStyle,
    testTag: String,
    type: ChargingServiceProviderType
) {
    ChargingServiceProviderScreen(
        type,
        R.string.multi_volkswagen_elliLegalHeader_tagline,
    ) {
        VWText(
            modifier = modifier.testTag(testTag),
            text = it.text,
            style = legalStyle
        )
    }
}
