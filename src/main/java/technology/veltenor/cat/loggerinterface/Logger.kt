package technology.veltenor.cat.loggerinterface

/**
 * The CAT logging interface: one function per level, each taking an optional tag and throwable and
 * a message lambda that is only evaluated by implementations that actually print it.
 */
interface Logger {

    fun v(
        tag: String? = null,
        throwable: Throwable? = null,
        containsSensitiveInformation: Boolean = false,
        message: () -> String
    )

    fun d(
        tag: String? = null,
        throwable: Throwable? = null,
        containsSensitiveInformation: Boolean = false,
        message: () -> String
    )

    fun i(
        tag: String? = null,
        throwable: Throwable? = null,
        containsSensitiveInformation: Boolean = false,
        message: () -> String
    )

    fun w(
        tag: String? = null,
        throwable: Throwable? = null,
        containsSensitiveInformation: Boolean = false,
        message: () -> String
    )

    fun e(
        tag: String? = null,
        throwable: Throwable? = null,
        containsSensitiveInformation: Boolean = false,
        message: () -> String
    )

    /**
     * The process-wide logger: every call goes to [GlobalLogger.logger] as it is at the moment of
     * the call, and is dropped while none is set.
     */
    companion object : Logger {
        override fun v(tag: String?, throwable: Throwable?, containsSensitiveInformation: Boolean, message: () -> String) {
            GlobalLogger.logger?.v(tag, throwable, containsSensitiveInformation, message)
        }

        override fun d(tag: String?, throwable: Throwable?, containsSensitiveInformation: Boolean, message: () -> String) {
            GlobalLogger.logger?.d(tag, throwable, containsSensitiveInformation, message)
        }

        override fun i(tag: String?, throwable: Throwable?, containsSensitiveInformation: Boolean, message: () -> String) {
            GlobalLogger.logger?.i(tag, throwable, containsSensitiveInformation, message)
        }

        override fun w(tag: String?, throwable: Throwable?, containsSensitiveInformation: Boolean, message: () -> String) {
            GlobalLogger.logger?.w(tag, throwable, containsSensitiveInformation, message)
        }

        override fun e(tag: String?, throwable: Throwable?, containsSensitiveInformation: Boolean, message: () -> String) {
            GlobalLogger.logger?.e(tag, throwable, containsSensitiveInformation, message)
        }
    }
}
