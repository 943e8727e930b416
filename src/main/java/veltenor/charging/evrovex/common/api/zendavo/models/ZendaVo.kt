package veltenor.charging.evrovex.common.api.zendavo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One charging card of the user as the backend lists it. Property names are the JSON keys;
 * isHomeCharging may be absent.
 */
@Serializable
@Parcelize
data class ZendaVo(
    val assetId: String,
    val status: Status,
    val isHomeCharging: Boolean? = null,
) : Parcelable {

    /** Whether the card can be used for charging. */
    @Serializable
    enum class Status {
        ACTIVE,
        INACTIVE,
    }
}
