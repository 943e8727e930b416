/*
 * Turns EvleTecDetails into the screen's DetailData, with one row per period in the order the
 * periods arrive. Each row's label and description come from DetailStrings, chosen by the period's
 * Period.Type. A successful period shows a percent figure and formatted distances. An error period
 * keeps the same labels but puts the placeholder string in all three value fields.
 */
package technology.veltenor.cat.electricdrivingshareui.mapper

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import technology.veltenor.cat.pellebex.evletec.EvleTecDetails
import technology.veltenor.cat.pellebex.evletec.Period
import technology.cariad.cat.electricdrivingshareui.api.DetailStrings
import technology.veltenor.cat.electricdrivingshareui.detail.DetailData

public fun EvleTecDetails.convertToDetailData(
    detailStrings: DetailStrings,
): DetailData {
    return DetailData(
        header = detailStrings.header(),
        data =
            periods.map { period ->
                val labelDate = LocalDate.parse(period.displayDate, DateTimeFormatter.ISO_LOCAL_DATE)
                when (period) {
                    is Period.DataResult -> {
                        DetailData.Data(
                            periodLabel = detailStrings.periodLabel(period.type),
                            periodDescription =
                                detailStrings.describePeriod(
                                    type = period.type,
                                    forDate = labelDate,
                                ),
                            electricPercentage = "${period.data.electricPercentage}%",
                            totalLabel = detailStrings.totalDistanceLabel(),
                            totalDistance = detailStrings.distanceDescription(period.data.totalDistance),
                            electricLabel = detailStrings.electricDistanceLabel(),
                            electricDistance =
                                detailStrings.distanceDescription(
                                    period.data.electricDistance,
                                ),
                        )
                    }

                    is Period.ErrorResult -> {
                        // An error period still yields a row, so the output list always has as
                        // many entries as periods.
                        DetailData.Data(
                            periodLabel = detailStrings.periodLabel(period.type),
                            periodDescription =
                                detailStrings.describePeriod(
                                    type = period.type,
                                    forDate = labelDate,
                                ),
                            electricPercentage = detailStrings.missingDescriptionPlaceholder(),
                            totalLabel = detailStrings.totalDistanceLabel(),
                            totalDistance = detailStrings.missingDescriptionPlaceholder(),
                            electricLabel = detailStrings.electricDistanceLabel(),
                            electricDistance = detailStrings.missingDescriptionPlaceholder(),
                        )
                    }
                }
            },
    )
}

/**
 * This when is used as an expression, so it must cover every Period.Type. Adding a type breaks
 * compilation here until it gets a description, and the same holds for periodLabel below.
 */
private fun DetailStrings.describePeriod(
    type: Period.Type,
    forDate: LocalDate,
): String {
    return when (type) {
        Period.Type.CURRENT_YEAR -> thisYearDescription(forDate)
        Period.Type.CURRENT_MONTH -> thisMonthDescription(forDate)
        Period.Type.CURRENT_WEEK -> thisWeekDescription(forDate)
        Period.Type.LAST_YEAR -> lastYearDescription(forDate)
    }
}

private fun DetailStrings.periodLabel(type: Period.Type): String {
    return when (type) {
        Period.Type.CURRENT_YEAR -> thisYearLabel()
        Period.Type.CURRENT_MONTH -> thisMonthLabel()
        Period.Type.CURRENT_WEEK -> thisWeekLabel()
        Period.Type.LAST_YEAR -> lastYearLabel()
    }
}
