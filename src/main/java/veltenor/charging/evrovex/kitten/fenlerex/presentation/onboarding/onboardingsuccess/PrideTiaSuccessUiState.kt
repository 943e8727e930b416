/*
 * Ui state class for the onboarding success screen, with no properties or constructor parameters.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.onboardingsuccess

class PrideTiaSuccessUiState
