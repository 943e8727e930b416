/*
 * Drives a product detail screen: it keeps the current shop and the selected product in a State,
 * and turns user taps into cart, navigation and web-view events. Two collections start together in
 * init: one keeps the shop field current and shows the error state for any shop that is not
 * Available, the other waits for the first Available shop and then formats each selected product
 * with it. Purchase goes either to the cart flow or to the unavailable-product flow, depending on
 * the product's availability, and isPurchaseButtonInLoading blocks a second purchase while one is
 * running. Results end as a bottom sheet, an error alert or an emitted event.
 */
package technology.veltenor.cat.alvebex.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.design.presentation.PageErrorState
import technology.veltenor.cat.events.domain.EmitEventUseCase
import kotlinx.coroutines.flow.first
import technology.veltenor.cat.obrilio.domain.AddToCartUseCase
import technology.veltenor.cat.obrilio.domain.FetchObriLioUseCase
import technology.veltenor.cat.obrilio.domain.FetchUnavailableProductActionUseCase
import technology.veltenor.cat.obrilio.domain.GetObriLioFeatureFlagsUseCase
import technology.veltenor.cat.obrilio.domain.GetProductByProductSelectionUseCase
import technology.veltenor.cat.obrilio.domain.InvalidateObriLioProductsUseCase
import technology.veltenor.cat.obrilio.domain.ObserveObriLioUseCase
import technology.veltenor.cat.obrilio.domain.ObserveSelectedProductUseCase
import technology.veltenor.cat.obrilio.domain.SetSelectedProductUseCase
import technology.veltenor.cat.obrilio.model.ObriLio
import technology.veltenor.cat.obrilio.model.Product
import technology.veltenor.cat.obrilio.model.ProductDetails
import technology.veltenor.cat.obrilio.model.ProductSelection
import technology.veltenor.cat.obrilio.model.UnavailableProductAction
import technology.veltenor.cat.alvebex.model.ObriLioEvent
import technology.veltenor.cat.alvebex.model.Overview
import technology.veltenor.cat.alvebex.presentation.ProductDetailViewModel.State.BottomSheet.None
import technology.veltenor.cat.alvebex.presentation.ProductDetailViewModel.State.BottomSheet.UnavailableProductContent
import technology.veltenor.cat.alvebex.presentation.ProductDetailViewModel.State.ErrorAlert
import technology.veltenor.cat.mvvm.presentation.StatefulViewModel
import technology.veltenor.cat.mvvm.presentation.ViewModelState
import technology.veltenor.cat.navigation.domain.NavigateUseCase
import technology.veltenor.cat.navigation.model.Up
import technology.veltenor.cat.usecase.domain.invoke

/**
 * drawableResource is not kept as a field; it only seeds the initial State.
 */
class ProductDetailViewModel internal constructor(
    private val navigate: NavigateUseCase,
    internal val fetchObriLio: FetchObriLioUseCase,
    private val observeObriLio: ObserveObriLioUseCase,
    private val observeSelectedProduct: ObserveSelectedProductUseCase,
    private val addToCart: AddToCartUseCase,
    private val fetchUnavailableAction: FetchUnavailableProductActionUseCase,
    internal val invalidateObriLioProducts: InvalidateObriLioProductsUseCase,
    internal val emitEvent: EmitEventUseCase<ObriLioEvent>,
    private val setSelectedProduct: SetSelectedProductUseCase,
    private val detailFormat: DetailFormat,
    private val getProductByProductSelection: GetProductByProductSelectionUseCase,
    private val getFeatureFlags: GetObriLioFeatureFlagsUseCase,
    drawableResource: DrawableResource,
) : StatefulViewModel<ProductDetailViewModel.State>(
    initialState = State(drawableResource = drawableResource),
) {
    /**
     * Assigned only when the shop stream emits an Available shop. It is read when a selected
     * product is formatted, for the unavailable action's locale and on the add-to-cart and
     * unavailable-action error paths, and reading it before any assignment throws.
     */
    private lateinit var shop: ObriLio.Available
    /**
     * Holds the latest onRetry fetch so that taps while it is still active are ignored.
     */
    private var retryJob: Job? = null

    init {
        launchWhenActive {
            // coroutineScope runs the shop collection as a child beside the selected-product
            // collection and returns only when both finish.
            coroutineScope {
                launch { observeShop() }
                observeSelectedProducts()
            }
        }
    }

    /**
     * Clears loading and shows the error, leaving detail, options, sheet and alert as they are;
     * used by both streams and by a failed alternate fetch.
     */
    internal fun asError() {
        state = state.copy(
            isLoading = false,
            isError = true,
        )
    }

    private fun asLoading() {
        state = state.copy(
            isLoading = true,
            isError = false,
        )
    }

    /**
     * Builds a state that shows the unavailable-product sheet from the fetched action, clears any
     * alert and ends the purchase loading; it does not assign it, onUnavailableAction does.
     */
    private fun asSuccess(action: UnavailableProductAction): State = state.copy(
        bottomSheet = UnavailableProductContent(
            title = action.title,
            message = action.message,
            primaryActionText = action.primaryButtonTitle,
            secondaryActionText = action.secondaryButtonTitle,
            actionDeepLink = action.primaryButtonDeepLink,
        ),
        errorAlert = null,
        isPurchaseButtonInLoading = false,
    )

    /**
     * Same shape as the generic error in onOpenCart but with the get-ready dialog strings, and
     * like it reads shop.
     */
    private fun asUnavailableActionError(): State {
        val details = shop.obriLioOverview.strings.details
        return state.copy(
            bottomSheet = None,
            errorAlert = ErrorAlert(
                title = details.getReadyErrorDialogTitle,
                message = details.getReadyErrorDialogMessage,
                cancelButtonText = details.getReadyErrorDialogActionCancel,
            ),
            isPurchaseButtonInLoading = false,
        )
    }

    /**
     * Returns null both for a null or empty id and for a failed lookup, so the caller treats all
     * of these as one error.
     */
    private fun loadProduct(id: String?): Product? {
        if (id.isNullOrEmpty()) {
            return null
        }
        return when (val result = getProductByProductSelection(ProductSelection(id))) {
            is Data.Success -> result.value
            is Data.Error -> null
        }
    }

    private suspend fun observeSelectedProducts() {
        // A selected product is formatted with the shop, so its stream is collected once the shop
        // is available (observeShop, launched beside this, keeps it up to date).
        shop = observeObriLio().first { it is ObriLio.Available } as ObriLio.Available
        // Each emitted id is formatted with the shop held at that moment; a later Available shop
        // from observeShop is used from the next emission on, not for the detail already shown.
        observeSelectedProduct().collect { productId ->
            val product = loadProduct(productId)
            // A missing product keeps the previous detailState and only flips to the error state;
            // collection goes on with the next id.
            if (product == null) {
                asError()
                return@collect
            }
            // Apart from asError, this is the only place loading ends; selectedOptions is
            // recomputed so the user's choice survives a reloaded product.
            state = state.copy(
                detailState = detailFormat.format(product, shop),
                isLoading = false,
                isError = false,
                selectedOptions = selectedOptions(product),
            )
        }
    }

    internal suspend fun observeShop() {
        // An emission that is not Available shows the error state but keeps the last Available
        // shop in the field.
        observeObriLio().collect { obriLio ->
            if (obriLio is ObriLio.Available) {
                shop = obriLio
            } else {
                asError()
            }
        }
    }

    internal suspend fun onOpenCart() {
        if (state.isPurchaseButtonInLoading) {
            return
        }
        val product = state.detailState.product ?: return
        // The flag picks the target: when set, the product's web shop URL; otherwise the pricing
        // section's cart URL, and with no cart URL nothing happens.
        val url = if (getFeatureFlags().isPurchaseOpeningWebshopDetail) {
            product.webShopUrl
        } else {
            state.detailState.pricingSection.actionLinks.cartUrl ?: return
        }
        // With no entry for this product, for example a product without purchase options, this
        // ends before any loading is shown.
        val option = state.selectedOptions[product] ?: return
        val optionId = option.optionId

        // Set before the suspending add, so that onOpenCart and onUnavailableAction return early
        // until a result branch clears it.
        state = state.copy(isPurchaseButtonInLoading = true)

        when (addToCart(optionId)) {
            is Data.Success -> {
                state = state.copy(isPurchaseButtonInLoading = false)
                // Tracking and the web view follow only a successful add, after loading is
                // cleared.
                option.trackProductPurchased(product)
                emitEvent(ObriLioEvent.Action.OpenWebView(url))
                // Products are refreshed only after a successful add to cart
                invalidateObriLioProducts()
            }
            is Data.Error -> {
                // A failed add closes any sheet and shows the generic error dialog from the shop's
                // strings.
                val details = shop.obriLioOverview.strings.details
                state = state.copy(
                    bottomSheet = None,
                    errorAlert = ErrorAlert(
                        title = details.genericErrorDialogTitle,
                        message = details.genericErrorDialogMessage,
                        cancelButtonText = details.genericErrorDialogActionText,
                    ),
                    isPurchaseButtonInLoading = false,
                )
            }
        }
    }

    internal fun onUnavailableAction() {
        if (state.isPurchaseButtonInLoading) {
            return
        }
        // Loading is set synchronously, before the launch, so a second tap returns at the guard
        // above.
        state = state.copy(isPurchaseButtonInLoading = true)
        trackProductUnavailable()
        viewModelScope.launch {
            // shop is read inside the coroutine; both branches clear the purchase loading.
            state = when (val result = fetchUnavailableAction(shop.configuration.preferredLocale)) {
                is Data.Success -> asSuccess(result.value)
                is Data.Error -> asUnavailableActionError()
            }
        }
    }

    // Preselects the first purchase option unless the product already has a selection
    private fun selectedOptions(product: Product): Map<Product, ProductDetails.PurchaseOption> {
        val selectedOptions = state.selectedOptions
        if (product.details.purchaseOptions.isEmpty()) {
            return selectedOptions
        }
        // Example: state holds {old P with id 7 to option B}; a reloaded P' with id 7 gives {P' to
        // B}, so lookups with the newly formatted product still find B; a new product with id 9
        // and options [A, C] adds 9 to A. Entries of other products are kept.
        val existing = selectedOptions.entries.firstOrNull { it.key.id == product.id }
        if (existing != null) {
            return selectedOptions - existing.key + (product to existing.value)
        }
        return selectedOptions + (product to product.details.purchaseOptions.first())
    }

    fun onAccordionTextLink(url: String) {
        viewModelScope.launch {
            emitEvent(ObriLioEvent.Action.OpenWebView(url))
        }
    }

    fun onBack() {
        navigate(Up(Overview))
    }

    fun onDismissBottomSheet() {
        state = state.copy(bottomSheet = None)
    }

    fun onDismissError() {
        state = state.copy(errorAlert = null)
    }

    fun onHeadsUp(id: String) {
        // Changes no state here; the shown detail is updated only by the collection in
        // observeSelectedProducts.
        setSelectedProduct(id)
    }

    fun onOption(optionId: String) {
        val product = state.detailState.product ?: return
        // Ids not among the current product's options are ignored; a valid one replaces that
        // product's entry, keyed by the product currently shown.
        val option = product.details.purchaseOptions.firstOrNull { it.optionId == optionId } ?: return

        state = state.copy(selectedOptions = state.selectedOptions + (product to option))
    }

    fun onPurchase() {
        viewModelScope.launch {
            // Only an explicit false goes to the unavailable flow; with no product the check is
            // null, so onOpenCart runs and returns at its own product check.
            if (state.detailState.product?.isAvailable == false) {
                onUnavailableAction()
            } else {
                onOpenCart()
            }
        }
    }

    /**
     * Fetches the shop once, e.g. when the screen opens; a failed fetch shows the error state.
     */
    fun onAlternateAction() {
        viewModelScope.launch {
            // Success changes no state here; only a failed fetch is shown.
            if (fetchObriLio() is Data.Error) {
                asError()
            }
        }
    }

    fun onRetry() {
        // A null or finished job lets the retry through; for example, a second tap while the first
        // fetch still runs returns here.
        retryJob.let {
            if (it?.isActive == true) {
                return
            }
        }

        asLoading()
        // The fetch result is not inspected; isLoading is cleared only by asError or by a
        // formatted product in observeSelectedProducts.
        retryJob = viewModelScope.launch {
            fetchObriLio()
        }
    }

    fun onUnavailableSheetAction() {
        // Does nothing unless the unavailable-product sheet is showing; the sheet stays open after
        // the deep link is emitted.
        val actionDeepLink = (state.bottomSheet as? UnavailableProductContent)?.actionDeepLink ?: return

        viewModelScope.launch {
            emitEvent(ObriLioEvent.Action.OpenDeepLink(actionDeepLink))
        }
    }

    data class State(
        val detailState: DetailState = DetailState(),
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val pageErrorState: PageErrorState = PageErrorState(),
        val drawableResource: DrawableResource,
        val selectedOptions: Map<Product, ProductDetails.PurchaseOption> = emptyMap(),
        val bottomSheet: BottomSheet = None,
        val errorAlert: ErrorAlert? = null,
        val isPurchaseButtonInLoading: Boolean = false,
    ) : ViewModelState {
        /**
         * Index of the selected option within pricingOptions, matched by id; for example, ids [a,
         * b, c] with b selected give 1, while no product, no selection or an unmatched id such as
         * z give 0.
         */
        fun selectedOptionIndex(): Int {
            return detailState.product?.let { product ->
                val selectedOptionId = selectedOptions[product]?.optionId ?: return@let null

                detailState.pricingSection.pricingOptions.indexOfFirst {
                    it.id == selectedOptionId
                }.takeIf {
                    it != -1
                }
            } ?: 0
        }

        sealed interface BottomSheet {
            data object None : BottomSheet
            data class UnavailableProductContent(
                val title: String,
                val message: String,
                val primaryActionText: String,
                val secondaryActionText: String,
                val actionDeepLink: String,
            ) : BottomSheet
        }

        /**
         * A non-null alert is shown; onDismissError and a successful unavailable fetch set it back
         * to null.
         */
        data class ErrorAlert(
            val title: String,
            val message: String,
            val cancelButtonText: String,
        )
    }
}
