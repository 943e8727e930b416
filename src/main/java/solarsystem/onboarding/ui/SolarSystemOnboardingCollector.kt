/*
 * Runs a block built from the view model, the navigation controller and the completion callback
 * each time the owner reaches STARTED, and cancels it when the owner stops. The function returns
 * once the lifecycle is destroyed.
 */
package solarsystem.onboarding.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import app.background.SuspendBlock
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingViewModel

internal suspend fun LifecycleOwner.SolarSystemOnboardingCollector(
    viewModel: SolarSystemOnboardingViewModel,
    navController: NavHostController,
    onComplete: () -> Unit,
): Unit = repeatOnLifecycle(Lifecycle.State.STARTED, SuspendBlock(viewModel, navController, onComplete, null, 29) as suspend CoroutineScope.() -> Unit)
