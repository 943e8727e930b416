/*
 * Declares an opt-in marker that makes any unapproved use of the API it tags fail compilation.
 */
package technology.veltenor.cat.core.annotations

@RequiresOptIn(
    level = RequiresOptIn.Level.ERROR,
    message = "This API is internal to CAT and should not be used. " +
            "It could be removed or changed without notice."
)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.TYPEALIAS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.FIELD,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
)
/**
 * Kept in compiled output so uses from other modules are still checked.
 */
@Retention(AnnotationRetention.BINARY)

annotation class CatInternalApi
