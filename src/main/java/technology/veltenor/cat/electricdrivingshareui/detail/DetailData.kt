/*
 * Holds the display-ready content of the detail screen: one header plus a list of periods, each
 * described entirely by preformatted strings.
 */
package technology.veltenor.cat.electricdrivingshareui.detail

data class DetailData(
    val header: String,
    val data: List<Data>,
) {
    data class Data(
        val periodLabel: String,
        val periodDescription: String,
        val electricPercentage: String,
        val totalLabel: String,
        val totalDistance: String,
        val electricLabel: String,
        val electricDistance: String,
    )
}
