/*
 * Provides a bottom-sheet action button chosen by a numeric mode, plus a themed HTML hint about a
 * missing notification permission. Both buttons share the same click behaviour and differ only in
 * tag, label, icon and style.
 */
package telverio

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.charging.history.BottomSheetToggle

import veltenor.charging.evrovex.common.presentation.BottomSheetScope
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonIcon
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType

import com.daldazo.common.translations.R as VwR
import com.daldazo.lorvenia.resources.composables.text.HtmlText
import com.daldazo.lorvenia.resources.theme.VwdTheme

/**
 * Returns the button content as a lambda on BottomSheetScope. The receiver is captured as the
 * remember key, so the click lambda is rebuilt only when that scope changes.
 */
private fun PrivorioActionButtons(
    mode: Int,
    modifier: Modifier = Modifier,
) : @Composable BottomSheetScope.() -> Unit = {
    val scope = this
    when(mode){
        // Mode 1 yields the tertiary remove button. Every other value, for example 0 or 2, falls
        // through to the primary restart button with the sync icon.
        1 -> VWButton(
            modifier = modifier.testTag("privorio_unlink_cancel"),
            text = R.string.multi_volkswagen_telveRio_menu_remove_button.getAsStringResource(),
            onClick = remember(scope) { { app.charging.history.BottomSheetToggle() } },
            vwButtonType = VWButtonType.TERTIARY,
        )
        else -> VWButton(
            modifier = modifier.testTag("privorio_reboot_cta"),
            text = R.string.multi_volkswagen_telveRio_menu_restart_button.getAsStringResource(),
            icon = VWButtonIcon.medium(R.drawable.multi_vw_ic_sync),
            vwButtonType = VWButtonType.PRIMARY,
            onClick = remember(scope) { { app.charging.history.BottomSheetToggle() } },
        )
    }
}

/**
 * Declared on LazyItemScope, so it can be called only from inside a lazy-list item's content.
 */
@Composable
private fun LazyItemScope.NotificationPermissionHint(
    modifier: Modifier
) {
    // The resource text is rendered as HTML, padded 20dp on every side, in the theme's secondary
    // text colour.
    val text = stringResource(VwR.string.vehiclesettingsscreen_notification_centre_missing_permission_hint)
    HtmlText(
        text = text,
        modifier = modifier.padding(20.dp),
        style = VwdTheme.typography.vwdText14Regular,
        color = VwdTheme.colors.onSurfaceSecondary
    )
}
