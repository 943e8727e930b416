package veltenor.charging.evrovex.kitten.garvivia.presentation.overview

/**
 * A row of the statistics list: a month title or one charging session.
 */
sealed class GarviViaItem {
    data class Title(val title: String) : GarviViaItem()

    data class StaticsItem(
        val title: String,
        val id: String,
        val subtitle: String,
        val primary: String,
        val secondary: String?,
        val isLast: Boolean,
        val chargingType: ChargingType,
    ) : GarviViaItem() {
        enum class ChargingType { PUBLIC, HOME, UNKNOWN }
    }
}
