package technology.veltenor.cat.navigation.presentation.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Access [ViewModelFactory] in the composition composable tree.
 */
object LocalViewModelFactory {
    /**
     * The default is null, so current is null outside any provider and callers must handle that.
     */
    private val viewModelFactoryLocal: ProvidableCompositionLocal<ViewModelFactory?> = compositionLocalOf { null }

    /**
     * Get current [ViewModelFactory].
     *
     * @return Current [ViewModelFactory]
     */
    val current: ViewModelFactory?
        @Composable get() = viewModelFactoryLocal.current

    /**
     * Provide new [ViewModelFactory].
     *
     * @param viewModelFactory New [ViewModelFactory]
     * @return Provided value holding the new [ViewModelFactory]
     */
    infix fun provides(viewModelFactory: ViewModelFactory) =
        viewModelFactoryLocal.provides(viewModelFactory)
}
