/*
 * Maps each network provider value to the same-named domain MobilityServiceProvider constant.
 */
package technology.veltenor.cat.weltetro.network.model.voya

import technology.veltenor.cat.weltetro.model.MobilityServiceProvider

/**
 * As an expression without an else branch, this when must cover every DTO value, so a newly added
 * value fails compilation until it is mapped here.
 */
internal fun MobilityServiceProviderDto.toMobilityServiceProvider() = when (this) {
  MobilityServiceProviderDto.AUDI_CHARGING_SERVICE -> MobilityServiceProvider.AUDI_CHARGING_SERVICE
  MobilityServiceProviderDto.PORSCHE_CHARGING_SERVICE -> MobilityServiceProvider.PORSCHE_CHARGING_SERVICE
  MobilityServiceProviderDto.WE_CHARGE -> MobilityServiceProvider.WE_CHARGE
  MobilityServiceProviderDto.ELECTRIFY_AMERICA -> MobilityServiceProvider.ELECTRIFY_AMERICA
}
