/*
 * Turns the serializable vehicle record into the domain object, and the JvmName sets the Java
 * facade class name.
 */
@file:JvmName("VehicleInformationDtoKt")

package technology.veltenor.cat.navigation.routing.network.model

import technology.veltenor.cat.navigation.routing.domain.VehicleInformation

/**
 * The last argument is passed by position, so it fills the fourth parameter of the
 * VehicleInformation constructor.
 */
internal fun VehicleInformationDto.toVehicleInformation() = VehicleInformation(
    identifier = identifier,
    oem = oem,
    vehicleName = vehicleName,
    batteryCapacityNetto
)
