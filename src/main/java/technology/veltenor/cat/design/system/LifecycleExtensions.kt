package technology.veltenor.cat.design.system

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Wrapper for a callback which only runs it if the [LifecycleOwner] of the
 * current composition is at least in the `RESUMED` state.
 */
@Composable
fun onlyIfResumed(function:() -> Unit): () -> Unit {
    // The owner is read from the composition and captured. Each call builds a new lambda, so its
    // identity changes on every recomposition.
    return LocalLifecycleOwner.current.runIfResumed( function )
}

/**
 * Wrapper for a callback which only runs it if the [LifecycleOwner] of the
 * current composition is at least [Lifecycle.State.RESUMED] state. This
 * version allows for the lambda to receive a single typed argument.
 */
@Composable
fun <T> onlyIfResumed(function: (T) -> Unit): (T) -> Unit {
    return LocalLifecycleOwner.current.runIfResumed( function )
}

/**
 * Wrapper for a callback which only runs it if the [LifecycleOwner] of the
 * **current composition** is at least in the [Lifecycle.State.RESUMED]
 * state.
 *
 * @param action The lambda to invoke
 */
@Composable
fun runIfResumed(action: (() -> Unit)): (() -> Unit) {
    // Same behavior as onlyIfResumed, since both delegate to the same extension.
    return LocalLifecycleOwner.current.runIfResumed( action )
}

/**
 * Wrapper for a callback which only runs it if the [LifecycleOwner] of the
 * **current composition** is at least in the [Lifecycle.State.RESUMED]
 * state.
 */
@Composable
fun <T> runIfResumed(action: (T) -> Unit): (T) -> Unit {
    return LocalLifecycleOwner.current.runIfResumed( action )
}

/**
 * Wrapper for a callback which only runs it if the [LifecycleOwner] of the
 * current composition is at least in the `RESUMED` state.
 */
@Composable
fun <A, B> onlyIfResumed(function: (A, B) -> Unit): (A, B) -> Unit {
    return LocalLifecycleOwner.current.runIfResumed( function )
}

/**
 * Wrapper for a callback which only runs it if the [LifecycleOwner] of the
 * current composition is at least in the `RESUMED` state.
 */
@Composable
fun <A, B> runIfResumed(action: (A, B) -> Unit): (A, B) -> Unit {
    return LocalLifecycleOwner.current.runIfResumed( action )
}

/**
 * Wrapper for a callback which only runs it if this [LifecycleOwner]
 * is at least in the `RESUMED` state.
 */
fun LifecycleOwner.runIfResumed(action: () -> Unit): () -> Unit {
    // The state is checked when the returned lambda is called, not when it is built. A callback
    // created while resumed is silently dropped if it fires after the owner falls below RESUMED,
    // and nothing is queued or replayed.
    return { if (lifecycle.currentState.isAtLeast( Lifecycle.State.RESUMED )) action() }
}

/**
 * Wrapper for a callback which only runs it if this [LifecycleOwner]
 * is at least in the `RESUMED` state.
 */
fun <T> LifecycleOwner.runIfResumed(action: (T) -> Unit): (T) -> Unit {
    // When the owner is not resumed, the argument is discarded along with the call.
    return { value: T -> if (lifecycle.currentState.isAtLeast( Lifecycle.State.RESUMED )) action( value ) }
}

/**
 * Wrapper for a two-argument callback which only runs it if this
 * [LifecycleOwner] is at least in the `RESUMED` state.
 */
fun <A, B> LifecycleOwner.runIfResumed(action: (A, B) -> Unit): (A, B) -> Unit {
    return { a: A, b: B -> if (lifecycle.currentState.isAtLeast( Lifecycle.State.RESUMED )) action( a, b ) }
}
