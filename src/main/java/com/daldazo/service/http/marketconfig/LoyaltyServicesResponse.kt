package com.daldazo.service.http.marketconfig

import com.squareup.moshi.JsonClass

/**
 * LoyaltyServices types of service
 */
@JsonClass(generateAdapter = true)
data class LoyaltyServicesResponse(
    val serviceAndInspectionUrl: String?,
    val extendedWarrantyUrl: String?,
    val motorInsuranceUrl: String?,
    val productRoutingServiceProducts: List<String>?
)
