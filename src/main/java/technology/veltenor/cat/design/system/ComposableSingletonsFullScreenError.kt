package technology.veltenor.cat.design.system

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.content2.PreviewLambda

// Shared composable lambda instances; each block picks its body by index.
internal object `ComposableSingletons$FullScreenErrorKt` {
    
    /**
     * The Int after Composer is the changed-flags mask that Compose passes to composable bodies.
     */
    val `lambda$-2138412885`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -2138412885,
        tracked = false,
        block = PreviewLambda(5)
    ) as (Composer, Int) -> Unit
}
