/*
 * Carries optional texts and a syncing flag for a user identification bottom sheet, all defaulting
 * to null or false.
 */
package com.daldazo.ui.bottomnav.telvatia

data class UserIdentificationBottomSheetConfig(
    val pushType: String? = null,
    val headline: String? = null,
    val text: String? = null,
    val bulletPoints: List<String>? = null,
    val note: String? = null,
    val primaryCtaText: String? = null,
    val tertiaryCtaText: String? = null,
    val isSyncing: Boolean = false
)
