/*
 * Drives the overview screen by observing the shop data while active. Each available snapshot
 * becomes overview state plus a coupons config, and its products are recorded as seen in a scope
 * that outlives the view model. User actions toggle the menu bottom sheet, navigate to country
 * info or product detail, or emit events that open a web view or coupon consent. Retry refetches
 * the shop, and the result reaches the screen through the same observed flow.
 */
package technology.veltenor.cat.alvebex.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import technology.veltenor.cat.coroutines.extensions.ApplicationScope
import technology.veltenor.cat.couponslib.domain.SetCouponsConfigUseCase
import technology.veltenor.cat.couponslib.model.CouponsConfig
import technology.veltenor.cat.couponslib.model.CouponsStrings
import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.design.presentation.PageErrorState
import technology.veltenor.cat.events.domain.EmitEventUseCase
import technology.veltenor.cat.obrilio.domain.FetchObriLioUseCase
import technology.veltenor.cat.obrilio.domain.GetObriLioFeatureFlagsUseCase
import technology.veltenor.cat.obrilio.domain.GetProductByProductSelectionUseCase
import technology.veltenor.cat.obrilio.domain.InvalidateObriLioProductsUseCase
import technology.veltenor.cat.obrilio.domain.ObserveObriLioUseCase
import technology.veltenor.cat.obrilio.domain.SetSelectedProductUseCase
import technology.veltenor.cat.obrilio.domain.StoreSeenProductsUseCase
import technology.veltenor.cat.obrilio.model.AdditionalFunction
import technology.veltenor.cat.obrilio.model.ObriLio
import technology.veltenor.cat.obrilio.model.ObriLioOverview
import technology.veltenor.cat.obrilio.model.ProductSelection
import technology.veltenor.cat.alvebex.model.CountrySelectionInfo
import technology.veltenor.cat.alvebex.model.Detail
import technology.veltenor.cat.alvebex.model.ObriLioEvent
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.mvvm.presentation.StatefulViewModel
import technology.veltenor.cat.mvvm.presentation.ViewModelState
import technology.veltenor.cat.navigation.domain.NavigateUseCase
import technology.veltenor.cat.usecase.domain.invoke

internal class OverviewViewModel(
    private val fetchObriLio: FetchObriLioUseCase,
    private val getProductByProductSelection: GetProductByProductSelectionUseCase,
    private val navigate: NavigateUseCase,
    private val observeObriLio: ObserveObriLioUseCase,
    private val overviewFormat: OverviewFormat,
    private val setSelectedProduct: SetSelectedProductUseCase,
    internal val storeSeenProducts: StoreSeenProductsUseCase,
    private val setCouponsConfig: SetCouponsConfigUseCase,
    internal val invalidateObriLioProducts: InvalidateObriLioProductsUseCase,
    internal val emitEvent: EmitEventUseCase<ObriLioEvent>,
    private val getFeatureFlags: GetObriLioFeatureFlagsUseCase,
    drawableResource: DrawableResource
) : StatefulViewModel<OverviewViewModel.State>(
    initialState = OverviewViewModel.State(drawableResource = drawableResource)
) {
    /**
     * drawableResource has no default and is passed in by the constructor. couponsConfig stays
     * null until the first available snapshot, and that null blocks the coupon consent action.
     */
    data class State(
        val overviewState: OverviewState = OverviewState(),
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val pageErrorState: PageErrorState = PageErrorState(),
        val drawableResource: DrawableResource,
        val bottomSheet: BottomSheet = BottomSheet.None,
        val couponsConfig: CouponsConfig? = null
    ) : ViewModelState {
        sealed interface BottomSheet {
            data object None: BottomSheet
            data object Menu: BottomSheet
        }
    }

    init {
        launchWhenActive {
            observeShop()
        }
    }

    /**
     * Holds the last retry fetch so that onRetry can ignore taps while one is still running.
     */
    private var retryJob: Job? = null

    /**
     * Both helpers copy the current state, so overview, menu and coupons data survive a loading or
     * error change.
     */
    private fun asError(): State = state.copy(
        isLoading = false,
        isError = true
    )

    private fun asLoading(): State = state.copy(
        isLoading = true,
        isError = false
    )

    internal suspend fun observeShop() {
        // Emissions other than ObriLio.Available are ignored, so the last overview, flags and
        // coupons config stay as they were.
        observeObriLio().collect { shop ->
            if (shop is ObriLio.Available) {
                // toState copies the current state, so an open menu stays open when a new snapshot
                // arrives.
                state = toState(shop)
                storeProducts(shop.obriLioOverview.products)
            }
        }
    }

    // Runs in the application scope so that storing is not cancelled together with the view model.
    private fun storeProducts(products: ObriLioOverview.Products) {
        ApplicationScope.launch {
            storeSeenProducts(products)
        }
    }

    /**
     * Example: a total of 0 with one available additional function gives isError false, and a
     * total of 0 with none gives true. isLoading is always cleared here, which ends the loading
     * state set by onRetry.
     */
    private fun toState(available: ObriLio.Available): State {
        val overviewState = overviewFormat.format(available)
        val coupons = available.obriLioOverview.strings.coupons
        return state.copy(
            overviewState = overviewState,
            isLoading = false,
            // A shop without products and without available additional functions is shown as an error.
            isError = available.obriLioOverview.count.total <= 0 &&
                overviewState.additionalFunctions.available.isEmpty(),
            couponsConfig = CouponsConfig(
                available.configuration.preferredLocale,
                CouponsStrings(
                    coupons.consentTopBarTitle,
                    coupons.preferencesTopBarTitle,
                    coupons.frequencyTopBarTitle
                )
            )
        )
    }

    /**
     * Only the coupon consent type is handled. Before any available snapshot couponsConfig is null
     * and the tap does nothing. Otherwise the config is set before the open event is emitted.
     */
    fun onAdditionalFunction(type: AdditionalFunction.Type) {
        when (type) {
            AdditionalFunction.Type.LocalRecommendationConsent -> {
                state.couponsConfig?.let {
                    setCouponsConfig(it)
                    viewModelScope.launch {
                        emitEvent(
                            ObriLioEvent.Action.OpenCouponsConsent
                        )
                    }
                }
            }
        }
    }

    /**
     * onToggleMenu flips the sheet rather than closing it, so this assumes the menu is showing.
     * From None it would switch to Menu.
     */
    fun onCancelContract(url: String) {
        onToggleMenu()
        viewModelScope.launch {
            emitEvent(
                ObriLioEvent.Action.OpenWebView(
                    url
                )
            )
        }
    }

    /**
     * Like onCancelContract, this relies on the menu being open when it toggles it.
     */
    fun onCheckAvailability() {
        onToggleMenu()
        navigate.invoke(CountrySelectionInfo)
    }

    /**
     * Every product that is found is tracked as tapped before the feature flag chooses a path.
     * With the flag on, the id is stored and the app navigates to Detail. With it off, an event
     * opens the product's web shop URL. A failed lookup is only logged.
     */
    fun onProduct(id: String, category: ProductSelection.SelectionCategory) {
        val selection = ProductSelection(
            id = id,
            category = category
        )
        when (val productResult = getProductByProductSelection(selection)) {
            is Data.Success -> {
                val product = productResult.value
                product.trackProductTapped()
                if (getFeatureFlags().isNativeShopDetailEnabled) {
                    setSelectedProduct(product.id)
                    navigate(Detail)
                } else {
                    viewModelScope.launch {
                        emitEvent(
                            ObriLioEvent.Action.OpenWebView(product.webShopUrl)
                        )
                    }
                }
            }
            is Data.Error -> Logger.e {
                "Product not found (${productResult.cause})"
            }
        }
    }

    /**
     * A second tap while the fetch is still active returns early and leaves both state and job
     * untouched.
     */
    fun onRetry() {
        if (retryJob?.isActive == true) {
            return
        }
        state = asLoading()
        retryJob = viewModelScope.launch {
            // Only a failure is written here. On success isLoading stays true until observeShop
            // receives an available snapshot and toState clears it.
            if (fetchObriLio() is Data.Error) {
                state = asError()
            }
        }
    }

    /**
     * The when covers every case of the sealed BottomSheet, so any new sheet type must be added
     * here.
     */
    fun onToggleMenu() {
        state = when (state.bottomSheet) {
            State.BottomSheet.None -> state.copy(
                bottomSheet = State.BottomSheet.Menu
            )
            State.BottomSheet.Menu -> state.copy(
                bottomSheet = State.BottomSheet.None
            )
        }
    }
}
