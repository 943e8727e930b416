/*
 * Holds four shared (Composer, Int) composable lambda instances for the teaser. Each is created
 * once on first access to the object from a fixed key with tracked = false, using PreviewLambda
 * blocks 24 to 27 in order.
 */
package technology.veltenor.cat.design.system

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.content2.PreviewLambda

// Shared composable lambda instances; each block picks its body by index.
internal object `ComposableSingletons$VwdTeaserKt` {
    
    val `lambda$-1365376859`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -1365376859,
        tracked = false,
        block = PreviewLambda(24)
    ) as (Composer, Int) -> Unit
    
    val `lambda$764789754`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 764789754,
        tracked = false,
        block = PreviewLambda(25)
    ) as (Composer, Int) -> Unit
    
    /**
     * Index 26 sits between its neighbours 25 and 27. Because the body is chosen only by this
     * number, editing the index changes what this key runs without touching the key.
     */
    val `lambda$743656390`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 743656390,
        tracked = false,
        block = PreviewLambda(26)
    ) as (Composer, Int) -> Unit
    
    val `lambda$1293708793`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 1293708793,
        tracked = false,
        block = PreviewLambda(27)
    ) as (Composer, Int) -> Unit
}
