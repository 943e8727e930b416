/*
 * Pairs a vin with a pushType string; both fields are required and non-null.
 */
package com.daldazo.domain.models.garage

data class RoleChangeData(val vin: String,val pushType:String)
