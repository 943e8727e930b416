package technology.veltenor.cat.utility.extensions

import java.time.LocalDate
import technology.veltenor.cat.utility.time.LocalDateFormat

/**
 * Converts this [LocalDate] to a string via the given [localDateFormat].
 *
 * @return a [String] representation of this [LocalDate].
 */
fun LocalDate.format(localDateFormat: LocalDateFormat): String {
    return localDateFormat.format(this)
}

/**
 * Converts this [LocalDate] to an ISO date string.
 *
 * @return an ISO date representation of this [LocalDate].
 */
fun LocalDate.inIsoDateFormat(): String {
    // Resolves to the extension above, because the member LocalDate.format takes a
    // DateTimeFormatter and not a LocalDateFormat.
    return format(LocalDateFormat.ISO_DATE)
}

/**
 * Converts this [LocalDate] to an ISO local date string.
 *
 * @return an ISO local date representation of this [LocalDate].
 */
fun LocalDate.inIsoLocalDateFormat(): String {
    return format(LocalDateFormat.ISO_LOCAL_DATE)
}
