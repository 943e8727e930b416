/*
 * Declares package-internal image alpha values on the 0–255 scale, and three string constants
 * whose values equal their names.
 */
@file:JvmName("ConstantsKt")

package com.daldazo.ui.vehicle.main

/**
 * 255 × 1.0 gives 255, fully opaque.
 */
internal const val IMAGE_ALPHA_100 = (255 * 1.0).toInt()
/**
 * 255 × 0.4 truncates to 102.
 */
internal const val IMAGE_ALPHA_40 = (255 * 0.4).toInt()

internal const val SHOW_CAPABILITY_DISABLED_DIALOG = "SHOW_CAPABILITY_DISABLED_DIALOG"
internal const val SHOW_SECONDARY_USER_INVITATION_RESPONSE = "SHOW_SECONDARY_USER_INVITATION_RESPONSE"
internal const val SHOW_QR_CODE_SCANNING = "SHOW_QR_CODE_SCANNING"
