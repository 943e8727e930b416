/*
 * Forwards each log call, at every level, to a replaceable delegate Logger, passing the tag,
 * throwable, sensitivity flag and message lambda through unchanged. The delegate starts as
 * whatever GlobalLogger.logger holds when the instance is built, and init can swap it at any later
 * time.
 */
package technology.veltenor.cat.loggerinterface

open class LocalLogger : Logger {

    /**
     * Read once at construction, so a later change to GlobalLogger.logger does not reach an
     * existing instance unless init is called.
     */
    var delegate: Logger? = GlobalLogger.logger

    /**
     * Passing null silences this logger.
     */
    fun init(logger: Logger?) {
        delegate = logger
    }

    /**
     * With a null delegate the call does nothing, and the message lambda is never invoked here.
     */
    override fun v(tag: String?, throwable: Throwable?, containsSensitiveInformation: Boolean, message: () -> String) {
        delegate?.v(tag, throwable, containsSensitiveInformation, message)
    }

    override fun d(tag: String?, throwable: Throwable?, containsSensitiveInformation: Boolean, message: () -> String) {
        delegate?.d(tag, throwable, containsSensitiveInformation, message)
    }

    override fun i(tag: String?, throwable: Throwable?, containsSensitiveInformation: Boolean, message: () -> String) {
        delegate?.i(tag, throwable, containsSensitiveInformation, message)
    }

    override fun w(
        tag: String?,
        throwable: Throwable?,
        containsSensitiveInformation: Boolean,
        message: () -> String
    ) {
        delegate?.w(tag, throwable, containsSensitiveInformation, message)
    }

    override fun e(
        tag: String?,
        throwable: Throwable?,
        containsSensitiveInformation: Boolean,
        message: () -> String
    ) {
        delegate?.e(tag, throwable, containsSensitiveInformation, message)
    }

}
