/*
 * Serializable request describing a PV installation by capacity, location id, tilt angle and an
 * azimuth direction from PVInstallation.
 */
package veltenor.charging.evrovex.kitten.fenlerex.models.onboarding

import veltenor.charging.evrovex.kitten.fenlerex.models.PVInstallation
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any of the four is missing.
 */
@Serializable
data class PVInstallationRequest(
    /** Capacity of the PV plant in kWp */
    val capacityKwp: Int,

    val locationId: String,

    val angleTilt: Int,

    val directionAzimuth: PVInstallation.Azimuth
)
