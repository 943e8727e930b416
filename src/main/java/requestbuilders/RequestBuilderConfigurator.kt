package requestbuilders

import app.vehicle.request.VehicleRequestConfigurator

/**
 * The same request configurator as [VehicleRequestConfigurator]: (connector, vin, id, kind), e.g.
 * kind 9 deletes the speed alert violation <vehicle v1>/transactionhistory/<vin>/speedalerts/<id>.
 */
typealias RequestBuilderConfigurator = VehicleRequestConfigurator
