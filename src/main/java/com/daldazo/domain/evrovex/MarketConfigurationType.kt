package com.daldazo.domain.evrovex

/**
 * A charging offer that the market configuration can switch on or off.
 */
enum class MarketConfigurationType {
    HomeCharging,
    PublicCharging,
    Coupons,
}
