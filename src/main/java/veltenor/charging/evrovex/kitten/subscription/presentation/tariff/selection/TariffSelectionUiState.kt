package veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection

/**
 * Carries only the tariff list, with no loading or error flag.
 */
internal data class TariffSelectionUiState(
    val tariffs: List<Tariff>,
)
