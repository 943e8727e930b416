/*
 * Loads market configuration and combines it with the vehicle and two feature flags into a
 * ContactViewState, which is emitted on the view model's mutable state flow. The config is stored
 * on viewModel.marketConfig first, and later steps read it back from there. The digital-manual
 * availability check starts early but is awaited only when a manual URL exists and the feature is
 * enabled.
 */
package contact

import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.ui.profile.contact.ContactViewModel
import com.daldazo.ui.profile.contact.data.ContactViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class ContactStateLoader(
    private val viewModel: ContactViewModel,
    private val scope: CoroutineScope,
    private val block: suspend () -> MarketConfig?
) : suspend (Vehicle?, Boolean, Boolean) -> Boolean {

    override suspend operator fun invoke(
        vehicle: Vehicle?,
        digitalManualEnabled: Boolean,
        shareFeedbackEnabled: Boolean
    ): Boolean {
        // Starting async and awaiting it at once suspends until block finishes in scope; an
        // exception from block is rethrown by await.
        viewModel.marketConfig = scope.async { block() }.await()

        // Blank contact entries count as missing
        val cicForm = viewModel.marketConfig?.cicContact?.cicForm?.takeUnless { it.isBlank() }
        val email = viewModel.marketConfig?.cicContact?.email?.takeUnless { it.isBlank() }

        // With a matching manual URL U and vin V, the manual URL becomes "U?vin=V"; a null vehicle
        // leaves brand null, which matches only entries whose brandCode is null.
        val brand = vehicle?.brand
        val vin = vehicle?.vin

        // Manual matching the vehicle's brand, with the VIN appended when known
        val digitalManualUrl = viewModel.marketConfig?.digitalManuals
            ?.firstOrNull { it.brandCode == brand }
            ?.digitalManualUrl
            ?.let { url -> if (vin != null) url + "?vin=" + vin else url }

        // Started before the flags are computed; when the manual is hidden its result is never
        // awaited, though the job still runs in scope.
        val digitalManualCheck = scope.async {
            viewModel.isDigitalManualAvailableUseCase(viewModel.getCurrentDeviceLocale())
        }

        val isJapan = viewModel.marketConfig?.locale == "ja-JP"
        val viewState = viewModel.mutableViewState
        val faqUrl = viewModel.marketConfig?.faqUrl
        // Depends only on faqUrl being non-null, so unlike the contact entries a blank URL still
        // shows FAQ.
        val shouldShowFaq = viewModel.marketConfig?.faqUrl != null
        // For example, shareFeedbackEnabled false plus only a non-blank email gives true; when
        // shareFeedbackEnabled is true, Write Us is always hidden.
        val shouldShowWriteUs = !shareFeedbackEnabled && (cicForm != null || email != null)
        val shouldShowDigitalManual =
            if (digitalManualUrl == null || !digitalManualEnabled) false else digitalManualCheck.await()
        // Shown only when the feature is enabled and the market locale is not exactly "ja-JP"; a
        // null config counts as not Japan.
        val shouldShowShareFeedback = !isJapan && shareFeedbackEnabled

        // tryEmit never suspends; it returns false when the flow cannot take the value at once,
        // and that boolean becomes the loader's result.
        return viewState.tryEmit(
            ContactViewState(
                email,
                faqUrl,
                cicForm,
                digitalManualUrl,
                shouldShowFaq,
                shouldShowWriteUs,
                shouldShowDigitalManual,
                shouldShowShareFeedback
            )
        )
    }
}
