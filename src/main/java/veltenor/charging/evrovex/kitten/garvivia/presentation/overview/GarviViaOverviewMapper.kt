/*
 * Turns a GarviViaResponse and the requested date range into the overview view-model state, which
 * is always marked as content. Month sections are flattened into one list in which each month's
 * title item comes before that month's entries, and the final entry of each month is flagged. The
 * range strings are parsed as ISO dates and joined into a readable date picker label.
 */
package veltenor.charging.evrovex.kitten.garvivia.presentation.overview

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.garvivia.models.GarviViaEntry
import veltenor.charging.evrovex.kitten.garvivia.models.GarviViaResponse
import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal object GarviViaOverviewMapper {

    /**
     * The disclaimer text is passed through unchanged, and showDisclaimer is true exactly when
     * that text is non-null.
     */
    internal fun map(
        response: GarviViaResponse,
        startTimeAfter: String,
        startTimeBefore: String?,
    ): GarviViaOverviewViewModel.ViewModelState =
        GarviViaOverviewViewModel.ViewModelState(
            state = UiState.content(Unit),
            ui = GarviViaOverviewUiState(
                disclaimer = response.disclaimer,
                showDisclaimer = response.disclaimer != null,
                items = buildList {
                    // Months keep the response's order, so the list stays grouped by month.
                    response.monthSections.forEach { month ->
                        add(GarviViaItem.Title(title = month.title))
                        // isLast compares the index with this month's lastIndex, so it is flagged
                        // once per month rather than once per list. A month with no entries
                        // contributes only its title.
                        addAll(month.entries.mapIndexed { index, statisticsEntry ->
                            GarviViaItem.StaticsItem(
                                title = statisticsEntry.title,
                                id = statisticsEntry.id,
                                subtitle = statisticsEntry.subtitle,
                                // Placeholder shown when no primary value is available
                                primary = statisticsEntry.primaryValue ?: "_,__",
                                secondary = statisticsEntry.secondaryValue,
                                isLast = index == month.entries.lastIndex,
                                chargingType = when (statisticsEntry.chargingType) {
                                    // The when is used as an expression and covers all three entry
                                    // types, so a new ChargingType value will not compile until it
                                    // is mapped here.
                                    GarviViaEntry.ChargingType.PUBLIC -> GarviViaItem.StaticsItem.ChargingType.PUBLIC
                                    GarviViaEntry.ChargingType.HOME -> GarviViaItem.StaticsItem.ChargingType.HOME
                                    GarviViaEntry.ChargingType.UNKNOWN -> GarviViaItem.StaticsItem.ChargingType.UNKNOWN
                                },
                            )
                        })
                    }
                },
                datePickerLabel = createReadableDatePickerLabel(
                    startTimeAfter = startTimeAfter,
                    startTimeBefore = startTimeBefore
                )
            ),
        )

    /**
     * Both bounds are parsed with ISO_DATE and printed as a month name followed by a two-digit
     * day, so day 5 prints as 05. The month name follows the default locale. A malformed string
     * throws DateTimeParseException.
     */
    internal fun createReadableDatePickerLabel(
        startTimeAfter: String,
        startTimeBefore: String?
    ): String {
        val startDate = LocalDate.parse(startTimeAfter, DateTimeFormatter.ISO_DATE).run {
            format(DateTimeFormatter.ofPattern("MMMM dd"))
        }
        // A null end bound is never parsed and leaves the label as the start date alone.
        val endDate = startTimeBefore?.let { startTimeBefore->
            LocalDate.parse(startTimeBefore, DateTimeFormatter.ISO_DATE).run {
                format(DateTimeFormatter.ofPattern("MMMM dd"))
            }
        }
        return if (endDate != null) {
            "$startDate - $endDate"
        } else {
            startDate
        }
    }
}
