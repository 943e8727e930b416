/*
 * Holds one fixed enter-price preview state; JvmName keeps the facade class name from ending in
 * KtKt.
 */
@file:JvmName("KolaWizardEnterPricePreviewStateKt")

package veltenor.charging.evrovex.preview.kola.wizard.enterprice

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.enterprice.KolaWizardEnterPriceUiState

/**
 * The three trailing arguments are positional, so they bind by constructor parameter order.
 */
@EvroVexSdkInternalApi
val previewKolaWizardEnterPrice = KolaWizardEnterPriceUiState(
    currency = "€",
    price = "256",
    isSettingFixedRates = false,
    null,
    false,
    false,
)
