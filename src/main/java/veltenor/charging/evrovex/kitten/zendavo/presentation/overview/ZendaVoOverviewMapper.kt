package veltenor.charging.evrovex.kitten.zendavo.presentation.overview

import veltenor.charging.evrovex.common.api.zendavo.models.ZendaVo
import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.kitten.zendavo.models.ZendaVoResponse

/**
 * Builds the overview state from the charging cards response; [imageRequests] holds one image
 * request per card, in card order.
 */
object ZendaVoOverviewMapper {
    fun map(response: ZendaVoResponse, imageRequests: List<NetworkImageRequest>): ZendaVoOverviewUiState {
        val hasSubscription = response.subscriptionId != null
        val items = response.chargingCards.mapIndexed { index, card ->
            val isHomeCard = card.isHomeCharging == true
            ZendaVoOverviewItem(
                imageUrl = imageRequests[index],
                zendaVoNumber = card.assetId,
                label = "",
                isActive = card.status == ZendaVo.Status.ACTIVE,
                isPublicVisible = !isHomeCard,
                isHomeVisible = isHomeCard,
                // A home card can be paired with the user's public charging subscription.
                canConnectToContract = isHomeCard && hasSubscription,
            )
        }
        return ZendaVoOverviewUiState(
            items = items,
            content = Content(
                items = items,
                isAddCardCtaVisible = true,
                isOrderCardCtaVisible = hasSubscription,
            ),
            showConnectToPublicSubscription = items.any { it.canConnectToContract },
        )
    }
}
