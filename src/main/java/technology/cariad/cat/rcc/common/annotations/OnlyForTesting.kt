package technology.cariad.cat.rcc.common.annotations

/**
 * Marks declarations that exist only for tests, previews and demo setups, not for production use.
 */
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.CONSTRUCTOR,
)
annotation class OnlyForTesting
