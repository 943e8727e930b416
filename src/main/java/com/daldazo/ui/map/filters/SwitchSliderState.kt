package com.daldazo.ui.map.filters

/**
 * The two positions of the map filter switch: charging points or gas stations.
 */
enum class SwitchSliderState { CPoi, GasStations }
