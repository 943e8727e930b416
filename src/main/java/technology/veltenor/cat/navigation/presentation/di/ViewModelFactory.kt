package technology.veltenor.cat.navigation.presentation.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Interface for generic [ViewModel] factory.
 */
interface ViewModelFactory {
    /**
     * Create new ViewModel with provided [modelClass] class type.
     *
     * @param modelClass [Class] type for the ViewModel
     * @param handle [SavedStateHandle] for the ViewModel
     * @return ViewModel
     */
    fun <VM : ViewModel> create(modelClass: Class<VM>, handle: SavedStateHandle): VM
}
