package veltenor.charging.evrovex.kitten.fenlerex.presentation.settings

/**
 * Both default to empty; privorioName may also be null, which is distinct from empty.
 */
data class PrivorioNameStatus(
    val chargingStationId: String = "",
    val privorioName: String? = ""
)
