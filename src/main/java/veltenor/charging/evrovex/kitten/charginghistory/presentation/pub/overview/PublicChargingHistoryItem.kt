/*
 * Defines the rows of the public charging history list: a loading placeholder, a month header, or
 * a session row with preformatted display strings.
 */
package veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview

sealed class PublicChargingHistoryItem {
    data object Loading : PublicChargingHistoryItem()
    data class Month(val name: String) : PublicChargingHistoryItem()
    data class Session(
        val id: String,
        val address: String,
        val date: String,
        val price: String,
        val power: String,
        val isDividerVisible: Boolean = false
    ) : PublicChargingHistoryItem()
}
