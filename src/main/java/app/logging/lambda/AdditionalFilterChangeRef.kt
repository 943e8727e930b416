/*
 * Adapts the view model's additional-filter handler to a plain two-argument function value,
 * passing both arguments through unchanged on every call.
 */
package app.logging.lambda

import com.daldazo.lib.trees.ui.LoggingViewModel

class AdditionalFilterChangeRef(
    private val viewModel: LoggingViewModel,
) : (Boolean, LoggingViewModel.AdditionalFilters) -> Unit {

    override operator fun invoke(
        changedFilterLevel: Boolean,
        additionalFilters: LoggingViewModel.AdditionalFilters,
    ) {
        viewModel.onAdditionalFilterChanged(changedFilterLevel, additionalFilters)
    }
}
