package technology.veltenor.cat.recommendationcardsui.presentation

import androidx.annotation.DrawableRes
import technology.veltenor.cat.design.R

/**
 * A [DrawableRes] that matches an icon asset for the specified [String].
 */
@DrawableRes
internal fun String.toIconResource(): Int {
    // Matching is exact and case-sensitive. Unknown names fall back to the design module's
    // placeholder icon.
    return when (this) {
        "SERVICE" -> R.drawable.ic_gc_service_24
        "LEGAL_TERMS_AND_CONDITIONS" -> R.drawable.ic_gc_legal_terms_and_conditions_24
        "BATTERY" -> R.drawable.ic_gc_battery_24
        "PROFILE_VERIFIED" -> R.drawable.ic_gc_profile_verified_24
        else -> R.drawable.ic_gc_placeholder_24
    }
}

/**
 * A [DrawableRes] that matches an icon asset for the specified [String].
 */
@DrawableRes
internal fun DrawableResource.toIconResource(name: String): Int {
    // Known names resolve through the supplied icons. Any other name gets the design module's
    // placeholder rather than a value from this DrawableResource.
    return with(this.icons) {
        when (name) {
            "SERVICE" -> service
            "LEGAL_TERMS_AND_CONDITIONS" -> legalTermsAndConditions
            "BATTERY" -> battery
            "PROFILE_VERIFIED" -> profileVerified
            else -> R.drawable.ic_gc_placeholder_24
        }
    }
}

/**
 * A [DrawableRes] that matches an illustration asset for the specified [String].
 */
@DrawableRes
internal fun DrawableResource.toIllustrationResource(name: String): Int {
    return with(illustrations) {
        // Both RC_-prefixed and unprefixed names map to separate illustrations. An unknown name
        // falls back to cardUserAppVehicle, not a placeholder.
        when (name) {
            "ACTIVATION_ID_SCAN" -> activationIdScan
            "ACTIVATION_ID" -> activationId
            "RC_GENERAL_USER_AND_VEHICLE_1" -> cardUserAndVehicle
            "RC_GENERAL_USER_APP_VEHICLE_1" -> cardUserAppVehicle
            "GENERAL_USER_AND_VEHICLE_1" -> generalUserAndVehicle
            "GENERAL_USER_APP_VEHICLE_1" -> generalUserAppVehicle
            "SERVICE_ALERT" -> serviceAlert
            else -> cardUserAppVehicle
        }
    }
}
