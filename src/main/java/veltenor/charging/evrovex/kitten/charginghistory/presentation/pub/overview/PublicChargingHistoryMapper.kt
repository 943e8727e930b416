/*
 * Converts response items into list rows, keeping their order with one row per item: month entries
 * become headers and charging records become session rows carrying the record's formatted date,
 * energy and price. The mapper never produces the loading row.
 */
package veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview

import veltenor.charging.evrovex.kitten.charginghistory.models.pub.PublicChargingHistoryResponseItem

internal object PublicChargingHistoryMapper {

    fun map(items: List<PublicChargingHistoryResponseItem>): List<PublicChargingHistoryItem> {
        val response = mutableListOf<PublicChargingHistoryItem>()

        items.forEachIndexed { index, item ->
            when (item) {
                is PublicChargingHistoryResponseItem.ChargingRecordItem -> {
                    // getOrNull yields null at index 0, which counts as the list start. For
                    // example, [Month, Record, Record] gives the first session no divider, because
                    // it follows a month, and the second session a divider.
                    val previousItem = items.getOrNull(index - 1)

                    // The divider is shown when the session follows another session or starts the list
                    val dividerVisible =
                        previousItem is PublicChargingHistoryResponseItem.ChargingRecordItem || previousItem == null

                    response.add(
                        PublicChargingHistoryItem.Session(
                            id = item.id,
                            address = item.address,
                            date = item.formattedStartDateTime,
                            power = item.formattedEnergy,
                            price = item.formattedTotalPrice,
                            isDividerVisible = dividerVisible
                        )
                    )
                }

                is PublicChargingHistoryResponseItem.MonthItem -> {
                    response.add(PublicChargingHistoryItem.Month(item.title))
                }
            }
        }

        return response
    }

}
