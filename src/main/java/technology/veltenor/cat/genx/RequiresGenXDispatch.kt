package technology.veltenor.cat.genx

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.RequiresOptIn

/**
 * Use this annotation to fail compilation when attempting to call an internal GenX API without opting in.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.PROPERTY)
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
internal annotation class RequiresGenXDispatch
