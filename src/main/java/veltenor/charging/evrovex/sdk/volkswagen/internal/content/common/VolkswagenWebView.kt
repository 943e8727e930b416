/*
 * Shows the Volkswagen loading indicator while isLoading is true and draws nothing otherwise.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.common

import androidx.compose.runtime.Composable

@Composable
fun VolkswagenWebView(isLoading: Boolean) {
    if (isLoading) {
        VolkswagenLoading()
    }
}
