package veltenor.charging.evrovex.common.presentation.addressforms

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A country an address can be in: its name in the user's language and its ISO code.
 */
@Serializable
@Parcelize
data class Country(
    val localizedName: String,
    val isoCode: String,
) : Parcelable
