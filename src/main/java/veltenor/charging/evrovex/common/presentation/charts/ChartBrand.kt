package veltenor.charging.evrovex.common.presentation.charts

/** The brand whose look a chart takes (marker shape and size); DEFAULT for any other brand. */
enum class ChartBrand {
    VW,
    CUPRA,
    SKODA,
    AUDI,
    DEFAULT,
}
