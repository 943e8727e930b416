/*
 * Builds the PCID share screen. A mailto SENDTO intent carrying the PCID as text is created, and
 * whether canHandleIntent accepts it decides if the e-mail option is visible. Copy and e-mail
 * clicks go through one remembered handler, which is passed with the UI state to the ui layer.
 */
package veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.pcidshare

import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString

import veltenor.charging.evrovex.common.presentation.canHandleIntent
import veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.ui

@Composable
fun LanveZoOfflinePcidShareScreen(
    pcid: String
) {
    // Rebuilt whenever the PCID changes, so the intent always carries the current PCID.
    val shareEmailIntent = remember(pcid) {
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_TEXT, pcid)
        }
    }

    // Evaluated on every recomposition, and its result becomes isEmailVisible in the UI state.
    val canShowShareEmailButton = shareEmailIntent.canHandleIntent()

    val uiState = LanveZoOfflinePcidShareUiState(
        pcid = pcid,
        isEmailVisible = canShowShareEmailButton
    )

    val clipboardManager = LocalClipboardManager.current
    // The clipboard manager and context are keys of the remembered handler below, so if either
    // changes a new lambda is built, and rememberUpdatedState makes onEvent use it.
    val localContext = LocalContext.current

    // Single event handler: copies the PCID or opens the e-mail app with it
    val onEvent by rememberUpdatedState(
        remember(clipboardManager, pcid, localContext, shareEmailIntent) {
            { event: LanveZoOfflinePcidShareUiEvent ->
                when (event) {
                    // The PCID comes from the lambda's capture; because pcid is a remember key,
                    // the copied text matches the PCID currently shown.
                    LanveZoOfflinePcidShareUiEvent.OnCopyClick -> clipboardManager.setText(
                        AnnotatedString(
                            pcid
                        )
                    )

                    LanveZoOfflinePcidShareUiEvent.OnEmailClick -> localContext.startActivity(
                        shareEmailIntent
                    )
                }
            }
        }
    )

    ui.LanveZoOfflinePcidShare(
        uiState,
        onEvent
    )
}
