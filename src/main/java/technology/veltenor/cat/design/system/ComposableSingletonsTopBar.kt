/*
 * Holds two shared (Composer, Int) composable lambda instances for the top bar, built once on
 * first access from fixed keys, with PreviewLambda blocks 14 and 15.
 */
package technology.veltenor.cat.design.system

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.content2.PreviewLambda

// Shared composable lambda instances; each block picks its body by index.
internal object `ComposableSingletons$TopBarKt` {
    
    val `lambda$-619500719`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -619500719,
        tracked = false,
        block = PreviewLambda(14)
    ) as (Composer, Int) -> Unit
    
    /**
     * Index 15 follows 14 above, so swapping the two indexes swaps the bodies behind the two keys.
     */
    val `lambda$-1532148648`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -1532148648,
        tracked = false,
        block = PreviewLambda(15)
    ) as (Composer, Int) -> Unit
}
