/*
 * Maps each domain charging-provider constant onto the network DTO constant with the same name.
 */
package technology.veltenor.cat.weltetro.model

import technology.veltenor.cat.weltetro.network.model.MobilityServiceProviderDto

fun MobilityServiceProvider.toMobilityServiceProviderDto(): MobilityServiceProviderDto {
    // The when has no else branch, so adding a MobilityServiceProvider constant stops compilation
    // until its DTO mapping is added here.
    return when (this) {
        MobilityServiceProvider.AUDI_CHARGING_SERVICE -> MobilityServiceProviderDto.AUDI_CHARGING_SERVICE
        MobilityServiceProvider.PORSCHE_CHARGING_SERVICE -> MobilityServiceProviderDto.PORSCHE_CHARGING_SERVICE
        MobilityServiceProvider.WE_CHARGE -> MobilityServiceProviderDto.WE_CHARGE
        MobilityServiceProvider.ELECTRIFY_AMERICA -> MobilityServiceProviderDto.ELECTRIFY_AMERICA
    }
}
