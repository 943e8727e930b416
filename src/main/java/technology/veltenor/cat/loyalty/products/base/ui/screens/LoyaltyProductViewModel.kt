package technology.veltenor.cat.loyalty.products.base.ui.screens

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import technology.veltenor.cat.acf.library.either.extensions.fold
import technology.veltenor.cat.acf.library.mvi.screens.common.MviViewModel
import technology.veltenor.cat.loyalty.products.base.domain.usecase.FetchProductRoutingUrlUseCase
import technology.veltenor.cat.loyalty.products.base.model.LoyaltyScreen

/**
 * View model handling the interactions of a loyalty product screen.
 */
internal class LoyaltyProductViewModel(
    private val loyaltyScreen: LoyaltyScreen,
    private val fetchProductRoutingUrlUseCase: FetchProductRoutingUrlUseCase,
    private val getCountryCode: () -> String
) : MviViewModel<LoyaltyProductViewState, LoyaltyProductViewEvent>(
    initialState = LoyaltyProductViewState()
) {
    /**
     * Channel delivering side effects to the UI.
     */
    private val effectChannel = Channel<LoyaltyProductSideEffect>(Channel.BUFFERED)

    /**
     * The side effects sent through the effect channel.
     */
    val sideEffectFlow: Flow<LoyaltyProductSideEffect> = effectChannel.receiveAsFlow()

    /**
     * Action triggered from the UI interactions and the function to handle its respective
     * state changes.
     *
     * @param event Based on the event input call the different handlers
     * from the handlers defined in this class.
     */
    override fun onEvent(event: LoyaltyProductViewEvent) {
        when (event) {
            is LoyaltyProductViewEvent.OnConsentChanged -> {
                mutableStates.update {
                    it.copy(
                        isConsentGiven = !it.isConsentGiven
                    )
                }
            }

            is LoyaltyProductViewEvent.OnConsentContinueTapped -> {
                // Does nothing when no routing name is set. This path only fetches the URL through
                // the routing service.
                loyaltyScreen.productRoutingName?.let {
                    // Trigger the use case fetching the URL
                    viewModelScope.launch {
                        // Loading is set inside the coroutine before the fetch suspends. Both
                        // onSuccess and onFailure clear it again.
                        mutableStates.update { state ->
                            state.copy(isLoadingProductURL = true)
                        }
                        fetchProductRoutingUrlUseCase(
                            FetchProductRoutingUrlUseCase.Params(
                                consentGiven = getState().isConsentGiven,
                                countryCode = getCountryCode.invoke(),
                                productName = it
                            )
                        ).fold(
                            rightOp = { url -> onSuccess(url) },
                            leftOp = { onFailure() }
                        )
                    }
                }
            }

            is LoyaltyProductViewEvent.OnViewDetailsTapped -> {
                // A routing name takes priority and opens the bottom sheet even if a direct URL is
                // also set. With neither value set, the tap does nothing.
                when {
                    loyaltyScreen.productRoutingName != null -> {
                        mutableStates.update {
                            it.copy(
                                isBottomSheetOpen = true
                            )
                        }
                    }

                    loyaltyScreen.productRoutingName == null && loyaltyScreen.productUrl != null -> {
                        loyaltyScreen.productUrl.let {
                            viewModelScope.launch {
                                // The effect waits in the buffered channel until the UI collects
                                // it, so a tap before collection starts is not lost.
                                effectChannel.send(LoyaltyProductSideEffect.OpenUrl(it))
                            }
                        }
                    }
                }
            }

            is LoyaltyProductViewEvent.OnBottomSheetDismiss -> {
                mutableStates.update {
                    it.copy(isBottomSheetOpen = false)
                }
            }
        }
    }

    /**
     * Resets the loading state and opens the fetched product URL.
     */
    private fun onSuccess(url: String) {
        mutableStates.update {
            it.copy(
                isLoadingProductURL = false,
                isErrorPRS = false,
                isBottomSheetOpen = false
            )
        }
        // State is reset first, so the sheet is already closed and loading cleared when the UI
        // receives the URL.
        viewModelScope.launch {
            effectChannel.send(LoyaltyProductSideEffect.OpenUrl(url))
        }
    }

    /**
     * Resets the loading state and flags the routing service error.
     */
    private fun onFailure() {
        // No side effect is sent on failure. isErrorPRS stays true until a later successful fetch
        // clears it.
        mutableStates.update {
            it.copy(
                isLoadingProductURL = false,
                isErrorPRS = true,
                isBottomSheetOpen = false
            )
        }
    }
}
