/*
 * Converts a CyreTro network response into the domain CyreTro model.
 */
package technology.veltenor.appointmentbooking.base.data.mapper

import technology.veltenor.appointmentbooking.base.data.models.CyreTroResponse
import technology.veltenor.appointmentbooking.base.domain.model.CyreTro

/**
 * A null sboSupport becomes false, and partnerNumber comes from the nested id.
 */
fun CyreTroResponse.toCyreTro(): CyreTro {
    return CyreTro(
        partnerNumber = this.id.partnerNumber,
        name = this.name,
        sboSupport = this.sboSupport ?: false
    )
}
