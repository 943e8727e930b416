/*
 * Holds the consent page state, starting from a State that carries the given image. On activation,
 * and again on retry, it runs loadConsentConfig. fetch first marks the page as loading with the
 * config's top bar title, then asks for the consent content in the config's locale. On success it
 * fills in the formatted content, the granted flag and the alert texts; on error it flags a page
 * error. A consent change sets the checkbox at once and marks the change as running before
 * updateConsent runs in ApplicationScope; asChangeSuccess and asChangeError build the states that
 * end the change.
 */
package technology.veltenor.cat.couponsui.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import technology.veltenor.cat.coroutines.extensions.ApplicationScope
import technology.veltenor.cat.coupons.domain.FetchCouponConsentUseCase
import technology.veltenor.cat.coupons.domain.UpdateCouponConsentUseCase
import technology.veltenor.cat.couponslib.domain.ClearCouponsConfigUseCase
import technology.veltenor.cat.couponslib.domain.LoadCouponsConfigUseCase
import technology.veltenor.cat.couponslib.model.CouponsConfig
import technology.veltenor.cat.couponsui.model.CouponPreferences
import technology.veltenor.cat.couponsui.model.CouponsEvent
import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.design.presentation.PageErrorState
import technology.veltenor.cat.events.domain.EmitEventUseCase
import technology.veltenor.cat.mvvm.presentation.Actionable
import technology.veltenor.cat.mvvm.presentation.OneTimeAction
import technology.veltenor.cat.mvvm.presentation.OneTimeActions
import technology.veltenor.cat.mvvm.presentation.StatefulViewModel
import technology.veltenor.cat.mvvm.presentation.ViewModelState
import technology.veltenor.cat.navigation.domain.NavigateUseCase
import technology.veltenor.cat.usecase.domain.invoke

/**
 * The coupons consent page: loads the stored coupons config and the consent content, grants or
 * revokes the consent, and leads on to the preferences page.
 */
class CouponConsentViewModel(
    private val fetchCouponConsent: FetchCouponConsentUseCase,
    internal val updateCouponConsentUseCase: UpdateCouponConsentUseCase,
    internal val couponsConfigUseCase: LoadCouponsConfigUseCase,
    private val clearCouponsConfig: ClearCouponsConfigUseCase,
    private val consentFormat: CouponConsentFormat,
    private val navigate: NavigateUseCase,
    internal val emitEventUseCase: EmitEventUseCase<CouponsEvent>,
    drawableResource: DrawableResource
) : StatefulViewModel<CouponConsentViewModel.State>(CouponConsentViewModel.State(mainImage = drawableResource)),
    Actionable<CouponConsentViewModel.Action> {

    /**
     * Both actions and emit go through this one buffer, so every emitted action reaches the
     * actions flow.
     */
    private val oneTimeActions = OneTimeActions<Action>()

    /** Set by [loadConsentConfig] once a stored config is found. */
    internal lateinit var config: CouponsConfig

    init {
        // onRetry runs this same load again, but in viewModelScope.
        launchWhenActive {
            loadConsentConfig()
        }
    }

    /**
     * The first state update lands before the suspending call, so the page shows loading with the
     * right title. Clearing isPageError hides an earlier error when the user retries.
     */
    internal suspend fun fetch(config: CouponsConfig) {
        state = state.copy(
            isPageLoading = true,
            isPageError = false,
            parentScreenTitle = config.strings.consentTopBarTitle
        )
        // Both branches end loading. Each copy is taken from the state as it is after the call
        // returns, so changes made while the call was waiting are kept.
        state = when (val result = fetchCouponConsent.invoke(config.locale)) {
            is Data.Success -> {
                val consent = result.value
                // The alert texts come from the consent's update error content, so the alert that
                // asChangeError opens shows them.
                state.copy(
                    consentState = consentFormat.format(consent),
                    isConsentGranted = consent.isConsentGranted,
                    errorAlert = State.ErrorAlert(
                        title = consent.updateErrorContent.title,
                        message = consent.updateErrorContent.text,
                        cancelButtonText = consent.updateErrorContent.buttonText
                    ),
                    isPageLoading = false,
                    isPageError = false
                )
            }
            is Data.Error -> state.copy(isPageLoading = false, isPageError = true)
        }
    }

    /**
     * Keeps isConsentGranted at the value set in onConsentChange; only the running flag is
     * cleared.
     */
    internal fun asChangeSuccess(): State = state.copy(isConsentChangeInProgress = false)

    /** A failed change puts the checkbox back and shows the update error alert. */
    internal fun asChangeError(): State = state.copy(
        isConsentChangeInProgress = false,
        isConsentGranted = !state.isConsentGranted,
        errorAlertVisible = true
    )

    /** Tracks the change that was asked for: a grant or a revocation. */
    internal fun trackConsentUpdate(isSuccess: Boolean) {
        // Reads state.isConsentGranted, so it must run before asChangeError's state is applied.
        // Run afterwards, a failed grant would be tracked as a revocation.
        if (state.isConsentGranted) trackConsentGranted(isSuccess) else trackConsentRevoked(isSuccess)
    }

    override val actions: Flow<Action>
        get() = oneTimeActions.actions

    override fun emit(action: Action) {
        oneTimeActions.emit(action)
    }

    fun onDisplayed() {
        trackConsentScreenDisplayed()
    }

    fun onRetry() {
        viewModelScope.launch {
            loadConsentConfig()
        }
    }

    fun onConsentChange(isGranted: Boolean) {
        // Ticking the box sets isConsentGranted to true and the running flag together, so
        // isConsentButtonEnabled stays false until the change ends.
        state = state.copy(isConsentGranted = isGranted, isConsentChangeInProgress = true)
        // As with saving preferences, the update keeps running if the page is closed meanwhile.
        ApplicationScope.launch {
            updateConsent(isGranted)
        }
    }

    fun onSetPreferences() {
        navigate.invoke(CouponPreferences)
    }

    fun onUrlSpan(url: String) {
        viewModelScope.launch {
            // The URL goes out as a CouponsEvent, not as a one-time action of this view model.
            emitEventUseCase(CouponsEvent.Action.OpenWebView(url))
        }
    }

    fun onDismissError() {
        // Only hides the alert; errorAlert keeps its texts for the next failure.
        state = state.copy(errorAlertVisible = false)
    }

    /**
     * Tracking and clearCouponsConfig run before super.onCleared.
     */
    override fun onCleared() {
        trackConsentDismissed()
        clearCouponsConfig()
        super.onCleared()
    }

    /**
     * The only one-time action; it carries the message for a consent change that went through.
     */
    sealed class Action : OneTimeAction {
        data class ConsentChangeSucceeded(
            val message: String
        ) : Action()
    }

    /**
     * mainImage has no default, so it always comes from the constructor; every other field starts
     * at its default.
     */
    data class State(
        val consentState: CouponConsentState = CouponConsentState(),
        val isConsentGranted: Boolean = false,
        val isConsentChangeInProgress: Boolean = false,
        val parentScreenTitle: String = "",
        val couponConfigState: CouponConfigState = CouponConfigState.Available,
        val isPageLoading: Boolean = false,
        val isPageError: Boolean = false,
        val pageErrorState: PageErrorState = PageErrorState(),
        val errorAlertVisible: Boolean = false,
        val errorAlert: ErrorAlert? = null,
        val mainImage: DrawableResource
    ) : ViewModelState {

        /** Preferences can be set only while the consent is granted and no change is running. */
        val isConsentButtonEnabled: Boolean
            get() = isConsentGranted && !isConsentChangeInProgress

        enum class CouponConfigState { Available, NotAvailable }

        /**
         * Texts of the alert shown when a consent change fails, filled in by fetch.
         */
        data class ErrorAlert(
            val title: String,
            val message: String,
            val cancelButtonText: String
        )
    }
}
