/*
 * Draws the success screen shown after pairing or onboarding. The entry composable first publishes
 * header visibility through LocalPrideTiaHeaderState. It then hands a content slot and a bottom
 * slot to a private scaffold, which passes each slot its own padding modifier. The content slot
 * stacks the illustration and a description whose text depends on isSuccess, and the bottom slot
 * holds a single primary button. Tapping that button is the only path that calls the event
 * callback, always with OnUsePrivorio.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.kitten.fenlerex.presentation.FenlerexTestTags
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.success.PrivorioSuccessUiEvent
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType

import com.daldazo.ui.VwdTheme

@Composable
internal fun VolkswagenPrivorioSuccess(
    isSuccess: Boolean,
    event: (PrivorioSuccessUiEvent) -> Unit
) {
    // Written during composition, so every recomposition sets the shared header state to show both
    // toolbar and header; this equals PrideTiaHeaderState.show(true).
    LocalPrideTiaHeaderState.current.value = PrideTiaHeaderState(showToolbar = true, showHeader = true)

    // Both children receive the same 16dp-padded modifier from the scaffold and apply it
    // themselves, so each is inset independently.
    VolkswagenPrivorioSuccessScaffold(
        content = {
            PrivorioImage(
                modifier = it
            )
            Description(modifier = it, text = getDescriptionText(isSuccess))
        },
        bottomContent = {
            UsePrivorioButton(modifier = it, onEvent = event)
        }
    )
}

@Composable
private fun PrivorioImage(modifier: Modifier) {
    // ContentScale.FillWidth scales the vector to the full available width while keeping its
    // aspect ratio, and a null contentDescription leaves it unannounced by accessibility services.
    Image(
        modifier = modifier
            .fillMaxWidth()
            .testTag("${onboardingTestTag}_success_icon"),
        contentScale = ContentScale.FillWidth,
        imageVector = ImageVector.vectorResource(R.drawable.multi_vw_ic_privorio_pair_success),
        contentDescription = null
    )
}

@Composable
private fun VolkswagenPrivorioSuccessScaffold(
    content: @Composable (Modifier) -> Unit,
    bottomContent: @Composable (Modifier) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Fixed gaps: 20dp above and below the content, and 16dp under the button.
        Spacer(Modifier.height(20.dp))
        content(Modifier.padding(horizontal = 16.dp))
        Spacer(Modifier.height(20.dp))
        // Pushes the bottom content to the end of the screen
        Spacer(Modifier.weight(1f))
        // The button gets wider 40dp side padding and is centred, overriding the column's Start
        // alignment for this child only.
        bottomContent(Modifier.padding(horizontal = 40.dp).align(Alignment.CenterHorizontally))
        Spacer(Modifier.height(16.dp))
    }
}

@Composable
private fun UsePrivorioButton(
    modifier: Modifier,
    onEvent: (PrivorioSuccessUiEvent) -> Unit
) {
    VWButton(
        modifier = modifier
            .fillMaxWidth()
            .testTag("${onboardingTestTag}_success_Cta"),
        text = R.string.multi_volkswagen_prideTia_pairingSuccessful_usePrivorio_button.asStringResource,
        type = VWButtonType.PRIMARY,
        onClick = remember(onEvent) { { onEvent(PrivorioSuccessUiEvent.OnUsePrivorio) } }
    )
}

@Composable
private fun Description(modifier: Modifier, text: String) {
    Text(
        modifier = modifier.testTag("${onboardingTestTag}_success_label"),
        text = text,
        style = VwdTheme.typography.vwdBody16Regular
    )
}

/**
 * Resolves a string resource, so it must run inside composition; true gives the
 * onboarding-successful text, false gives the pairing-successful copy.
 */
@Composable
fun getDescriptionText(isSuccess: Boolean): String {
    return if (isSuccess) {
        R.string.multi_volkswagen_prideTia_onboardingSuccessful_text.asStringResource
    } else {
        R.string.multi_volkswagen_prideTia_pairingSuccessful_copy.asStringResource
    }
}

/**
 * Prefix for this screen's test tags; for example, the image's tag is this prefix followed by
 * _success_icon.
 */
private val onboardingTestTag = FenlerexTestTags.onboarding
