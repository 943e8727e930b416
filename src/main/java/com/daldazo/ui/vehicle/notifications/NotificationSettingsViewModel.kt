/*
 * Drives a vehicle's notification settings screen, loading topics and the user's restricted topics
 * into a ViewState and saving edits back. Two coroutines start in init: loadSettings builds the
 * Default state from the market config, the first selected vehicle, the restricted topics and the
 * topic list, while loadMyVwFootnote fills a separate footnote flow. Toggle handlers only change
 * userInput, and isEditing is recomputed by comparing it with savedInput, the last loaded or saved
 * input. onSavePressed sends the input and makes it the new savedInput on success. Deep links need
 * both a loaded Default state and a cached marketConfig, and otherwise do nothing.
 */
package com.daldazo.ui.vehicle.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.common.translations.R
import com.daldazo.domain.marketconfig.GetDeepLinkUrlUseCase
import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.domain.models.notification.NotificationTopic
import com.daldazo.domain.models.notification.UpdateNotificationSettingsForVehicleArgs
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.IntentAction
import com.daldazo.lib.navigation.Navigation
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lorvenia.resources.utils.TextResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import timber.log.Timber

class NotificationSettingsViewModel(
    isMyVwConfigurableNotificationsPresentUseCase: suspend () -> Boolean,
    private val getTopicsFlowUseCase: () -> Flow<List<NotificationTopic>>,
    private val getRestrictedTopicsUseCase: suspend () -> Result<List<String>>,
    private val notificationTopicItemMapper: NotificationTopicItemMapper,
    private val getCurrentMarketConfigUseCase: suspend () -> Result<MarketConfig>,
    private val getSelectedVehicleUseCase: () -> Flow<Vehicle>,
    private val errorMapper: ErrorMapper,
    private val updateNotificationSettingsUseCase: suspend (UpdateNotificationSettingsForVehicleArgs) -> Result<Unit>,
    private val getSystemNotificationsStatusUseCase: () -> Boolean,
    private val deepLinkAccessGrantor: DeepLinkAccessGrantor,
    private val getMyVwDeepLink: (GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs) -> String?,
    private val isOnlineRemoteUpdateNotificationEnabledUseCase: () -> Boolean
) : ViewModel(), NavigatorOwner {

    companion object {
        const val ALL_TOPICS_RESTRICTED_INDICATOR = "*"
        /**
         * Formatted with two arguments, both filled from the same value in loadMyVwFootnote.
         */
        private val FOOTNOTE = R.string.vehiclesettingsscreen_notification_centre_myvolkswagendisclaimer_footnote
    }

    /**
     * Created per view model; every screen action here ends in navigator.back, intent, web or
     * navigate.
     */
    override val navigator: Navigator = Navigator.create()

    private val _myVwConfigurableNotifications =
        MutableStateFlow<MyVwConfigurableNotifications>(MyVwConfigurableNotifications.NotAvailable)
    /**
     * Replays the latest value to new collectors and stops collecting upstream when no one
     * subscribes; it starts at NotAvailable until loadMyVwFootnote finishes.
     */
    internal val myVwConfigurableNotifications: Flow<MyVwConfigurableNotifications> =
        _myVwConfigurableNotifications.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    private val _state = MutableStateFlow<ViewState>(ViewState.Loading)
    /**
     * Exposed read-only; as a StateFlow it skips values equal to the current one, so copies that
     * change nothing emit nothing.
     */
    val state: SharedFlow<ViewState> = _state

    /**
     * Baseline for isEditing and the save check; null until setDefaultState runs, then replaced
     * after each successful save.
     */
    private var savedInput: UserInput? = null
    /**
     * Filled by initMarketConfigIfNeeded; while null, deep links resolve to nothing and the
     * footnote falls back to NoMyVwLink.
     */
    private var marketConfig: MarketConfig? = null

    /**
     * Both loads run concurrently, and nothing here orders one before the other.
     */
    init {
        viewModelScope.launch { loadSettings() }
        viewModelScope.launch { loadMyVwFootnote(isMyVwConfigurableNotificationsPresentUseCase) }
    }

    /**
     * Updates all notifications
     *
     * @param checked
     */
    fun onAllNotificationsChanged(checked: Boolean) {
        (_state.value as? ViewState.Default)?.let { value ->
            val updatedRestrictedTopics =
                if (checked) emptyList() else value.topics.map { it.key }
            // Checked clears every restriction, unchecked restricts every listed topic key; for
            // topics a and b, unchecking gives restricted [a, b].
            val updatedUserInput =
                value.userInput.copy(restrictedTopics = updatedRestrictedTopics)
            // isEditing uses list equality, so order counts: a saved [b, a] against a new [a, b]
            // still marks the screen as edited.
            _state.value = value.copy(
                userInput = updatedUserInput,
                isEditing = updatedUserInput != savedInput
            )
        }
    }

    /**
     * Updates back from edit mode
     */
    fun onCancelPressed() {
        (_state.value as? ViewState.Default)?.let { value ->
            do {
                // Restores savedInput, or an empty restriction list before anything was loaded,
                // and ends edit mode; compareAndSet repeats the write if the state changed after
                // current was read.
                val current = _state.value
                val newState = value.copy(
                    userInput = savedInput ?: UserInput(restrictedTopics = emptyList()),
                    isEditing = false
                )
            } while (!_state.compareAndSet(current, newState))
        }
    }

    /**
     * Opens the configuration deep link for the given topic
     *
     * @param notificationTopicKey
     */
    fun onConfigurePressed(notificationTopicKey: String) {
        // Only these three topic keys have a configuration link; any other key returns without
        // launching.
        val vehicleUseCase = when (notificationTopicKey) {
            NotificationTopic.Geofence.bffTopicName -> GetDeepLinkUrlUseCase.MyVwUseCaseName.GeofenceSettings
            NotificationTopic.SpeedAlert.bffTopicName -> GetDeepLinkUrlUseCase.MyVwUseCaseName.RemoteSpeedAlertSettings
            NotificationTopic.AntiTheft.bffTopicName -> GetDeepLinkUrlUseCase.MyVwUseCaseName.AntiTheftAlarmSettings
            else -> null
        } ?: return
        // openDeepLink is a suspend function, so it runs in the view model scope.
        viewModelScope.launch { openDeepLink(vehicleUseCase) }
    }

    /**
     * Display device notification settings
     */
    fun onHeaderCardPressed() {
        // Opens the device's notification settings for the app rather than a screen inside it.
        navigator.intent(IntentAction.AppNotificationSettings)
    }

    /**
     * Opens the notification centre deep link
     */
    fun onMyVwPressed() {
        val useCase = GetDeepLinkUrlUseCase.MyVwUseCaseName.NotificationCenter
        viewModelScope.launch { openDeepLink(useCase) }
    }

    /**
     * Saves notifications
     *
     */
    fun onSavePressed() {
        // updateSettings does nothing unless the state is Default and the input differs from
        // savedInput.
        viewModelScope.launch { updateSettings() }
    }

    /**
     * Updates the topic restriction
     *
     * @param topicKey
     * @param checked
     */
    fun onTopicChanged(topicKey: String, checked: Boolean) {
        (_state.value as? ViewState.Default)?.let { value ->
            val updatedRestrictedTopics =
                if (checked) {
                    // Removes every copy of the key; with restricted [a, b], checking a gives [b].
                    value.userInput.restrictedTopics.filter { it != topicKey }
                } else {
                    // Appends without checking for the key, so unchecking b on [a] gives [a, b].
                    value.userInput.restrictedTopics + listOf(topicKey)
                }
            val updatedUserInput = value.userInput.copy(restrictedTopics = updatedRestrictedTopics)
            _state.value = value.copy(
                userInput = updatedUserInput,
                isEditing = updatedUserInput != savedInput
            )
        }
    }

    /**
     * Return to previous screen
     *
     */
    fun onUpPressed() {
        // Leaves the screen without saving or resetting pending edits.
        navigator.back()
    }

    /**
     * Updates system notifications status while on settings screen.
     */
    internal fun refreshSystemNotificationsStatus() {
        // Read before the state check; the result is only applied when the state is Default.
        val systemNotificationsEnabled = getSystemNotificationsStatusUseCase()
        (_state.value as? ViewState.Default)?.let { value ->
            _state.value = value.copy(areSystemNotificationsDisabled = !systemNotificationsEnabled)
        }
    }

    /**
     * Retry loading
     */
    fun retryLoading() {
        // Starts again from Loading; a market config cached by an earlier attempt is reused.
        viewModelScope.launch { loadSettings() }
    }

    /**
     * Checks whether configurable notifications are available
     */
    private suspend fun loadMyVwFootnote(isMyVwConfigurableNotificationsPresentUseCase: suspend () -> Boolean) {
        // The footnote flow keeps NotAvailable when this returns false.
        val isConfigurable = isMyVwConfigurableNotificationsPresentUseCase()
        _myVwConfigurableNotifications.value = if (isConfigurable) {
            // The footnote names the market's MyVW link (both format arguments, as MyVwFootnoteLoader
            // builds it); without a link it is shown without one.
            initMarketConfigIfNeeded()
            marketConfig?.myVwUrl?.let {
                MyVwConfigurableNotifications.Available(TextResource.fromStringId(FOOTNOTE, it, it))
            } ?: MyVwConfigurableNotifications.NoMyVwLink(TextResource.fromStringId(FOOTNOTE, "", ""))
        } else {
            MyVwConfigurableNotifications.NotAvailable
        }
    }

    /**
     * Opens a deep link to configurable notifications
     */
    private suspend fun openDeepLink(vehicleUseCase: GetDeepLinkUrlUseCase.MyVwUseCaseName) {
        // Gives null, and so no navigation, when the state is not Default, no market config is
        // cached, or getMyVwDeepLink returns null.
        _state.value.mapLinkUrlWithUserCredentials(vehicleUseCase)
            ?.let { myVwSchemeUrl ->
                navigator.web(myVwSchemeUrl, lorveNiaLinkPass = deepLinkAccessGrantor.generate())
            }
    }

    /**
     * Loads the market config once; a failure leaves it unset
     */
    private suspend fun initMarketConfigIfNeeded() {
        // Caches the first successful result, so later callers skip the request.
        if (marketConfig != null) return
        // A failure is dropped silently and marketConfig stays null, so the next caller tries
        // again.
        getCurrentMarketConfigUseCase()
            .onSuccess { config -> marketConfig = config }
    }

    /**
     * Returns the topic's name, or null when it is the toggled topic and that one is disabled
     */
    private fun getBffTopicName(topic: NotificationTopic, isTopicEnabled: Boolean, toggledTopicName: String): String? {
        // && binds tighter than ||: any topic other than the toggled one passes; the toggled topic
        // passes only when isTopicEnabled is true. With the flag false, OnlineRemoteUpdate gives
        // null while Geofence keeps its name.
        if (topic.bffTopicName == toggledTopicName && isTopicEnabled || topic.bffTopicName != toggledTopicName) {
            return topic.bffTopicName
        }
        return null
    }

    /**
     * Logs a failed save and shows the error popup
     */
    private fun handleSavingError(error: Throwable) {
        // Wrapping the cause in Error adds a message while keeping the original stack in the log.
        Timber.e(Error("Error saving notification settings", error))
        // errorMapper chooses the popup from the error, and the two saving-failed strings are its
        // fallback.
        navigator.navigate(
            Navigation.RootDirection(
                errorMapper.mapWithFallback(
                    error,
                    R.string.vehiclesettingsscreen_notification_centre_savingfailed_popup_title,
                    R.string.vehiclesettingsscreen_notification_centre_savingfailed_popup_text
                )
            )
        )
    }

    /**
     * Gets the saved topics and initialises state
     *
     */
    private suspend fun loadSettings() {
        // Reset first so a retry from the Error state shows loading again.
        _state.value = ViewState.Loading
        // Get the market config
        initMarketConfigIfNeeded()
        // Get the selected vehicle
        getSelectedVehicleUseCase()
            .first()
            ?.let { vehicle -> handleVehicle(vehicle) }
    }

    /**
     * Loads the restricted topics when the vehicle supports them
     */
    private suspend fun handleVehicle(vehicle: Vehicle) {
        // Get the notification topics for the vehicle if they have UNS
        // A failed fetch ends in the Error state.
        getRestrictedTopicsUseCase()
            .onSuccess { restrictedTopics -> setDefaultState(vehicle, restrictedTopics) }
            .onFailure { _state.value = ViewState.Error }
    }

    /**
     * Sets the default view state once we have loaded all data
     *
     * @param vehicle
     * @param restrictedTopics
     */
    private suspend fun setDefaultState(vehicle: Vehicle, restrictedTopics: List<String>) {
        // Decides below whether the OnlineRemoteUpdate topic is listed at all.
        val isOnlineRemoteUpdateEnabled = isOnlineRemoteUpdateNotificationEnabledUseCase()
        // Takes one snapshot of the topic flow; later emissions don't update the screen. Topics
        // with no bffTopicName are dropped by mapNotNull.
        val seededItems = getTopicsFlowUseCase()
            .first()
            .filter { topic ->
                getBffTopicName(
                    topic,
                    isOnlineRemoteUpdateEnabled,
                    NotificationTopic.OnlineRemoteUpdate.bffTopicName
                ) != null
            }
            .mapNotNull { it.bffTopicName?.let(notificationTopicItemMapper::mapTopicToNotificationTopicItem) }
        // The server's restricted list becomes the baseline that edits are compared against.
        savedInput = UserInput(restrictedTopics = restrictedTopics)
        // Replaces any earlier Default state, so edits pending before a reload are lost.
        _state.value = ViewState.Default(
            userInput = savedInput!!,
            topics = seededItems,
            isEditing = false,
            areSystemNotificationsDisabled =
                getSystemNotificationsStatusUseCase().not(),
            isSaving = false,
            vin = vehicle.vin,
            vehicleName = vehicle.profileName,
        )
    }

    /**
     * Updates the restricted topics in the users UNS settings
     *
     */
    private suspend fun updateSettings() {
        (_state.value as? ViewState.Default)
            ?.let { value ->
                val userInput = value.userInput
                // Unchanged input skips the request, so pressing save without edits leaves
                // isSaving false.
                if (userInput != savedInput) {
                    // Marks the save in progress before suspending on the network call.
                    _state.value = value.copy(isSaving = true)
                    updateNotificationSettingsUseCase(
                        UpdateNotificationSettingsForVehicleArgs(
                            vin = value.vin,
                            restrictedTopics = userInput.restrictedTopics
                        )
                    )
                        .onSuccess {
                            // The sent input becomes the new baseline, so isEditing stays false
                            // until the next change.
                            savedInput = userInput
                            // Built from the state captured before the call, with isEditing
                            // cleared.
                            _state.value = value.copy(isSaving = false, isEditing = false)
                        }
                        .onFailure {
                            // isEditing stays as it was, so the edits remain and the user can save
                            // again.
                            _state.value = value.copy(isSaving = false)
                            handleSavingError(it)
                        }
                }
            }
    }

    /**
     * Loading and Error carry no data; only Default allows editing, saving or opening deep links.
     */
    sealed interface ViewState {

        /**
         * Loading state
         */
        object Loading : ViewState

        /**
         * Error state
         */
        object Error : ViewState

        /**
         * The saved user preferences and summary information
         * of the vehicle to configure
         *
         * @property topics
         * @property userInput
         * @property vehicleName
         * @property vin
         * @property isEditing
         * @property isSaving
         * @property areSystemNotificationsDisabled
         */
        data class Default(
            val topics: List<NotificationTopicItem>,
            val userInput: UserInput,
            val vehicleName: String,
            val vin: String,
            val isEditing: Boolean,
            val isSaving: Boolean,
            val areSystemNotificationsDisabled: Boolean
        ) : ViewState {

            /**
             * True when at least one topic is not restricted
             */
            val areNotificationsEnabled: Boolean
                get() = topics.any { topic -> topic.key !in userInput.restrictedTopics }
        }
    }

    /**
     * The user's notification preferences
     *
     * @property restrictedTopics
     */
    data class UserInput(val restrictedTopics: List<String>)

    /**
     * Builds a deep link for the given use case when the view state is loaded
     */
    private fun ViewState.mapLinkUrlWithUserCredentials(vehicleUseCase: GetDeepLinkUrlUseCase.MyVwUseCaseName): String? {
        (this as? ViewState.Default)?.let { state ->
            val config = marketConfig ?: return null
            // Passes on the use case's result, which may itself be null.
            return getMyVwDeepLink(
                GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs(
                    marketConfig = config,
                    useCaseName = vehicleUseCase,
                    vin = state.vin
                )
            )
        }
        /**
         * Reached when the receiver is Loading or Error.
         */
        return null
    }
}
