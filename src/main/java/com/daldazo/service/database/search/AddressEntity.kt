/*
 * Holds the optional address parts of a saved place, plus an integer address type.
 */
package com.daldazo.service.database.search

data class AddressEntity(
    val city: String?,
    val country: String?,
    val stateAbbreviation: String?,
    val street: String?,
    val houseNumber: String?,
    val zipCode: String?,
    val addressType: Int = 0
)
