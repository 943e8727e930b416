package technology.veltenor.cat.design.system

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.content2.PreviewLambda

// Shared composable lambda instances; each block picks its body by index.
internal object `ComposableSingletons$MenuBottomSheetItemKt` {
    
    /**
     * This is the only lambda here, and its PreviewLambda index 12 sits between the
     * MaxTextLinesColumn and Stage ones.
     */
    val `lambda$165287024`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 165287024,
        tracked = false,
        block = PreviewLambda(12)
    ) as (Composer, Int) -> Unit
}
