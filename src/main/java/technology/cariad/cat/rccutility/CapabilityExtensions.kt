/*
 * Converts capability data from the newer capabilities module into this package's deprecated types
 * by copying fields and rebuilding every identifier from its raw value. The vehicle-level
 * conversion applies the per-capability conversion to each map value and the identifier conversion
 * to each key.
 */
package technology.cariad.cat.rccutility

import technology.cariad.cat.rcc.common.annotations.InternalApi

/**
 * Operation keys and ids are rebuilt from their raw values, and a required user role maps to the
 * UserRole entry with the same name, or to null if there is none.
 */
@Deprecated(
    message = "Temporary migration solution, do not use this API, will be removed with CATRCC-2748"
)
@InternalApi
val <Id : technology.cariad.cat.capabilities.Capability.Identifier> technology.cariad.cat.capabilities.Capability<Id>.oldCapability: Capability
    get() = Capability(
        id = oldId(id),
        expirationDate = expirationDate,
        isUserDisablingAllowed = isUserDisablingAllowed,
        operations = operations
            .mapKeys { (oldKey, _) -> Capability.Operation.Identifier(oldKey.rawValue) }
            .mapValues { (_, newValue) ->
                Capability.Operation(
                    id = Capability.Operation.Identifier(newValue.id.rawValue),
                    scopes = newValue.scopes,
                    requiredUserRole = newValue.requiredUserRole?.let { role ->
                        UserRole.entries.firstOrNull { it.name == role.name }
                    },
                    isEldaVoRequired = newValue.isEldaVoRequired
                )
            },
        isEnabled = isEnabled,
        status = status.map {
            // Statuses keep their order, each rebuilt from its raw value.
            Capability.Status(it.rawValue)
        },
        parameters = parameters
    )

/**
 * If two identifiers share a raw value, mapKeys keeps only the last entry.
 */
@Deprecated(
    message = "Temporary migration solution, do not use this API, will be removed with CATRCC-2748"
)
@InternalApi
val technology.cariad.cat.capabilities.VehicleCapabilities.oldVehicleCapabilities: VehicleCapabilities
    get() = VehicleCapabilities(
        vin = vin,
        capabilities = capabilities
            .mapValues { it.value.oldCapability }
            .mapKeys { oldId(it.key) }
    )

/**
 * Only rawValue carries over, so the specific Id subtype is lost.
 */
@Deprecated(
    message = "Temporary migration solution, do not use this API, will be removed with CATRCC-2748"
)
@InternalApi
fun <Id : technology.cariad.cat.capabilities.Capability.Identifier> oldId(id: Id): Capability.Identifier =
    Capability.Identifier(id.rawValue)
