/*
 * Holds a saved payment option's reference, icon URL, identifier, provider code and name, plus an
 * optional expiration that defaults to null.
 */
package veltenor.charging.evrovex.common.presentation.payment.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both annotations require StoredPaymentOptionData to be parcelable and serializable too.
 */
@Parcelize
@Serializable
data class StoredPaymentOption(
    val reference: String,
    val iconUrl: String,
    val identifier: StoredPaymentOptionData,
    val providerCode: String,
    val providerName: String,
    val expiration: StoredPaymentOptionData? = null,
) : Parcelable
