package technology.veltenor.cat.design.system

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.content2.PreviewLambda

// Shared composable lambda instances; each block picks its body by index.
internal object `ComposableSingletons$VwdPlaceholderPainterKt` {
    
    /**
     * Index 19 is used only here. Reusing it elsewhere would share one preview body.
     */
    val `lambda$757164746`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 757164746,
        tracked = false,
        block = PreviewLambda(19)
    ) as (Composer, Int) -> Unit
}
