/*
 * Holds a fixed UI state for one tariff, mapped once at construction through
 * TariffCommonContentMapper, and routes tariff details events to navigation callbacks. Nothing
 * here writes the state again, so it stays as first mapped. Both the link and international
 * tariffs events pass the tariff's own id along, so handlers receive it without needing it in the
 * event.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.tariff.details

import androidx.lifecycle.ViewModel
import veltenor.charging.evrovex.common.presentation.utils.LinkChecker
import veltenor.charging.evrovex.kitten.subscription.models.Tariff
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffCommonContentMapper
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffCommonContentUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Suppress("LongParameterList")
class TariffDetailsViewModel(
    private val tariff: Tariff,
    private val goToBillingAddress: () -> Unit,
    private val goToDownloadPdf: (url: String) -> Unit,
    private val goToInAppWebsite: (url: String) -> Unit,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow<TariffCommonContentUiState>(
        TariffCommonContentMapper.map(tariff, true)
    )
    /**
     * Exposes the mutable flow typed as read-only.
     */
    val uiState: StateFlow<TariffCommonContentUiState>
        get() = mutableUiState

    fun onUiEvent(event: TariffDetailsUiEvent) {
        when (event) {
            is TariffDetailsUiEvent.OnCtaClicked -> goToBillingAddress()
            is TariffDetailsUiEvent.OnLinkClicked -> {
                LinkChecker.handleLinkClicked(
                    event.uri,
                    tariff.id,
                    goToDownloadPdf,
                    goToInAppWebsite,
                )
            }

            // The tariff id is passed as the url argument of goToDownloadPdf.
            TariffDetailsUiEvent.OnInternationalTariffsClicked -> {
                goToDownloadPdf(tariff.id)
            }
        }
    }
}
