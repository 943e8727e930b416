/*
 * Loads the coupons on creation and again on retry, redeems the typed code, and turns four flows
 * into one UI state: state, response, redeemInput and showIntro feed combine, and mapper::map
 * builds the screen state from their latest values. The state flow is null while a request runs
 * and holds success or failure once it ends. A success also replaces response, while a failure
 * leaves the last loaded coupons in place. Navigation events go straight to the callbacks and
 * change no state.
 */
package veltenor.charging.evrovex.kitten.coupons.presentation.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.coupons.models.CouponsResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Coupons overview: loads the user's coupons, keeps the coupon code being typed and redeems it.
 * [getCoupons] and [redeem] are the BFF calls; the three callbacks leave the screen.
 */
class CouponsOverviewViewModel(
    internal val getCoupons: suspend () -> Result<CouponsResponse>,
    internal val redeem: suspend (code: String) -> Result<CouponsResponse>,
    private val goToDownloadPdf: () -> Unit,
    private val goToViewPlans: () -> Unit,
    private val goBack: () -> Unit,
) : ViewModel() {

    private val mapper = CouponsOverviewMapper

    /** Outcome of the last request; null while one is running. */
    private val state = MutableStateFlow<Result<Unit>?>(null)
    private val response = MutableStateFlow<CouponsResponse?>(null)
    private val showIntro = MutableStateFlow(true)
    val redeemInput = MutableStateFlow("")

    /**
     * All four inputs are state flows with initial values, so combine emits at once. Eagerly
     * starts collecting at creation, so the loading value here only lasts until that first
     * combination.
     */
    val uiState: StateFlow<UiState<CouponsOverviewUiState>> =
        combine(state, response, redeemInput, showIntro, mapper::map)
            .stateIn(viewModelScope, SharingStarted.Eagerly, UiState.loading())

    init {
        viewModelScope.launch { loadInitData() }
    }

    suspend fun loadInitData() {
        getCoupons()
            .onSuccess { handleSuccess(it) }
            .onFailure { handleFail(it) }
    }

    fun handleSuccess(coupons: CouponsResponse) {
        // Response is written before state, so the new coupons are already in place when state
        // turns to success.
        response.value = coupons
        state.value = Result.success(Unit)
    }

    fun handleRedeemSuccess(coupons: CouponsResponse) {
        // Only a successful redeem clears the code; after a failure the typed code stays for
        // another try.
        redeemInput.value = ""
        handleSuccess(coupons)
    }

    fun handleFail(error: Throwable) {
        state.value = Result.failure(error)
    }

    fun onUiEvent(event: CouponOverviewUiEvent) {
        when (event) {
            CouponOverviewUiEvent.OnViewPlans -> goToViewPlans()
            is CouponOverviewUiEvent.OnCouponCodeUpdate -> redeemInput.value = event.value
            CouponOverviewUiEvent.OnRetryClick -> {
                // Reset to null so the UI shows a running request again until the reload ends.
                state.value = null
                viewModelScope.launch { loadInitData() }
            }
            CouponOverviewUiEvent.OnRedeemClick -> {
                state.value = null
                viewModelScope.launch {
                    redeem(redeemInput.value)
                        .onSuccess { handleRedeemSuccess(it) }
                        .onFailure { handleFail(it) }
                }
            }
            CouponOverviewUiEvent.OnTermsClick -> goToDownloadPdf()
            CouponOverviewUiEvent.OnGoToRedeem -> showIntro.value = false
            CouponOverviewUiEvent.OnCancelClick -> showIntro.value = true
            CouponOverviewUiEvent.OnBackPress -> goBack()
        }
    }
}
