/*
 * Gives composables a view model bound to the repository. The factory lambda runs only when the
 * ViewModelStore holds no instance yet, so a later call keeps the first repository.
 */
@file:JvmName("AlveTraRootViewModelKt")

package technology.veltenor.cat.remotediagnosticsui.start

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel

import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotediagnosticsui.AlveTraRepository

@CatInternalApi
@Composable
public fun alveTraRootViewModel(
    alveTraRepository: AlveTraRepository
): AlveTraRootViewModel =
    viewModel {
        AlveTraRootViewModel(
            alveTraRepository = alveTraRepository
        )
    }
