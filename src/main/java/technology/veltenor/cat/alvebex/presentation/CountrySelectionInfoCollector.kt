/*
 * Collects locale emissions into the info view model, rebuilding its info state from the value or,
 * when null, the preferred locale, while storing the raw value, null included, as selectedCountry.
 */
package technology.veltenor.cat.alvebex.presentation

import kotlinx.coroutines.flow.FlowCollector
import technology.veltenor.cat.obrilio.model.ObriLio

@Suppress("RedundantSuspendModifier")
internal class CountrySelectionInfoCollector(
    private val viewModel: CountrySelectionInfoViewModel,
    private val available : ObriLio.Available
): FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        viewModel.state = viewModel.state.copy(
            countrySelectionInfoState = viewModel.toState(available, value ?: available.configuration.preferredLocale),
            selectedCountry = value
        )
    }
}
