/*
 * Passes an isNested flag down the composition tree without threading it through parameters.
 */
package technology.veltenor.cat.ui.blocks.helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf

/**
 * Reading this with no IsNested ancestor throws, so every reader must sit inside IsNested.
 */
val LocalNestedValue = compositionLocalOf<Boolean> { error("no value provided") }

@Composable
fun IsNested(isNested:Boolean, content: @Composable () ->Unit){
    CompositionLocalProvider(LocalNestedValue provides isNested) {
        content.invoke()
    }
}
