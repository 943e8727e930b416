/*
 * Gives a market an optional map center and optional bounds.
 */
package com.daldazo.domain.models.marketconfig

import com.daldazo.domain.models.base.Bounds
import com.daldazo.domain.models.base.Coordinates

data class MarketLocation(
    val center: Coordinates?,
    val bounds: Bounds?,
)
