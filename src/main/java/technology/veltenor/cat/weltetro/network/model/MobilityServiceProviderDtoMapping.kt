/*
 * Translates a MobilityServiceProviderDto constant to the MobilityServiceProvider constant of the
 * same name.
 */
@file:JvmName("MobilityServiceProviderDtoKt")

package technology.veltenor.cat.weltetro.network.model

import technology.veltenor.cat.weltetro.model.MobilityServiceProvider

/**
 * This when is an expression over an enum with no else branch, so it must name every DTO constant,
 * and a new constant needs a branch here.
 */
@ExperimentalUnsignedTypes
internal fun MobilityServiceProviderDto.toMobilityServiceProvider() =
    when (this) {
        MobilityServiceProviderDto.AUDI_CHARGING_SERVICE -> MobilityServiceProvider.AUDI_CHARGING_SERVICE
        MobilityServiceProviderDto.PORSCHE_CHARGING_SERVICE -> MobilityServiceProvider.PORSCHE_CHARGING_SERVICE
        MobilityServiceProviderDto.WE_CHARGE -> MobilityServiceProvider.WE_CHARGE
        MobilityServiceProviderDto.ELECTRIFY_AMERICA -> MobilityServiceProvider.ELECTRIFY_AMERICA
    }
