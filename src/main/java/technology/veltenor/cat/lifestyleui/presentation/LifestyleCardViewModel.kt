/*
 * Turns the observed lifestyle stream into state for a single card. While the view model is
 * active, each LoadableData emission from observeLifestyle goes to applyToState. That method
 * either fills State.lifestyle with a title, text and image, or sets it to null. Errors are also
 * passed on as a LifestyleEvent through emitEvent before the state is cleared.
 */
package technology.veltenor.cat.lifestyleui.presentation

import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.data.extensions.LoadableData
import technology.veltenor.cat.events.domain.EmitEventUseCase
import technology.veltenor.cat.lifestyle.domain.ObserveLifestyleUseCase
import technology.veltenor.cat.lifestyle.model.Lifestyle
import technology.veltenor.cat.lifestyleui.model.LifestyleEvent
import technology.veltenor.cat.mvvm.presentation.StatefulViewModel
import technology.veltenor.cat.mvvm.presentation.ViewModelState
import technology.veltenor.cat.usecase.domain.invoke

class LifestyleCardViewModel(
    internal val observeLifestyle: ObserveLifestyleUseCase,
    private val emitEvent: EmitEventUseCase<LifestyleEvent>
) : StatefulViewModel<LifestyleCardViewModel.State>(initialState = State()) {

    /**
     * lifestyle is null whenever there is nothing to show: before the first success, while
     * loading, after an error, or when the lifestyle is Unsupported.
     */
    data class State(
        val lifestyle: LifestyleState? = null
    ) : ViewModelState {
        data class LifestyleState(
            val title: String,
            val text: String,
            val imageUrl: String
        )
    }

    init {
        launchWhenActive {
            observeLifestyle().collect { data ->
                applyToState(data)
            }
        }
    }

    internal suspend fun applyToState(data: LoadableData<Lifestyle>) {
        when (data) {
            is Data.Loading -> {
                state = state.copy(
                    lifestyle = null
                )
            }

            is Data.Success -> {
                val lifestyle = when (val lifestyle = data.value) {
                    is Lifestyle.Unsupported -> null

                    is Lifestyle.Available -> {
                        // text is filled from the overview's subtitle.
                        State.LifestyleState(
                            title = lifestyle.overview.title,
                            text = lifestyle.overview.subtitle,
                            imageUrl = lifestyle.overview.imageUrl
                        )
                    }
                }

                state = state.copy(
                    lifestyle = lifestyle
                )
            }

            is Data.Error -> {
                // emitEvent suspends, so card data from an earlier success is cleared only after
                // the error event has been handed off.
                emitEvent(LifestyleEvent.Error(data.cause))

                state = state.copy(
                    lifestyle = null
                )
            }
        }
    }
}
