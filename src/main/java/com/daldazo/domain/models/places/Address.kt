package com.daldazo.domain.models.places

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A postal address; every part may be missing.
 */
@Parcelize
@Serializable
data class Address(
    val city: String? = null,
    val country: String? = null,
    val stateAbbreviation: String? = null,
    val street: String? = null,
    val houseNumber: String? = null,
    val zipCode: String? = null,
    val addressType: AddressType? = null,
) : Parcelable {

    /**
     * Stored by its int [value]; an unknown or missing value reads back as [Unknown].
     */
    enum class AddressType(val value: Int) {
        Unknown(0);

        companion object {
            fun fromIntValue(value: Int?): AddressType =
                entries.firstOrNull { it.value == value } ?: Unknown
        }
    }
}
