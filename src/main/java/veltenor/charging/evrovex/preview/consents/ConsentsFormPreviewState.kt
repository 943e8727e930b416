/*
 * Supplies Compose previews of the consents form with three content states. Two are Form states
 * that differ in headline, link text and action. The third is a CountrySelection state with four
 * countries and the pop-up closed. The provider lists them in a fixed order, so preview index 0 is
 * the agree form and index 2 the country selection.
 */
package veltenor.charging.evrovex.preview.consents

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.addressforms.Country
import veltenor.charging.evrovex.common.presentation.consent.presentation.form.ConsentsFormUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState

@EvroVexSdkInternalApi
internal class ConsentsFormPreviewState : PreviewParameterProvider<UiState<out ConsentsFormUiState>> {
    /**
     * The property type is Sequence<UiState<ConsentsFormUiState>>, while the provider's type
     * argument uses out. This override compiles because Sequence is covariant and
     * UiState<ConsentsFormUiState> is a subtype of UiState<out ConsentsFormUiState>.
     */
    override val values: Sequence<UiState<ConsentsFormUiState>>
        get() = sequenceOf(
            previewConsentsAgree,
            previewConsentsRemindMeLater,
            previewCountrySelection
        )
}

/**
 * The {} placeholder is replaced with the form headline, so the link text always matches it.
 */
@EvroVexSdkInternalApi
internal val previewConsentsAgree = UiState.content(
    ConsentsFormUiState.Form(
        headline = "CBS data transfer terms and conditions",
        message = "In order to continue you first must agree to the <a href=\"charging://showDocument\">{}</a>"
            .replace("{}", "CBS data transfer terms and conditions"),
        action = ConsentsFormUiState.Form.Action.None
    )
)

/**
 * Same layout as the agree state; only the second action differs.
 */
@EvroVexSdkInternalApi
internal val previewConsentsRemindMeLater = UiState.content(
    ConsentsFormUiState.Form(
        headline = "Voltara terms of service",
        message = "In order to continue you first must agree to the <a href=\"charging://showDocument\">{}</a>"
            .replace("{}", "Voltara terms of service"),
        action = ConsentsFormUiState.Form.Action.RemindMeLater
    )
)

/**
 * The selected country is one of the listed country names; the country pop-up is closed.
 */
@EvroVexSdkInternalApi
internal val previewCountrySelection = UiState.content(
    ConsentsFormUiState.CountrySelection(
        countries = listOf(
            Country(localizedName = "Germany", isoCode = "DE"),
            Country(localizedName = "France", isoCode = "FR"),
            Country(localizedName = "Spain", isoCode = "ES"),
            Country(localizedName = "Italy", isoCode = "IT")
        ),
        selectedCountry = "Germany",
        isPopupVisible = false
    )
)
