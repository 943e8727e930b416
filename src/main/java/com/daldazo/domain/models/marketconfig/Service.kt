package com.daldazo.domain.models.marketconfig

/**
 * A service that a market offers.
 */
enum class Service {
    WeCharge,
}
