/*
 * Fetches market config and, on success with a URL present, formats the forgot-pin text with that
 * URL into the view model's reset text.
 */
package app.eldavo.callbacks

import com.daldazo.common.translations.R
import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.ui.secureoperations.eldavo.EldaVoViewModel

class EldaVoForgotUrlLoader(
    private val model: EldaVoViewModel
) {

    suspend fun collect() {
        model.getMarketConfigUseCase().onSuccess {
            // With no URL, or on failure, nothing is written and earlier text stays.
            it.myVwUrl?.let { vwUrl ->
                model.mutableResetText.value = model.stringProvider.string(R.string.common_forgotSPIN, vwUrl)
            }
        }
    }
}
