/*
 * Addresses pass through unchanged; any other point becomes an Address keeping only its
 * coordinate.
 */
@file:JvmName("RoutePointKt")

package technology.veltenor.cat.navigation.domain.routing

fun RoutePoint.asAddress(): RoutePoint.Address = this as? RoutePoint.Address ?: RoutePoint.Address(coordinate)
