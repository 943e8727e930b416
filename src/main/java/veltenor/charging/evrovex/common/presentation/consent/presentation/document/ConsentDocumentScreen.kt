/*
 * Shows a consent document by passing its state and a URI-opening callback to ConsentDocumentUi.
 * The callback starts an ACTION_VIEW intent built from the parsed string.
 */
package veltenor.charging.evrovex.common.presentation.consent.presentation.document

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import veltenor.charging.evrovex.common.presentation.consent.ui

@Composable
internal fun ConsentDocumentScreen(uiState: ConsentDocumentUiState) {
    ui.ConsentDocumentUi(
        document = uiState,
        rememberOpenUriUseCase(),
    )
}

// Remembers a callback that opens the given URI with the current context.
@Composable
private inline fun rememberOpenUriUseCase(): (String) -> Unit {
    val context = LocalContext.current
    // Keyed on the context, so the same lambda is kept across recompositions until the context
    // changes.
    return remember(context) {
        { uri -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri))) }
    }
}
