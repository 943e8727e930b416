/*
 * Annotating a composable with this renders its preview twice, once in night and once in day UI
 * mode.
 */
package veltenor.charging.evrovex.preview

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.ui.tooling.preview.Preview

@Preview(uiMode = UI_MODE_NIGHT_YES)
@Preview(uiMode = UI_MODE_NIGHT_NO)
internal annotation class DarkAndLightPreview
