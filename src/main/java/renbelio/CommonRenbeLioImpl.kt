/*
 * Binds the shared presentation contract to Volkswagen-styled Compose UI: each composable override
 * hands its state and callbacks unchanged to a matching Volkswagen composable, and the other
 * members supply a theme wrapper, a padding modifier and two colors. The object holds no state, so
 * its members can be called in any order; only the two colors need a composition context.
 */
package renbelio

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import veltenor.charging.evrovex.common.presentation.CommonRenbeLio
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentUiEvent
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentUiState
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplaceUsage
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenWebView
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.pdf.VolkswagenPdfDownloader
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment.VolkswagenAddOrReplacePayment
import com.daldazo.ui.VwdTheme

object CommonRenbeLioImpl : CommonRenbeLio {
    @Composable
    override fun AddOrReplacePaymentUi(
        usage: AddOrReplaceUsage,
        uiState: UiState<AddOrReplacePaymentUiState>,
        event: (AddOrReplacePaymentUiEvent) -> Unit
    ) {
        VolkswagenAddOrReplacePayment(
            usage = usage,
            uiState = uiState,
            event = event
        )
    }

    // The requested dark mode is ignored; the theme is always applied in light mode.
    @Composable
    override fun ApplyTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
        VwdTheme(false, content = content)
    }

    @Composable
    override fun PdfDownloaderUi(
        uiState: UiState<Unit>,
        retry: () -> Unit
    ) {
        // The composable names its parameter state, so uiState is passed under that name, and
        // retry goes through untouched for the callee to invoke.
        VolkswagenPdfDownloader(
            state = uiState,
            retry = retry
        )
    }

    @Composable
    override fun WebViewUi(isLivePreview: Boolean) {
        VolkswagenWebView(isLivePreview)
    }

    /**
     * Not composable, so it can be read outside composition; each read builds a new modifier that
     * pads for the navigation bar insets.
     */
    override val systemPaddingModifier: Modifier
        get() = Modifier.navigationBarsPadding()

    override val backgroundColor: Color
        /**
         * A composable getter, so it can only be read during composition; tabColor resolves to
         * this same semantic color.
         */
        @Composable get() = VwdTheme.semColors.backgroundPrimary

    override val tabColor: Color
        @Composable get() = VwdTheme.semColors.backgroundPrimary
}
