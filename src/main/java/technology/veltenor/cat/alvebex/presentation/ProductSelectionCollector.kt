/*
 * Loads the product for each emitted selection id through the detail view model. A found product
 * replaces the detail, clears the loading and error flags and recomputes the selected options. A
 * missing product calls onBack.
 */
package technology.veltenor.cat.alvebex.presentation

import kotlinx.coroutines.flow.FlowCollector

@Suppress("RedundantSuspendModifier")
internal class ProductSelectionCollector(
    private val viewModel: ProductDetailViewModel
): FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val product = viewModel.loadProduct(value)
        if (product != null) {
            viewModel.state = viewModel.state.copy(
                productDetail = viewModel.detailFormat.format(
                    product,
                    viewModel.shop,
                ),
                isLoading = false,
                isError = false,
                selectedOptions = viewModel.selectedOptions(product)
            )
        } else {
            viewModel.onBack()
        }
    }
}
