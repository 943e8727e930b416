/*
 * Converts charging history response models into presentation rows and filter items. map turns
 * each charging record into a Session and each month into a Month. A missing formatted value
 * becomes an empty string, and its visibility flag is set false. mapFilters copies a filter into
 * an unselected item and translates its type one-to-one.
 */
package veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview

import veltenor.charging.evrovex.kitten.charginghistory.models.home.HomeChargingHistoryFilter
import veltenor.charging.evrovex.kitten.charginghistory.models.home.HomeChargingHistoryResponseItem

object HomeChargingHistoryMapper {
    fun map(item: HomeChargingHistoryResponseItem): HomeChargingHistoryItem {
        // The when covers both response subtypes, so this method returns only Session or Month and
        // never Loading.
        return when (item) {
            is HomeChargingHistoryResponseItem.ChargingRecordItem -> {
                HomeChargingHistoryItem.Session(
                    id = item.id,
                    title = item.title,
                    description = item.description,
                    isEnergyVisible = item.formattedEnergy != null,
                    energy = item.formattedEnergy ?: "",
                    isDurationVisible = item.formattedDuration != null,
                    duration = item.formattedDuration ?: ""
                )
            }
            is HomeChargingHistoryResponseItem.MonthItem -> {
                HomeChargingHistoryItem.Month(
                    name = item.title,
                    isTotalEnergyVisible = item.formattedTotalEnergy != null,
                    totalEnergy = item.formattedTotalEnergy ?: ""
                )
            }
        }
    }

    fun mapFilters(filter: HomeChargingHistoryFilter): HomeChargingHistoryFilterItem {
        return HomeChargingHistoryFilterItem(
            value = filter.value ?: "",
            type = when (filter.type) {
                HomeChargingHistoryFilter.Type.PrivoRio -> Type.PrivoRio
                HomeChargingHistoryFilter.Type.RFIDCard -> Type.RFIDCard
                HomeChargingHistoryFilter.Type.App -> Type.App
                HomeChargingHistoryFilter.Type.Date -> Type.Date
            },
            display = filter.display,
            isSelected = false,
            initialDisplayValue = filter.display
        )
    }
}
