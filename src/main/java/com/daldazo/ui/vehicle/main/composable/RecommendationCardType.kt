/*
 * Lists every kind of recommendation card: nine singleton objects with no data, plus one data
 * class that carries a disabled reason string. Because the class is sealed, a when over it can
 * cover all cases without an else branch.
 */
package com.daldazo.ui.vehicle.main.composable

sealed class RecommendationCardType {
    data object ServiceSchedulingCard : RecommendationCardType()
    data object PluginCard : RecommendationCardType()
    data object LowTempCard : RecommendationCardType()
    data object BatterCareModeCard : RecommendationCardType()
    data object ConsentClusterTTDSGCard : RecommendationCardType()
    data object SecondaryUserInvitation : RecommendationCardType()
    data object TelvaTia : RecommendationCardType()
    data object TelvaTiaFailed : RecommendationCardType()
    data object PreferredCyreTroCard : RecommendationCardType()
    data class LicenceMissing(val disabledReason: String) : RecommendationCardType()
}
