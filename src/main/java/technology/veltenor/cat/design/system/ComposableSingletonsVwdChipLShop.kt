/*
 * Holds two shared (Composer, Int) composable lambda instances, each created once on first access
 * to the object, with PreviewLambda blocks 17 and 18.
 */
package technology.veltenor.cat.design.system

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.content2.PreviewLambda

// Shared composable lambda instances; each block picks its body by index.
internal object `ComposableSingletons$VwdChipLShopKt` {
    
    val `lambda$-1492950738`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -1492950738,
        tracked = false,
        block = PreviewLambda(17)
    ) as (Composer, Int) -> Unit
    
    /**
     * The key differs from the one above, so the composer treats these two as separate groups even
     * though both use the same block type.
     */
    val `lambda$1976413421`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 1976413421,
        tracked = false,
        block = PreviewLambda(18)
    ) as (Composer, Int) -> Unit
}
