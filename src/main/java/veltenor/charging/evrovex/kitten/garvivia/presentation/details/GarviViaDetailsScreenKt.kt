/*
 * Hosts the details UI and obtains GarviViaDetailsViewModel through a custom factory. In normal
 * runs the factory resolves GarviViaBffBridge from the Lokator in LocalLokator. In inspection mode
 * it falls back to a reflective no-arg constructor. The ViewModel is scoped to the current
 * ViewModelStoreOwner, so the factory runs only when no instance exists yet. Its UI state is
 * collected with lifecycle awareness, and UI events go to onUiEvent.
 */
@file:JvmName("GarviViaDetailsScreenKt")

package veltenor.charging.evrovex.kitten.garvivia.presentation.details

import veltenor.charging.evrovex.common.presentation.LocalLokator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import veltenor.charging.evrovex.kitten.garvivia.presentation.GarviViaDetails
import veltenor.charging.evrovex.kitten.garvivia.presentation.ui
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.kitten.garvivia.network.GarviViaBffBridge

@Composable
fun GarviViaDetailsScreen(
  clipboardUseCase: (String) -> Unit,
  entryDetails: GarviViaDetails,
) {
  // The builder lambda is remembered per clipboardUseCase and entryDetails pair. It runs only when
  // the factory creates a new ViewModel.
  val invoke: Lokator.() -> GarviViaDetailsViewModel =
    remember(clipboardUseCase, entryDetails) {
      {
        GarviViaDetailsViewModel(
          copyToClipboardUseCase = clipboardUseCase,
          garviViaBridge = get(GarviViaBffBridge::class),
          entryDetails = entryDetails,
        )
      }
    }

  val isPreview = LocalInspectionMode.current

  // In preview the Lokator is never read, which sends the factory down the reflective path.
  val lokator: Lokator? =
    if (isPreview) { null } else { LocalLokator.current }

  val viewModelFactory =
    object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return if (lokator == null) {
          // Without a Lokator (preview mode) the ViewModel is created reflectively
          try {
            // This path needs a no-arg constructor. Any failure is rethrown as
            // IllegalStateException that keeps only the original message.
            modelClass.getDeclaredConstructor().newInstance()
          } catch (e: Exception) {
            throw IllegalStateException("Cannot create ViewModel in preview mode: ${e.message}")
          }
        }
        else {
          // The unchecked cast holds because this factory is only passed to viewModel with
          // GarviViaDetailsViewModel.
          invoke(lokator) as VM
        }
      }
    }

  val viewModelStoreOwner = LocalViewModelStoreOwner.current
    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

  // Uses the owner's default creation extras when it offers them, otherwise empty extras.
  val creationExtras =
    if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
      viewModelStoreOwner.defaultViewModelCreationExtras
    }
    else {
      CreationExtras.Empty
    }

  // A null key makes the store use its default key for the class, so an existing instance is
  // returned even if entryDetails has changed.
  val viewModel =
    viewModel(
      modelClass = GarviViaDetailsViewModel::class,
      viewModelStoreOwner = viewModelStoreOwner,
      key = null,
      factory = viewModelFactory,
      extras = creationExtras,
    )
  ui.GarviViaDetailsUi(
    state = viewModel.uiState.collectAsStateWithLifecycle().value,
    onEvent = remember(viewModel) { viewModel::onUiEvent },
  )
}
