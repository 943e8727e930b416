/*
 * Holds nine composable lambda instances for the card carousel. Kotlin creates them together the
 * first time the object is accessed, and every caller that reads a property then gets that same
 * instance. Each comes from composableLambdaInstance with a fixed group key, tracked = false and a
 * block. The first five blocks are DefinitionDispatcher indexes 25 to 29 and the last four are
 * PreviewLambda indexes 0 to 3. Callers invoke each as a (Composer, Int) function, passing the
 * current composer and the changed-flags integer.
 */
package technology.veltenor.cat.design.system

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.content2.PreviewLambda
import app.definitions.DefinitionDispatcher

// Shared composable lambda instances; each block picks its body by index.
internal object `ComposableSingletons$CardCarouselKt` {
    
    /**
     * The key, -1181133391, is also written into the property name, so change both together. With
     * tracked = false the instance does not record the recompose scopes that call it, which only
     * matters if its block is replaced later.
     */
    val `lambda$-1181133391`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -1181133391,
        tracked = false,
        block = DefinitionDispatcher(25)
    ) as (Composer, Int) -> Unit
    
    val `lambda$-1053077295`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -1053077295,
        tracked = false,
        block = DefinitionDispatcher(26)
    ) as (Composer, Int) -> Unit
    
    val `lambda$-1739117454`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -1739117454,
        tracked = false,
        block = DefinitionDispatcher(27)
    ) as (Composer, Int) -> Unit
    
    val `lambda$-1611061358`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -1611061358,
        tracked = false,
        block = DefinitionDispatcher(28)
    ) as (Composer, Int) -> Unit
    
    val `lambda$1997865779`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 1997865779,
        tracked = false,
        block = DefinitionDispatcher(29)
    ) as (Composer, Int) -> Unit
    
    /**
     * From here the block comes from PreviewLambda, whose indexes start at 0. DefinitionDispatcher
     * indexes are a separate numbering, so index 0 here does not collide with 25 to 29 above.
     */
    val `lambda$2125921875`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 2125921875,
        tracked = false,
        block = PreviewLambda(0)
    ) as (Composer, Int) -> Unit
    
    val `lambda$-1455458093`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -1455458093,
        tracked = false,
        block = PreviewLambda(1)
    ) as (Composer, Int) -> Unit
    
    val `lambda$1589887411`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 1589887411,
        tracked = false,
        block = PreviewLambda(2)
    ) as (Composer, Int) -> Unit
    
    val `lambda$-1859418852`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -1859418852,
        tracked = false,
        block = PreviewLambda(3)
    ) as (Composer, Int) -> Unit
}
