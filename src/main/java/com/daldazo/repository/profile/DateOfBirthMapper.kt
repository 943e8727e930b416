package com.daldazo.repository.profile

import java.time.LocalDate
import java.time.format.DateTimeParseException

/**
 * Dates of birth are kept and sent as ISO dates (yyyy-MM-dd). A value with a time part keeps
 * only its date; a value that is no date at all is dropped.
 */
class DateOfBirthMapper {

    fun map(dateOfBirth: String?): String? {
        val value = dateOfBirth?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        return try {
            LocalDate.parse(value.substringBefore('T')).toString()
        } catch (e: DateTimeParseException) {
            null
        }
    }
}
