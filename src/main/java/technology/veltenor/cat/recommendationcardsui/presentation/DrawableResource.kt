/*
 * Declares a provider of drawable resource ids in icon and illustration groups, each getter
 * annotated so its Int is checked as a drawable id. The name-based lookups in
 * DrawableResourceExtensions read these properties to turn asset names from card data into
 * resources.
 */
package technology.veltenor.cat.recommendationcardsui.presentation

import androidx.annotation.DrawableRes

/**
 * This interface holds drawable resources for icons and illustrations.
 */
interface DrawableResource {

    val icons: Icons
    val illustrations: Illustrations

    interface Icons {
        @get:DrawableRes
        val service: Int

        @get:DrawableRes
        val legalTermsAndConditions: Int

        @get:DrawableRes
        val battery: Int

        @get:DrawableRes
        val profileVerified: Int
    }

    /**
     * toIllustrationResource returns cardUserAppVehicle for any unrecognised name, so that
     * property also serves as the default illustration.
     */
    interface Illustrations {
        @get:DrawableRes
        val serviceAlert: Int

        @get:DrawableRes
        val activationIdScan: Int

        @get:DrawableRes
        val cardUserAndVehicle: Int

        @get:DrawableRes
        val cardUserAppVehicle: Int

        @get:DrawableRes
        val activationId: Int

        @get:DrawableRes
        val generalUserAndVehicle: Int

        @get:DrawableRes
        val generalUserAppVehicle: Int
    }
}
