package technology.veltenor.cat.design.system

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.content2.PreviewLambda

// Shared composable lambda instances; each block picks its body by index.
internal object `ComposableSingletons$CircledNumberIndicatorKt` {
    
    /**
     * PreviewLambda indices continue across these objects, and in these files index 4 appears only
     * here.
     */
    val `lambda$804936667`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 804936667,
        tracked = false,
        block = PreviewLambda(4)
    ) as (Composer, Int) -> Unit
}
