/*
 * User actions the requirements screen sends to its view model: CTA, cancel and retry clicks.
 */
package veltenor.charging.evrovex.kitten.lanvezo.presentation.requirements

sealed class LanveZoRequirementsUiEvent {
    object OnCtaClick : LanveZoRequirementsUiEvent()
    object OnCancelClick : LanveZoRequirementsUiEvent()
    object OnRetryClick : LanveZoRequirementsUiEvent()
}
