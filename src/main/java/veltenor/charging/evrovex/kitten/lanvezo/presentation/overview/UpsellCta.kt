package veltenor.charging.evrovex.kitten.lanvezo.presentation.overview

/**
 * The upsell call to action of the overview.
 */
enum class UpsellCta {
    Subscribe
}
