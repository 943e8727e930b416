package technology.veltenor.cat.design.system

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.content2.PreviewLambda

// Shared composable lambda instances; each block picks its body by index.
internal object `ComposableSingletons$FullScreenLoadingKt` {
    
    /**
     * The key gives this lambda its group identity in composition, so changing it changes that
     * identity.
     */
    val `lambda$-1408374658`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -1408374658,
        tracked = false,
        block = PreviewLambda(6)
    ) as (Composer, Int) -> Unit
}
