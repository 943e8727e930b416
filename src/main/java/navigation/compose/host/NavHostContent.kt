/*
 * Renders one back-stack entry inside a navigation animation, first deciding whether the entry may
 * still be shown, then wrapping its content in the entry's lifecycle, view-model and saved-state
 * owners.
 */
package navigation.compose.host

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import androidx.navigation.compose.d_2

@Composable
fun NavHostContent(
    animatedContentScope: AnimatedContentScope,
    currentEntry: NavBackStackEntry,
    transition: SeekableTransitionState<NavBackStackEntry>,
    parent: NavBackStackEntry?,
    saveableStateHolder: SaveableStateHolder,
    isPop: MutableState<Boolean>,
    backStack: State<List<NavBackStackEntry>>
) {
    val isCurrentState = transition.currentState == parent
    // Away from the current state, only entries still in the back stack are shown.
    val transitionKey = if (!isPop.value && !isCurrentState) {
        // The last entry equal to currentEntry is taken, so an entry already removed from the back
        // stack yields null.
        backStack.value.lastOrNull { currentEntry == it }
    } else {
        // While popping, or when the parent is the transition's current state, the entry is shown
        // without checking the back stack.
        currentEntry
    }

    // A null key renders nothing for this entry.
    if (transitionKey != null) {
        transitionKey.LocalOwnersProvider(saveableStateHolder, d_2(transitionKey, animatedContentScope))
    }
}
