/*
 * Connects the coupon UI entry point to the Compose screen. initializeCoupons adds the coupon
 * graph to the NavHost builder, and launchCoupons then starts the coupon flow; the screen calls
 * both inside the builder, in that order. observeEvents collects coupon events in viewModelScope,
 * so collection lasts as long as the view model.
 */
package com.daldazo.cat.norsalia.ui.presentation

import androidx.lifecycle.ViewModel
import app.coupons2.CouponsEventCollector
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import technology.veltenor.cat.couponsui.shared.CouponsUiEntryPoint

class CatNorsaLiaCouponConsentViewModel(
  private val couponsUiEntryPoint: CouponsUiEntryPoint,
  val deepLinkAccessGrantor: DeepLinkAccessGrantor
) : ViewModel(), NavigatorOwner {
  override val navigator: Navigator = Navigator.create()

  private var eventsJob: Job? = null

  fun initializeCoupons(
    coroutineScope: CoroutineScope,
    navGraphBuilder: NavGraphBuilder,
    navController: NavHostController
  ) {
    // The entry point's fourth parameter is onNavigateUp; its default navigates up on navController.
    couponsUiEntryPoint.initialize(
      coroutineScope,
      navGraphBuilder,
      navController
    )
  }

  fun launchCoupons() {
    couponsUiEntryPoint.launchCouponsUseCase.invoke(Unit)
  }

  fun observeEvents() {
    // Cancelling the earlier job leaves a single collector when the LaunchedEffect runs again,
    // such as after the screen re-enters composition, so no event is handled twice.
    eventsJob?.cancel()
    eventsJob = viewModelScope.launch {
      // The coupon pages' events: a link opens the web view (app/coupons2/CouponsEventCollector).
      couponsUiEntryPoint.observeCouponEventsUseCase.invoke(Unit).collect(CouponsEventCollector(this@CatNorsaLiaCouponConsentViewModel))
    }
  }
}
