package com.daldazo.domain.missinglicense

import com.daldazo.common.translations.R

/**
 * Sealed, so a when over these three objects needs no else branch.
 */
sealed interface LicenseDisabledReason {

    /** The text that tells the user why the licence is not usable. */
    val descriptionResId: Int
        get() = when (this) {
            LicenseMissingReason -> R.string.missing_license_description_missing
            LicenseInactiveReason -> R.string.missing_license_description_inactive
            LicenseExpiredReason -> R.string.missing_license_description_expired
        }

    /**
     * Indicator that should be used when the license is missing.
     */
    data object LicenseMissingReason : LicenseDisabledReason

    /**
     * Indicator that should be used when the license is inactive.
     */
    data object LicenseInactiveReason : LicenseDisabledReason

    /**
     * Indicator that should be used when the license expired.
     */
    data object LicenseExpiredReason : LicenseDisabledReason
}
