/*
 * Holds four shared composable lambda instances, all created on first access to the object. Three
 * receive a BoxScope and a Modifier before the composer and changed flags, with
 * ComposableLambdaWrapper blocks 7, 8 and 9. The last is a plain (Composer, Int) lambda with
 * PreviewLambda block 28.
 */
package technology.veltenor.cat.design.system

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.compose.content2.PreviewLambda
import app.navigation.screens.ComposableLambdaWrapper

// Shared composable lambda instances; each block picks its body by index.
internal object `ComposableSingletons$VwdTeaserSKt` {
    
    /**
     * Callers pass the BoxScope first and the Modifier second. The cast fixes that order, and the
     * block gets the same arguments.
     */
    val `lambda$1089137682`: (BoxScope, Modifier, Composer, Int) -> Unit = composableLambdaInstance(
        key = 1089137682,
        tracked = false,
        block = ComposableLambdaWrapper(7)
    ) as (BoxScope, Modifier, Composer, Int) -> Unit
    
    val `lambda$1595130006`: (BoxScope, Modifier, Composer, Int) -> Unit = composableLambdaInstance(
        key = 1595130006,
        tracked = false,
        block = ComposableLambdaWrapper(8)
    ) as (BoxScope, Modifier, Composer, Int) -> Unit
    
    val `lambda$-1226161793`: (BoxScope, Modifier, Composer, Int) -> Unit = composableLambdaInstance(
        key = -1226161793,
        tracked = false,
        block = ComposableLambdaWrapper(9)
    ) as (BoxScope, Modifier, Composer, Int) -> Unit
    
    /**
     * Index 28 is the highest PreviewLambda index among these objects, and each index from 0 to 28
     * appears once across them. Reusing one would give two keys the same body.
     */
    val `lambda$-814126564`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -814126564,
        tracked = false,
        block = PreviewLambda(28)
    ) as (Composer, Int) -> Unit
}
