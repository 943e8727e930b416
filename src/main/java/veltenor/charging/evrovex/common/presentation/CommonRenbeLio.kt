package veltenor.charging.evrovex.common.presentation

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentUiEvent
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentUiState
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplaceUsage

interface CommonRenbeLio {
    /**
     * By default this pads for the status and navigation bars so content avoids system bars.
     * Implementations may override it.
     */
    val systemPaddingModifier: Modifier
        get() = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()

    /**
     * Background colour of the entire app.
     */
    @get:Composable
    val backgroundColor: Color

    /**
     * Colour of tabs used throughout the app.
     */
    @get:Composable
    val tabColor: Color

    @Composable
    /**
     * Wraps attached Composable with theming and Theme-propagated extensions, e.g. colours.
     *
     * @param darkTheme If dark mode should be enabled.
     */
    fun ApplyTheme(darkTheme: Boolean, content: @Composable () -> Unit)

    /**
     * Presents a sheet for the user to enter their payment details.
     *
     * @param usage What operation we're doing with the payment. This can be used for the UI title
     * and button text.
     * @param state State of the payment UI to present.
     * @param onEvent Call when a user triggers an event in this UI.
     */
    @Composable
    fun AddOrReplacePaymentUi(
        usage: AddOrReplaceUsage,
        state: UiState<AddOrReplacePaymentUiState>,
        onEvent: (AddOrReplacePaymentUiEvent) -> Unit
    )

    /**
     * Presents a [WebView] that fills all available space.
     *
     * @param visible Set to `false` to prevent the [WebView] from rendering.
     */
    @Composable
    fun WebViewUi(
        visible: Boolean,
    )

    /**
     * Presents the PDF downloader for the given state.
     *
     * @param state [UiState] used to render the content.
     * @param onDismiss Called when the PDF Downloader is dismissed.
     */
    @Composable
    fun PdfDownloaderUi(
        state: UiState<Unit>,
        onDismiss: () -> Unit,
    )
}
