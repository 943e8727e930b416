/*
 * Runs preview content inside the shared UI wrapper with the Volkswagen brand, using night mode by
 * default and passing null as the second argument.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.InsertUiWrapper
import veltenor.charging.evrovex.sdk.volkswagen.internal.VolkswagenBrand

@Composable
fun VwPreview(
    nightMode: Boolean = true,
    block: @Composable () -> Unit,
) {
    InsertUiWrapper(brand = VolkswagenBrand, null, nightMode) {
        block()
    }
}
