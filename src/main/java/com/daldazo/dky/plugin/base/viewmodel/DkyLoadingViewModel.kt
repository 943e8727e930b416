/*
 * Decides what the initial loading screen shows and posts it as InitialLoadingState values.
 * checkData and a finished login exchange restart a single data job. That job waits for any
 * running login and data update, then reads the selected vehicle. Blocked secondary users are sent
 * straight to their own screen. Everyone else gets a state recomputed from the mdm, key, login and
 * vas flows until the job is cancelled.
 */
package com.daldazo.dky.plugin.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loading.LoadingStateCombiner
import com.daldazo.dky.plugin.base.DataLoadingHandler
import com.daldazo.dky.plugin.base.DkyLoadingFragmentDirections
import com.daldazo.dky.plugin.base.model.InitialLoadingState
import com.daldazo.dky.plugin.mbb.LoginHandler
import com.daldazo.dky.plugin.mbb.TokenRepository
import com.daldazo.dky.plugin.mdm.MdmRepository
import com.daldazo.dky.plugin.mobilekey.MobileKeyRepository
import com.daldazo.dky.plugin.vas.VasRepository
import com.daldazo.identitykit.data.AuthToken
import com.daldazo.identitykit.data.IdKitResult
import com.daldazo.identitykit.data.LoginCode
import com.daldazo.lorvenia.plugin.DependencyProvider
import com.daldazo.lorvenia.plugin.Vehicle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import timber.log.Timber

class DkyLoadingViewModel(
    private val vasRepository: VasRepository,
    private val loginHandler: LoginHandler,
    private val tokenRepository: TokenRepository,
    private val mdmRepository: MdmRepository,
    private val mobileKeyRepository: MobileKeyRepository,
    private val dataLoadingHandler: DataLoadingHandler,
    private val dependencyProvider: DependencyProvider,
    private val exchangeToken: suspend (LoginCode) -> Result<AuthToken.Raw>,
    private val rawTokenMapper: (AuthToken.Raw) -> AuthToken?
) : ViewModel() {

    /**
     * Every state is set with postValue, so updates may come from any thread.
     */
    internal val mutableViewState = MutableLiveData<InitialLoadingState>()
    val viewState: LiveData<InitialLoadingState> = mutableViewState

    /**
     * Kept from the last checkData call and reused as forceVehicleRefresh when a login restarts
     * the check.
     */
    private var phonePermissionGiven: Boolean = false

    /**
     * At most one check runs: a restart cancels the previous job, which also stops its open-ended
     * collect.
     */
    private var dataJob: Job? = null

    private fun restartDataCheck() {
        dataJob?.cancel()
        dataJob = viewModelScope.launch {
            ensureDataLoadedAndUpdate()
        }
    }

    // Waits for a running login and data update before resolving the vehicle state.
    private suspend fun ensureDataLoadedAndUpdate() {
        val loginJob = loginHandler.loginJob
        // Only active jobs are joined; a missing or finished job lets the check go straight on.
        if (loginJob != null && loginJob.isActive) {
            loginJob.join()
        }
        val updateJob = dataLoadingHandler.updateJob
        if (updateJob != null && updateJob.isActive) {
            updateJob.join()
        }
        resolveVehicleState(phonePermissionGiven)
    }

    /**
     * True only when no login is in progress, no login job is active, and the last login failed or
     * is not logged in. Example: isInProgress false, finished loginJob, isError false, value false
     * gives true.
     */
    private fun shouldLogin(): Boolean {
        val loginState = tokenRepository.loginState.value
        if (!loginState.isInProgress) {
            val loginJob = loginHandler.loginJob
            if ((loginJob == null || !loginJob.isActive) && (loginState.isError || !loginState.value)) {
                return true
            }
        }
        return false
    }

    private suspend fun resolveVehicleState(forceVehicleRefresh: Boolean) {
        val vehicle = dependencyProvider.getSelectedVehicle()
        // A null vehicle counts as not primary.
        val isPrimaryUser = vehicle?.userRole === Vehicle.UserRole.PRIMARY_USER
        val evreZaCapability =
            vehicle?.capabilities?.firstOrNull { it.id == "evreZa" }
        // Loading is skipped only when the evreZa capability reports status 3003 and the user
        // is not primary. If there is no vehicle or capability, loading proceeds.
        val shouldLoadVas =
            !(evreZaCapability != null && evreZaCapability.statusCodes.contains(3003)) || isPrimaryUser
        if (!shouldLoadVas) {
            // When shouldLoadVas is false, isPrimaryUser is false, so the PRIMARY_USER branch
            // posts nothing; other roles are only logged.
            when (vehicle?.userRole) {
                Vehicle.UserRole.PRIMARY_USER -> {
                }
                Vehicle.UserRole.SECONDARY_USER -> {
                    mutableViewState.postValue(
                        InitialLoadingState(
                            isLoading = false,
                            shouldLogin = false,
                            direction = DkyLoadingFragmentDirections.actionLoadingToSecondaryUserAutoIdent()
                        )
                    )
                }
                else -> Timber.e(IllegalStateException("Unexpected user role in loading DKY ${vehicle?.userRole}"))
            }
            // Returning ends the job without collecting any flow.
            return
        }
        // Any emission of the four flows recomputes the state: while a login is due or running,
        // the login progress; once logged in, the screen the combiner chooses (null: keep
        // waiting). collect suspends until viewModelScope is cancelled.
        val destination = LoadingStateCombiner(isPrimaryUser, evreZaCapability, forceVehicleRefresh)
        combine(
            mdmRepository.mdmState,
            mobileKeyRepository.keys,
            tokenRepository.loginState,
            vasRepository.vasState
        ) { deviceState, keys, loginState, vasState ->
            if (loginState.isInProgress || shouldLogin()) {
                // If a login is running but none is due, this posts isLoading true and shouldLogin
                // false.
                InitialLoadingState(isLoading = loginState.isInProgress, shouldLogin = shouldLogin())
            } else {
                destination(deviceState, keys, loginState, vasState)
            }
        }
            .collect { state -> state?.let(mutableViewState::postValue) }
    }

    /**
     * Calling it again replaces the running check with one that uses the new permission flag.
     */
    fun checkData(isPhonePermissionGiven: Boolean) {
        this.phonePermissionGiven = isPhonePermissionGiven
        restartDataCheck()
    }

    fun onLoginResult(result: IdKitResult.Login) {
        result.onLoginSuccess { successLoginHandler(loginCode) }
        result.onLoginFail { failLoginHandler() }
    }

    private fun successLoginHandler(loginCode: LoginCode) {
        viewModelScope.launch {
            // A failed exchange is only logged. Data loading still follows, so the login state
            // decides the next screen; a token logs the plugin in first.
            exchangeToken(loginCode)
                .map(rawTokenMapper)
                .onSuccess { token -> token?.let { loginHandler.login(it.raw.idToken)?.join() } }
                .onFailure { Timber.e(it) }
            // Runs after the exchange and any login join, so the new check sees the updated login
            // state.
            restartDataCheck()
        }
    }

    private fun failLoginHandler() {
        // Leaves isLoading false and direction null, so only the need for a new login is reported.
        mutableViewState.postValue(InitialLoadingState(shouldLogin = shouldLogin()))
    }
}
