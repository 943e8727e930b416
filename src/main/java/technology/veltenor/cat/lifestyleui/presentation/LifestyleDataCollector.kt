/*
 * Collects a flow of loadable results and drives the overview view model from it. Loading and
 * failures set fixed states, while a successful value becomes tile state. The collector keeps no
 * state of its own.
 */
package technology.veltenor.cat.lifestyleui.presentation

import kotlinx.coroutines.flow.FlowCollector
import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.data.extensions.LoadableData
import technology.veltenor.cat.lifestyle.model.Lifestyle
import technology.veltenor.cat.lifestyleui.model.LifestyleEvent

// Maps each loaded lifestyle value to the overview state; errors are also reported as events.
internal class LifestyleDataCollector(
    private val viewModel: LifestyleOverviewViewModel
) : FlowCollector<LoadableData<*>> {

    override suspend fun emit(value: LoadableData<*>) {
        handleData(value)
    }

    private suspend fun handleData(data: LoadableData<*>) {
        when (data) {
            is Data.Success -> handleSuccess(data)
            is Data.Loading -> viewModel.setState(viewModel.asLoading())
            is Data.Error -> {
                // The error event goes out before the error state is set, so observers get the
                // cause before the state changes.
                viewModel.emitEvent(LifestyleEvent.Error(data.cause))
                viewModel.setState(viewModel.asError())
            }
        }
    }

    /**
     * Casts the payload to Lifestyle, so any other success value throws ClassCastException.
     * Available values are turned into state by the view model's toState extension.
     */
    private fun handleSuccess(data: Data.Success<*>) = when (val lifestyle = data.value as Lifestyle) {
        is Lifestyle.Available -> viewModel.setState(with(viewModel) { lifestyle.toState() })
        is Lifestyle.Unsupported -> {
            // Unsupported lifestyles show the error state but, unlike load errors, send no error
            // event.
            viewModel.setState(viewModel.asError())
        }
    }
}
