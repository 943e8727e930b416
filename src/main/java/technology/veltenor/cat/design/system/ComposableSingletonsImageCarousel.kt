package technology.veltenor.cat.design.system

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.content2.PreviewLambda

// Shared composable lambda instances; each block picks its body by index.
internal object `ComposableSingletons$ImageCarouselKt` {
    
    /**
     * Stored as a val, so every caller gets this same instance rather than a new lambda.
     */
    val `lambda$1029515146`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 1029515146,
        tracked = false,
        block = PreviewLambda(7)
    ) as (Composer, Int) -> Unit
}
