/*
 * Declares an empty internal class with no properties or behaviour of its own.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.onboardingsuccess

internal class PrideTiaSuccessUiState
