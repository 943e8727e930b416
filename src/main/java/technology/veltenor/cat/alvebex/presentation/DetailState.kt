/*
 * Holds the immutable UI state for a product detail screen, grouped into nested section classes
 * for the top bar, status, general info, pricing and accordion. Every property has a default, so
 * `DetailState()` is a complete empty starting state before any product loads. Being data classes,
 * a new state is made with `copy`, and the screen can compare old and new values by structural
 * equality.
 */
package technology.veltenor.cat.alvebex.presentation

import androidx.annotation.DrawableRes
import technology.veltenor.cat.obrilio.model.Product

data class DetailState(
    val product: Product? = null,
    val topAppBar: TopAppBar = TopAppBar(),
    val status: Status = Status.None,
    val generalSection: GeneralSection = GeneralSection(),
    val pricingSection: PricingSection = PricingSection(),
    val accordionSection: AccordionSection = AccordionSection(),
    val additionalImages: List<String> = emptyList()
) {

    /**
     * Every variant exposes the same `text` and nullable `caption`, so readers can show them
     * without casting; only the variant type tells the cases apart.
     */
    sealed interface Status {
        val text: String
        val caption: String?

        data class Active(override val text: String, override val caption: String?) : Status
        data class InProgress(override val text: String, override val caption: String?) : Status
        data class ActiveUntil(override val text: String, override val caption: String?) : Status
        data class Expiring(override val text: String, override val caption: String?) : Status
        data class Unavailable(override val text: String, override val caption: String?) : Status
        /**
         * The default status: empty text and no caption, so nothing is shown.
         */
        data object None : Status {
            override val text: String
                get() = ""
            override val caption: String?
                get() = null
        }
    }

    data class TopAppBar(
        val title: String = ""
    )

    data class GeneralSection(
        val imageUrl: String? = null,
        val title: String = "",
        val headline: String = "",
        val headsUp: String? = null,
        val parentProductId: String = "",
        val highlights: List<String> = emptyList(),
    )

    data class AccordionSection(
        val items: List<AccordionItem> = emptyList(),
        val showLessText: String = "",
        val showMoreText: String = "",
    )

    data class AccordionItem(
        val headline: String,
        val content: String,
        @DrawableRes val icon: Int
    )

    /**
     * By default both the section and its action button are hidden, so each needs its flag set
     * before it appears.
     */
    data class PricingSection(
        val isPricingSectionVisible: Boolean = false,
        val pricingOptions: List<PricingOption> = emptyList(),
        val isActionButtonVisible: Boolean = false,
        val actionButtonText: String = "",
        val vatText: String? = null,
        val actionLinks: Product.ActionLinks = Product.ActionLinks(null)
    )

    data class PricingOption(
        val id: String,
        val price: String,
        val term: String?,
        val paymentFrequency: String?,
        val cancellationFrequency: String?
    )
}
