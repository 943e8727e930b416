package veltenor.charging.evrovex.kitten.zendavo.presentation.overview

import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest

/**
 * One charging card as the overview list draws it: its image, number and label, whether it is
 * active, and which of the public / home charging labels it carries.
 */
data class ZendaVoOverviewItem(
    val imageUrl: NetworkImageRequest,
    val zendaVoNumber: String,
    val label: String,
    val isActive: Boolean,
    val isPublicVisible: Boolean,
    val isHomeVisible: Boolean,
    val canConnectToContract: Boolean,
)
