/*
 * Presents a Volkswagen onboarding header as a plain (Composer, Int) -> Unit function, so callers
 * can run it with a composer they supply. Each instance builds one composable lambda, keyed by
 * variant, and invoke forwards to it. Content then picks either a step-specific headline with its
 * step number, or the full header driven by the whole state.
 */
package app.compose.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.AnnotatedString
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.OnboardingStep
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.asVwHeadline
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.HeaderComposable
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.VolkswagenPrideTiaHeader

internal class PrideTiaHeaderLambda(
	val state: PrideTiaUiState,
	// 0 renders the header for the current step, any other value renders the preview
	val variant: Int,
) : (Composer, Int) -> Unit {

	// Holds the header as a composable lambda so it runs with the composer passed to invoke (as
	// app.newrequest.ui.VehicleServiceLambda does).
	private val content: ComposableLambda = composableLambdaInstance(variant, true, @Composable { Content() })

	override fun invoke(
		composer: Composer,
		delegate: Int,
	) {
		// Both arguments go unchanged to the stored lambda, which runs Content under the given
		// composer.
		content(composer, delegate)
	}

	@Composable
	private fun Content() {
		when (variant) {
			0 -> {
				// Pairing is matched with is, so any instance of that type shares the enter-code
				// headline with PairingOptions. Any other step gets an empty headline but still
				// shows its step number.
				val title = when(state.currentStep) {
					OnboardingStep.Selection -> R.string.multi_volkswagen_prideTia_selectYourPrivorio_headline.asVwHeadline
					OnboardingStep.PairingOptions -> R.string.multi_volkswagen_prideTia_enterCode_headline.asVwHeadline
					OnboardingStep.PairSuccess -> R.string.multi_volkswagen_prideTia_pairingSuccessful_headline.asVwHeadline
					is OnboardingStep.Pairing -> R.string.multi_volkswagen_prideTia_enterCode_headline.asVwHeadline
					else -> AnnotatedString("")
				}
				HeaderComposable(
					headline = title,
					stepNumber = state.currentStep.stepNumber,
				)
			}
			else -> {
				// Gets the whole state and an empty trailing lambda, so that callback does nothing
				// here.
				VolkswagenPrideTiaHeader(state) {}
			}
		}
	}
}
