package com.daldazo.ui.profile.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.marketconfig.GetDeepLinkUrlUseCase
import com.daldazo.domain.models.analytics.ProfileEvent
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.domain.models.profile.RequiredField
import com.daldazo.domain.models.profile.SwitchAccountCommand
import com.daldazo.domain.models.profile.UpdateUserArguments
import com.daldazo.domain.models.profile.User
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.repository.AccountSwitchException
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner

import tracking.trackProfileEvent

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * Backs the profile detail screen. It loads the user into an editable copy, validates the name
 * fields, saves changes, and routes logout, account switching and external links through the
 * navigator.
 */
class ProfileDetailViewModel(
    private val userAccountUrlUseCase: suspend () -> String,
    private val getUserFlowUseCase: () -> Flow<AsyncResult<User>>,
    private val refreshUserUseCase: suspend () -> Result<Unit>,
    private val updateUserUseCase: suspend (UpdateUserArguments) -> Result<Unit>,
    private val errorMapper: ErrorMapper,
    private val mapper: ProfileDetailMapper,
    private val getRequiredProfileFieldsUseCase: suspend () -> List<RequiredField>,
    private val getCurrentMarketConfigUseCase: suspend () -> Result<MarketConfig>,
    private val analytics: (AnalyticsEvent) -> Unit,
    private val getMyVwDeepLink: (GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs) -> String,
    private val deepLinkAccessGrantor: DeepLinkAccessGrantor,
    private val isConnectedToInternet: () -> Flow<Boolean>,
    private val isMultipleAccountsEnable: () -> Flow<Boolean>,
    private val handleSwitchToAccountResultUseCase: suspend (SwitchAccountCommand) -> Result<Unit>,
    private val getVehiclesFlow: () -> Flow<AsyncResult<List<Vehicle>>>,
    private val stringProvider: StringProvider,
    private val logoutUserUseCase: suspend () -> Result<Unit>
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    private var marketConfig: MarketConfig? = null

    /**
     * asLiveData collects only while the LiveData has an active observer. Until the first value
     * arrives, value is null.
     */
    val isMultipleAccountsVisible: LiveData<Boolean> = isMultipleAccountsEnable.invoke().asLiveData(viewModelScope.coroutineContext)

    private val userStateData = MutableLiveData<UserState>()
    internal val userState = userStateData as LiveData<UserState>
    private lateinit var initialUserState: UserState
    internal lateinit var editedUserState: UserState

    private val vehicleFullyEnrolledData = MutableLiveData(false)
    val isVehicleFullyEnrolled = vehicleFullyEnrolledData as LiveData<Boolean>

    private val dataCheckStateData = MutableLiveData<DataCheckState>()
    internal val dataCheckState = dataCheckStateData as LiveData<DataCheckState>

    private val toolbarStateData = MutableLiveData<ToolbarState>()
    internal val toolbarState = toolbarStateData as LiveData<ToolbarState>

    private var requiredFields: List<RequiredField> = emptyList()

    init {
        reloadProfileState()
        // Refreshes the user when a connection is available
        viewModelScope.launch {
            // Connectivity is sampled once here with first(). A later reconnection does not
            // trigger this refresh; reloadUser does that.
            if (isConnectedToInternet().first()) {
                refreshUserUseCase().onFailure { error -> handleError(error, isAccessible = true) }
            }
        }
        viewModelScope.launch {
            // Emissions without a value are skipped. An empty vehicle list yields false; one fully
            // enrolled vehicle is enough for true.
            getVehiclesFlow().mapNotNull { it.value }.collect { vehicles ->
                vehicleFullyEnrolledData.value = vehicles.any { it.isFullyEnrolled }
            }
        }
    }

    private fun reloadProfileState() {
        // The loading flag is set before the async load. It is cleared when the first user
        // arrives.
        dataCheckStateData.value = currentDataCheckState().copy(isLoadingVisible = true)
        viewModelScope.launch {
            initMarketConfigIfNeeded()
            requiredFields = getRequiredProfileFieldsUseCase()
            // collect keeps running while the flow emits. Every emitted user overwrites
            // initialUserState and editedUserState, which discards unsaved edits and resets the
            // toolbar and all field errors.
            getUserFlowUseCase().mapNotNull { it.value }.collect { user ->
                val loadedUserState = mapper.userToUserState(user)
                initialUserState = loadedUserState
                editedUserState = loadedUserState
                userStateData.value = loadedUserState
                toolbarStateData.value = hideCancelSave()
                dataCheckStateData.value = DataCheckState(null, null, null, null, false)
            }
        }
    }

    private fun currentDataCheckState(): DataCheckState {
        return dataCheckState.value ?: DataCheckState(null, null, null, null, false)
    }

    private fun hideCancelSave() = ToolbarState(false, false)

    private fun updateDataCheckState(newState: DataCheckState) {
        dataCheckStateData.value = newState
        // Save and cancel depend on whether the edited state differs from the loaded one, compared
        // with equals.
        val userStateIsInitial = editedUserState == initialUserState
        val dataToSaveIsValid = currentDataCheckState().firstNameError == null &&
                currentDataCheckState().lastNameError == null &&
                currentDataCheckState().nicknameError == null
        // Unchanged and valid gives ToolbarState(false, false). Changed and valid sets both flags
        // true. Changed but invalid sets only the first flag. Any other case falls back to (false,
        // false).
        val newToolbarState = when {
            userStateIsInitial && dataToSaveIsValid -> {
                ToolbarState(false, false)
            }
            !userStateIsInitial && dataToSaveIsValid -> {
                (toolbarState.value ?: ToolbarState(false, false)).copy(true, true)
            }
            !userStateIsInitial && !dataToSaveIsValid -> {
                (toolbarState.value ?: ToolbarState(false, false)).copy(true, false)
            }
            else -> ToolbarState(false, false)
        }
        toolbarStateData.value = newToolbarState
    }

    private suspend fun initMarketConfigIfNeeded() {
        // The config is cached after the first success. A failed load leaves it null, so the next
        // caller retries.
        if (marketConfig != null) return
        getCurrentMarketConfigUseCase.invoke()
                .onSuccess { config ->
                    marketConfig = config
                }
    }

    /**
     * Saves only when the edited state differs from the loaded one and no name field has an error.
     * Otherwise it just clears the loading flag.
     */
    private suspend fun updateUserInfoIfNecessary() {
        dataCheckStateData.value = currentDataCheckState().copy(isLoadingVisible = true)
        val userStateChanged = editedUserState != initialUserState
        val dataToSaveIsValid = currentDataCheckState().firstNameError == null &&
                currentDataCheckState().lastNameError == null &&
                currentDataCheckState().nicknameError == null
        if (!(userStateChanged && dataToSaveIsValid)) {
            dataCheckStateData.value = currentDataCheckState().copy(isLoadingVisible = false)
            return
        }
        // Tracked only when an update is actually sent.
        trackProfileEvent("profile_edit_name", analytics)
        val userArgs = mapper.userStateToUpdateUserArguments(editedUserState)
        updateUserUseCase.invoke(userArgs)
                .onSuccess {
                    // After a successful update, waits BACKEND_UPDATE_DELAY_MILLIS (800 ms) before
                    // leaving the screen.
                    delay(BACKEND_UPDATE_DELAY_MILLIS)
                    navigator.up()
                    // onSuccess is inline, so this return leaves updateUserInfoIfNecessary. The
                    // loading flag is then not cleared, and the clearing line below runs only
                    // after a failure.
                    return
                }
                .onFailure { error ->
                    handleError(error, isSaving = true)
                }
        dataCheckStateData.value = currentDataCheckState().copy(isLoadingVisible = false)
    }

    private suspend fun generateSpinLink(): String? {
        initMarketConfigIfNeeded()
        val config = marketConfig ?: return null
        // portalCodeForVWWebApi is used unless it is null or blank; portalCode is the fallback.
        // Null values reach the deep link as empty strings.
        val portal = config.portalCodeForVWWebApi?.takeIf { it.isNotBlank() } ?: config.portalCode
        val locale = config.mobileLocale
        return getMyVwDeepLink.invoke(
                GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs(
                        portalCode = portal.orEmpty(),
                        mobileLocale = locale.orEmpty()
                )
        )
    }

    /**
     * Handles errors depending on what data user is editing
     *
     * @param error is thrown/returned by another VM function.
     * @param isAccessible allows to check if profile data is accessible
     * @param isSaving allows to check if data user is editing is being saved
     */
    private fun handleError(error: Throwable, isAccessible: Boolean = false, isSaving: Boolean = false) {
        val errorState: NavDirections? = errorMapper.map(error)
        // isAccessible takes priority over isSaving. Without either flag, the logout error text is
        // used.
        val errorMessageRes = when {
            isAccessible -> R.string.alert_noaccess_title
            isSaving -> R.string.profile_personaldata_alert_error_saving_text
            else -> R.string.profile_personaldata_alert_error_logging_out_text
        }

        // A navigation target from the mapper takes precedence. In that case no inline error
        // message is set.
        if (errorState != null) {
            navigator.rootAction(errorState)
            return
        }
        dataCheckStateData.value = currentDataCheckState().copy(actionError = errorMessageRes, isLoadingVisible = false)
    }

    private fun showAccountSwitchError(error: AccountSwitchException) {
        val title = stringProvider.string(R.string.dialog_login_error_title)
        val message = stringProvider.string(R.string.dialog_maxrequests_headline)
        val email = error.vwAccount.email
        navigator.rootAction(
                MainNavigationDirections.toAlertDialogWithParameter(
                        title,
                        message,
                        AlertActions(
                                "com.daldazo.lorvenia.alert.token_expired",
                                AlertAction(stringProvider.string(R.string.profile_screen_button_login), AlertAction.Style.Positive),
                                AlertAction(stringProvider.string(R.string.profile_screen_button_logout), AlertAction.Style.Negative),
                                AlertAction(stringProvider.string(R.string.common_button_cancel), AlertAction.Style.Neutral)
                        ),
                        parameter = email
                )
        )
    }

    ///////////////////////
    //  User interaction
    ///////////////////////

    fun onBackPressed() {
        navigator.back()
    }

    fun onCancelPressed() {
        reloadProfileState()
    }

    fun onSavePressed() {
        viewModelScope.launch { updateUserInfoIfNecessary() }
    }

    fun onProfilePicturePressed() {
        analytics(ProfileEvent("profile_edit_image"))
        navigateToEditProfile()
    }

    fun onEmailEditClicked() {
        analytics(ProfileEvent("profile_edit_email"))
        navigateToEditProfile()
    }

    fun onPasswordEditClicked() {
        analytics(ProfileEvent("profile_edit_password"))
        navigateToEditProfile()
    }

    fun onSpinPressed() {
        analytics(ProfileEvent("profile_spin"))
        viewModelScope.launch {
            if (deepLinkAccessGrantor.needToAskAccessToApp()) {
                // generateSpinLink returns null when no market config could be loaded.
                navigator.action(ProfileDetailFragmentDirections.toSpinNotInstalledScreen(generateSpinLink()))
            } else {
                val link = generateSpinLink()
                navigateToUrl(link.orEmpty())
            }
        }
    }

    fun onLogoutPressed(switchToAccount: SwitchAccountCommand): Job {
        return viewModelScope.launch {
            dataCheckStateData.value = currentDataCheckState().copy(actionError = null, isLoadingVisible = true)
            // Uses the current LiveData value. If nothing has been emitted yet, it is null and a
            // plain logout runs instead of an account switch.
            val logoutState = if (isMultipleAccountsVisible.value == true) {
                handleSwitchToAccountResultUseCase(switchToAccount)
            } else {
                logoutUserUseCase()
            }
            // The account URL is fetched only after logout succeeds. mapCatching turns an
            // exception from that fetch into a failure handled below.
            logoutState
                    .mapCatching { userAccountUrlUseCase.invoke() }
                    .onSuccess { url ->
                        dataCheckStateData.value = currentDataCheckState().copy(isLoadingVisible = false)
                        navigateToUrl(url)
                    }
                    .onFailure { error ->
                        if (error is AccountSwitchException) {
                            dataCheckStateData.value = currentDataCheckState().copy(isLoadingVisible = false)
                            showAccountSwitchError(error)
                        } else {
                            handleError(error)
                        }
                    }
        }
    }

    fun reloadUser(): Job {
        return viewModelScope.launch {
            refreshUserUseCase().onFailure { error -> handleError(error, isAccessible = true) }
        }
    }

    /**
     * Without a connection, the no-internet screen opens instead of the URL.
     */
    fun navigateToUrl(url: String) {
        viewModelScope.launch {
            if (isConnectedToInternet().first()) {
                navigator.action(ProfileDetailFragmentDirections.toUrlSchemeActivity(url))
            } else {
                navigator.action(ProfileDetailFragmentDirections.toNoInternetScreen())
            }
        }
    }

    fun navigateToEditProfile(): Job {
        return viewModelScope.launch {
            if (isConnectedToInternet().first()) {
                if (deepLinkAccessGrantor.needToAskAccessToApp()) {
                    navigator.action(
                            ProfileDetailFragmentDirections.toSpinNotInstalledScreen(generateSpinLink())
                    )
                } else {
                    // The market config result only gates the URL fetch. If either call fails,
                    // nothing navigates and no error is shown.
                    getCurrentMarketConfigUseCase.invoke()
                        .mapCatching {
                            userAccountUrlUseCase.invoke()
                        }
                        .onSuccess { url ->
                            navigateToUrl(url)
                        }
                }
            } else {
                navigator.action(ProfileDetailFragmentDirections.toNoInternetScreen())
            }
        }
    }

    fun onAccountSwitchErrorResult(result: AlertAction.Result, email: String): Job {
        return viewModelScope.launch {
            when (result) {
                // Positive switches to the account with this email. Negative switches away from
                // it. Any other result, such as Neutral, does nothing, and the use case result is
                // not inspected.
                AlertAction.Result.Positive -> handleSwitchToAccountResultUseCase.invoke(SwitchAccountCommand.SwitchTo(email))
                AlertAction.Result.Negative -> handleSwitchToAccountResultUseCase.invoke(SwitchAccountCommand.SwitchAway(email))
                else -> Unit
            }
        }
    }

    fun onSwitchAccountPressed() {
        analytics(ProfileEvent("profile_switch_accounts"))
        navigator.action(ProfileDetailFragmentDirections.toSwitchAccount())
    }

    fun onFirstNameUpdated(firstName: String) {
        // Edits arriving before the first user is loaded are ignored. Input equal to the current
        // value is skipped, so a field showing the loaded value does not re-run validation.
        if (this::editedUserState.isInitialized && firstName != editedUserState.firstName) {
            editedUserState = editedUserState.copy(
                    firstName = firstName
            )
            updateDataCheckState(
                    currentDataCheckState().copy(
                            firstNameError = mapper.errorOrNull(firstName, requiredFields.contains(RequiredField.FirstName))
                    )
            )
        }
    }

    fun onLastNameUpdated(lastName: String) {
        if (this::editedUserState.isInitialized && lastName != editedUserState.lastName) {
            editedUserState = editedUserState.copy(
                    lastName = lastName
            )
            updateDataCheckState(
                    currentDataCheckState().copy(
                            lastNameError = mapper.errorOrNull(lastName, requiredFields.contains(RequiredField.LastName))
                    )
            )
        }
    }

    fun onNicknameUpdated(nickname: String) {
        if (this::editedUserState.isInitialized && nickname != editedUserState.nickname) {
            editedUserState = editedUserState.copy(
                    nickname = nickname
            )
            updateDataCheckState(
                    currentDataCheckState().copy(
                            nicknameError = mapper.nicknameErrorOrNull(nickname, requiredFields.contains(RequiredField.Nickname))
                    )
            )
        }
    }

    companion object {
        /**
         * Delay in milliseconds applied after a successful profile update before navigating up.
         */
        @Deprecated("This feature is added due to the race condition between the observer being notified and response being returned. Remove this field as soon as race condition is resolved.")
        const val BACKEND_UPDATE_DELAY_MILLIS = 800L
    }
}
