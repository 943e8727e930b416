/*
 * Computes the distance in meters between two coordinates with Android's Location.distanceBetween,
 * either as a function object taking a two-element array or through a two-argument method.
 */
package com.daldazo.domain

import android.location.Location

import com.daldazo.domain.models.base.Coordinates

import kotlin.math.abs

object CoordinatesDistanceUseCase : (Array<Coordinates>) -> Float {
    override fun invoke(coordinates: Array<Coordinates>): Float {
        // Any other size, such as one or three points, throws IllegalArgumentException.
        require(coordinates.size == 2) { "Array<Coordinates> must be size 2" }

        // distanceBetween writes the distance into index 0, so one slot is enough.
        val results = FloatArray(1)

        Location.distanceBetween(
            coordinates[0].latitude,
            coordinates[0].longitude,
            coordinates[1].latitude,
            coordinates[1].longitude,
            results
        )

        return abs(results[0])
    }

    fun distanceBetweenInMeters(start: Coordinates, end: Coordinates): Float {
        val results = FloatArray(1)

        Location.distanceBetween(
            start.latitude,
            start.longitude,
            end.latitude,
            end.longitude,
            results
        )

        return abs(results[0])
    }
}
