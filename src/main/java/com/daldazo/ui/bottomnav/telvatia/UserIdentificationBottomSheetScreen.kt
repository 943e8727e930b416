/*
 * Renders a bottom sheet about user identification. It shows a fixed illustration, then an
 * optional headline, body text, bullet list and note, then up to two full-width buttons, all
 * driven by one config object. The public entry wraps the content in BottomSheet and hands the
 * dismiss callback to it. The content composable lays out the sections top to bottom and passes
 * the bullets and buttons to two helpers. Each optional section is skipped when its config value
 * is null, along with the spacer tied to it.
 */
package com.daldazo.ui.bottomnav.telvatia

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.button.TertiaryButton
import com.daldazo.ui.content.Text
import com.daldazo.ui.layer.BottomSheet
import com.daldazo.lorvenia.common.resources.R

/**
 * The button callbacks default to no-ops, so callers that show no buttons need not pass them;
 * dismissal goes only through onDismissClick to BottomSheet.
 */
@Composable
fun UserIdentificationBottomSheetScreen(userIdentificationBottomSheetConfig: UserIdentificationBottomSheetConfig, onDismissClick: () -> Unit, onPrimaryClick: () -> Unit = {}, onTertiaryClick: () -> Unit = {}) {
    BottomSheet(onDismiss = onDismissClick, content = {
        UserIdentificationBottomSheetContent(config = userIdentificationBottomSheetConfig, onPrimaryClick = onPrimaryClick, onTertiaryClick = onTertiaryClick)
    })
}

@Composable
internal fun UserIdentificationBottomSheetContent(config: UserIdentificationBottomSheetConfig, onPrimaryClick: () -> Unit = {}, onTertiaryClick: () -> Unit = {}) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier) {
        // A null contentDescription marks the illustration as decorative, so accessibility
        // services skip it.
        Image(painter = painterResource(R.drawable.illustration_auto_ident), contentDescription = null, modifier = Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(16.dp))

        config.headline?.let {
            Text(text = it, color = VwdTheme.semColors.foregroundSecondary, style = VwdTheme.typography.vwdHead24Light)
            Spacer(modifier = Modifier.height(16.dp))
        }

        config.text?.let {
            Text(text = it, color = VwdTheme.semColors.foregroundSecondary, style = VwdTheme.typography.vwdBody16Regular)
            Spacer(modifier = Modifier.height(8.dp))
        }

        UserIdentificationBullets(config.bulletPoints)

        // The note's spacer comes before it, so the bullets get an extra 12dp gap only when a note
        // exists; the 32dp gap before the buttons follows in every case.
        config.note?.let {
            Spacer(modifier = Modifier.height(12.dp))
            Text(text = it, color = VwdTheme.semColors.foregroundSecondary, style = VwdTheme.typography.vwdBody16Regular)
        }

        Spacer(modifier = Modifier.height(32.dp))

        UserIdentificationButtons(config = config, onPrimaryClick = onPrimaryClick, onTertiaryClick = onTertiaryClick)
    }
}

@Composable
internal fun UserIdentificationBullets(bulletPoints: List<String>?) {
    // A null list renders nothing, and an empty list also renders nothing because forEachIndexed
    // makes no passes.
    bulletPoints ?: return

    bulletPoints.forEachIndexed { index, point ->
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Icon(painter = painterResource(R.drawable.ic_bulletpoint_filled_24), contentDescription = "", tint = VwdTheme.semColors.foregroundSecondary)
            Text(
                modifier = Modifier.padding(start = 20.dp).align(Alignment.CenterVertically),
                text = point,
                color = VwdTheme.semColors.foregroundSecondary,
                style = VwdTheme.typography.vwdBody16Regular
            )
        }

        // Spacers go only between rows: with three points, indices 0 and 1 get an 8dp gap and
        // index 2 (lastIndex) gets none, so the next section sets the spacing below the list.
        if (index < bulletPoints.lastIndex) {
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@Composable
internal fun UserIdentificationButtons(config: UserIdentificationBottomSheetConfig, onPrimaryClick: () -> Unit, onTertiaryClick: () -> Unit) {
    Column(modifier = Modifier.padding(horizontal = 20.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The primary button stays enabled and takes its loading state from config.isSyncing.
        config.primaryCtaText?.let { text ->
            ButtonPrimary(
                modifier = Modifier.fillMaxWidth(),
                enabled = true,
                loading = config.isSyncing,
                text = text,
                onClick = onPrimaryClick
            )
        }

        // The 12dp spacer sits inside the let, so it appears only with a tertiary button, and it
        // appears even when there is no primary button above it.
        config.tertiaryCtaText?.let { text ->
            Spacer(modifier = Modifier.height(12.dp))
            TertiaryButton(modifier = Modifier.fillMaxWidth(), enabled = true, text = text, onClick = onTertiaryClick)
        }
    }
}
