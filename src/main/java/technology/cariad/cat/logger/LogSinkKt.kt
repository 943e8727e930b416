/*
 * Shared month-day time format with milliseconds, fixed to the US locale.
 */
package technology.cariad.cat.logger

import java.text.SimpleDateFormat
import java.util.Locale

internal val LOG_DATE_FORMAT = SimpleDateFormat("MM-dd HH:mm:ss:SSS", Locale.US)
