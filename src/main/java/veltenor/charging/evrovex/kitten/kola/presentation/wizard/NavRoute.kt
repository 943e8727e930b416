/*
 * Route strings for the wizard NavHost and its navigate calls; each must differ, and RATE_OPTIONS
 * is the start destination.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard

public object NavRoute {
    const val SETUP_CURRENCY = "SETUP_CURRENCY"
    const val RATE_OPTIONS = "KOLA_WIZARD_RATE_OPTIONS"
    const val FIXED_RATE_GRAPH = "FIXED_RATE_GRAPH"
    const val MULTIPLE_FIXED_RATE_GRAPH = "MULTIPLE_FIXED_RATE_GRAPH"
    const val DYNAMIC_RATE_GRAPH = "DYNAMIC_RATE_GRAPH"
}
