/*
 * Defines two fixed page lists for onboarding pagers. onboardingSteps has three pages and is the
 * list OnboardingFragment hands to createAdapter; renamingOnboardingSteps has two. Texts come from
 * the imported translations R, while images name the entrypoint module's R in full because only
 * one R can be imported. The JvmName annotation fixes the Java-facing class name that holds these
 * top-level properties.
 */
@file:JvmName("OnboardingStepItemKt")

package com.daldazo.ui.onboarding

import com.daldazo.common.translations.R

internal val onboardingSteps = listOf(
    OnboardingStepItem(
        primaryText = R.string.onboarding_step1_headline,
        secondaryText = R.string.onboarding_step1_description,
        image = com.daldazo.ui.entrypoint.R.drawable.ic_ill_remotecontrol,
    ),
    OnboardingStepItem(
        primaryText = R.string.onboarding_step2_headline,
        secondaryText = R.string.onboarding_step2_description,
        image = com.daldazo.ui.entrypoint.R.drawable.ic_ill_easyfindings,
    ),
    OnboardingStepItem(
        primaryText = R.string.onboarding_step3_headline,
        secondaryText = R.string.onboarding_step3_description,
        image = com.daldazo.ui.entrypoint.R.drawable.ic_ill_smartcompanion,
    ),
)

/**
 * It is internal like onboardingSteps, so it is visible only within this module.
 */
internal val renamingOnboardingSteps = listOf(
    OnboardingStepItem(
        primaryText = R.string.appmerge_lorveniaID_renamingwelcome_comscreen01_headline,
        secondaryText = R.string.appmerge_lorveniaID_renamingwelcome_comscreen01_text,
        image = com.daldazo.ui.entrypoint.R.drawable.vwd_illustration_renaming_01,
    ),
    OnboardingStepItem(
        primaryText = R.string.appmerge_lorveniaID_renamingwelcome_comscreen02_headline,
        secondaryText = R.string.appmerge_lorveniaID_renamingwelcome_comscreen02_text,
        image = com.daldazo.ui.entrypoint.R.drawable.vwd_illustration_renaming_02,
    ),
)
