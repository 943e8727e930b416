/*
 * Marks the SDK-internal logger API; any use without opting in fails to compile, because the level
 * is ERROR.
 */
package veltenor.charging.evrovex.logger

@RequiresOptIn(
    message = "Should not be used outside the public charge SDK",
    level = RequiresOptIn.Level.ERROR
)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.FIELD,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.CONSTRUCTOR
)
@Retention(AnnotationRetention.BINARY)
annotation class EvroVexSdkInternalLoggerApi
