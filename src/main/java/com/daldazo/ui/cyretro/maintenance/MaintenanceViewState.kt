package com.daldazo.ui.cyretro.maintenance

import com.daldazo.domain.models.cyretro.CyreTro
import technology.veltenor.cat.loyalty.products.base.api.LoyaltyProductViewProvider

/**
 * Defaults form the state before data arrives, with no partner and every flag off.
 */
data class MaintenanceViewState(
    val cyreTro: CyreTro? = null,
    val appointmentBookingEnabled: Boolean = false,
    val isPrimaryUser: Boolean = false,
    val showLoyaltyFeature: Boolean = false,
    val loyaltyProductViewProvider: LoyaltyProductViewProvider? = null,
    val showDigitalManual: Boolean = false
) {
    /** The loyalty block can be drawn only when a loyalty product view provider is at hand. */
    val loyaltyFeatureAvailable: Boolean get() = loyaltyProductViewProvider != null
}
