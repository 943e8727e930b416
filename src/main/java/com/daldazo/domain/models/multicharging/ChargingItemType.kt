/*
 * A closed set of singleton item kinds, each Parcelable through @Parcelize so it can be carried in
 * a Bundle or Intent.
 */
package com.daldazo.domain.models.multicharging

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, a when over its values can be exhaustive, and adding a subtype
 * makes such when expressions stop compiling until they cover it.
 */
sealed class ChargingItemType : Parcelable {

    /**
     * As a data object, this gets a toString that is just its name, e.g. Subscribe, and an equals
     * based on type.
     */
    @Parcelize
    data object Subscribe : ChargingItemType()

    @Parcelize
    data object Consent : ChargingItemType()

    @Parcelize
    data object PlanOverview : ChargingItemType()

    @Parcelize
    data object PlanOverviewExpired : ChargingItemType()

    @Parcelize
    data object Privorio : ChargingItemType()

    @Parcelize
    data object PairPrivorio : ChargingItemType()

    @Parcelize
    data object PaymentDetails : ChargingItemType()

    @Parcelize
    data object Invoices : ChargingItemType()

    @Parcelize
    data object ChargingSessions : ChargingItemType()

    @Parcelize
    data object ChargingCredit : ChargingItemType()

    @Parcelize
    data object ChargingCards : ChargingItemType()

    @Parcelize
    data object LanveZo : ChargingItemType()
}
