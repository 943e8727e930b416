package veltenor.charging.evrovex.logger

/**
 * Internal logging.
 */
@Suppress("LongParameterList")
@OptIn(EvroVexSdkInternalLoggerApi::class)
internal fun log(
    caller: String,
    type: ChargeSdkLogType = ChargeSdkLogType.Kitten,
    level: Level = Level.Debug,
    throwable: Throwable? = null,
    containsSensitiveInformation: Boolean = false,
    block: LoggingContext.() -> String
) {
    // With both listener and logger set, block runs twice, each time on its own fresh context, so
    // side effects inside block repeat.
    ChargeSdkLoggerSetup.listener?.let { listener ->
        val context = LoggingContext(caller, type, level)
        // The listener gets the message built right away; the Logger gets a lambda and may never
        // build it.
        val message = context.block()
        listener(context.type, context.level.numeric, context.caller, message, throwable)
    }
    ChargeSdkLoggerSetup.catLogger?.let { logger ->
        val context = LoggingContext(caller, type, level)
        // For example, the default type Kitten gives the tag "MULTI.Kitten".
        val tag = "MULTI.${type.name}"
        when (level) {
            Level.Verbose -> logger.v(tag, throwable, containsSensitiveInformation) { context.block() }
            Level.Debug -> logger.d(tag, throwable, containsSensitiveInformation) { context.block() }
            Level.Info -> logger.i(tag, throwable, containsSensitiveInformation) { context.block() }
            Level.Warn -> logger.w(tag, throwable, containsSensitiveInformation) { context.block() }
            Level.Error -> logger.e(tag, throwable, containsSensitiveInformation) { context.block() }
        }
    }
}

/**
 * Returns the receiver if it is a [String], otherwise the simple name of the receiver's outermost
 * class without a "Kt" suffix.
 */
@EvroVexSdkInternalLoggerApi
inline fun Any.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(): String {
    // A String receiver is used as the caller name as it is, so a String can serve as a tag.
    if (this is String) {
        return this
    }
    val className = this.javaClass.name

    // In the case of a nested class, strip everything after the $ character, then get the
    // string after the last . character.
    val name = className.substringBefore('$').substringAfterLast('.')

    // If stripping leaves nothing, the full JVM class name is used instead.
    if (name == "") {
        return className
    }

    return name.removeSuffix("Kt")
}

/**
 * Logs the message produced by [block], using the receiver's outer class name as the caller.
 */
@OptIn(EvroVexSdkInternalLoggerApi::class)
fun Any.log(
    level: Level = Level.Debug,
    throwable: Throwable? = null,
    type: ChargeSdkLogType = ChargeSdkLogType.Kitten,
    containsSensitiveInformation: Boolean = false,
    block: LoggingContext.() -> String
) = log(
    caller = this.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(),
    type = type,
    level = level,
    throwable = throwable,
    containsSensitiveInformation = containsSensitiveInformation,
    block = block
)
