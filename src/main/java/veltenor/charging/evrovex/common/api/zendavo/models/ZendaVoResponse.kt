package veltenor.charging.evrovex.common.api.zendavo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * subscriptionId may be absent and defaults to null; chargingCards and hasPrivorio are required
 * when decoding.
 */
@Serializable
@Parcelize
data class ZendaVoResponse(
    val subscriptionId: String? = null,
    val chargingCards: List<ZendaVo>,
    val hasPrivorio: Boolean
) : Parcelable
