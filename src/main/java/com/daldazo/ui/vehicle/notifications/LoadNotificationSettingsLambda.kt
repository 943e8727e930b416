/*
 * Builds the notification settings screen state for the selected vehicle. It reads the topics, the
 * vehicle, the restricted topics result and the remote update flag once each, and turns the topics
 * into display items. On the first load it also sets the view model's savedInput from the fetched
 * restrictions. It then emits either Error or a Default state that keeps any input already on
 * screen.
 */
package com.daldazo.ui.vehicle.notifications

import com.daldazo.domain.models.notification.NotificationTopic
import com.daldazo.ui.vehicle.notifications.NotificationSettingsViewModel.UserInput
import com.daldazo.ui.vehicle.notifications.NotificationSettingsViewModel.ViewState
import kotlinx.coroutines.flow.first
import timber.log.Timber

class LoadNotificationSettingsLambda(private val viewModel: NotificationSettingsViewModel) {

    suspend operator fun invoke() {
        // Loading is shown only when no content is on screen, so a reload keeps the current
        // Default state and its input available to the final step.
        if (viewModel.viewStateFlow.value !is ViewState.Default) {
            viewModel.viewStateFlow.emit(ViewState.Loading)
        }

        // first() takes a single value from each flow, so later emissions do not trigger a reload.
        val topics = viewModel.topicsFlowProvider.invoke().first()
        val vehicle = viewModel.selectedVehicleProvider.invoke().first()
        val currentlySubscribedTopicsResult = viewModel.restrictedTopicsProvider.invoke()
        val showUnavailableTopics = viewModel.onlineRemoteUpdateEnabledProvider.invoke()

        // Topics that map to null at either step are dropped, and a null topic list leaves
        // topicItems null, which leads to Error.
        val topicItems = topics?.mapNotNull { notificationTopic ->
            viewModel.getBffTopicName(
                notificationTopic,
                showUnavailableTopics,
                NotificationTopic.VehicleSoftware.bffTopicName
            )
        }?.mapNotNull { NotificationTopicItem ->
            viewModel.topicItemMapper.mapTopicToNotificationTopicItem(NotificationTopicItem)
        }

        // The fetched restrictions set savedInput only while it is null, and later loads keep the
        // earlier value. For example, a result of ["*"] with items keyed a and b becomes
        // UserInput([a, b]).
        val restrictedTopics = currentlySubscribedTopicsResult.getOrNull().takeIf {
            viewModel.savedInput == null
        }?.let {
            when {
                // "*" stands for every available topic
                it.contains("*") && topicItems != null -> topicItems.map { it.key }
                else -> it
            }
        }?.run {
            NotificationSettingsViewModel.UserInput(this)
                .also { viewModel.savedInput = it }
        }

        when {
            // The checks run in this order, so a missing topic list is reported before a missing
            // vehicle or a failed fetch.
            topicItems == null -> {
                Timber.w(IllegalStateException("No topics to show in notifications center"))
                viewModel.viewStateFlow.emit(ViewState.Error)
            }
            vehicle == null -> {
                Timber.w(IllegalStateException("No vehicle available"))
                viewModel.viewStateFlow.emit(ViewState.Error)
            }
            currentlySubscribedTopicsResult.isFailure -> {
                Timber.w(
                    IllegalStateException(
                        "Error loading notification settings",
                        currentlySubscribedTopicsResult.exceptionOrNull()
                    )
                )
                viewModel.viewStateFlow.emit(ViewState.Error)
            }
            else -> {
                // The input comes from the current Default state first, then from savedInput, and
                // falls back to an empty list.
                val userInput = viewModel.viewStateFlow.value.run {
                    (this as? ViewState.Default)?.userInput
                } ?: viewModel.savedInput ?: UserInput(emptyList())

                // This is true when the shown input differs from savedInput, such as edits kept
                // across a reload.
                val isEditing = userInput != viewModel.savedInput
                val areSystemNotificationsDisabled =
                    !viewModel.systemNotificationsStatusProvider.invoke()

                viewModel.viewStateFlow.emit(
                    ViewState.Default(
                        topicItems = topicItems,
                        userInput = userInput,
                        vehicleDisplayName = vehicle.displayName,
                        vin = vehicle.vin,
                        isEditing = isEditing,
                        isSaving = false,
                        areSystemNotificationsDisabled = areSystemNotificationsDisabled
                    )
                )
            }
        }
    }
}
