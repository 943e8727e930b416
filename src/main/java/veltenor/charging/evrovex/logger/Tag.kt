package veltenor.charging.evrovex.logger

/**
 * The caller name used in log entries: the simple name of the receiver's outermost class.
 */
@OptIn(EvroVexSdkInternalLoggerApi::class)
@Suppress("NOTHING_TO_INLINE")
inline fun Any.tag(): String = outerClassSimpleNameInternalOnlyDoNotUseKThxBye()
