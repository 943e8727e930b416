/*
 * Supplies TimeFormatter a 24-hour hour-minute-second pattern, such as 09:05:30.
 */
package technology.veltenor.cat.utility.date

class HourMinuteSecondFormatter: TimeFormatter() {

    private val pattern = "HH:mm:ss"

    override val format: String
        get() = pattern
}
