/*
 * Shows the distance-unit picker as a Compose fragment. The base class gets the view model class
 * and an args class, with the args class set to null when it is plain NavArgs. setupView draws
 * DistanceUnitSelectionScreen inside VwdTheme, and setupRootView turns each hapticFeedback
 * emission into a CONFIRM haptic on the fragment's view.
 */
package com.daldazo.ui.profile.settings.distanceunit

import androidx.compose.runtime.Composable
import androidx.core.view.HapticFeedbackConstantsCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent
import com.daldazo.ui.VwdTheme

class DistanceUnitSelectionFragment :
    ComposeViewFragment<DistanceUnitSelectionViewModel, DistanceUnitSelectionFragmentArgs>(
        ComposeViewFragmentComponent.Types(
            DistanceUnitSelectionViewModel::class.java,
            // Plain NavArgs means the screen takes no arguments
            if (DistanceUnitSelectionFragmentArgs::class.java == NavArgs::class.java) null
            else DistanceUnitSelectionFragmentArgs::class.java
        )
    ) {

    @Composable
    override fun setupView(viewModel: DistanceUnitSelectionViewModel, lifecycle: LifecycleOwner) {
        VwdTheme { DistanceUnitSelectionScreen(viewModel) }
    }

    override fun setupRootView(viewModel: DistanceUnitSelectionViewModel, lifecycle: LifecycleOwner) {
        // Each value hapticFeedback delivers here triggers one CONFIRM haptic, and the value
        // itself is ignored.
        viewModel.hapticFeedback.observe(lifecycle) {
            // view is null while the fragment has no view, and let then skips the haptic.
            view?.let { ViewCompat.performHapticFeedback(it, HapticFeedbackConstantsCompat.CONFIRM) }
        }
    }
}
