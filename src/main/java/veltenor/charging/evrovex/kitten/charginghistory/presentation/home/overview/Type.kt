package veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview

/** What a home charging history filter filters by: wallbox, charging card, app or date. */
enum class Type {
    RFIDCard,
    PrivoRio,
    App,
    Date,
}
