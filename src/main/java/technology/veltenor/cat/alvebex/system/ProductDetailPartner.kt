/*
 * Shows a modal bottom sheet about sharing data with partners, with a headline, body text, an
 * action button and a cancel button. It also offers a standalone copy of that content and a
 * loading spinner for use in other containers. The cancel button animates the sheet closed before
 * reporting dismissal, while the action button only calls onAction.
 */
package technology.veltenor.cat.alvebex.system

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.layer.BottomSheet
import com.daldazo.ui.progress.ProgressSpinner
import com.daldazo.ui.s16
import com.daldazo.ui.utils.VerticalSpacer

import kotlinx.coroutines.launch

@Composable
fun ProductDetailPartner(
    headline: String,
    text: String,
    actionText: String,
    cancelText: String,
    onAction: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // Passing true skips the partially expanded state, so the sheet only rests fully open or
    // hidden.
    val sheetState = rememberModalBottomSheetState(true)
    // This scope is tied to the composable, so a pending hide is cancelled if the sheet leaves
    // composition.
    val scope = rememberCoroutineScope()
    // Hides the sheet before reporting the dismissal
    val hide: () -> Unit = remember(sheetState, scope, onDismiss) {
        {
            // hide() suspends until the close animation ends, so onDismiss runs only after the
            // sheet is gone. The lambda is rebuilt whenever sheetState, scope or onDismiss change,
            // so it never calls a stale onDismiss.
            scope.launch {
                sheetState.hide()
                onDismiss()
            }
        }
    }
    // The sheet's own onDismiss gets the raw callback, while the cancel button below goes through
    // hide.
    BottomSheet(
        sheetState = sheetState,
        showDragHandle = true,
        onDismiss = onDismiss,
        content = {
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(text = headline)
            }
            VerticalSpacer(height = s16)
            Text(text = text)
            VerticalSpacer(height = s16)
            Button(onClick = onAction) {
                // The action does not close the sheet, so onAction must hide or remove it if that
                // is wanted.
                Text(text = actionText)
            }
            TextButton(onClick = hide) {
                Text(text = cancelText)
            }
        }
    )
}

/**
 * The partner sheet's content on its own: headline, text, an action button and a cancel button.
 */
@Composable
fun ProductDetailPartnerContent(
    bottomSheetTitle: String,
    bottomSheetMessage: String,
    primaryActionText: String,
    secondaryActionText: String,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
) {
    // Unlike ProductDetailPartner, both callbacks are passed straight through and neither button
    // hides anything, so the hosting container decides what each does.
    Column {
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Text(text = bottomSheetTitle)
        }
        VerticalSpacer(height = s16)
        Text(text = bottomSheetMessage)
        VerticalSpacer(height = s16)
        Button(onClick = onPrimaryAction) {
            Text(text = primaryActionText)
        }
        TextButton(onClick = onSecondaryAction) {
            Text(text = secondaryActionText)
        }
    }
}

/**
 * The partner sheet's content while it loads: a spinner in its middle.
 */
@Composable
fun ProductDetailPartnerContentLoading() {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        ProgressSpinner()
    }
}

@Preview
@Composable
fun ProductDetailPartnerPreview() {
    VwdTheme {
        // The callbacks are no-ops, so the action button does nothing here, though cancel still
        // animates the sheet out through hide.
        ProductDetailPartner(
            headline = "All partners whose data can be shared with:",
            text = "You've agreed to share your data with several Northwind partners." +
                " If you change your Northwind partner sharing preferences, any data that you" +
                " have already shared cannot be cancelled or retracted.",
            actionText = "Sharing preferences",
            cancelText = "Cancel",
            onAction = {},
            onDismiss = {}
        )
    }
}
