/*
 * Builds ViewModels from two Dagger multibound maps keyed by ViewModel class: assisted factories
 * that are given the SavedStateHandle, and plain providers that ignore it.
 */
package technology.veltenor.cat.navigation.presentation.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.Reusable
import javax.inject.Inject
import javax.inject.Provider
import technology.veltenor.cat.navigation.ui.core.di.AssistedSavedStateViewModelFactory

/**
 * ViewModel factory based on Dagger multibindings.
 */
@Reusable
internal class DaggerViewModelFactory @Inject constructor(
    private val assistedFactories: MutableMap<Class<out ViewModel>, AssistedSavedStateViewModelFactory<out ViewModel>>,
    private val viewModelProviders: MutableMap<Class<out ViewModel>, Provider<ViewModel>>,
) : ViewModelFactory {

    override fun <VM : ViewModel> create(modelClass: Class<VM>, handle: SavedStateHandle): VM {
        // Lookup order is exact assisted key, then the first assisted key that is a subtype of
        // modelClass, then exact provider key, then the first provider subtype, so an assisted
        // binding wins over a provider for the same class.
        val model = assistedFactories[modelClass]?.create(handle) ?: assistedFactories.entries
            .firstOrNull { modelClass.isAssignableFrom(it.key) }?.value?.create(handle)
            ?: viewModelProviders[modelClass]?.get() ?: viewModelProviders.entries
            .firstOrNull { modelClass.isAssignableFrom(it.key) }?.value?.get()

        // When no map matches, this throws IllegalArgumentException naming the requested class.
        return requireNotNull(model) { "Unknown model class $modelClass" } as VM
    }
}
