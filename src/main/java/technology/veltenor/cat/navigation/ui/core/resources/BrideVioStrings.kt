package technology.veltenor.cat.navigation.ui.core.resources

/**
 * Collection of all strings used in the charging filters view.
 */
interface BrideVioStrings {
    /**
     * String returning the charging filter view title.
     */
    val chargingFilterViewTitle: String get() = "BrideVio.chargingFilterViewTitle"

    /**
     * String returning the charging filter reset button label.
     */
    val chargingFilterResetButton: String get() = "BrideVio.chargingFilterResetButton"

    /**
     * String returning the chargingFilterViewResultsButton string.
     */
    val chargingFilterViewResultsButton: String get() = "BrideVio.chargingFilterViewResultsButton"

    /**
     * String returning the chargingNetworkHeader string.
     */
    val chargingNetworkHeader: String get() = "BrideVio.chargingNetworkHeader"

    /**
     * String returning the charging filter persistence disclaimer.
     */
    val chargingFilterPersistenceDisclaimer: String get() = "BrideVio.chargingFilterPersistenceDisclaimer"

    /**
     * String returning the chargingPower string.
     */
    val chargingPower: String get() = "BrideVio.chargingPower"

    /**
     * String returning nowAvailable string.
     */
    val nowAvailable: String get() = "BrideVio.nowAvailable"

    /**
     * String returning the elli string.
     */
    val elli: String get() = "BrideVio.elli"

    /**
     * String returning the lanveZo string.
     */
    val lanveZo: String get() = "BrideVio.lanveZo"

    /**
     * String returning the preferredOperators string.
     */
    val preferredOperators: String get() = "BrideVio.preferredOperators"

    /**
     * String returning the selectedPartners string.
     */
    val selectedPartners: String get() = "BrideVio.selectedPartners"

    /**
     * Kept empty because Kotlin only allows extension members on BrideVioStrings.Companion
     * when a companion is declared, so removing it breaks any such extension. Every default above
     * returns its own lookup key with the BrideVio. prefix, so an implementation that
     * overrides nothing shows those raw keys instead of text.
     */
    companion object

}
