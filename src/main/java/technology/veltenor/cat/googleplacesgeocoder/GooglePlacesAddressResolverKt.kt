/*
 * Maps a Places coordinate to a geokit Coordinate, passing latitude then longitude to its
 * constructor.
 */
package technology.veltenor.cat.googleplacesgeocoder

import technology.veltenor.cat.geokit.Coordinate
import technology.veltenor.cat.google.places.Coordinate as PlacesCoordinate

val PlacesCoordinate.geoCoordinate: Coordinate
    get() = Coordinate(
        this.latitude,
        this.longitude,
    )
