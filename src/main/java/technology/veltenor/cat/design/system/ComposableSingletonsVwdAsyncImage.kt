package technology.veltenor.cat.design.system

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.content2.PreviewLambda

// Shared composable lambda instances; each block picks its body by index.
internal object `ComposableSingletons$VwdAsyncImageKt` {
    
    /**
     * Created once on first use of the object, not on each recomposition.
     */
    val `lambda$1645795004`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 1645795004,
        tracked = false,
        block = PreviewLambda(16)
    ) as (Composer, Int) -> Unit
}
