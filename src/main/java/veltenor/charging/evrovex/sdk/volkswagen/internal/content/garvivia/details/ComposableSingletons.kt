/*
 * Holds one empty composable lambda for the details content, which draws nothing.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    val detailsLambda: @Composable () -> Unit = {}
}
