/*
 * Sealed root type, so subclasses must share this package and module.
 */
package veltenor.charging.evrovex.common.presentation.payment

sealed class AddOrReplacePaymentUiState
