package veltenor.charging.evrovex.annotation

/**
 * Marks API of the charge SDK that is meant for its own modules only; using it elsewhere needs an
 * explicit opt-in.
 */
@RequiresOptIn(
    message = "This API is internal to the charge SDK and should not be used outside of it",
    level = RequiresOptIn.Level.ERROR
)
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.FIELD,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.TYPEALIAS
)
annotation class EvroVexSdkInternalApi
