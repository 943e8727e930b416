/*
 * Wraps each navigation target in a NavDirections object, so callers ask for a destination with
 * its arguments instead of building direction classes themselves.
 */
package com.daldazo.ui.cyretro.maintenance

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import cyretro.navigation.ToAppointmentBookingDirections
import cyretro.navigation.ToLoyaltyProductDetailDirections
import cyretro.navigation.ToCyreTroDetailsDirections
import app.navigation9.ToCyreTroOnboardingDirections

/**
 * The private constructor leaves the companion's functions as the only entry point.
 */
class ServiceAndMaintenanceFragmentDirections private constructor() {
  companion object {
    @CheckResult
    public fun toAppointmentBooking(isSboEnabled: Boolean = false): NavDirections =
        ToAppointmentBookingDirections(isSboEnabled)

    @CheckResult
    public fun toLoyaltyProductDetail(productPosition: Int): NavDirections =
        ToLoyaltyProductDetailDirections(productPosition)

    @CheckResult
    public fun toCyreTroDetails(
      id: String,
      isChanging: Boolean = false,
      shouldNavigateUp: Boolean = false,
    ): NavDirections = ToCyreTroDetailsDirections(id,
        isChanging, shouldNavigateUp)

    @CheckResult
    public fun toCyreTroOnboarding(shouldNavigateUp: Boolean = false): NavDirections
        = ToCyreTroOnboardingDirections(shouldNavigateUp)
  }
}
