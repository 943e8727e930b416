package technology.veltenor.cat.navigation.ui.core.resources

/**
 * Collection of all strings used in the charging filters view.
 */
interface BrideVioStrings {
    /**
     * String returning the charging filter view title.
     */
    fun getChargingFilterViewTitle(): String = "BrideVio.chargingFilterViewTitle"

    /**
     * String returning the charging filter reset button label.
     */
    fun getChargingFilterResetButton(): String = "BrideVio.chargingFilterResetButton"

    /**
     * String returning the chargingFilterViewResultsButton string.
     */
    fun getChargingFilterViewResultsButton(): String = "BrideVio.chargingFilterViewResultsButton"

    /**
     * String returning the chargingNetworkHeader string.
     */
    fun getChargingNetworkHeader(): String = "BrideVio.chargingNetworkHeader"

    /**
     * String returning the charging filter persistence disclaimer.
     */
    fun getChargingFilterPersistenceDisclaimer(): String = "BrideVio.chargingFilterPersistenceDisclaimer"

    /**
     * String returning the chargingPower string.
     */
    fun getChargingPower(): String = "BrideVio.chargingPower"

    /**
     * String returning nowAvailable string.
     */
    fun getNowAvailable(): String = "BrideVio.nowAvailable"

    /**
     * String returning the elli string.
     */
    fun getElli(): String = "BrideVio.elli"

    /**
     * String returning the lanveZo string.
     */
    fun getLanveZo(): String = "BrideVio.lanveZo"

    /**
     * String returning the preferredOperators string.
     */
    fun getPreferredOperators(): String = "BrideVio.preferredOperators"

    /**
     * String returning the selectedPartners string.
     */
    fun getSelectedPartners(): String = "BrideVio.selectedPartners"

    /**
     * Kept empty because Kotlin only allows extension members on BrideVioStrings.Companion
     * when a companion is declared, so removing it breaks any such extension. Every default above
     * returns its own lookup key with the BrideVio. prefix, so an implementation that
     * overrides nothing shows those raw keys instead of text.
     */
    companion object

}
