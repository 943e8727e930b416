/*
 * A doubly linked node holding one onboarding step, whose links OnboardingNavHistory rewires.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding

class Step(
    val value: OnboardingStep,
    var previous: Step? = null,
    var next: Step? = null,
)
