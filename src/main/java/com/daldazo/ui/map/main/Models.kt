package com.daldazo.ui.map.main

/**
 * Named zoom level constants, as Float values, for use within this module.
 */
internal const val ZOOM_LEVEL_0 = 0f
internal const val ZOOM_LEVEL_10 = 10f
internal const val ZOOM_LEVEL_12 = 12f
internal const val ZOOM_LEVEL_15 = 15f
internal const val ZOOM_LEVEL_17 = 17f
