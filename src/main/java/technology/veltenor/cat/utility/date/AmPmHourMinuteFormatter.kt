package technology.veltenor.cat.utility.date

/** Formatter for hour:minute times with an AM/PM suffix. */
class AmPmHourMinuteFormatter : TimeFormatter() {
    /**
     * "hh" is the 12-hour clock (01-12); "a" tells morning from afternoon.
     */
    override val format: String = "hh:mm a"
}
