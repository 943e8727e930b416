/*
 * Gives a composable a remembered callback that sends a back press to the nearest
 * OnBackPressedDispatcher.
 */
package veltenor.charging.evrovex.common.presentation

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun createGoBackUseCase(): () -> Unit {
    // Throws if no dispatcher owner is provided in the composition.
    val goBackDispatcherOwner = LocalOnBackPressedDispatcherOwner.current!!
    // Keyed on the owner, so the same lambda is returned until the owner changes.
    return remember(goBackDispatcherOwner) { { goBackDispatcherOwner.onBackPressedDispatcher.onBackPressed() } }
}
