/*
 * Declares an opt-in marker: any use of a marked class, function, field, property or constructor
 * draws a compiler warning unless the caller opts in.
 */
package technology.veltenor.cat.navigation.domain

import kotlin.RequiresOptIn
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@RequiresOptIn(
    message = "This should not be used in production",
    level = RequiresOptIn.Level.WARNING,
)
/**
 * Binary retention keeps the marker in compiled classes, so callers in other modules still get the
 * warning.
 */
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.FIELD,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.CONSTRUCTOR,
)
annotation class TestOnlyApi
