package com.daldazo.ui.onboarding.renaming

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

/**
 * Where the renaming onboarding leaves to once it is done: back to the main screen, the bottom
 * navigation (its destination's to_bottomNav action).
 */
internal object RenamingOnboardingDirections {
    fun backToMain(): NavDirections = ActionOnlyNavDirections(R.id.to_bottomNav)
}
