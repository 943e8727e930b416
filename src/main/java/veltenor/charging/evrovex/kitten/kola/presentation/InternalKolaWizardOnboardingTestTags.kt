/*
 * Lists the onboarding screen tags in full with the kola_wizard_onboarding_ leader; DISCLAIMER and
 * LEGAL_DISCLAIMER are distinct values, so each matches only its own exact string.
 */
package veltenor.charging.evrovex.kitten.kola.presentation

object InternalKolaWizardOnboardingTestTags {
    const val ADD_ELECTRIC_PLAN_BUTTON = "kola_wizard_onboarding_add_electric_plan_button"
    const val CAROUSEL_HEADLINE = "kola_wizard_onboarding_carousel_headline"
    const val CAROUSEL_DESCRIPTION = "kola_wizard_onboarding_carousel_description"
    const val DISCLAIMER = "kola_wizard_onboarding_disclaimer"
    const val LEGAL_DISCLAIMER = "kola_wizard_onboarding_legal_disclaimer"
    const val TOOLBAR = "kola_wizard_onboarding_toolbar"
}
