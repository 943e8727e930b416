/*
 * Declares an empty internal marker interface that defines no members.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.onboardingsuccess

internal interface PrideTiaSuccessUiEvent
