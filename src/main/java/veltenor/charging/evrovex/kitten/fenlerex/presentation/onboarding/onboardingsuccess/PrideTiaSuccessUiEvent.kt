/*
 * Sealed event type for the onboarding success screen; any subtypes must share its package and
 * module.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.onboardingsuccess

sealed interface PrideTiaSuccessUiEvent {
}
