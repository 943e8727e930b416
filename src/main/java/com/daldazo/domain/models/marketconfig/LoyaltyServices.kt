/*
 * Groups optional loyalty service addresses with an optional list of product strings.
 */
package com.daldazo.domain.models.marketconfig

data class LoyaltyServices(
    val serviceAndInspectionUrl: String?,
    val extendedWarrantyUrl: String?,
    val motorInsuranceUrl: String?,
    val productRoutingServiceProducts: List<String>?,
)
