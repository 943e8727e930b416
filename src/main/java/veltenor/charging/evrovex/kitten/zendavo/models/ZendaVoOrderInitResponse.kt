/*
 * Serializable data naming the countries available for shipping and, as a string, which country is
 * preselected.
 */
package veltenor.charging.evrovex.kitten.zendavo.models

import android.os.Parcelable
import veltenor.charging.evrovex.common.presentation.addressforms.Country
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelable lets this response pass between Android components.
 */
@Serializable
@Parcelize
data class ZendaVoOrderInitResponse(
    val availableShippingCountries: List<Country>,
    val preSelectedCountry: String
) : Parcelable
