/*
 * Backs the profile detail screen: it loads the user through a flow, keeps the loaded state and an
 * edited copy, validates name and nickname edits, and exposes loading, error and toolbar state as
 * LiveData. Construction starts user collection, a one-off refresh when online, and collection of
 * the vehicle flow. The field callbacks change editedUserState and recompute the field errors, and
 * these decide the two toolbar flags. Saving calls the update use case only when the edited copy
 * differs from the loaded one and all three errors are null. Logout, account switching, the S-PIN
 * link and the account page all navigate through the one navigator, and failures go through
 * handleError.
 */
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
import com.daldazo.domain.exceptions.NetworkError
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

import app.profile.listeners.ProfileFlowCollector

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * Most function parameters are stored again below as internal fields under other names. The user
 * and garage flow parameters are wrapped so that they yield the plain value of each AsyncResult.
 */
class ProfileDetailViewModel(
    getUserAccountEndpoint: suspend () -> String,
    userFlow: () -> Flow<AsyncResult<User>>,
    refreshUser: suspend () -> Result<Unit>,
    updateUser: suspend (UpdateUserArguments) -> Result<Unit>,
    private val errorMapper: ErrorMapper,
    profileDetailMapper: ProfileDetailMapper,
    private val getRequiredProfileFieldsUseCase: suspend () -> List<RequiredField>,
    private val getCurrentMarketConfigUseCase: suspend () -> Result<MarketConfig>,
    trackEventCallback: (AnalyticsEvent) -> Unit,
    deepLinkUrlCallback: (GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs) -> String?,
    internal val deepLinkAccessGrantor: DeepLinkAccessGrantor,
    connectivityService: () -> Flow<Boolean>,
    private val isProfileEndpointEnabled: () -> Boolean,
    switchToAccountCallback: suspend (SwitchAccountCommand) -> Result<Unit>,
    garageRepository: () -> Flow<AsyncResult<List<Vehicle>>>,
    private val stringProvider: StringProvider,
    internal val logoutUserUseCase: suspend () -> Result<Unit>,
    isMultipleAccountsEnabled: () -> Flow<Boolean>,
) : ViewModel(), NavigatorOwner {

    /**
     * Every navigation here goes through this one navigator (back, up, web, action, rootAction),
     * which NavigatorOwner requires.
     */
    override val navigator: Navigator = Navigator.create()

    internal val getAccountUrl = getUserAccountEndpoint
    /**
     * Each call builds a new flow from userFlow. The AsyncResult value can be null, so the
     * collecting code drops nulls with mapNotNull.
     */
    internal val getUserFlowUseCase: () -> Flow<User?> = { userFlow().map { it.value } }
    internal val refreshUserUseCase = refreshUser
    private val updateUserUseCase = updateUser
    internal val userStateMapper = profileDetailMapper
    internal val analytics = trackEventCallback
    internal val getMyVwDeepLink = deepLinkUrlCallback
    internal val isConnectedToInternet = connectivityService
    internal val handleSwitchToAccountResultUseCase = switchToAccountCallback
    internal val vehiclesFlow: () -> Flow<List<Vehicle>?> = { garageRepository().map { it.value } }

    /**
     * Set only by a successful initMarketConfigIfNeeded. It stays null after a failed load, so the
     * next caller tries again.
     */
    internal var marketConfig: MarketConfig? = null

    /** The required fields the form checks, refreshed on every loaded user. */
    internal var profileOptions: List<RequiredField> = emptyList()

    /**
     * Holds the running user collection so that reloadProfileState can cancel it first. Without
     * the cancel, each cancel press would add another collector writing the same state.
     */
    private var profileStateJob: Job? = null

    internal val userStateData = MutableLiveData<UserState>()
    val userStateLiveData = userStateData as LiveData<UserState>
    /**
     * userState is the state as loaded, and editedUserState is the copy the field callbacks
     * change; when the two are equal there are no unsaved edits. Reading either before it is set
     * throws, which is why the field callbacks test editedUserState.isInitialized first.
     */
    internal lateinit var userState: UserState
    internal lateinit var editedUserState: UserState

    /**
     * Starts as false and is exposed read-only as isVehicleFullyEnrolled.
     */
    internal val vehicleFullyEnrolledData = MutableLiveData(false)
    val isVehicleFullyEnrolled = vehicleFullyEnrolledData as LiveData<Boolean>

    /**
     * Holds the loading flag, the three field errors and the last action error. Until it has a
     * value, currentDataCheckState substitutes a state with no errors and loading hidden.
     */
    internal val dataCheckStateData = MutableLiveData<DataCheckState>()
    val dataCheckState = dataCheckStateData as LiveData<DataCheckState>

    /**
     * Holds the two toolbar flags derived in updateDataCheckState: the first follows whether there
     * are edits, the second whether those edits are also error-free.
     */
    internal val cancelSaveStateData = MutableLiveData<ToolbarState>()
    val toolbarState = cancelSaveStateData as LiveData<ToolbarState>

    /** The remote multiple-accounts flag: while on, the footer shows the switch-account link. */
    val isMultipleAccountsVisible: LiveData<Boolean> = isMultipleAccountsEnabled().asLiveData()

    /**
     * reloadProfileState sets the loading flag synchronously, before either launched coroutine
     * runs.
     */
    init {
        reloadProfileState()
        // Refreshes the user when a connection is available
        viewModelScope.launch {
            // first() reads only the current connectivity value. Coming online later does not
            // trigger this refresh, but reloadUser can.
            if (isConnectedToInternet().first()) {
                refreshUserUseCase().onFailure { error -> handleError(error, isAccessible = true) }
            }
        }
        viewModelScope.launch {
            // Collects vehicles for the view model's lifetime and skips null values.
            // ProfileFlowCollector gets 0 here and 1 for the user flow.
            vehiclesFlow().mapNotNull { it }.collect(ProfileFlowCollector(this@ProfileDetailViewModel, 0))
        }
    }

    /**
     * Calls the required-fields use case afresh on every call, with no caching.
     */
    internal suspend fun getProfileOptions(): List<RequiredField> = getRequiredProfileFieldsUseCase()

    private fun reloadProfileState() {
        // Shows loading but keeps the current field and action errors.
        dataCheckStateData.value = currentDataCheckState().copy(isLoadingVisible = true)
        profileStateJob?.cancel()
        profileStateJob = viewModelScope.launch {
            // The market config is fetched before collection starts, so the first user emission is
            // handled only after that attempt ends, whether it succeeded or failed.
            initMarketConfigIfNeeded()
            // collect keeps running while the flow emits. Every emitted user overwrites
            // userState and editedUserState, which discards unsaved edits and resets the
            // toolbar and all field errors.
            getUserFlowUseCase().mapNotNull { it }.collect(ProfileFlowCollector(this@ProfileDetailViewModel, 1))
        }
    }

    internal fun currentDataCheckState(): DataCheckState {
        // Returns the value last set on the LiveData, so it sees a set made just before on the
        // main thread.
        return dataCheckState.value ?: DataCheckState(null, null, null, null, false)
    }

    /**
     * Both flags false, the same state updateDataCheckState uses when there are no edits.
     */
    internal fun hideCancelSave() = ToolbarState(false, false)

    private fun updateDataCheckState(newState: DataCheckState) {
        dataCheckStateData.value = newState
        // Data-class equality, so typing a field back to its loaded value counts as no edit. For
        // example, Ann changed to Anne and then back to Ann is equal again.
        val userStateIsInitial = editedUserState == userState
        val dataToSaveIsValid = currentDataCheckState().firstNameError == null &&
                currentDataCheckState().lastNameError == null &&
                currentDataCheckState().nicknameError == null
        // Cases: no edits and no errors clears both flags; edits and no errors sets both; edits
        // with an error sets only the first. No edits but an error falls to else and clears both.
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
        cancelSaveStateData.value = newToolbarState
    }

    /**
     * A failed load is not reported. It only leaves marketConfig null, so onSpinPressed stops
     * quietly.
     */
    internal suspend fun initMarketConfigIfNeeded() {
        if (marketConfig != null) return
        getCurrentMarketConfigUseCase.invoke()
                .onSuccess { config ->
                    marketConfig = config
                }
    }

    internal suspend fun updateUserInfoIfNecessary() {
        // Loading is shown before validation, so the early return below must hide it again.
        dataCheckStateData.value = currentDataCheckState().copy(isLoadingVisible = true)
        val userStateChanged = editedUserState != userState
        val dataToSaveIsValid = currentDataCheckState().firstNameError == null &&
                currentDataCheckState().lastNameError == null &&
                currentDataCheckState().nicknameError == null
        // For example, an unchanged state, or a first-name edit that left firstNameError set, only
        // hides loading and returns.
        if (!(userStateChanged && dataToSaveIsValid)) {
            dataCheckStateData.value = currentDataCheckState().copy(isLoadingVisible = false)
            return
        }
        // The edit event is tracked before the update, whatever its outcome.
        analytics(ProfileEvent("profile_edit_name"))
        val userArgs = userStateMapper.userStateToUpdateUserArguments(editedUserState)
        updateUserUseCase.invoke(userArgs)
                .onSuccess {
                    // The view waits 800 ms after a successful update before leaving.
                    delay(BACKEND_UPDATE_DELAY_MILLIS)
                    navigator.up()
                    // Result.onSuccess is inline, so this return exits updateUserInfoIfNecessary
                    // itself, and loading stays on while the screen goes up.
                    return
                }
                .onFailure { error ->
                    handleError(error, isSaving = true)
                }
        // Reached only after a failure. This also hides loading when handleError navigated and
        // returned without touching the state.
        dataCheckStateData.value = currentDataCheckState().copy(isLoadingVisible = false)
    }

    /**
     * Handles errors depending on what data user is editing
     *
     * @param error is thrown/returned by another VM function.
     * @param isAccessible allows to check if profile data is accessible
     * @param isSaving allows to check if data user is editing is being saved
     */
    internal fun handleError(error: Throwable, isAccessible: Boolean = false, isSaving: Boolean = false) {
        // A mapped destination takes priority. It is opened through rootAction, and neither the
        // message nor the loading flag is changed.
        val errorState: NavDirections? = errorMapper.map(error)
        // isAccessible wins when both flags are set. With neither flag, as in the logout and
        // account-removal failures, the logout message is used.
        val errorMessageRes = when {
            isAccessible -> R.string.alert_noaccess_title
            isSaving -> R.string.profile_personaldata_alert_error_saving_text
            else -> R.string.profile_personaldata_alert_error_logging_out_text
        }

        if (errorState != null) {
            navigator.rootAction(errorState)
            return
        }
        dataCheckStateData.value = currentDataCheckState().copy(actionError = errorMessageRes, isLoadingVisible = false)
    }

    /**
     * The positive, negative and neutral buttons carry the login, logout and cancel labels. The
     * failing account's email goes in as the alert parameter, and onAccountSwitchErrorResult takes
     * a result and an email and acts on Positive and Negative.
     */
    internal fun showAccountSwitchError(error: AccountSwitchException) {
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
        // Cancel does not restore editedUserState directly. It shows loading and restarts
        // collection, and the reset comes from the next emitted user.
        reloadProfileState()
    }

    fun onSavePressed() {
        // Runs in viewModelScope, so clearing the view model cancels an update in flight,
        // including the delay before going up.
        viewModelScope.launch { updateUserInfoIfNecessary() }
    }

    /**
     * Picture, e-mail and password edits open the same account page; only the analytics event
     * differs.
     */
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

    /** Opens the S-PIN change page of the market's web portal (SpinChangeLinkLambda). */
    fun onSpinPressed() {
        // The event is tracked before it is known whether a link can be built.
        analytics(ProfileEvent("profile_spin"))
        viewModelScope.launch {
            initMarketConfigIfNeeded()
            // Without a config or a link URL, the press does nothing more.
            val config = marketConfig ?: return@launch
            val url = getMyVwDeepLink(
                GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs(config, GetDeepLinkUrlUseCase.MyVwUseCaseName.SpinChange, null)
            ) ?: return@launch
            navigateToUrl(url)
        }
    }

    /**
     * A plain [SwitchAccountCommand.Logout] runs the logout use case; every other command goes
     * through the account switch use case (LogoutLambda). Offline, the network error is shown.
     */
    fun onLogoutPressed(switchToAccount: SwitchAccountCommand): Job {
        return viewModelScope.launch {
            // Clears any earlier action error and shows loading before the connectivity check.
            dataCheckStateData.value = currentDataCheckState().copy(actionError = null, isLoadingVisible = true)
            // Treats an empty connectivity flow the same as being offline.
            if (isConnectedToInternet().firstOrNull() != true) {
                handleError(NetworkError())
                return@launch
            }
            // Compares by equality with the Logout object. Any other command, such as
            // AddNewAccount from onAccountSwitchErrorResult, goes through the switch use case.
            val logoutState = if (switchToAccount != SwitchAccountCommand.Logout) {
                handleSwitchToAccountResultUseCase(switchToAccount)
            } else {
                logoutUserUseCase()
            }
            logoutState
                    .onSuccess {
                        dataCheckStateData.value = currentDataCheckState().copy(isLoadingVisible = false)
                        analytics(ProfileEvent("profile_edit_logout"))
                        navigator.rootAction(MainNavigationDirections.toLogout())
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
            // Same refresh and error handling as in init, but without a connectivity check. It
            // returns the Job so that callers can wait on it or cancel it.
            refreshUserUseCase().onFailure { error -> handleError(error, isAccessible = true) }
        }
    }

    /** Opens [url] in the in-app web view with a freshly granted link pass. */
    fun navigateToUrl(url: String) {
        navigator.web(url = url, lorveNiaLinkPass = deepLinkAccessGrantor.generate())
    }

    /** The account page of the identity portal, where picture, e-mail and password are edited. */
    fun navigateToEditProfile(): Job {
        return viewModelScope.launch {
            // An exception from the endpoint call becomes the access message, or the mapper's
            // destination if the mapper returns one.
            runCatching { getAccountUrl() }.onSuccess { url -> navigateToUrl(url) }
                    .onFailure { error -> handleError(error, isAccessible = true) }
        }
    }

    fun onAccountSwitchErrorResult(result: AlertAction.Result, email: String): Job {
        return viewModelScope.launch {
            when (result) {
                // Positive removes the account with this email, Negative logs out to add a new
                // one (AccountSwitchLambda); any other result does nothing.
                AlertAction.Result.Positive -> handleSwitchToAccountResultUseCase.invoke(SwitchAccountCommand.RemoveAccount(email)).onFailure { error -> handleError(error) }
                // onLogoutPressed launches its own Job, and this coroutine does not wait for it.
                AlertAction.Result.Negative -> onLogoutPressed(SwitchAccountCommand.AddNewAccount)
                else -> Unit
            }
        }
    }

    fun onSwitchAccountPressed() {
        analytics(ProfileEvent("profile_switch_accounts"))
        // Uses navigator.action with a direction from this screen's own directions class, whereas
        // logout uses rootAction.
        navigator.action(ProfileDetailFragmentDirections.toSwitchAccount())
    }

    fun onFirstNameUpdated(firstName: String) {
        // Repeated calls with an unchanged value skip validation and the toolbar update. Input
        // that arrives before the first user state is set is dropped.
        if (this::editedUserState.isInitialized && firstName != editedUserState.firstName) {
            editedUserState = editedUserState.copy(
                    firstName = firstName
            )
            updateDataCheckState(
                    currentDataCheckState().copy(
                            firstNameError = userStateMapper.errorOrNull(firstName, profileOptions.contains(RequiredField.FirstName))
                    )
            )
        }
    }

    fun onLastNameUpdated(lastName: String) {
        // Same rules as the first name, checked against RequiredField.LastName.
        if (this::editedUserState.isInitialized && lastName != editedUserState.lastName) {
            editedUserState = editedUserState.copy(
                    lastName = lastName
            )
            updateDataCheckState(
                    currentDataCheckState().copy(
                            lastNameError = userStateMapper.errorOrNull(lastName, profileOptions.contains(RequiredField.LastName))
                    )
            )
        }
    }

    fun onNicknameUpdated(nickname: String) {
        // Same guard, but the nickname uses its own validator, nicknameErrorOrNull, checked
        // against RequiredField.Nickname.
        if (this::editedUserState.isInitialized && nickname != editedUserState.nickname) {
            editedUserState = editedUserState.copy(
                    nickname = nickname
            )
            updateDataCheckState(
                    currentDataCheckState().copy(
                            nicknameError = userStateMapper.nicknameErrorOrNull(nickname, profileOptions.contains(RequiredField.Nickname))
                    )
            )
        }
    }

    companion object {
        /**
         * Read only by the delay after a successful save in updateUserInfoIfNecessary.
         */
        @Deprecated("This feature is added due to the race condition between the observer being notified and response being returned. Remove this field as soon as race condition is resolved.")
        const val BACKEND_UPDATE_DELAY_MILLIS = 800L
    }
}
