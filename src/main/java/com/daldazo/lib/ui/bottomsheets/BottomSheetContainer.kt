/*
 * Renders a bottom sheet from the latest value of a config flow and recomposes whenever a new
 * config arrives. Each config decides the title's place (app bar or body), whether the app bar
 * shows its close icon and trailing item, the image, CTAs and loading state, any extra composable
 * and the bottom gap. The dismiss callback is passed on as the close action.
 */
package com.daldazo.lib.ui.bottomsheets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daldazo.lib.ui.bottomsheets.compose.CommonBody
import com.daldazo.lib.ui.bottomsheets.compose.VwBottomSheetContent
import com.daldazo.ui.layer.BottomSheetContent

import kotlinx.coroutines.flow.StateFlow

/**
 * The skeleton of a [BottomSheetFragment]'s sheet, filled from the latest [BottomSheetConfigs]:
 * the app bar (when [BottomSheetConfigs.showAppBar]), the texts, the image, the body and the CTAs.
 * A hidden config shows nothing.
 */
@Composable
fun BottomSheetContainer(
    configs: StateFlow<BottomSheetConfigs>,
    onDismissCallback: () -> Unit,
) {
    // For a StateFlow this starts from the current value, so the first frame already uses the
    // config the flow holds.
    val config by configs.collectAsState()
    // Returning here draws nothing at all, not even the bottom spacer.
    if (config.isHidden) return
    // The title is shown in one place only. For example, showAppBar true with showBottomSheetTitle
    // false gives the app bar no title and passes the title to the body instead.
    val titleInAppBar = config.showAppBar && config.showBottomSheetTitle
    // Without the app bar, the close icon is off and the trailing type is null, even though
    // onClose is still passed.
    BottomSheetContent(
        title = if (titleInAppBar) config.title else null,
        showCloseIcon = config.showAppBar && config.showDismissIcon,
        onClose = onDismissCallback,
        trailingType = if (config.showAppBar) config.titleTrailingItemType else null,
        highlighted = config.isOnSecondary,
    ) {
        VwBottomSheetContent(
            isEnabled = config.isOnSecondary,
            iconRes = config.image,
            ctaPrimary = config.ctaPrimary,
            ctaSecondary = config.ctaSecondary,
            ctaTertiary = config.ctaTertiary,
            isLoading = config.isLoading,
        ) {
            CommonBody(
                highlighted = config.isOnSecondary,
                aboveTitleText = config.aboveTitleText,
                body = if (titleInAppBar) null else config.title,
                composeBody = config.body,
                flexible = config.bodyFlexible,
            )
            // An optional extra composable goes after the common body, inside the same content
            // block.
            config.composeBody?.invoke()
        }
        if (!config.hideBottomSpace) {
            // A 32dp gap under the content unless the config asks to hide it.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
