package com.daldazo.cat.norsalia.ui.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.CoroutineScope

@Composable
fun CatNorsaLiaCouponConsentScreen(viewModel: CatNorsaLiaCouponConsentViewModel) =
  CatNorsaLiaCouponConsentContent(
    initializeCoupons = viewModel::initializeCoupons,
    launchCoupons = viewModel::launchCoupons,
    observeEvents = viewModel::observeEvents
  )

@Composable
@Suppress("kotlin:S3776")
private fun CatNorsaLiaCouponConsentContent(
  initializeCoupons: (CoroutineScope, NavGraphBuilder, NavHostController) -> Unit,
  launchCoupons: () -> Unit,
  observeEvents: () -> Unit,
) {
  val navController = rememberNavController()
  val coroutineScope = rememberCoroutineScope()

  NavHost(
    navController = navController,
    startDestination = COUPON_CONSENT_SCREEN_BASE_DESTINATION,
    modifier = Modifier.fillMaxSize()
  ) {
    // The coupon graph is registered while the builder is open, then the start route (empty, as
    // app/lambda/MultiCaseLambda 12 registers it), then launched. This repeats whenever NavHost
    // rebuilds its graph.
    initializeCoupons(coroutineScope, this, navController)
    composable(COUPON_CONSENT_SCREEN_BASE_DESTINATION) { }
    launchCoupons()
  }

  // Keyed on Unit, so this runs once when the screen enters composition, not on every
  // recomposition.
  LaunchedEffect(Unit) {
    observeEvents()
  }
}

/**
 * The NavHost's start route, registered with empty content beside the coupon graph.
 */
private const val COUPON_CONSENT_SCREEN_BASE_DESTINATION = "START_TAB_TEASER_COUPON_CONSENT"
