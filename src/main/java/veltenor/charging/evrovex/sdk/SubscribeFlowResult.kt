package veltenor.charging.evrovex.sdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents the result of a subscribe flow.
 * @property zendaVoOrdered true if a charging card was ordered.
 */
@Parcelize
public data class SubscribeFlowResult(
    val zendaVoOrdered: Boolean
) : Parcelable
