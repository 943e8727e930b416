/*
 * Shows the library app bar with the given title on the theme's primary background, with a single
 * leading icon that calls onClick when tapped.
 */
package technology.veltenor.cat.customerfeedbackuivw.common

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem

@Composable
fun VwAppBarTop(
    title: String,
    painter: Painter,
    onClick: () -> Unit,
) {
    // The leading items list holds exactly one icon built from painter and onClick.
    AppBarTop(
        modifier = Modifier.background(VwdTheme.semColors.backgroundPrimary),
        leadingMenuItems = listOf(
            LeadingMenuItem.LeadingIcon(painter, onClick, ""),
        ),
        title = title,
    )
}
