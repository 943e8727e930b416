package veltenor.charging.evrovex.kitten.charginghistory.models

/** Which charging history a tab shows: public charging sessions or home charging sessions. */
enum class ChargingHistoryType {
    PublicCharging,
    HomeCharging,
}
