package com.daldazo.domain.missinglicense

import com.daldazo.common.translations.R

/**
 * Sealed, so a when over these three objects needs no else branch.
 */
sealed interface LicenseDisabledReason {

    /** The text that tells the user why the licence is not usable. */
    val descriptionResId: Int
        get() = when (this) {
            LicenseMissingReason -> R.string.modal_getweconnectplus_nocontractyet_text
            LicenseInactiveReason -> R.string.modal_getweconnectplusrevoked_text
            LicenseExpiredReason -> R.string.modal_getweconnectplus_renewcontract_text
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
