package technology.cariad.uvi.annotations

/**
 * Required, through SubclassOptInRequired, to implement UVI interfaces outside the module; using
 * them needs no opt-in.
 */
@RequiresOptIn(
    level = RequiresOptIn.Level.ERROR,
    message = "This API is meant to be implemented only inside UVI."
)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class InternalForInheritanceUviApi
