package technology.veltenor.cat.utility.date

import java.util.TimeZone

/**
 * A simple date formatter that uses the 'yyyy-MM-dd' notation
 *  in the default time zone.
 */
class SimpleDateFormatter : DateFormatter() {

    override val defaultTimeZone: TimeZone
        get() = TimeZone.getDefault()

    /**
     * The java.*.* date and time pattern string as expected by SimpleDateFormat.
     */
    private val pattern = "yyyy-MM-dd"

    override val inputFormat: String
        get() = pattern

    /**
     * Output reuses the input pattern, so anything this formatter prints can be parsed back by it.
     */
    override val outputFormat: String
        get() = inputFormat
}
