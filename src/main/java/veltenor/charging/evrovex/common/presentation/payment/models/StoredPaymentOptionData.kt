/*
 * Holds a stored payment option's value and label, serializable by kotlinx.serialization and
 * passable through Android Parcels.
 */
package veltenor.charging.evrovex.common.presentation.payment.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
 data class StoredPaymentOptionData(
    val value: String,
    val label: String,
) : Parcelable
