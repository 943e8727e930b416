package com.daldazo.ui.map.filters

/**
 * The headed groups of the map filter lists.
 */
enum class MapFilterCategory { ChargingPower, PlugType, AuthType, MoreType, GasType }
