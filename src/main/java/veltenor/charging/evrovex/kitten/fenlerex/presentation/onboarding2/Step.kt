/*
 * Mutable doubly linked node that OnboardingNavHistory rewires when stepping forward or back.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2

class Step(
    val value: OnboardingStep,
    var previous: Step? = null,
    var next: Step? = null,
)
