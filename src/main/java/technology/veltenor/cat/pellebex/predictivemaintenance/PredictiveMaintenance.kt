package technology.veltenor.cat.pellebex.predictivemaintenance

import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import technology.veltenor.cat.utility.extensions.inIsoDateFormat

fun adjustedReminderTime(
    dueDate: LocalDate,
    dueDateType: Prediction.DueDateType
): String {
    // Month-based due dates are moved to the last day of their month
    val adjustedDate = if (dueDateType == Prediction.DueDateType.MONTHS) {
        dueDate.with(TemporalAdjusters.lastDayOfMonth())
    } else {
        dueDate
    }
    // The result marks the end of the chosen day in UTC. For example, a MONTHS date in April
    // becomes the 30th at 23:59:59Z.
    return "${adjustedDate.inIsoDateFormat()}T23:59:59Z"
}
