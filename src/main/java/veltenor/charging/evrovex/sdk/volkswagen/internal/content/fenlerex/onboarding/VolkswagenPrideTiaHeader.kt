/*
 * Renders the top of the onboarding flow: a toolbar with a back action, then a headline and a step
 * indicator chosen from the UI state's current step. VolkswagenPrideTiaHeader turns the state into
 * a headline and step number and passes toolbar and header slots to PrideTiaScaffold. The scaffold
 * reads a composition-local state holder to decide which slots to draw, so an ancestor that
 * provides its own holder can hide either part.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.kitten.fenlerex.presentation.FenlerexTestTags
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.OnboardingStep
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.asVwHeadline
import veltenor.charging.evrovex.preview.fenlerex.onboarding.PrideTiaPreviewState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenToolbar
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWSteps
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.ui.VwdTheme

private val onboardingTestTags = FenlerexTestTags.onboarding

/**
 * Without a provider, readers get a holder whose initial value comes from
 * PrideTiaHeaderState.show(isHeaderVisible = true); writing its value recomposes only the code
 * that reads it.
 */
internal val LocalPrideTiaHeaderState = staticCompositionLocalOf { mutableStateOf(
    PrideTiaHeaderState.show(isHeaderVisible = true)
) }

@Preview
@Composable
fun PreviewVolkswagenPrideTiaHeader(
    @PreviewParameter(PrideTiaPreviewState::class)
    uiState: PrideTiaUiState
) = VolkswagenPreview {
    // The preview renders once for each state from PrideTiaPreviewState, and the empty lambda
    // drops every event.
    VolkswagenPrideTiaHeader(uiState = uiState, event = {})
}

/**
 * A back press in the toolbar emits PrideTiaUiEvent.OnBack through event, and both header inputs
 * are derived from uiState.currentStep.
 */
@Composable
internal fun VolkswagenPrideTiaHeader(
    uiState: PrideTiaUiState,
    event: (PrideTiaUiEvent) -> Unit,
) = PrideTiaScaffold(
    toolbar = { Toolbar(event) },
    header = { HeaderComposable(headline = uiState.title, stepNumber = uiState.currentStep.stepNumber) })

// The pairing-options step and every Pairing step share the enter-code headline; other steps have none.
private val PrideTiaUiState.title: AnnotatedString
    @Composable
    get() = when (currentStep) {
        // Selection and PairSuccess get their own headlines, while PairingOptions and Pairing
        // share the enter-code one; any other step falls to the empty AnnotatedString, so the
        // header still renders, with blank text.
        OnboardingStep.Selection -> R.string.multi_volkswagen_prideTia_selectYourPrivorio_headline.asVwHeadline
        OnboardingStep.PairingOptions -> R.string.multi_volkswagen_prideTia_enterCode_headline.asVwHeadline
        OnboardingStep.PairSuccess -> R.string.multi_volkswagen_prideTia_pairingSuccessful_headline.asVwHeadline
        is OnboardingStep.Pairing -> R.string.multi_volkswagen_prideTia_enterCode_headline.asVwHeadline
        else -> AnnotatedString("")
    }

@Composable
private fun PrideTiaScaffold(
    toolbar: @Composable () -> Unit,
    header: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Both checks read the same MutableState, so one write can show or hide each slot on its
        // own; with both flags false the Column stays empty.
        if (LocalPrideTiaHeaderState.current.value.showToolbar) {
            toolbar()
        }

        if (LocalPrideTiaHeaderState.current.value.showHeader) {
            header()
        }
    }
}

@Composable
internal fun Toolbar(
    onEvent: (PrideTiaUiEvent) -> Unit,
) = VolkswagenToolbar(
    title = R.string.multi_volkswagen_prideTia_title.getAsStringResource(),
    onBack = { onEvent(PrideTiaUiEvent.OnBack) }
)

@Composable
internal fun HeaderComposable(headline: AnnotatedString, stepNumber: Int) = Column(
    modifier = Modifier.padding(horizontal = 16.dp),
    verticalArrangement = Arrangement.spacedBy(24.dp),
    horizontalAlignment = Alignment.Start
) {
    Title(text = headline)
    // The indicator always shows three steps, and stepNumber is passed through unchanged, so a
    // step with stepNumber 2 marks the second of three.
    VWSteps(currentStep = stepNumber, numberOfSteps = 3)
}

/**
 * UI tests can find the headline by onboardingTestTags.title.
 */
@Composable
private fun Title(text: AnnotatedString) = VWText(
    modifier = Modifier.testTag(onboardingTestTags.title),
    text = text,
    style = VwdTheme.typography.vwdHead32Light
)
