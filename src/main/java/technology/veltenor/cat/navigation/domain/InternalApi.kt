/*
 * Defines an opt-in marker: using a tagged declaration without opting in is a compile error, and
 * binary retention keeps that check working across compiled modules.
 */
package technology.veltenor.cat.navigation.domain

import kotlin.annotation.AnnotationTarget
import kotlin.annotation.AnnotationRetention

@RequiresOptIn(
    level = RequiresOptIn.Level.ERROR,
    message = "This should not be used outside the SDK",
)
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.FIELD,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.CONSTRUCTOR)
internal annotation class InternalApi
