package com.daldazo.lib.ui.bottomsheets.compose

import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.ui.layer.BottomSheet

/**
 * The default state skips the partially expanded stop, so the sheet opens straight to full height.
 */
@Composable
fun VwBottomSheet(
    modifier: Modifier = Modifier,
    configs: BottomSheetConfigs,
    isEnabled: Boolean = false,
    isLoading: Boolean = false,
    isDismissable: Boolean = true,
    state: SheetState? = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    ),
    onDismissClick: () -> Unit,
) {
    // The same isEnabled flag drives both the sheet's expansion and the buttons' enabled state.
    // isDismissable has no counterpart in the design system's BottomSheet: the close goes to
    // onDismissClick.
    BottomSheet(
        modifier = modifier,
        subheadline = configs.title,
        expanded = isEnabled,
        onDismiss = onDismissClick,
        sheetState = state ?: rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        VwBottomSheetContent(
            isEnabled = isEnabled,
            iconRes = configs.image,
            ctaPrimary = configs.ctaPrimary,
            ctaSecondary = configs.ctaSecondary,
            ctaTertiary = configs.ctaTertiary,
            isLoading = isLoading,
            // As app/compose/ComposeFunction 0 draws it: the config's own body, else the common
            // title/body layout.
            body = {
                val composeBody = configs.composeBody
                if (composeBody != null) {
                    composeBody()
                } else {
                    CommonBody(false, configs.aboveTitleText, configs.title, configs.body, configs.bodyFlexible)
                }
            },
        )
    }
}
