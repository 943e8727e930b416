/*
 * Supplies the current date-time in the system default zone, read again on each call.
 */
package app.time

import java.time.LocalDateTime

val LocalDateTimeNowSupplier: () -> LocalDateTime = LocalDateTime::now
