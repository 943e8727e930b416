package technology.veltenor.cat.navigation.presentation.di

import androidx.compose.runtime.Composable

/**
 * The [ViewModelFactory] provided to the composition through [LocalViewModelFactory]; screens of
 * the navigation feature are only composed below such a provider.
 */
val viewModelFactory: ViewModelFactory
    @Composable get() = requireNotNull(LocalViewModelFactory.current) {
        "No ViewModelFactory provided through LocalViewModelFactory"
    }
