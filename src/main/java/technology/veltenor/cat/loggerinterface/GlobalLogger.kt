package technology.veltenor.cat.loggerinterface

/**
 * Holds the logger that [Logger]'s companion and new [LocalLogger]s forward to; null means silent.
 */
object GlobalLogger {
    @Volatile
    var logger: Logger? = null
}
