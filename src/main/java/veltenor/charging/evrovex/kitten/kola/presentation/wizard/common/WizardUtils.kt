/*
 * Reads and updates wizard state held in a Compose MutableState, and provides cyclic month
 * arithmetic and a fallback currency. Only updateSeasonData assigns a new WizardData to the state;
 * the other updaters change the map inside the current one.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.common

import androidx.compose.runtime.MutableState
import veltenor.charging.evrovex.kitten.kola.models.KolaCurrency
import veltenor.charging.evrovex.kitten.kola.models.KolaDay
import veltenor.charging.evrovex.kitten.kola.models.KolaHourSlot
import veltenor.charging.evrovex.kitten.kola.models.KolaMonth

fun allDays(): List<KolaDay> = KolaDay.Day.entries.map { KolaDay(day = it) }

fun allMonths() = KolaMonth.Month.entries.map { KolaMonth(month = it) }

operator fun MutableState<WizardData>.get(season: Season) = value[season]

fun KolaCurrency?.orDefault() = this ?: KolaCurrency.default

val KolaCurrency.Companion.default: KolaCurrency get() = KolaCurrency("EUR", "Euro", "€")

/**
 * Flattens every day group into one list; a null season or an empty map gives an empty list.
 */
val WizardDataBySeason?.setupedDays: List<KolaDay>
    get() = this?.daySlot?.keys?.flatten() ?: emptyList()

fun MutableState<WizardData>.updateMonths(
    season: Season,
    updatedMonths: List<KolaMonth>
) {
    value[season] = value[season].copy(months = updatedMonths)
}

/**
 * A whole group is dropped when it shares any day with days. For example, removing Monday from the
 * group [Monday, Tuesday] also clears Tuesday's slots.
 */
fun MutableState<WizardData>.removeDays(season: Season, days: List<KolaDay>) {
    // Iterate over a copy of the keys, since matching entries are removed from the map
    value.seasonalData[season]?.daySlot?.keys?.toList()?.forEach { dayGroup ->
        if (days.any { day -> day in dayGroup.toSet() }) {
            value[season].daySlot.remove(dayGroup)
        }
    }
}

fun KolaMonth.next(): KolaMonth {
    val months = KolaMonth.Month.entries
    // Modulo wraps the last month, whose ordinal plus 1 equals size, back to index 0.
    return KolaMonth(months[(this.month.ordinal + 1) % months.size])
}

fun KolaMonth.previous(): KolaMonth {
    val months = KolaMonth.Month.entries
    // The first month maps to index size - 1, the last month.
    return KolaMonth(months[(if (this.month.ordinal == 0) months.size else this.month.ordinal) - 1])
}

/**
 * Returns an inclusive range that wraps past the year's end when end precedes start. For example,
 * starting at the last entry and ending at index 1 gives the last entry, then 0, then 1. Equal
 * months give a single entry.
 */
fun KolaMonth?.until(end: KolaMonth?): List<KolaMonth> {
    if (this == null || end == null) return emptyList()

    val months = KolaMonth.Month.entries
    val start = this.month.ordinal
    val finish = end.month.ordinal

    val monthRange = when {
        start <= finish -> months.slice(start..finish)
        else -> months.slice(start until months.size) + months.slice(0..finish)
    }

    return monthRange.map { KolaMonth(it) }
}

/**
 * Clearing overlapping groups first keeps any day from sitting under two keys.
 */
fun MutableState<WizardData>.updateHoursSlots(
    season: Season,
    days: List<KolaDay>,
    hoursSlots: List<KolaHourSlot>
) {
    removeDays(season, days)
    val seasonData = value[season]
    seasonData.daySlot[days] = hoursSlots
    value[season] = seasonData
}

fun MutableState<WizardData>.updateSeasonData(
    seasonalData: Map<Season, WizardDataBySeason>
) {
    // A fresh mutable map decouples the state from the caller's map.
    value = value.copy(seasonalData = seasonalData.toMutableMap())
}
