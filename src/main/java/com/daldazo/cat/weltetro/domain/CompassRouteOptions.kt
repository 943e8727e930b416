/*
 * Carries optional route avoidance and preference flags as a kotlinx.serialization data class,
 * where every flag defaults to null, meaning unset.
 */
package com.daldazo.cat.weltetro.domain

import kotlinx.serialization.Serializable

/**
 * Null defaults let callers set only the flags they need; whether unset flags get encoded depends
 * on the Json configuration used.
 */
@Serializable
data class CompassRouteOptions(
  val avoidCarTrains: Boolean? = null,
  val avoidFerries: Boolean? = null,
  val avoidHovLanes: Boolean? = null,
  val avoidMotorways: Boolean? = null,
  val avoidSeasonallyLimited: Boolean? = null,
  val avoidTollRoads: Boolean? = null,
  val avoidVignette: Boolean? = null,
  val preferHighPass: Boolean? = null
)
