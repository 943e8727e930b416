/*
 * Collects selected-locale emissions and rebuilds the view model's country selection state from
 * the available data, falling back to the configuration's preferred locale when the emitted value
 * is null.
 */
package technology.veltenor.cat.alvebex.presentation

import kotlinx.coroutines.flow.FlowCollector
import technology.veltenor.cat.obrilio.model.ObriLio

@Suppress("RedundantSuspendModifier")
internal class CountrySelectionCollector(
    private val viewModel: CountrySelectionViewModel,
    private val available : ObriLio.Available
): FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        viewModel.state = viewModel.state.copy(
            countrySelectionState = with(viewModel) { available.toState(value ?: available.configuration.preferredLocale) }
        )
    }
}
