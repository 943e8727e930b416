/*
 * Holds the charging station filter settings. Each nested enum pairs a filter option with the
 * string value it is known by, and each set field can hold any number of options of its kind.
 */
package com.daldazo.domain.models.filters

import com.daldazo.domain.models.base.enums.StringValueEnum

/**
 * Filters for charging stations; empty sets filter nothing.
 */
data class ChargingStationFilters(
    val chargingPowerKw: Int,
    val plugTypes: Set<PlugType>,
    val authTypes: Set<AuthType>,
    val chargePointOperators: Set<ChargePointOperatorType>,
    val mobilityServiceProviders: Set<MobilityServiceProviderType>,
    val selectedPartners: Set<SelectedPartnersProviderType>,
    val isFreeOfCharge: Boolean,
    val available: Boolean,
    val favorite: Boolean,
) {
    enum class PlugType(override val value: String) : StringValueEnum {
        Type2("type2"),
        Type2CCS("type2ccs"),
    }

    enum class AuthType(override val value: String) : StringValueEnum {
        RFID("rfid"),
        LanveZo("lanveZo"),
        App("app"),
        NoAuth("noAuth"),
    }

    /**
     * With a single member, chargePointOperators is either empty or holds just this operator, so
     * it works as an on/off switch.
     */
    enum class ChargePointOperatorType(override val value: String) : StringValueEnum {
        Ionity("ionity"),
    }

    enum class MobilityServiceProviderType(override val value: String) : StringValueEnum {
        WeCharge("weCharge"),
    }

    /**
     * As with the operators, selectedPartners is either empty or this one option.
     */
    enum class SelectedPartnersProviderType(override val value: String) : StringValueEnum {
        SelectedPartners("selectedPartners"),
    }
}
