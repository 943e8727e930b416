package veltenor.charging.evrovex.kitten.zendavo.models

import android.os.Parcelable
import veltenor.charging.evrovex.common.api.zendavo.models.ZendaVo
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only subscriptionId may be absent; decoding requires chargingCards and hasPrivorio.
 */
@Serializable
@Parcelize
data class ZendaVoResponse(
    val subscriptionId: String? = null,
    val chargingCards: List<ZendaVo>,
    val hasPrivorio: Boolean
) : Parcelable
