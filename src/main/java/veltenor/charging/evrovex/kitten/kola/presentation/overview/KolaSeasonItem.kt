/*
 * Flattens a static tariff config into one ordered list of display items. For each season it adds
 * a month-range item, then, for each day slot, a day-range item followed by one priced-hours item
 * per hour slot. Each range is a pair whose second value is null when the range starts and ends on
 * the same month or day, so a single value can be shown alone. The sealed class lets callers match
 * on the three item kinds.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.overview

import veltenor.charging.evrovex.kitten.kola.models.KolaConfig
import veltenor.charging.evrovex.kitten.kola.models.KolaCurrency
import veltenor.charging.evrovex.kitten.kola.models.KolaDay
import veltenor.charging.evrovex.kitten.kola.models.KolaMonth

sealed class KolaSeasonItem {
    data class Months(val range: Pair<KolaMonth.Month, KolaMonth.Month?>) :
        KolaSeasonItem()

    data class Days(val range: Pair<KolaDay.Day, KolaDay.Day?>) :
        KolaSeasonItem()

    data class PricedHours(
        val range: Pair<String, String>,
        val price: Pair<Float, KolaCurrency>
    ) : KolaSeasonItem()

    companion object {
        fun KolaConfig.KolaStaticConfig.toKolaSeasonItems(): List<KolaSeasonItem> {
            val seasonItems: MutableList<KolaSeasonItem> = mutableListOf()
            seasons.forEach { season ->
                seasonItems.add(
                    element = Months(
                        range = Pair(
                            first = season.months.first().month,
                            second = season.months.last().month.takeUnless {
                                // The second month is null when the first and last entries hold
                                // the same month, e.g. a one-month season; first() and last()
                                // throw if a season has no months.
                                season.months.first().month == it
                            }
                        )
                    )
                )

                // Day items and their hour items are collected per season and appended after that
                // season's Months item, giving the order season, day slot, its hours, next day
                // slot.
                val daySlots: MutableList<KolaSeasonItem> = mutableListOf()
                season.daySlots
                    .forEach {
                        daySlots.add(
                            element = Days(
                                range = Pair(
                                    first = it.days.first().day,
                                    second = it.days.last().day.takeUnless { day ->
                                        day == it.days.first().day
                                    }
                                )
                            )
                        )
                        // Each hour slot is paired with its own cost and the config-level
                        // currency; the start and end hours are kept as the given strings.
                        daySlots.addAll(
                            elements = it.hourSlots.map { hourSlot ->
                                PricedHours(
                                    range = Pair(
                                        first = hourSlot.startHour,
                                        second = hourSlot.endHour
                                    ),
                                    Pair(hourSlot.cost, currency)
                                )
                            }
                        )
                    }
                seasonItems.addAll(daySlots)
            }
            return seasonItems
        }
    }
}
