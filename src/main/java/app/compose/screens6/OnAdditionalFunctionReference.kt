/*
 * Lets a one-argument callback forward each additional-function type directly to the held overview
 * view model's onAdditionalFunction handler.
 */
package app.compose.screens6

import technology.veltenor.cat.obrilio.model.AdditionalFunction
import technology.veltenor.cat.alvebex.presentation.OverviewViewModel

internal class OnAdditionalFunctionReference(private val viewModel: OverviewViewModel) :
    Function1<AdditionalFunction.Type, Unit> {

    override operator fun invoke(value: AdditionalFunction.Type) {
        viewModel.onAdditionalFunction(value)
    }
}
