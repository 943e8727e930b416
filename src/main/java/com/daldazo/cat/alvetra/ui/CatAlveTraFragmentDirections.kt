/*
 * Builds the NavDirections this screen can navigate with: an alert dialog, TalvaLin with two
 * nullable phone numbers, and CyreTro onboarding. Each companion function only wraps its arguments
 * in the matching directions object, and @CheckResult flags any call whose returned directions are
 * ignored.
 */
package com.daldazo.cat.alvetra.ui

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import app.navigation.directions.AlertDialogDirections
import app.navigation.directions.TalvaLinDirections
import app.navigation.directions.ToCyreTroOnboardingAction
import com.daldazo.common.navgraph.arguments.AlertActions

class CatAlveTraFragmentDirections {
  companion object {
    @CheckResult
    public fun toAlertDialog(
      title: String?,
      message: String,
      actions: AlertActions,
      forceVertical: Boolean = false,
    ): NavDirections = AlertDialogDirections(title, message, actions, forceVertical)

    @CheckResult
    public fun toTalvaLin(idFamilyPhoneNumber: String?,
        otherModelsPhoneNumber: String?): NavDirections =
        TalvaLinDirections(idFamilyPhoneNumber, otherModelsPhoneNumber)

    @CheckResult
    public fun toCyreTroOnboarding(shouldNavigateUp: Boolean = false): NavDirections =
        ToCyreTroOnboardingAction(shouldNavigateUp)
  }
}
