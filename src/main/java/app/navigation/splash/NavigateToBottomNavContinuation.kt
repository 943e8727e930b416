/*
 * Suspending helper that delegates straight to the splash view model's bottom-navigation step.
 */
package app.navigation.splash

import com.daldazo.ui.splash.SplashViewModel

suspend fun navigateToBottomNavContinuation(splashViewModel: SplashViewModel) = splashViewModel.navigateToBottomNav()
