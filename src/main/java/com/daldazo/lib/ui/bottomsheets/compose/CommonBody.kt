/*
 * Renders the text of a bottom sheet as a column, aligned to the top and start, holding up to
 * three text blocks. The first is an optional small line in a subdued colour. The second is an
 * optional large headline-style body. The third is one paragraph, taken either from a formatted
 * string resource or from a raw string. Each block is skipped when its argument is null, so
 * calling with all defaults gives an empty column.
 */
package com.daldazo.lib.ui.bottomsheets.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.vwdHead24Light
import com.daldazo.ui.vwdTextFamily

/**
 * The highlighted flag changes only the colour of the body and paragraph blocks; the line above
 * the title keeps its subdued colour either way.
 */
@Composable
internal fun CommonBody(
    highlighted: Boolean = false,
    aboveTitleText: String? = null,
    body: String? = null,
    composeBody: String? = null,
    flexible: BottomSheetConfigs.BodyFlexible? = null
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (aboveTitleText != null) {
            Text(
                text = aboveTitleText,
                color = VwdTheme.semColors.foregroundSubduedSecondary,
                overflow = TextOverflow.Ellipsis,
                fontFamily = vwdTextFamily,
                style = VwdTheme.typography.vwdBody14Regular
            )

            // The 4.dp gap is added only together with the line above, so no extra space appears
            // when that text is null.
            Spacer(modifier = Modifier.height(4.dp))
        }

        if (body != null) {
            Text(
                text = body,
                color = if (highlighted) VwdTheme.semColors.foregroundSecondary
                else VwdTheme.semColors.foregroundPrimaryVariant,
                overflow = TextOverflow.Ellipsis,
                style = vwdHead24Light
            )

            // This 16.dp gap follows body even when both flexible and composeBody are null,
            // leaving empty space below it.
            Spacer(modifier = Modifier.height(16.dp))
        }

        // The flexible body text takes precedence over the plain body text
        if (flexible != null) {
            // flexible.value is passed as the format argument of the string that flexible.textId
            // names.
            val bodyText = stringResource(
                flexible.textId,
                flexible.value
            )
            Text(
                text = bodyText,
                color = if (highlighted) VwdTheme.semColors.foregroundSecondary
                else VwdTheme.semColors.foregroundPrimaryVariant,
                style = VwdTheme.typography.vwdBody16Regular
            )
        } else if (composeBody != null) {
            Text(
                text = composeBody,
                color = if (highlighted) VwdTheme.semColors.foregroundSecondary
                else VwdTheme.semColors.foregroundPrimaryVariant,
                style = VwdTheme.typography.vwdBody16Regular
            )
        }
    }
}
