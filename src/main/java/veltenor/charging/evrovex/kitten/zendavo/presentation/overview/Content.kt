package veltenor.charging.evrovex.kitten.zendavo.presentation.overview

/**
 * The overview's list content: the cards, and whether the add-card and order-card buttons show.
 */
data class Content(
    val items: List<ZendaVoOverviewItem>,
    val isAddCardCtaVisible: Boolean,
    val isOrderCardCtaVisible: Boolean,
)
