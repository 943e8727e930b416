/*
 * Parses an ISO-8601 instant string; a null or unparsable value gives the epoch start instead of
 * throwing.
 */
package com.daldazo.repository.vehicle.status

import java.time.DateTimeException
import java.time.Instant

fun String?.mapCarCapturedTimestamp(): Instant = this?.let {
    try {
        Instant.parse(it)
    } catch (e: DateTimeException) {
        Instant.ofEpochMilli(0)
    }
} ?: Instant.ofEpochMilli(0)
