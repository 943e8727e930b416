/*
 * Holds one composable lambda that takes no arguments and draws nothing.
 */
package technology.veltenor.cat.videoplayer.system

import androidx.compose.runtime.Composable

internal object ToggleAudioButtonLambdas {

    val toggleAudioButtonLambda: @Composable () -> Unit = {
    }
}
