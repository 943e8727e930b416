package technology.veltenor.cat.utility.date

/** Formatter for hour:minute:second times with an AM/PM suffix. */
class AmPmHourMinuteSecondFormatter : TimeFormatter() {
    /**
     * Adds "ss" seconds, e.g. 17:05:54 gives 05:05:54 with the PM marker.
     */
    override val format: String = "hh:mm:ss a"
}
