/*
 * Holds four shared (Composer, Int) composable lambda instances for the scaffold. All are created
 * together on first access to the object, each with its own fixed key and tracked = false. Their
 * blocks are PreviewLambda indexes 20 to 23.
 */
package technology.veltenor.cat.design.system

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.content2.PreviewLambda

// Shared composable lambda instances; each block picks its body by index.
internal object `ComposableSingletons$VwdScaffoldKt` {
    
    /**
     * Each of the four properties here differs only in key and index. A new entry needs both a new
     * key and the index of the body it should run.
     */
    val `lambda$-430546124`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -430546124,
        tracked = false,
        block = PreviewLambda(20)
    ) as (Composer, Int) -> Unit
    
    val `lambda$947394596`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 947394596,
        tracked = false,
        block = PreviewLambda(21)
    ) as (Composer, Int) -> Unit
    
    val `lambda$-60744475`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -60744475,
        tracked = false,
        block = PreviewLambda(22)
    ) as (Composer, Int) -> Unit
    
    val `lambda$-1677818300`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -1677818300,
        tracked = false,
        block = PreviewLambda(23)
    ) as (Composer, Int) -> Unit
}
