package technology.veltenor.cat.carkeykitui.vw.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.progress.ProgressSpinner
import com.daldazo.ui.s08
import com.daldazo.ui.s12
import technology.veltenor.cat.core.helpers.BlockDrawable

/**
 * Displays a status message with an optional icon or loading spinner. The color of the text and
 * icon is determined by the given [StatusType].
 *
 * @param modifier Optional [Modifier] to apply to the row layout.
 * @param statusType Type of status to reflect (e.g., success, warning, danger, processing).
 * @param painter Optional icon to display alongside the text.
 * @param text The label or message describing the status.
 */
@Composable
internal fun DataStatusIndicator(
    modifier: Modifier = Modifier,
    statusType: StatusType,
    painter: BlockDrawable.Painter?,
    text: AnnotatedString,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The first value is the text color and the second is the icon color. Only Warning uses
        // different colors, keeping the text subdued while the icon takes the caution color.
        val (textColor, iconColor) = when (statusType) {
            StatusType.Danger -> {
                VwdTheme.semColors.criticalPrimary to VwdTheme.semColors.criticalPrimary
            }

            StatusType.Warning -> {
                VwdTheme.semColors.foregroundSubdued to VwdTheme.semColors.cautionPrimary
            }

            StatusType.Success -> {
                VwdTheme.semColors.successPrimary to VwdTheme.semColors.successPrimary
            }

            StatusType.Neutral -> {
                VwdTheme.semColors.foregroundSubdued to VwdTheme.semColors.foregroundSubdued
            }

            // A null icon color marks the processing state. The branch below then shows a spinner
            // and ignores the painter.
            StatusType.Processing -> {
                VwdTheme.semColors.foregroundSubdued to null
            }
        }

        if (iconColor != null) {
            // If there is no painter and the state is not processing, neither icon nor gap is
            // added, so the text starts at the row's left edge.
            painter?.let { drawable ->
                Icon(
                    painter = drawable.painter,
                    contentDescription = null,
                    modifier = Modifier.size(s12),
                    tint = iconColor
                )

                // The spacer is inside the let, so the 8 gap only appears when an icon is drawn.
                Spacer(modifier = Modifier.width(s08))
            }
        } else {
            ProgressSpinner(
                size = ProgressSize.XXS
            )

            Spacer(modifier = Modifier.width(s08))
        }

        Text(
            text = text,
            color = textColor,
            style = VwdTheme.typography.vwdLabel14Regular
        )
    }
}
