/*
 * Holds seven empty composable lambdas that draw nothing. Five take a Player and two take no
 * arguments.
 */
package technology.veltenor.cat.videoplayer.system

import androidx.compose.runtime.Composable
import androidx.media3.common.Player

internal object VideoPlayerLightweightLambdas {

    /**
     * The Player argument is never read, so any player may be passed, including the fixed-state
     * ones.
     */
    val playerLambda1: @Composable (Player) -> Unit =
    {
        }
    val playerLambda2: @Composable (Player) -> Unit =
    {
        }
    val playerLambda3: @Composable (Player) -> Unit =
    {
        }
    val playerLambda4: @Composable () -> Unit =
    {
        }
    val playerLambda5: @Composable (Player) -> Unit =
    {
        }
    val playerLambda6: @Composable (Player) -> Unit =
    {
        }
    val playerLambda7: @Composable () -> Unit =
    {
        }
}
