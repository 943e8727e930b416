package com.daldazo.ui.vehicle.lockunlock

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource

import com.daldazo.lorvenia.common.resources.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.layer.BottomSheetContent
import com.daldazo.ui.selection.switchstatus.SwitchStatusState
import com.daldazo.ui.selection.switchstatus.SwitchStatusXL

/**
 * The lock/unlock sheet: a close icon that goes up, and the large lock switch (locked at the top,
 * unlocked at the bottom) that reports each swipe to [onSwipeStateChanged].
 */
@Composable
fun LockUnlockContent(
    onSwipeStateChanged: (SwitchStatusState, Boolean) -> Boolean,
    switchStatusState: SwitchStatusState,
    onUpPressed: () -> Unit,
) {
    VwdTheme {
        BottomSheetContent(onClose = onUpPressed) {
            // Lets this Compose content take part in nested scrolling with the View-based sheet.
            val connection = rememberNestedScrollInteropConnection()
            SwitchStatusXL(
                modifier = Modifier.fillMaxWidth().nestedScroll(connection).align(Alignment.CenterHorizontally),
                state = switchStatusState,
                onSwitchStatusChanged = onSwipeStateChanged,
                topIconPainter = painterResource(R.drawable.ic_lock_24),
                bottomIconPainter = painterResource(R.drawable.ic_lock_open_24),
            )
        }
    }
}
