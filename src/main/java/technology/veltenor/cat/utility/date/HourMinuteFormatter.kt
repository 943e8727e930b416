/*
 * Supplies TimeFormatter a 24-hour hour-and-minute pattern, such as 09:05.
 */
package technology.veltenor.cat.utility.date

class HourMinuteFormatter: TimeFormatter() {

    private val pattern = "HH:mm"

    override val format: String
        get() = pattern
}
