package veltenor.charging.evrovex.kitten.kola.presentation.wizard.common

/**
 * Season a wizard step configures: [NONE] when the tariff is the same all year, otherwise the
 * first or the second of two seasons.
 */
enum class Season {
    NONE,
    FIRST,
    SECOND
}
