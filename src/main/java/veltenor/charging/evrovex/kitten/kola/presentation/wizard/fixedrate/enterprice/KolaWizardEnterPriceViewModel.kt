/*
 * Manages the fixed-rate price step and submits the typed price as a tariff. Four private
 * MutableStateFlows hold the price text, the busy flag, the registered flag and the error. They
 * are combined into one uiState, so the screen observes a single snapshot. onUiEvent either stores
 * new text or launches a coroutine that builds a single-price static tariff for profileUuid and
 * posts it. The file-level toFloat extension parses the text, both for validation and for the
 * request.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.enterprice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.kitten.kola.models.KolaConfig
import veltenor.charging.evrovex.kitten.kola.models.KolaCurrency
import veltenor.charging.evrovex.kitten.kola.models.KolaDaySlot
import veltenor.charging.evrovex.kitten.kola.models.KolaHourSlot
import veltenor.charging.evrovex.kitten.kola.models.KolaSeason
import veltenor.charging.evrovex.kitten.kola.models.KolaTariffRequest
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.allDays
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.allMonths

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class KolaWizardEnterPriceViewModel(
    private val currency: KolaCurrency,
    private val postKolaTariff: suspend (KolaTariffRequest) -> Result<Unit>,
    private val profileUuid: String
) : ViewModel() {

    /**
     * Holds the raw text as typed, which may contain any characters, because it is parsed only
     * when a state or a request is built.
     */
    private val priceFlow: MutableStateFlow<String> =
        MutableStateFlow("")

    private val settingFixedRatesFlow: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    /**
     * Becomes true only after a successful post, and nothing in this class sets it back to false.
     */
    private val fixedRateRegistered: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    private val errorFlow: MutableStateFlow<ErrorUiState?> =
        MutableStateFlow(null)

    /**
     * Collection starts eagerly in viewModelScope at construction, and until the first combined
     * value observers see initial(), whose currency is empty. isPriceCorrect is true only when the
     * parsed value exceeds zero, so empty text or "000" gives false.
     */
    val uiState: StateFlow<KolaWizardEnterPriceUiState> =
        combine(
            priceFlow, settingFixedRatesFlow, fixedRateRegistered, errorFlow,
            transform = { price, isSettingFixedRates, fixedRateRegistered, error ->
                return@combine KolaWizardEnterPriceUiState(
                    currency = currency.isoCode,
                    price = price,
                    isSettingFixedRates = isSettingFixedRates,
                    error = error,
                    isPriceCorrect = priceFlow.toFloat() > 0f,
                    fixedRateRegistered = fixedRateRegistered
                )
            }
        ).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            initialValue = KolaWizardEnterPriceUiState.initial()
        )

    // A single season covering all months and days with one all-day slot at the entered price.
    private fun getKolaTariffRequestConfig(): KolaTariffRequest =
        KolaTariffRequest(
            profileUuid,
            KolaConfig.KolaStaticConfig(
                currency,
                seasons = listOf(
                    KolaSeason(
                        allMonths(),
                        listOf(
                            KolaDaySlot(
                                allDays(),
                                listOf(KolaHourSlot(priceFlow.toFloat(), "00:00", "00:00"))
                            )
                        )
                    )
                )
            )
        )

    /**
     * A price change only updates the text, while next and retry share one path that posts
     * whatever price is current.
     */
    fun onUiEvent(event: KolaWizardEnterPriceUiEvent) {
        when (event) {
            is KolaWizardEnterPriceUiEvent.OnPriceChange -> priceFlow.value = event.price
            KolaWizardEnterPriceUiEvent.Retry,
            KolaWizardEnterPriceUiEvent.OnNextPress -> {
                viewModelScope.launch {
                    // The error is cleared and the busy flag raised before the suspend call, so a
                    // retry hides the old error while its request runs.
                    errorFlow.value = null
                    settingFixedRatesFlow.value = true
                    postKolaTariff(getKolaTariffRequestConfig())
                        .onSuccess {
                            fixedRateRegistered.value = true
                        }.onFailure {
                            errorFlow.value = ErrorUiState.from(it)
                        }
                    // This runs after success and failure alike, so the busy flag drops in both
                    // cases.
                    settingFixedRatesFlow.value = false
                }
            }
        }
    }
}

// Interprets the digits of the entered text as a value with three decimal places.
private fun MutableStateFlow<String>.toFloat(): Float {
    // Every non-digit, separators included, is removed, so "12.5" and "125" both give the digits
    // "125".
    val digits = Regex("\\D").replace(value, "")
    val decimals = digits.takeLast(3).padStart(3, '0')
    val integer = digits.dropLast(3)
    // The digits "1234" split into integer "1" and decimals "234", giving 1.234. The single digit
    // "5" gives 0.005, and empty text gives 0.000, which is zero.
    return ((if (integer.isEmpty()) "0" else integer) + "." + decimals).toFloat()
}
