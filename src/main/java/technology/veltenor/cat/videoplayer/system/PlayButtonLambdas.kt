/*
 * Holds one composable lambda that takes no arguments and draws nothing.
 */
package technology.veltenor.cat.videoplayer.system

import androidx.compose.runtime.Composable

internal object PlayButtonLambdas {

    val playButtonLambda: @Composable () -> Unit = {
    }
}
