package app.ui.sheets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import veltenor.charging.evrovex.sdk.volkswagen.R
import com.daldazo.ui.VwdTheme

/**
 * Close icon of the session id sheet, aligned to the top start of the box
 * and tagged "close" for UI tests.
 */
fun BoxScope.SessionIdCloseButton(): @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.multi_vw_ic_close_left_aligned),
        contentDescription = null,
        modifier = Modifier
            .align(Alignment.TopStart)
            .testTag("close"),
        colorFilter = ColorFilter.tint(color = VwdTheme.semColors.accentPrimary)
    )
}

/**
 * Close icon of the settings sheet, aligned to the top start of the box.
 */
fun BoxScope.SettingsCloseButton(): @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.multi_vw_ic_close_left_aligned),
        contentDescription = null,
        modifier = Modifier.align(Alignment.TopStart),
        colorFilter = ColorFilter.tint(color = VwdTheme.semColors.accentPrimary)
    )
}
