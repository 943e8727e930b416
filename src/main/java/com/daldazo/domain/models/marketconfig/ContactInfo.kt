/*
 * Holds nullable contact details; email is the only reassignable property.
 */
package com.daldazo.domain.models.marketconfig

data class ContactInfo(
    val phone: String?,
    var email: String?,
    val cicForm: String?,
)
