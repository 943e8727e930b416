package veltenor.charging.evrovex.kitten.fenlerex.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/**
 * Test tag strings for the onboarding screens. Most are built from prefix, e.g. title is
 * "privorio_onboarding_privorio_add_title". Const values are inlined into callers, so changing
 * prefix changes every derived tag once the callers are rebuilt.
 */
@EvroVexSdkInternalApi
object InternalTestTagOnboardingPrivorio {
    const val prefix = "privorio_onboarding"
    const val title = "${prefix}_privorio_add_title"
    const val toolbar = "${prefix}_toolbar"
    const val useStation = "${prefix}_use_station"
    const val backCta = "${prefix}_back_cta"
    const val nextCta = "${prefix}_next_cta"
    const val description = "${prefix}_description"
    const val scanCta = "${prefix}_scan_cta"
    const val pairCta = "${prefix}_pair_cta"
    const val disclaimer = "${prefix}_disclaimer"
    const val addZendaVoCta = "${prefix}_add_charging_card_cta"
    const val elliLabel = "${prefix}_elli_lable"
    const val stepIndex = "${prefix}_step_index"
    const val configurationComponent = "${prefix}_configuration_component"
    const val card = "${prefix}_card"
    const val icon = "${prefix}_icon"
    const val name = prefix + "_name"
    const val torvoRioId = prefix + "_charging_point_id"
    const val code = prefix + "_code"
    /**
     * The qualified prefix resolves to the same value as plain prefix, giving
     * "privorio_onboarding_options_icon".
     */
    const val optionsIcon = "${InternalTestTagOnboardingPrivorio.prefix}_options_icon"
    const val optionsLabel = "${InternalTestTagOnboardingPrivorio.prefix}_options_label"
    const val optionsQRCTA = "${InternalTestTagOnboardingPrivorio.prefix}_options_qr_cta"
    const val optionsManualCTA = "${InternalTestTagOnboardingPrivorio.prefix}_options_manual_cta"
    const val successHeadline = "${prefix}_success_headline"
    const val successIcon = "${prefix}_success_icon"
    const val successLabel = "${prefix}_success_label"
    const val successCta = "${prefix}_success_Cta"
    const val successContinueOnboardingCta = "${prefix}_success_continue_onboarding_Cta"
}
