/*
 * Groups Condition entries under an optional title and disclaimer, with a display flag;
 * serializable and parcelable.
 */
package veltenor.charging.evrovex.kitten.subscription.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ConditionsSection(
    val conditions: List<Condition>,
    @Required
    val disclaimer: String? = null,
    val showInMibeNor: Boolean,
    val title: String? = null,
) : Parcelable
