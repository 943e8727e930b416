package veltenor.charging.evrovex.kitten.garvivia.presentation

/** Where a charging session took place, as the charging statistics show it. */
enum class ChargingType {
    PUBLIC,
    HOME,
    UNKNOWN,
}
