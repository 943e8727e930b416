/*
 * Hosts the app-updates settings screen in a fragment. The base ViewFragment receives the view
 * model and binding classes, with no nav-args class. setupView then connects them: update requests
 * from the view model go to a fragment-bound handler, and the binding's composeView gets Compose
 * content built from the same view model.
 */
package com.daldazo.ui.profile.settings.appupdates

import app.compose.lambdas.ScreenLambda
import com.google.android.play.core.appupdate.AppUpdateInfo
import app.coroutines.MultiActionFunction
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.google.android.play.core.appupdate.AppUpdateManager
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.profile.databinding.FragmentAppUpdatesBinding
import org.koin.android.ext.android.inject

class AppUpdatesFragment :
    ViewFragment<AppUpdatesViewModel, FragmentAppUpdatesBinding, NavArgs>(
        ViewFragmentComponent.Types(
            AppUpdatesViewModel::class.java,
            FragmentAppUpdatesBinding::class.java,
            null
        )
    ) {

    /**
     * Resolved lazily from Koin on first access, not at construction.
     */
    internal val appUpdateManager by inject<AppUpdateManager>()

    override fun setupView(
        viewModel: AppUpdatesViewModel,
        binding: FragmentAppUpdatesBinding,
        lifecycle: LifecycleOwner
    ) {
        // Each AppUpdateInfo from startUpdate reaches a handler built from this fragment. The cast
        // fixes that handler's type to a one-argument function of AppUpdateInfo.
        viewModel.startUpdate.observe(lifecycle, MultiActionFunction(this, 17) as (AppUpdateInfo) -> Unit)
        binding.composeView.apply {
            // Ties disposal of the composition to the view tree's lifecycle owner, so the content
            // is torn down with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The cast lets the view-model-backed lambda be accepted as composable content.
            setContent(ScreenLambda(viewModel, 4) as @Composable () -> Unit)
        }
    }

}
