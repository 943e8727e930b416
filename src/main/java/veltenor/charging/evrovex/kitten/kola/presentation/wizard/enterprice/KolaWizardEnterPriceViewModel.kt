/*
 * Keeps the entered price and the request status in four state flows and combines them into one
 * eagerly started screen state. Price edits only update the price flow. Next and Retry both launch
 * a post of a static tariff with a single slot built from the entered price. The result sets
 * either the registered flag or an error, and the busy flag is cleared in both cases.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.enterprice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.kitten.kola.models.KolaConfig
import veltenor.charging.evrovex.kitten.kola.models.KolaCurrency
import veltenor.charging.evrovex.kitten.kola.models.KolaSlot
import veltenor.charging.evrovex.kitten.kola.models.KolaTariffId
import veltenor.charging.evrovex.kitten.kola.models.KolaTariffRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class KolaWizardEnterPriceViewModel(
    private val currency: KolaCurrency?,
    private val profileUuid: String,
    private val postKolaTariff: suspend (kolaTariffRequest: KolaTariffRequest) -> Result<KolaTariffId>,
) : ViewModel() {
    private val priceFlow = MutableStateFlow("")
    private val settingFixedRatesFlow = MutableStateFlow(false)
    private val fixedRateRegisteredFlow = MutableStateFlow(false)
    private val errorFlow = MutableStateFlow<ErrorUiState?>(null)

    /**
     * Combine re-emits on any change to the four flows. isPriceCorrect is true only for text that
     * parses as a number above zero, so "0", "" and "abc" all give false.
     */
    val uiState: StateFlow<KolaWizardEnterPriceUiState> = combine(
        priceFlow,
        settingFixedRatesFlow,
        fixedRateRegisteredFlow,
        errorFlow
    ) { price, isSettingFixedRates, fixedRateRegistered, error ->
        KolaWizardEnterPriceUiState(
            currency = currency?.isoCode.orEmpty(),
            price = price,
            isSettingFixedRates = isSettingFixedRates,
            error = error,
            isPriceCorrect = price.toDoubleOrNull()?.let { it > 0 } == true,
            fixedRateRegistered = fixedRateRegistered
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = KolaWizardEnterPriceUiState.initial()
    )

    fun onUiEvent(event: KolaWizardEnterPriceUiEvent) {
        when (event) {
            is KolaWizardEnterPriceUiEvent.OnPriceChange -> priceFlow.value = event.price
            // Retry sends the same kind of request as Next, built from the current price.
            KolaWizardEnterPriceUiEvent.OnNextPress,
            KolaWizardEnterPriceUiEvent.Retry -> viewModelScope.launch { registerFixedRates() }
        }
    }

    private suspend fun registerFixedRates() {
        settingFixedRatesFlow.value = true
        // Clears any earlier failure so a retry does not keep showing the old error while busy.
        errorFlow.value = null

        val kolaTariffRequest = getKolaTariffRequest()

        // Any failure, whatever its cause, is shown as NoInternetFailure. On success the
        // registered flag turns true, which the screen's effect reacts to.
        postKolaTariff(kolaTariffRequest).fold(onSuccess = {
            settingFixedRatesFlow.value = false
            fixedRateRegisteredFlow.value = true
        }, onFailure = {
            errorFlow.value = ErrorUiState.NoInternetFailure
            settingFixedRatesFlow.value = false
        })
    }

    // A price written with a decimal point is posted as entered. Otherwise the entered price is
    // kept as digits only; the last three digits are the decimal part.
    private fun getKolaTariffRequest(): KolaTariffRequest {
        // For example, "1234" gives digits "1234", decimals "234" and integer "1", so 1.234. "12"
        // pads to "012" with an empty integer, giving 0.012.
        val digits = Regex("\\D").replace(priceFlow.value, "")
        val decimals = digits.takeLast(3).padStart(3, '0')
        val integer = digits.dropLast(3)
        // Text that has a point but still fails to parse, such as "1.2.3", falls back to the
        // digits path, where "123" becomes 0.123.
        val price = priceFlow.value.takeIf { '.' in it }?.toFloatOrNull()
            ?: ((if (integer.isEmpty()) "0" else integer) + "." + decimals).toFloat()
        return KolaTariffRequest(
            KolaTariffRequest.TariffType.STATIC,
            profileUuid,
            KolaConfig(
                currency?.isoCode ?: "",
                slots = listOf(KolaSlot(price)),
            ),
        )
    }
}
