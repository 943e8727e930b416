package com.daldazo.ui.vehicle.notifications

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavArgs
import androidx.navigation.fragment.findNavController

import com.daldazo.common.translations.R
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.dky.plugin.utils.observe
import com.daldazo.ui.vehicle.databinding.FragmentNotificationsBinding
import com.daldazo.ui.vehicle.main.composable.LoadingErrorView

import kotlinx.coroutines.launch

class NotificationSettingsFragment : ViewFragment<NotificationSettingsViewModel, FragmentNotificationsBinding, NavArgs>(
        ViewFragmentComponent.Types(NotificationSettingsViewModel::class.java, FragmentNotificationsBinding::class.java, null)
) {

    override fun setupView(viewModel: NotificationSettingsViewModel, binding: FragmentNotificationsBinding, lifecycle: LifecycleOwner) {
        lifecycle.lifecycleScope.launch {
            // Loading runs again each time the view reaches STARTED, so coming back to the screen
            // reloads notifications; the block is cancelled when the view stops.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadNotifications()
            }
        }

        binding.toolbar.apply {
            setOnNavigationClickListener { viewModel.onNavigationClicked() }
            setOnCancelClickListener { viewModel.onCancelClicked() }
            setOnSaveClickListener { viewModel.onSaveClicked() }
            // The toolbar starts outside edit mode.
            setEditModeEnabled(false)
        }

        // Only Loading shows the progress indicator; Content and Error both show the content
        // container.
        viewModel.state.observe(lifecycle) { viewState ->
            when (viewState) {
                is LoadingState.Loading -> binding.contentContainer.showProgress()
                is LoadingState.Content, is LoadingState.Error -> binding.contentContainer.showContent()
            }
        }

        /// Set compose view content using JetPack Compose
        binding.contentComposeView.apply {
            setContent {
                // Retry reloads through the view model, and edit opens the vehicle selection
                // dialog instead of switching the toolbar into edit mode.
                NotificationsScreen(
                        viewModel = viewModel,
                        onRetryClicked = { viewModel.loadNotifications() },
                        onEditClicked = {
                            findNavController().navigate(
                                    resId = R.id.action_notificationsSettingsFragment_to_notificationsVehicleSelectionDialogFragment
                            )
                        },
                )
            }
        }
    }

    /**
     * Shows the loading-failed headline and text, with a retry action that calls onRetry.
     */
    @Composable
    @Suppress("FunctionName")
    fun LoadingError(onRetry: () -> Unit) {
        LoadingErrorView(
            R.string.vehiclesettingsscreen_notification_centre_loadingdatafailed_headline,
            R.string.vehiclesettingsscreen_notification_centre_loadingdatafailed_text,
            onRetry,
        )
    }
}
