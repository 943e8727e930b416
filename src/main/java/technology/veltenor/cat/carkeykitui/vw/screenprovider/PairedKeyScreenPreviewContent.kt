package technology.veltenor.cat.carkeykitui.vw.screenprovider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.di.definitions2.LambdaDispatcher

// The unpair popup contents of the paired-key previews. Each is the composable branch of the
// merged dispatcher that renders that popup state; the next branch wraps it in PopupPreview.

/** Unpair popup while unpairing runs (dispatcher branch 14). */
@Suppress("UNCHECKED_CAST")
val pairedKeyScreenLambda1: @Composable () -> Unit =
    composableLambdaInstance(14, false, LambdaDispatcher(14)) as @Composable () -> Unit

/** Unpair popup after unpairing succeeded (dispatcher branch 16). */
@Suppress("UNCHECKED_CAST")
val pairedKeyScreenLambda3: @Composable () -> Unit =
    composableLambdaInstance(16, false, LambdaDispatcher(16)) as @Composable () -> Unit

/** Unpair popup after unpairing failed with a network error (dispatcher branch 18). */
@Suppress("UNCHECKED_CAST")
val pairedKeyScreenLambda5: @Composable () -> Unit =
    composableLambdaInstance(18, false, LambdaDispatcher(18)) as @Composable () -> Unit
