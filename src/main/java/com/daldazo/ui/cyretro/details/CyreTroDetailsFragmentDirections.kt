/*
 * Supplies the navigation actions the details screen can take. Three are plain action ids from the
 * shared navigation graph resources, and three delegate to direction types from other packages,
 * each taking one argument. CheckResult marks each one, because building directions does nothing
 * until they are passed to navigate.
 */
package com.daldazo.ui.cyretro.details

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R
import cyretro.navigation.ToAppointmentBookingDirections as ToAppointmentBooking
import cyretro.navigation.ToLoyaltyProductDetailDirections as ToLoyaltyProductDetail
import app.navigation9.ToCyreTroOnboardingDirections as ToCyreTroOnboarding

class CyreTroDetailsFragmentDirections private constructor() {
  companion object {
    @CheckResult
    public fun close(): NavDirections = ActionOnlyNavDirections(R.id.close)

    @CheckResult
    public fun toChangeCyreTro(): NavDirections =
        ActionOnlyNavDirections(R.id.to_changeCyreTro)

    @CheckResult
    public fun toCyreTroConfirmation(): NavDirections =
        ActionOnlyNavDirections(R.id.to_cyreTroConfirmation)

    @CheckResult
    public fun toLoyaltyProductDetail(productPosition: Int): NavDirections =
        ToLoyaltyProductDetail(productPosition)

    /**
     * isSboEnabled defaults to false, but CyreTroDetailsFragment always passes it
     * explicitly.
     */
    @CheckResult
    public fun toAppointmentBooking(
      isSboEnabled: Boolean = false,
    ): NavDirections = ToAppointmentBooking(isSboEnabled)

    /**
     * shouldNavigateUp is false unless given, matching the default of the same-named flag in
     * CyreTroDetailsFragmentArgs.
     */
    @CheckResult
    public fun toCyreTroOnboarding(
      shouldNavigateUp: Boolean = false,
    ): NavDirections = ToCyreTroOnboarding(shouldNavigateUp)
  }
}
