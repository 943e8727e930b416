/*
 * Supplies the single navigation action out of the contact screen; with a private constructor, the
 * companion factory is the only way to reach it.
 */
package com.daldazo.ui.profile.contact

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

class ContactFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun toApp2case(): NavDirections =
        ActionOnlyNavDirections(R.id.to_app2case)
  }
}
