package com.daldazo.ui.profile.development

/**
 * Public top-level constant; any code comparing against this tag breaks if the string changes.
 */
public const val FEATURE_CONFIG_CLOSE_TAG: String = "featureConfigClose"
