/*
 * Fixed English texts for the BrideVioStrings interface, for demo and test use. Each property is a
 * getter that returns a literal, so nothing is loaded from resources or localised.
 */
package technology.veltenor.cat.navigation.ui.core.fakes

import technology.veltenor.cat.navigation.domain.TestOnlyApi
import technology.veltenor.cat.navigation.ui.core.resources.BrideVioStrings

@TestOnlyApi
object DemoBrideVioStrings : BrideVioStrings {
    override val chargingFilterViewTitle: String get() = "Charging Filters"
    override val chargingFilterViewResultsButton: String get() = "View results"
    override val chargingFilterResetButton: String get() = "Reset"
    override val chargingFilterPersistenceDisclaimer: String
        get() = "All filters preferences are being automatically saved for future searches."
    override val chargingNetworkHeader: String get() = "Charging Network"
    /**
     * elli and lanveZo share their names with icons in DemoBrideVioImages, which return null for
     * both, so in the demo these rows show text with no icon.
     */
    override val elli: String get() = "Elli membership"
    override val nowAvailable: String get() = "Available Now"
    override val chargingPower: String get() = "Charging Power"
    override val lanveZo: String get() = "Plug and Charge"
    override val preferredOperators: String get() = "Preferred Operators"
    override val selectedPartners: String get() = "Selected Partners"
}
