/*
 * One label-value pair, as listed in TripContent.details.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.model

data class TripDetail(
    val label: String,
    val value: String,
)
