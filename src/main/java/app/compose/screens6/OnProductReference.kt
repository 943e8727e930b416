/*
 * Wraps an overview view model as a two-argument callback that passes each product string and its
 * selection category unchanged to onProduct.
 */
package app.compose.screens6

import technology.veltenor.cat.obrilio.model.ProductSelection
import technology.veltenor.cat.alvebex.presentation.OverviewViewModel

internal class OnProductReference(private val viewModel: OverviewViewModel) :
    Function2<String, ProductSelection.SelectionCategory, Unit> {

    override operator fun invoke(value: String, selection: ProductSelection.SelectionCategory) {
        viewModel.onProduct(value, selection)
    }
}
