package veltenor.charging.evrovex.preview.consents

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.addressforms.Country
import veltenor.charging.evrovex.common.presentation.consent.presentation.form.ConsentsFormUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState

@EvroVexSdkInternalApi
internal class ConsentsFormPreviewState : PreviewParameterProvider<UiState<out ConsentsFormUiState>> {
    /**
     * Declaring the narrower UiState<ConsentsFormUiState> is a valid override because Sequence is
     * covariant and it is a subtype of UiState<out ConsentsFormUiState>.
     */
    override val values: Sequence<UiState<ConsentsFormUiState>>
        get() = sequenceOf(
            previewConsentsAgree,
            previewConsentsRemindMeLater,
            previewCountrySelection
        )
}

/**
 * The {} placeholder is replaced with the form name, so the link text always matches the name.
 */
@EvroVexSdkInternalApi
internal val previewConsentsAgree = UiState.content(
    ConsentsFormUiState.Form(
        id = "123",
        name = "CBS data transfer terms and conditions",
        description = "In order to continue you first must agree to the <a href=\"charging://showDocument\">{}</a>"
            .replace("{}", "CBS data transfer terms and conditions"),
        topRightAction = ConsentsFormUiState.Form.Action.None
    )
)

/**
 * Same layout as the agree state; only the top-right action differs.
 */
@EvroVexSdkInternalApi
internal val previewConsentsRemindMeLater = UiState.content(
    ConsentsFormUiState.Form(
        id = "234",
        name = "Voltara terms of service",
        description = "In order to continue you first must agree to the <a href=\"charging://showDocument\">{}</a>"
            .replace("{}", "Voltara terms of service"),
        topRightAction = ConsentsFormUiState.Form.Action.RemindMeLater
    )
)

/**
 * The position message is one of the listed country names, shown with location permission not
 * granted.
 */
@EvroVexSdkInternalApi
internal val previewCountrySelection = UiState.content(
    ConsentsFormUiState.CountrySelection(
        countries = listOf(
            Country(name = "Germany", iso3166Alpha2Code = "DE"),
            Country(name = "France", iso3166Alpha2Code = "FR"),
            Country(name = "Spain", iso3166Alpha2Code = "ES"),
            Country(name = "Italy", iso3166Alpha2Code = "IT")
        ),
        readablePositionMessage = "Germany",
        isPermissionGranted = false
    )
)
