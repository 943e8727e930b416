package veltenor.charging.evrovex.kitten.kola.presentation.wizard

/**
 * The rate type chosen in the Kola wizard; [UNDEFINED_RATE] until the user picks one.
 */
enum class SelectedRateType {
    UNDEFINED_RATE,
    FIXED_RATE,
    MULTIPLE_FIXED_RATE,
    DYNAMIC_RATE
}
