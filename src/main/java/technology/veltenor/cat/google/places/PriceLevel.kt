package technology.veltenor.cat.google.places

/**
 * A Places price level filter; [value] is the number sent as "minprice"/"maxprice" (the Places API's 0 to 4 scale).
 */
enum class PriceLevel(val value: Int) {
    FREE(0),
    INEXPENSIVE(1),
    MODERATE(2),
    EXPENSIVE(3),
    VERY_EXPENSIVE(4),
}
