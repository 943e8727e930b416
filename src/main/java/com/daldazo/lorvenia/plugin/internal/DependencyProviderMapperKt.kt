/*
 * Converts the host app's domain models into the plugin API types: environment, market
 * configuration, enrollment status, profile user, vehicle with capabilities and user role. Each
 * function is a stateless, one-way mapping with no side effects. mapToPluginVehicle calls
 * mapToPluginEnrollmentStatus and mapToUserRole, so a change to either also changes every mapped
 * vehicle. The JvmName annotation fixes the name of the generated facade class, so Java callers
 * use DependencyProviderMapperKt.
 */
@file:JvmName("DependencyProviderMapperKt")

package com.daldazo.lorvenia.plugin.internal

import com.daldazo.domain.models.environment.EnvironmentIdentifier
import com.daldazo.domain.models.legals.UserLegalSettings
import com.daldazo.domain.models.vehicle.EnrollmentStatus
import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.lorvenia.plugin.Environment
import com.daldazo.lorvenia.plugin.MarketConfig
import com.daldazo.lorvenia.plugin.MarketConfigLocale
import com.daldazo.lorvenia.plugin.User
import com.daldazo.lorvenia.plugin.Vehicle

/**
 * Any identifier other than Production, QA or Wiremock maps to SANDBOX, including values added
 * later. The app's WireMock environment hands the plugins QA, for which the key plugin runs against
 * its mock (DkyEnvironment.MOCK, DefinitionFactory 15), as the charging SDK runs against its local
 * mock there.
 */
fun EnvironmentIdentifier.mapToEnvironmentIdentifier(): Environment {
    return when (this) {
        EnvironmentIdentifier.Production -> Environment.PRODUCTION
        EnvironmentIdentifier.QA, EnvironmentIdentifier.Wiremock -> Environment.QA
        else -> Environment.SANDBOX
    }
}

/**
 * Locale and language are copied from the legal settings, the country comes from marketCountry,
 * and the services list is passed through unchanged.
 */
fun mapToMarketConfig(userLegalSettings: UserLegalSettings, services: List<String>): MarketConfig {
    return MarketConfig(
        locale = userLegalSettings.locale,
        language = userLegalSettings.language,
        country = userLegalSettings.marketCountry,
        services = services
    )
}

/**
 * Fills the same four fields as mapToMarketConfig, but builds a MarketConfigLocale instead of a
 * MarketConfig.
 */
fun mapToMarketConfigLocale(userLegalSettings: UserLegalSettings, services: List<String>): MarketConfigLocale {
    return MarketConfigLocale(
        locale = userLegalSettings.locale,
        language = userLegalSettings.language,
        country = userLegalSettings.marketCountry,
        services = services
    )
}

/**
 * The when is an expression with no else branch, so it must cover every EnrollmentStatus case, and
 * a new domain case will not compile until it is mapped here.
 */
fun EnrollmentStatus.mapToPluginEnrollmentStatus(): Vehicle.EnrollmentStatus {
    return when (this) {
        EnrollmentStatus.Started -> Vehicle.EnrollmentStatus.STARTED
        EnrollmentStatus.Completed -> Vehicle.EnrollmentStatus.COMPLETED
        EnrollmentStatus.GdcMissing -> Vehicle.EnrollmentStatus.GDC_MISSING
        EnrollmentStatus.Inactive -> Vehicle.EnrollmentStatus.INACTIVE
        EnrollmentStatus.Unknown -> Vehicle.EnrollmentStatus.UNKNOWN
        EnrollmentStatus.NotStarted -> Vehicle.EnrollmentStatus.NOT_STARTED
    }
}

/**
 * The id is copied as is, while a null email, first name or last name becomes an empty string, so
 * plugins never receive null for these fields.
 */
fun com.daldazo.domain.models.profile.User.mapToPluginUser(): User {
    return User(
        id = this.id,
        email = this.email.orEmpty(),
        firstName = this.firstName ?: "",
        lastName = this.lastName ?: ""
    )
}

/**
 * Combines the vehicle record with a separately supplied CapabilityStatus; the capabilities come
 * only from that argument.
 */
fun mapToPluginVehicle(
    vehicle: com.daldazo.domain.models.vehicle.Vehicle,
    capabilityStatus: CapabilityStatus
): Vehicle {
    // tags is always empty here. One capability is produced per domain capability, in
    // domain order, with each status reduced to its value.
    return Vehicle(
        vin = vehicle.vin,
        displayName = vehicle.displayName,
        model = vehicle.model,
        enrollmentStatus = vehicle.enrollmentStatus.mapToPluginEnrollmentStatus(),
        tags = emptyList(),
        capabilities = capabilityStatus.capabilities.map { domainCapability ->
            Vehicle.VehicleCapability(
                id = domainCapability.idValue,
                statusCodes = domainCapability.status.map { serviceStatus ->
                    serviceStatus.value
                },
                userDisablingAllowed = domainCapability.userDisablingAllowed
            )
        },
        userRole = vehicle.role.mapToUserRole()
    )
}

/**
 * Like the enrollment mapping, this when has no else branch, so any new Role case must be added
 * here before the code compiles.
 */
fun Role.mapToUserRole(): Vehicle.UserRole {
    return when(this) {
        Role.PrimaryUser -> Vehicle.UserRole.PRIMARY_USER
        Role.SecondaryUser -> Vehicle.UserRole.SECONDARY_USER
        Role.GuestUser -> Vehicle.UserRole.GUEST_USER
        Role.Unknown -> Vehicle.UserRole.UNKNOWN
    }
}
