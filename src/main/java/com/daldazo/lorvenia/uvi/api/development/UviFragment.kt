/*
 * Shows the UVI development screen in a Compose fragment. It collects the view model's uviState
 * and passes that state's fields, plus the view model's start, stop, refresh and back handlers,
 * into UviScreen inside VwdTheme.
 */
package com.daldazo.lorvenia.uvi.api.development

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent
import com.daldazo.ui.VwdTheme
import com.daldazo.lorvenia.uvi.ui.development.UviScreen
import com.daldazo.lorvenia.uvi.ui.development.UviViewModel
import androidx.navigation.NavArgs

class UviFragment : ComposeViewFragment<UviViewModel, NavArgs>(
    ComposeViewFragmentComponent.Types(UviViewModel::class.java, null)
) {

    @Composable
    override fun setupView(viewModel: UviViewModel, lifecycle: LifecycleOwner) {
        // Collection pauses while the lifecycle is below STARTED. Each new emission recomposes
        // UviScreen, because state.value is read during composition.
        val state = viewModel.uviState.collectAsStateWithLifecycle()

        VwdTheme {
            UviScreen(
                state.value.isRunning,
                state.value.result.value,
                state.value.request?.value,
                state.value.snackBarState,
                viewModel::startClima,
                viewModel::stopClima,
                viewModel::refreshClima,
                viewModel::onBackPressed
            )
        }
    }
}
