/*
 * Runs one of four actions bound to a ViewModelNavigator, chosen by kind: building a message,
 * forwarding a String argument through withReferences, or registering disposal on a
 * DisposableEffectScope.
 */
package app.bottomsheet2

import androidx.compose.runtime.DisposableEffectScope

import veltenor.charging.evrovex.common.presentation.ViewModelNavigator

import app.di.factories2.MultiCaseLambda

class KindedFunction1(
    val navigator: ViewModelNavigator,
    val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any = when (kind) {
        // The argument is ignored; only the navigator's screen appears in the message.
        0 -> "${navigator.screen} received an event but references were disposed"
        1 -> {
            // A non-String argument throws ClassCastException here; kind 2 differs only in the
            // selector passed.
            navigator.withReferences(MultiCaseLambda(value as String, 18))
            Unit
        }
        2 -> {
            navigator.withReferences(MultiCaseLambda(value as String, 17))
            Unit
        }
        // Releases the navigator's references when the effect leaves the composition.
        else -> (value as DisposableEffectScope).onDispose { navigator.disposeReferences() }
    }
}
