/*
 * Lays out a modal body as a top-start column of title, description and caller content, with a
 * fixed 24dp gap after each. Title and description pick their colour from the onSecondary flag,
 * which defaults to the theme's semantic setting. A caller drawing on a secondary surface can
 * override that default. Previews show it under light and dark system modes.
 */
package com.daldazo.lorvenia.resources.composables.modals

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.lorvenia.resources.theme.VwdTheme

@ExperimentalMaterialApi
@Composable
fun BottomModal(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    onSecondary: Boolean = VwdTheme.semColors.isOnSecondary,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title and description use the same colour: foregroundSecondary when onSecondary is
        // true, otherwise foregroundPrimaryVariant. Only their typography differs.
        Text(
            text = title,
            color = if (onSecondary) VwdTheme.semColors.foregroundSecondary else VwdTheme.semColors.foregroundPrimaryVariant,
            style = VwdTheme.typography.vwdHead20Bold
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = description,
            color = if (onSecondary) VwdTheme.semColors.foregroundSecondary else VwdTheme.semColors.foregroundPrimaryVariant,
            style = VwdTheme.typography.vwdText14Regular
        )
        Spacer(modifier = Modifier.height(24.dp))
        // With an empty content lambda, as in the preview, the spacers on either side still apply,
        // so 48dp of blank space follows the description.
        content()
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * The two previews differ only in uiMode, so the same modal can be compared under day and night
 * settings.
 */
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    showSystemUi = true
)
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    showSystemUi = true
)
@ExperimentalMaterialApi
@Composable
fun PreviewBottomModal() {
    VwdTheme {
        BottomModal(
            title = "Dark Theme",
            description = "Some long text explanation for the feature",
        ) {
        }
    }
}
