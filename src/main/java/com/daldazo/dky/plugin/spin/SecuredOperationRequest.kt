/*
 * Plain value of three non-null strings: vin, service and operation.
 */
package com.daldazo.dky.plugin.spin

data class SecuredOperationRequest(
    val vin: String,
    val service: String,
    val operation: String
)
