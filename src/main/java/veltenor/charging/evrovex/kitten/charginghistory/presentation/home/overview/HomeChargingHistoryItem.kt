/*
 * Models the rows of the charging history overview as one sealed class: charging sessions, month
 * headers and a loading placeholder.
 */
package veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview

sealed class HomeChargingHistoryItem {
    /**
     * Each visibility flag pairs with a text field that is an empty string when hidden.
     */
    data class Session(
        val id: String,
        val title: String,
        val description: String,
        val isEnergyVisible: Boolean,
        val energy: String,
        val isDurationVisible: Boolean,
        val duration: String
    ) : HomeChargingHistoryItem()

    data class Month(
        val name: String,
        val isTotalEnergyVisible: Boolean,
        val totalEnergy: String
    ) : HomeChargingHistoryItem()

    data object Loading : HomeChargingHistoryItem()
}
