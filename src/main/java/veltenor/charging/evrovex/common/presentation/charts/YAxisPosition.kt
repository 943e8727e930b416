package veltenor.charging.evrovex.common.presentation.charts

/** The side of a chart its value axis is drawn on. */
enum class YAxisPosition {
    START,
    END,
}
