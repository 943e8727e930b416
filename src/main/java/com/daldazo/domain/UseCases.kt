/*
 * Same function type as the one CoordinatesDistanceUseCase implements: a coordinate array in, a
 * Float distance out.
 */
package com.daldazo.domain

import com.daldazo.domain.models.base.Coordinates

typealias CoordinatesDistanceCalculator = (Array<Coordinates>) -> Float
