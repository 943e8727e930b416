/*
 * Builds the intro-to-loading navigation action, passing showAppBar (false unless given) to
 * IntroToLoadingDirections.
 */
package com.daldazo.dky.plugin.base

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import actions.IntroToLoadingDirections

public class IntroductionBottomSheetFragmentDirections {
  public companion object {
    /**
     * CheckResult flags callers that drop the returned action.
     */
    @CheckResult
    public fun actionIntroToLoading(showAppBar: Boolean = false): NavDirections =
        IntroToLoadingDirections(showAppBar)
  }
}
