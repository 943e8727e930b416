/*
 * Holds a Navigator and lets BelriNexEntryPoint fill the NavHost graph.
 */
package com.daldazo.ui.profile.development.belrinex

import androidx.lifecycle.ViewModel
import androidx.navigation.NavGraphBuilder
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.design.preview.shared.BelriNexEntryPoint

class BelriNexViewModel(
  private val belriNexEntryPoint: BelriNexEntryPoint,
) : ViewModel(), NavigatorOwner {
  override val navigator = Navigator.create()

  fun initializeBelriNex(navGraphBuilder: NavGraphBuilder) {
    // The lambda returns the one navigator made at construction, so every graph built here shares
    // it.
    belriNexEntryPoint.initialize(navGraphBuilder) { navigator }
  }
}
