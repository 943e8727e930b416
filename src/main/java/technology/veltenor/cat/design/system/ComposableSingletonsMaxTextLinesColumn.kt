/*
 * Holds four shared composable lambda instances, all built when the object is first accessed.
 * Three take an Int before the composer and changed flags, with ComposableLambda2 blocks at
 * indexes 8 to 10. The last is a plain (Composer, Int) lambda whose block is PreviewLambda index
 * 11.
 */
package technology.veltenor.cat.design.system

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.composables2.ComposableLambda2
import app.compose.content2.PreviewLambda

// Shared composable lambda instances; each block picks its body by index.
internal object `ComposableSingletons$MaxTextLinesColumnKt` {
    
    /**
     * The cast exposes a three-argument function: callers pass the Int content argument first,
     * then the composer and the changed-flags Int, and the block receives that same Int.
     */
    val `lambda$1876094124`: (Int, Composer, Int) -> Unit = composableLambdaInstance(
        key = 1876094124,
        tracked = false,
        block = ComposableLambda2(8)
    ) as (Int, Composer, Int) -> Unit
    
    val `lambda$75116053`: (Int, Composer, Int) -> Unit = composableLambdaInstance(
        key = 75116053,
        tracked = false,
        block = ComposableLambda2(9)
    ) as (Int, Composer, Int) -> Unit
    
    val `lambda$1257348788`: (Int, Composer, Int) -> Unit = composableLambdaInstance(
        key = 1257348788,
        tracked = false,
        block = ComposableLambda2(10)
    ) as (Int, Composer, Int) -> Unit
    
    val `lambda$996702108`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 996702108,
        tracked = false,
        block = PreviewLambda(11)
    ) as (Composer, Int) -> Unit
}
