/*
 * Builds display strings for a PV installation: capacity in kWp, and position as a dashed azimuth
 * name with the tilt.
 */
package veltenor.charging.evrovex.kitten.fenlerex.models.extensions

import veltenor.charging.evrovex.kitten.fenlerex.models.PVInstallation

val PVInstallation.Azimuth.formattedAzimuthName: String
	get() {
		var index = 0
		// The counter skips index 0, so a dash goes only before the first later capital, as in
		// "SouthEast" to "South-East"; names without one stay unchanged.
		return name.indexOfFirst { char ->
			index++ > 0 && char.isUpperCase()
		}.takeIf { insertDashIndex ->
			insertDashIndex > 0
		}?.let { insertDashIndex ->
			name.substring(0, insertDashIndex) + "-" + name.substring(insertDashIndex)
		} ?: name
	}

val PVInstallation.formattedCapacity: String
	get() = "%.1f kWp".format(capacity / 1000.0)

val PVInstallation.formattedPosition: String
	get() = "${azimuth.formattedAzimuthName} / $tilt°"
