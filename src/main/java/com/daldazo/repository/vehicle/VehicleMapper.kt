/*
 * Converts a `VehicleResponse` from the HTTP layer into the domain `Vehicle` in one stateless
 * call. Each string code is matched case-sensitively against the `StringValueEnum` value of a
 * domain enum's constants, and the enum's `Unknown`, `UNKNOWN` or `Invalid` constant is used when
 * nothing matches. The mapper also derives some fields from combinations of response fields, such
 * as a display nickname, a filtered co-user list and an optional engine.
 */
package com.daldazo.repository.vehicle

import com.daldazo.domain.models.base.enums.StringValueEnum
import com.daldazo.domain.models.vehicle.DevicePlatform
import com.daldazo.domain.models.vehicle.EnrollmentStatus
import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.models.vehicle.UserRoleStatus
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.VehicleCoUser
import com.daldazo.service.http.vehicle.VehicleCoUserResponse
import com.daldazo.service.http.vehicle.VehicleResponse

object VehicleMapper {
    fun map(source: VehicleResponse): Vehicle {
        // A null role, or a constant that does not implement `StringValueEnum`, never matches, so
        // a missing role ends up as `Role.Unknown`.
        val role = source.userRole
        val foundRole =
            Role.values().firstOrNull { value -> (value as? StringValueEnum)?.value?.equals(role, ignoreCase = false) == true } ?: Role.Unknown

        // Declared as `var` because the role check below may replace the parsed status.
        var enrollmentStatus =
            EnrollmentStatus.values().firstOrNull { value -> (value as? StringValueEnum)?.value?.equals(source.enrollmentStatus, ignoreCase = false) == true } ?: EnrollmentStatus.Unknown

        // Guest and secondary users with a NotStarted enrollment status are treated as Completed.
        if ((foundRole == Role.GuestUser || foundRole == Role.SecondaryUser) && enrollmentStatus == EnrollmentStatus.NotStarted) {
            enrollmentStatus = EnrollmentStatus.Completed
        }

        // A nickname equal to the VIN counts as missing. For example, nickname "V1" with vin "V1"
        // and model "M" gives "M", and with no model it gives "V1".
        val vehicle = Vehicle(
            vin = source.vin,
            role = foundRole,
            userRoleStatus = UserRoleStatus.values().firstOrNull{ value -> (value as? StringValueEnum)?.value?.equals(source.userRoleStatus, ignoreCase = false) == true } ?: UserRoleStatus.Unknown,
            nickname = if (source.nickname.isNullOrEmpty() || source.nickname == source.vin) {
                // if there is no nickname, fallback to model name if available
                if (source.model.isNullOrEmpty()) {
                    source.vin
                } else {
                    source.model
                }
            } else {
                source.nickname
            },
            model = source.model ?: "",
            enrollmentStatus = enrollmentStatus,
            coUsers = source.coUsers?.mapNotNull { coUserResponse ->
                val coUserId = coUserResponse.id

                // Co-users without a usable id are dropped. A null `coUsers` list becomes an empty
                // list, so `Vehicle.coUsers` is never null here.
                if (coUserId.isNullOrBlank()) {
                    return@mapNotNull null
                }

                // Co-user statuses are kept as parsed: the `NotStarted` to `Completed` rule above
                // applies only to the main user.
                val coUsersRole =
                    Role.values().firstOrNull { value -> (value as? StringValueEnum)?.value?.equals(coUserResponse.userRole, ignoreCase = false) == true } ?: Role.Unknown
                val coUsersEnrollmentStatus =
                    EnrollmentStatus.values().firstOrNull { value -> (value as? StringValueEnum)?.value?.equals(coUserResponse.enrollmentStatus, ignoreCase = false) == true } ?: EnrollmentStatus.Unknown

                VehicleCoUser(id = coUserId, role = coUsersRole, enrollmentStatus = coUsersEnrollmentStatus)
            } ?: listOf(),
            devicePlatform = DevicePlatform.values().firstOrNull{ value -> (value as? StringValueEnum)?.value?.equals(source.devicePlatform, ignoreCase = false) == true } ?: DevicePlatform.UNKNOWN,
            brand = source.brandCode ?: "",
            fleetVehicle = source.fleetVehicle,
            type = Vehicle.VehicleType.values().firstOrNull{ value -> (value as? StringValueEnum)?.value?.equals(source.carType, ignoreCase = false) == true } ?: Vehicle.VehicleType.Invalid,
            engine = source.engineType?.let { engine ->
                val primaryEngine = engine.primaryEngineType?.let { primaryEngine ->
                    Vehicle.EngineType.values().firstOrNull { value -> (value as? StringValueEnum)?.value?.equals(primaryEngine, ignoreCase = false) == true } ?: Vehicle.EngineType.Invalid
                }
                // An unrecognised code becomes `Invalid`, while a null code stays null.
                val secondaryEngine = engine.secondaryEngineType?.let { secondaryEngine ->
                    Vehicle.EngineType.values().firstOrNull { value -> (value as? StringValueEnum)?.value?.equals(secondaryEngine, ignoreCase = false) == true } ?: Vehicle.EngineType.Invalid
                }

                // An `Engine` is built when at least one type is present. For example, primary "X"
                // with a null secondary gives `Engine(Invalid, null)`. A null `engineType`, or two
                // null types, leaves `engine` null.
                if (primaryEngine != null || secondaryEngine != null) {
                    Vehicle.Engine(primaryEngine, secondaryEngine)
                } else {
                    null
                }
            }
        )

        return vehicle
    }
}
