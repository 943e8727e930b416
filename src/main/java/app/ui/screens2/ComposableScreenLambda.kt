/*
 * Renders a top-aligned, start-aligned column as a composable function object: a title resolved
 * from the string resource id, then, only when the label is non-null, a 2 dp gap and a subtitle of
 * at most two lines.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.utils.VerticalSpacer
import com.daldazo.ui.vwdHeadFamily

/**
 * Column with a title taken from a string resource and an optional subtitle below it.
 */
internal class ComposableScreenLambda(
    private val labelResId: Int,
    private val label: String?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The resource id is resolved during composition, so it must name an existing string
            // resource.
            Text(
                text = stringResource(labelResId),
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                fontFamily = vwdHeadFamily,
                style = VwdTheme.typography.vwdTitle16Regular,
            )
            // A null label skips both the spacer and the subtitle, leaving the title alone in the
            // column.
            label?.let {
                VerticalSpacer(height = 2.dp)
                Text(
                    text = label,
                    color = VwdTheme.semColors.foregroundSubdued,
                    fontFamily = vwdHeadFamily,
                    maxLines = 2,
                    style = VwdTheme.typography.vwdLabel14Regular,
                )
            }
        }

    }
}
