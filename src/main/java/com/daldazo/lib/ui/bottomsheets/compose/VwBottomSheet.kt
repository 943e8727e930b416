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
    // The same isEnabled flag drives both show and the buttons' enabled state, so the buttons are
    // never disabled while show is true.
    BottomSheet(
        modifier = modifier,
        sheetState = state,
        show = isEnabled,
        title = configs.title,
        isDismissable = isDismissable,
        onCloseButtonClicked = onDismissClick,
    ) {
        VwBottomSheetContent(
            isEnabled = isEnabled,
            iconRes = configs.iconRes,
            ctaPrimary = configs.ctaPrimary,
            ctaSecondary = configs.ctaSecondary,
            ctaTertiary = configs.ctaTertiary,
            isLoading = isLoading,
            body = configs.body,
        )
    }
}
