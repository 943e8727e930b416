package com.daldazo.ui.profile.details

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

/**
 * The profile details destination's one action in the nav graph: the switch-account dialog.
 */
class ProfileDetailFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun toSwitchAccount(): NavDirections = ActionOnlyNavDirections(R.id.to_switchAccount)
    }
}
