/*
 * Composable pieces of a charging flow: a details view and a header.
 */
package veltenor.charging.evrovex.sdk

import androidx.compose.runtime.Composable

public interface ChargingPoiFlow {

    @Composable
    public fun Details()

    @Composable
    public fun Header()
}
