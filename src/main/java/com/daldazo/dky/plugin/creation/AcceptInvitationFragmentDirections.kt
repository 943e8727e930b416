/*
 * Provides the argument-free navigation action from the accept-invitation screen to the overview;
 * @CheckResult flags calls whose returned directions are ignored.
 */
package com.daldazo.dky.plugin.creation

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daldazo.dky.plugin.R

public class AcceptInvitationFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionCreationToOverview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_creation_to_overview)
  }
}
