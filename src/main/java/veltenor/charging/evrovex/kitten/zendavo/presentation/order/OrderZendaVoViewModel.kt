/*
 * Drives the order card screen. loadOrder fetches the shipping countries into an
 * AddressFormDelegate, and a collector started in init republishes content on every form change.
 * completeOrder sends the exported address with zendaVoId. The loaded flag keeps form updates from
 * replacing a loading or error state, and ordering disables inputs and the CTA while a completion
 * runs. Success calls goToRefreshOverView, then goToOrderZendaVoSuccess.
 */
package veltenor.charging.evrovex.kitten.zendavo.presentation.order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormDataMapper
import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormDelegate
import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormUiEvent
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.zendavo.models.ZendaVoOrderCompleteRequest
import veltenor.charging.evrovex.kitten.zendavo.models.ZendaVoOrderInitResponse

/**
 * Ordering a charging card: loads the shipping countries, takes the delivery address in the
 * address form and completes the order for it (for the card [zendaVoId], if given). After the
 * order the overview is refreshed and the success page shown.
 */
class OrderZendaVoViewModel(
    private val initOrderZendaVo: suspend () -> Result<ZendaVoOrderInitResponse>,
    private val completeZendaVoOrder: suspend (OrderZendaVoRequest) -> Result<Unit>,
    private val goToOrderZendaVoSuccess: () -> Unit,
    private val goToRefreshOverView: () -> Unit,
    private val zendaVoId: String?,
) : ViewModel() {

    /**
     * Starts with no countries and no address; loadOrder supplies the countries once the init call
     * answers.
     */
    private val addressFormDelegate = AddressFormDelegate(
        scope = viewModelScope,
        fixedCountry = null,
        requiresTaxNumber = false,
        initialAddressFromPlugin = null,
        addressConfig = emptyList(),
    )

    private val mutableUiState = MutableStateFlow<UiState<OrderZendaVoUiState>>(UiState.loading())

    val uiState: StateFlow<UiState<OrderZendaVoUiState>> = mutableUiState.asStateFlow()

    private var loaded = false
    private var ordering = false

    /**
     * The collector starts before loadOrder but publishes nothing until loaded is set.
     */
    init {
        viewModelScope.launch {
            addressFormDelegate.uiState.collectLatest { publish() }
        }
        loadOrder()
    }

    fun onUiEvent(event: OrderZendaVoUiEvent) {
        when (event) {
            is OrderZendaVoUiEvent.AddressFieldUpdate -> addressFormDelegate.onUiEvent(event.value)
            OrderZendaVoUiEvent.OnRetryClick -> loadOrder()
            OrderZendaVoUiEvent.CtaClick -> completeOrder()
        }
    }

    private fun loadOrder() {
        // Cleared first, so form updates during a retry leave the loading state in place.
        loaded = false
        mutableUiState.value = UiState.loading()
        viewModelScope.launch {
            initOrderZendaVo()
                .onSuccess { response ->
                    val countries = response.availableShippingCountries
                    // Prefers the country whose isoCode matches preSelectedCountry, else the first
                    // one: with AT and DE offered, DE selects DE and FR selects AT. An empty list
                    // leaves the form untouched, but content is still published.
                    val preSelect = countries.firstOrNull { it.isoCode == response.preSelectedCountry } ?: countries.firstOrNull()
                    if (preSelect != null) {
                        addressFormDelegate.onUiEvent(AddressFormUiEvent.OnCountriesUpdated(countries, preSelect))
                    }
                    loaded = true
                    publish()
                }
                .onFailure { mutableUiState.value = UiState.error(ErrorUiState.from(it)) }
        }
    }

    private fun completeOrder() {
        val addressState = addressFormDelegate.uiState.value
        // Ignores a click while an order runs and a click with an invalid form.
        if (ordering || !addressState.isFormValid()) return
        ordering = true
        // Republishes at once, so the CTA and inputs turn off during the call.
        publish()
        viewModelScope.launch {
            // The form is exported when the coroutine runs, not at the click.
            val address = AddressFormDataMapper.addressFormDataToAddress(addressFormDelegate.exportData())
            completeZendaVoOrder(OrderZendaVoRequest(ZendaVoOrderCompleteRequest(address), zendaVoId))
                .onSuccess {
                    ordering = false
                    goToRefreshOverView()
                    goToOrderZendaVoSuccess()
                }
                .onFailure {
                    // The error replaces the content, but loaded stays true, so the next form
                    // change publishes content again.
                    ordering = false
                    mutableUiState.value = UiState.error(ErrorUiState.from(it))
                }
        }
    }

    private fun publish() {
        // Nothing is published before a successful load, so loading or error stays visible.
        if (!loaded) return
        val addressState = addressFormDelegate.uiState.value
        mutableUiState.value = UiState.content(
            OrderZendaVoUiState(
                addressForm = addressState,
                isCtaEnabled = !ordering && addressState.isFormValid(),
                inputsEnabled = !ordering,
            )
        )
    }
}
