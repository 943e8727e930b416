package veltenor.charging.evrovex.kitten.lanvezo.models

import kotlinx.serialization.Serializable

/**
 * The Plug&Charge overview: the contracts, an optional promoted one, which upsell to offer and
 * which screen to show.
 */
@Serializable
data class LanveZoOverviewGetResponse(
    val linkOutCta: LinkOutCta,
    val promotedContract: Contract? = null,
    val contracts: List<Contract> = emptyList(),
    val screenToShow: ScreenToShow,
) {
    @Serializable
    enum class LinkOutCta {
        NONE,
        SHOW_SUBSCRIBE_CTA,
        SHOW_UPGRADE_CTA
    }

    @Serializable
    enum class ScreenToShow {
        SHOW_OVERVIEW_SCREEN,
        SHOW_INSTALLATION_SCREEN,
        SHOW_UNINSTALLATION_SCREEN
    }
}
