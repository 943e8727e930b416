/*
 * Owns the detail screen's state and starts loading it. refreshAndLoadData sets Loading and
 * launches a DetailDataLoader in viewModelScope, handing it this model. Screens observe only the
 * read-only state view. The stored job lets a refresh be skipped while an earlier one is still
 * active.
 */
package technology.veltenor.cat.electricdrivingshareui.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.electricdrivingshareui.repository.EvleTecRepository
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.rcc.common.ui.RccViewModel
import technology.cariad.cat.rcc.common.log.TAG

@CatInternalApi
class DetailViewModel(
    internal val evleTecRepository: EvleTecRepository,
) : RccViewModel() {
    /**
     * Starts as Initial. Its internal visibility lets module code, such as the loader handed this
     * model, set new states.
     */
    internal val mutableState = MutableStateFlow<DetailViewState>(DetailViewState.Initial)
    private var job: Job? = null

    @CatInternalApi
    val state = mutableState.asStateFlow()

    init {
        state.launchUpdateLogger()
    }

    internal fun refreshAndLoadData() {
        // A null or completed job allows a new load; an active one leaves the state at Loading and
        // starts nothing.
        if (job?.isActive == true) {
            Logger.w(tag = TAG) { "Refresh in Progress!" }
        } else {
            Logger.d(tag = TAG) { "Start refreshAndLoadData..." }
            mutableState.value = DetailViewState.Loading
            // The job is tied to viewModelScope, so the load is cancelled when the model is
            // cleared.
            job =
                viewModelScope.launch {
                    DetailDataLoader(
                        viewModel = this@DetailViewModel,
                    ).load()
                }
        }
    }
}
