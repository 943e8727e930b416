/*
 * Default target temperature and its allowed range for climatisation, as Float constants.
 */
package com.daldazo.domain.models.vehicle.status

const val DEFAULT_TEMPERATURE = 21.0.toFloat()
const val MAX_TARGET_TEMPERATURE = 30.0.toFloat()
const val MIN_TARGET_TEMPERATURE = 15.5.toFloat()
