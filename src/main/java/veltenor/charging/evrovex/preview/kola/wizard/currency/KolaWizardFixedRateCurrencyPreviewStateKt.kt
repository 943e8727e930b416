@file:JvmName("KolaWizardFixedRateCurrencyPreviewStateKt")

package veltenor.charging.evrovex.preview.kola.wizard.currency

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.kitten.kola.models.KolaCurrency
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.currency.KolaCurrencyData
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.currency.KolaWizardSetupCurrencyUiState

/**
 * A loading state without content.
 * */
@EvroVexSdkInternalApi
public val previewKolaWizardFixedRateCurrencyLoading: KolaWizardSetupCurrencyUiState.NoContent =
    KolaWizardSetupCurrencyUiState.NoContent(
        isLoading = true,
        error = null,
        canSkip = false,
        hasUserSkippedKola = false
    )

/**
 * An error state without content, showing an unknown error.
 * */
@EvroVexSdkInternalApi
public val previewKolaWizardFixedRateCurrencyError: KolaWizardSetupCurrencyUiState.NoContent =
    KolaWizardSetupCurrencyUiState.NoContent(
        isLoading = false,
        error = ErrorUiState(
            ErrorUiState.Content.UnknownError,
            "",
            false,
            "",
            "",
            false,
            "",
            false,
            ErrorUiState.MainCta.UnknownError,
        ),
        canSkip = false,
        hasUserSkippedKola = false
    )

/**
 * A content state with [KolaCurrencyData.selectedCurrency] set.
 * */
@EvroVexSdkInternalApi
public val previewKolaWizardFixedRateCurrencyContent: KolaWizardSetupCurrencyUiState.HasContent =
    KolaWizardSetupCurrencyUiState.HasContent(
        data = KolaCurrencyData(
            currencies = listOf(
                KolaCurrency(currencyCode = "EUR", currencyName = "Euro", currencySymbol = "€"),
                KolaCurrency(currencyCode = "BGN", currencyName = "Bulgarian Lev", currencySymbol = "лв."),
                KolaCurrency(currencyCode = "DKK", currencyName = "Danish Krone", currencySymbol = "kr")
            ),
            selectedCurrency = KolaCurrency(
                currencyCode = "EUR",
                currencyName = "Euro",
                currencySymbol = "€"
            )
        ),
        canSkip = false,
        hasUserSkippedKola = false
    )

/**
 * A content state without [KolaCurrencyData.selectedCurrency].
 * */
@EvroVexSdkInternalApi
public val previewKolaWizardFixedRateCurrencyContentNextDisabled: KolaWizardSetupCurrencyUiState.HasContent =
    KolaWizardSetupCurrencyUiState.HasContent(
        data = KolaCurrencyData(
            currencies = listOf(
                KolaCurrency(currencyCode = "EUR", currencyName = "Euro", currencySymbol = "€"),
                KolaCurrency(currencyCode = "BGN", currencyName = "Bulgarian Lev", currencySymbol = "лв."),
                KolaCurrency(currencyCode = "DKK", currencyName = "Danish Krone", currencySymbol = "kr")
            ),
            selectedCurrency = null
        ),
        canSkip = false,
        hasUserSkippedKola = false
    )
