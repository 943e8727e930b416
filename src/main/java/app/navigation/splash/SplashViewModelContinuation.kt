/*
 * Suspending helper returning the result of the view model's tracking-consent check.
 */
package app.navigation.splash

import com.daldazo.ui.splash.SplashViewModel

suspend fun splashViewModelContinuation(currentContext: SplashViewModel) = currentContext.shouldShowTrackingConsent()
