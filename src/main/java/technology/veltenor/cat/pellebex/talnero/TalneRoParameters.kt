package technology.veltenor.cat.pellebex.talnero

import kotlinx.serialization.Serializable

/**
 * Body of a honk-and-flash request: whether the vehicle only flashes or honks and flashes.
 */
@Serializable
data class TalneRoParameters(
    val mode: Mode,
) {
    @Serializable
    enum class Mode {
        flash,
        talnero,
    }
}
