/*
 * Holds four shared composable lambda instances for the stage, each created once on first access
 * to the object. Two receive a BoxScope and use ComposableLambda2 blocks 11 and 12. One receives a
 * BoxScope and a String and uses ComposableLambdaWrapper block 5. The last is a plain (Composer,
 * Int) lambda with PreviewLambda block 13.
 */
package technology.veltenor.cat.design.system

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.composables2.ComposableLambda2
import app.compose.content2.PreviewLambda
import app.navigation.screens.ComposableLambdaWrapper

// Shared composable lambda instances; each block picks its body by index.
internal object `ComposableSingletons$StageKt` {
    
    val `lambda$111050860`: (BoxScope, Composer, Int) -> Unit = composableLambdaInstance(
        key = 111050860,
        tracked = false,
        block = ComposableLambda2(11)
    ) as (BoxScope, Composer, Int) -> Unit
    
    /**
     * Unlike its neighbours, this one takes a String after the BoxScope, so the call site supplies
     * both before the composer and the changed flags. Its block comes from ComposableLambdaWrapper
     * rather than ComposableLambda2.
     */
    val `lambda$-1427678053`: (BoxScope, String, Composer, Int) -> Unit = composableLambdaInstance(
        key = -1427678053,
        tracked = false,
        block = ComposableLambdaWrapper(5)
    ) as (BoxScope, String, Composer, Int) -> Unit
    
    val `lambda$1592299706`: (BoxScope, Composer, Int) -> Unit = composableLambdaInstance(
        key = 1592299706,
        tracked = false,
        block = ComposableLambda2(12)
    ) as (BoxScope, Composer, Int) -> Unit
    
    val `lambda$-353329083`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -353329083,
        tracked = false,
        block = PreviewLambda(13)
    ) as (Composer, Int) -> Unit
}
