package com.daldazo.salesforce.service

import com.squareup.moshi.JsonClass

/** The marketing contact of the user, as [MarketingService] reads it. */
@JsonClass(generateAdapter = true)
data class MarketingContactResponse(
    val contactId: String,
)
