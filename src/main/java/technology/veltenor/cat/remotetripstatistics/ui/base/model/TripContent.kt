/*
 * Groups a trip's id, headline value, title and label-value details.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.model

data class TripContent(
    val id: String,
    val value: String,
    val title: String,
    val details: List<TripDetail>
)
