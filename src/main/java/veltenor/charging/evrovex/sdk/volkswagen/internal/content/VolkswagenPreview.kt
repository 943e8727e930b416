/*
 * Lets preview composables run their content inside InsertUiWrapper with the Volkswagen brand.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.InsertUiWrapper
import veltenor.charging.evrovex.sdk.volkswagen.internal.VolkswagenBrand

/**
 * isSystemInDarkTheme defaults to true and is passed unchanged as the wrapper's fourth argument.
 */
@Composable
fun VolkswagenPreview(
    isSystemInDarkTheme: Boolean = true,
    content: @Composable () -> Unit
) {
    InsertUiWrapper(
        VolkswagenBrand,
        null,
        null,
        isSystemInDarkTheme,
    ) { content() }
}
