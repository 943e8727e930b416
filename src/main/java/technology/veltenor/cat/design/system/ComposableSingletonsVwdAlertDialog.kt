/*
 * Holds one shared composable lambda instance, created on first access, whose block is
 * ComposableLambdaWrapper index 6.
 */
package technology.veltenor.cat.design.system

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.navigation.screens.ComposableLambdaWrapper

// Shared composable lambda instances; each block picks its body by index.
internal object `ComposableSingletons$VwdAlertDialogKt` {
    
    /**
     * Callers pass an AlertDialogButtonValues and then a Boolean, followed by the composer and the
     * changed-flags Int, in that order.
     */
    val `lambda$-552207066`: (AlertDialogButtonValues, Boolean, Composer, Int) -> Unit = composableLambdaInstance(
        key = -552207066,
        tracked = false,
        block = ComposableLambdaWrapper(6)
    ) as (AlertDialogButtonValues, Boolean, Composer, Int) -> Unit
}
