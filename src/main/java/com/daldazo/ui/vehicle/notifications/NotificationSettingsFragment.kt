/*
 * Hosts the notification settings screen. A view-bound toolbar forwards up, cancel and save clicks
 * to the view model, while a Compose view renders loading, error or settings content. Both parts
 * read the same state flow, so toolbar edit mode and progress stay in step with the Compose
 * content. The system notification status is read again each time the view starts.
 */
package com.daldazo.ui.vehicle.notifications

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavArgs

import com.daldazo.common.translations.R
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.dky.plugin.utils.observe
import com.daldazo.ui.vehicle.databinding.FragmentNotificationsBinding
import com.daldazo.ui.vehicle.main.composable.LoadingErrorView
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.vehicle.utils.composables.LoadingBox

import kotlinx.coroutines.launch

class NotificationSettingsFragment : ViewFragment<NotificationSettingsViewModel, FragmentNotificationsBinding, NavArgs>(
        ViewFragmentComponent.Types(NotificationSettingsViewModel::class.java, FragmentNotificationsBinding::class.java, null)
) {

    override fun setupView(viewModel: NotificationSettingsViewModel, binding: FragmentNotificationsBinding, lifecycle: LifecycleOwner) {
        // The coroutine runs in the lifecycle owner's scope, so the repeating block ends when that
        // lifecycle is destroyed.
        lifecycle.lifecycleScope.launch {
            // Each time the view reaches STARTED (coming back from the system settings, too) the
            // system notification status is read again.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.refreshSystemNotificationsStatus()
            }
        }

        binding.toolbar.apply {
            // These clicks only forward to the view model; the toolbar keeps no state of its own
            // here.
            setOnNavigationClickListener { viewModel.onUpPressed() }
            setOnCancelClickListener { viewModel.onCancelPressed() }
            setOnSaveClickListener { viewModel.onSavePressed() }
            // Edit mode stays off until a Default state with isEditing set arrives through the
            // observer below.
            setEditModeEnabled(false)
        }

        // Edit mode and saving progress follow the loaded state (app/callbacks2/ViewActionHandler 14).
        viewModel.state.observe(lifecycle) { viewState ->
            if (viewState is NotificationSettingsViewModel.ViewState.Default) {
                // Loading and Error states skip this block, so edit mode and progress keep their
                // last values.
                binding.toolbar.setEditModeEnabled(viewState.isEditing)
                binding.toolbar.progressVisibility(viewState.isSaving)
            }
        }

        /// Set compose view content using JetPack Compose
        binding.contentComposeView.apply {
            setContent {
                // Loading is used until the flow emits, so the progress box is what shows first.
                val state by viewModel.state.collectAsState(NotificationSettingsViewModel.ViewState.Loading)
                // NotAvailable is used until this flow emits its first value.
                val myVwConfigurableNotifications by viewModel.myVwConfigurableNotifications
                    .collectAsState(MyVwConfigurableNotifications.NotAvailable)
                VwdTheme {
                    // Loading shows the progress indicator, an error the retry view.
                    when (val current = state) {
                        NotificationSettingsViewModel.ViewState.Loading -> LoadingBox(isLoading = true) {}
                        NotificationSettingsViewModel.ViewState.Error -> LoadingError { viewModel.retryLoading() }
                        is NotificationSettingsViewModel.ViewState.Default -> NotificationsScreen(
                            state = current,
                            myVwConfigurableNotifications = myVwConfigurableNotifications,
                            onMyVwPressed = viewModel::onMyVwPressed,
                            onTopicChanged = viewModel::onTopicChanged,
                            onAllNotificationsChanged = viewModel::onAllNotificationsChanged,
                            onHeaderCardPressed = viewModel::onHeaderCardPressed,
                            onConfigurePressed = viewModel::onConfigurePressed,
                        )
                    }
                }
            }
        }
    }

    /**
     * Passes the failed-loading headline and text strings and the retry callback to
     * LoadingErrorView.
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
