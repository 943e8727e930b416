/*
 * Builds the NavDirections for each action that leaves the loading screen.
 */
package com.daldazo.dky.plugin.base

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import actions.LoadingToDeviceCheckDirections
import com.daldazo.dky.plugin.R

/**
 * The constructor is private, so only the companion's factory functions are used.
 */
class DkyLoadingFragmentDirections private constructor() {
  companion object {
    /**
     * Each result must be passed to navigation, because calling the function alone does nothing.
     */
    @CheckResult
    fun actionLoadingToOverview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loading_to_overview)

    @CheckResult
    fun actionLoadingToMessage(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loading_to_message)

    @CheckResult
    fun actionLoadingToSecondaryUserAutoIdent(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loading_to_secondary_user_auto_ident)

    /**
     * This is the only action that carries an argument, and popToBackstack defaults to false.
     */
    @CheckResult
    fun actionLoadingToDeviceCheck(popToBackstack: Boolean = false): NavDirections =
        LoadingToDeviceCheckDirections(popToBackstack)
  }
}
