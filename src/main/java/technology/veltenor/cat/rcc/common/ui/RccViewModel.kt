package technology.veltenor.cat.rcc.common.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import technology.cariad.cat.rcc.common.log.TAG
import technology.veltenor.cat.rcc.common.ui.util.launchUpdateLogger

/**
 * Common base class of the view models of the CAT feature UIs.
 */
abstract class RccViewModel : ViewModel() {

    /**
     * Logs every value of this view model's state flow until the view model is cleared.
     */
    protected fun Flow<Any?>.launchUpdateLogger() {
        viewModelScope.launchUpdateLogger(this, this@RccViewModel.TAG, "state")
    }
}
