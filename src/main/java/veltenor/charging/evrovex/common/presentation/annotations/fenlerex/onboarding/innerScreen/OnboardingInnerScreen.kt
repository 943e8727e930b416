/*
 * Declares an opt-in marker; using any class, function, field, property or constructor that
 * carries it is a compile error unless the caller opts in.
 */
package veltenor.charging.evrovex.common.presentation.annotations.fenlerex.onboarding.innerScreen

import kotlin.RequiresOptIn
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@RequiresOptIn(
    level = RequiresOptIn.Level.ERROR,
    message = "This should not be used outside the PrideTia"
)
/**
 * Binary retention keeps the marker in compiled classes, so the opt-in check also reaches callers
 * in other modules.
 */
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.FIELD,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.CONSTRUCTOR,
)
annotation class OnboardingInnerScreen
