package com.daldazo.ui.map.main

import com.daldazo.ui.map.R
import com.daldazo.lorvenia.resources.R as vwR

internal const val DAYS_TO_WARNING = 6L

private val chargingStationLogos = mapOf(
    "IONITY" to R.drawable.logo_charging_station_ionity,
)

private val colorOnSurfaceSecondaryAttr = vwR.attr.vwColorOnSurfaceSecondary
private val colorOnSurfaceAttr = vwR.attr.vwColorOnSurface

private val distanceColorAttr = colorOnSurfaceSecondaryAttr
/**
 * A lone "-" shown in the primary surface colour instead of the secondary distance colour when no
 * distance can be given.
 */
val DISTANCE_EMPTY: List<StyledSpan> = listOf(
    StyledSpan(
        text = "-",
        colorAttr = colorOnSurfaceAttr
    )
)
