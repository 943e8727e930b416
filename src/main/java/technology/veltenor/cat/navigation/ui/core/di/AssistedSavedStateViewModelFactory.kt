package technology.veltenor.cat.navigation.ui.core.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Interface for Assisted Injection creation of ViewModels that require a [SavedStateHandle]
 */
interface AssistedSavedStateViewModelFactory<T : ViewModel> {
    /**
     * The handle is supplied at creation; everything else comes from injection.
     */
    fun create(savedStateHandle: SavedStateHandle): T
}
