// Stand-in for libaddressinput: the parts of a postal address.
package com.google.i18n.addressinput.common

/** A postal address by its parts; built with [builder]. */
class AddressData private constructor(builder: Builder) {

    val postalCountry: String? = builder.country
    val addressLines: List<String> = builder.addressLines
    val administrativeArea: String? = builder.adminArea
    val locality: String? = builder.locality
    val dependentLocality: String? = builder.dependentLocality
    val postalCode: String? = builder.postalCode

    class Builder internal constructor() {
        internal var country: String? = null
        internal var addressLines: List<String> = emptyList()
        internal var adminArea: String? = null
        internal var locality: String? = null
        internal var dependentLocality: String? = null
        internal var postalCode: String? = null

        fun setCountry(country: String?): Builder = apply { this.country = country }

        /** The street part; a value of several lines becomes several address lines. */
        fun setAddress(address: String?): Builder = apply {
            addressLines = address?.split('\n')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
        }

        fun setAdminArea(adminArea: String?): Builder = apply { this.adminArea = adminArea }
        fun setLocality(locality: String?): Builder = apply { this.locality = locality }
        fun setDependentLocality(dependentLocality: String?): Builder = apply { this.dependentLocality = dependentLocality }
        fun setPostalCode(postalCode: String?): Builder = apply { this.postalCode = postalCode }

        fun build(): AddressData = AddressData(this)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
