/*
 * Supplies the default drawable resource IDs for recommendation cards, taken from the design
 * module's R class. Each nested data class gives every ID a default value. A caller can therefore
 * replace single entries with named arguments or copy, and pass the result to initialize in place
 * of the default.
 */
package technology.veltenor.cat.recommendationcardsui.system

import androidx.annotation.DrawableRes
import technology.veltenor.cat.design.R
import technology.veltenor.cat.recommendationcardsui.presentation.DrawableResource

public data class DefaultDrawableResource(
    override val icons: Icons = Icons(),
    override val illustrations: Illustrations = Illustrations()
) : DrawableResource {
    /**
     * Passing only one argument, as in Icons(battery = otherIcon), keeps the other three defaults.
     */
    public data class Icons(
        @DrawableRes override val battery: Int = R.drawable.ic_gc_battery_24,
        @DrawableRes override val legalTermsAndConditions: Int = R.drawable.ic_gc_legal_terms_and_conditions_24,
        @DrawableRes override val profileVerified: Int = R.drawable.ic_gc_profile_verified_24,
        @DrawableRes override val service: Int = R.drawable.ic_gc_service_24,
    ) : DrawableResource.Icons

    /**
     * Data class equality compares these seven IDs, so two instances holding the same values are
     * equal.
     */
    public data class Illustrations(
        @DrawableRes override val activationId: Int = R.drawable.ill_gc_activation_id,
        @DrawableRes override val activationIdScan: Int = R.drawable.ill_gc_activation_id_scan,
        @DrawableRes override val cardUserAppVehicle: Int = R.drawable.ill_gc_card_user_app_vehicle,
        @DrawableRes override val cardUserAndVehicle: Int = R.drawable.ill_gc_card_user_and_vehicle,
        @DrawableRes override val generalUserAndVehicle: Int = R.drawable.ill_gc_general_user_and_vehicle,
        @DrawableRes override val generalUserAppVehicle: Int = R.drawable.ill_gc_general_user_app_vehicle,
        @DrawableRes override val serviceAlert: Int = R.drawable.ill_gc_service_alert,
    ) : DrawableResource.Illustrations
}
