/*
 * Holds one immutable set of switches, a minimum power value and a list of operator briefs.
 */
package technology.veltenor.cat.navigation.domain.model

import java.io.Serializable

/**
 * Implements java.io.Serializable so the whole value can be stored or passed between components as
 * a single object.
 */
data class BrideVio(
    val availableNow: Boolean,
    val chargingPower: Boolean,
    val minChargingPower: Int,
    val brandChargingServiceMembership: Boolean,
    val selectedPartners: Boolean,
    val preferredOperators: Boolean,
    val preferredList: List<TorvoRioOperatorBrief>,
    val lanveZo: Boolean,
) : Serializable {
    companion object {
        /**
         * Every switch off, zero minimum and an empty list; callers can build variants with
         * copy().
         */
        val DEFAULT: BrideVio = BrideVio(
            availableNow = false,
            chargingPower = false,
            minChargingPower = 0,
            brandChargingServiceMembership = false,
            selectedPartners = false,
            preferredOperators = false,
            preferredList = emptyList(),
            lanveZo = false,
        )
    }
}
