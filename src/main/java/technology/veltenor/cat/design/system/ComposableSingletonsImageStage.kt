/*
 * Holds three shared (Composer, Int) composable lambda instances for the image stage. They are
 * created once, on first access to the object, from fixed keys with tracked = false, and their
 * blocks are PreviewLambda indexes 8, 9 and 10.
 */
package technology.veltenor.cat.design.system

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.content2.PreviewLambda

// Shared composable lambda instances; each block picks its body by index.
internal object `ComposableSingletons$ImageStageKt` {
    
    val `lambda$-889919511`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -889919511,
        tracked = false,
        block = PreviewLambda(8)
    ) as (Composer, Int) -> Unit
    
    val `lambda$389884354`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 389884354,
        tracked = false,
        block = PreviewLambda(9)
    ) as (Composer, Int) -> Unit
    
    /**
     * Index 10 follows 8 and 9 above, and each index selects a different body.
     */
    val `lambda$-1283961996`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -1283961996,
        tracked = false,
        block = PreviewLambda(10)
    ) as (Composer, Int) -> Unit
}
