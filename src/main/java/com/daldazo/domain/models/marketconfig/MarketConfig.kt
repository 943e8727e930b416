/*
 * Gathers one market's settings: name, locale, three contact sets, services, optional addresses,
 * location, loyalty services and digital manuals.
 */
package com.daldazo.domain.models.marketconfig

/**
 * Only name, locale, the three contacts and services are non-null; callers must check the rest.
 */
data class MarketConfig(
    val name: String,
    val locale: String,
    val cicContact: ContactInfo,
    val mod3RsaContact: ContactInfo,
    val mod4RsaContact: ContactInfo,
    val services: List<Service>,
    val myVwUrl: String?,
    val myVwDeepLinkUrl: String?,
    val faqUrl: String?,
    val admBaseUrl: String?,
    val updateNoteUrl: String?,
    val location: MarketLocation?,
    val loyaltyServices: LoyaltyServices?,
    val digitalManuals: List<DigitalManual>?
)
